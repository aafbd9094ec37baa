// Stand-in for Compose UI's WindowInfo.
package Com3;

public interface WindowInfo {
}
