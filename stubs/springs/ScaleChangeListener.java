// Stand-in for dynamicanimation's listener of the animator duration scale.
package springs;

import android.animation.ValueAnimator;

public interface ScaleChangeListener extends ValueAnimator.DurationScaleChangeListener {
}
