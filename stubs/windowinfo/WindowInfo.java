// Stand-in for Compose UI's WindowInfo.
package windowinfo;

public interface WindowInfo {
}
