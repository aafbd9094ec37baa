// Stand-in for a no-argument callback that an unidentified composable takes (a type only; it is passed on).
package app.callbacks;

public interface Callback0 {
}
