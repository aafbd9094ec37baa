// Stand-in for Compose runtime's State of an animated float, as animateFloatAsState returns it.
package anim.keyframe;

import app.holder.ValueSource2;

public interface AnimatedFloatState extends ValueSource2 {
}
