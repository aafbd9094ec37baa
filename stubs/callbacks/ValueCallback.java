// Stand-in for a Compose callback that a composable is handed as its content.
package callbacks;

public interface ValueCallback {
}
