// Stand-in for Compose UI's Painter as the Image composable takes it (a type only).
package app.graphics;

public interface ImageSource {
}
