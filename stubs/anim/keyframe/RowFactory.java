// Stand-in for the bundled merged keyframes-block lambda; kind 20 is the circular progress indicator's extra head rotation: a quarter turn each 1500 ms, eased, over 6000 ms.
package anim.keyframe;

import functions.Function1;
import ui.palette.EasingTokens;
import velteno.UnitResult;

public final class RowFactory implements Function1 {
    public final int kind;

    public RowFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        KeyframesConfig config = (KeyframesConfig) receiver;
        config.durationMillis = 6000;
        for (int quarter = 0; quarter < 4; quarter++) {
            config.at(90f * quarter, 1500 * quarter).easing = EasingTokens.easingStandardCubicBezier;
            config.at(90f * (quarter + 1), 1500 * quarter + 300);
        }
        config.at(360f, 6000);
        return UnitResult.INSTANCE;
    }
}
