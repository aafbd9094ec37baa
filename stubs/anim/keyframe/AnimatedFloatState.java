// Stand-in for Compose runtime's State of an animated float, as animateFloatAsState returns it.
package anim.keyframe;

import app.holder.State;

public interface AnimatedFloatState extends State {
}
