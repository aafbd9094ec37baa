// Stand-in for the last parameter type of the unidentified composable that PaintDispatcher restarts (a type only).
package anim.keyframe;

public interface KeyframeSpec {
}
