// Stand-in for Compose UI's Painter, as a composable takes it.
package ui;

public interface Painter {
}
