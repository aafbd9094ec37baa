// Stand-in for dynamicanimation's SpringAnimation: its value, velocity, bounds, spring, listeners and the per-thread AnimationHandler.
package springs;

import androidx.dynamicanimation.animation.AnimationHandler;

import java.util.ArrayList;

public class SpringAnimationState {
    private static final ThreadLocal<AnimationHandler> handlers = ThreadLocal.withInitial(AnimationHandler::new);

    public final Spring spring = new Spring();
    public final ArrayList<Object> endListeners = new ArrayList<>();
    public float value;
    public float velocity;
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public float pendingFinalPosition = Float.MAX_VALUE;
    public float propertyValue;
    public long lastFrameTime;
    public boolean endRequested;
    public boolean running;
    public boolean startValueSet;

    public static AnimationHandler handler() {
        return handlers.get();
    }

    public void setPropertyValue(float value) {
        propertyValue = value;
    }

    /** Stand-in for dynamicanimation's SpringForce: a unit mass on a damped spring. */
    public static class Spring {
        /**
         * Defaults to 0, and updateValues never checks it. dynamicanimation's SpringForce starts
         * with no final position and throws IllegalStateException when its values are updated
         * before one is set.
         */
        public double finalPosition;
        public double stiffness = 1500.0;
        public double dampingRatio = 0.5;
        public double valueThreshold = 0.75;
        public double velocityThreshold = 0.75 * 62.5;

        /** Where the spring moves value and velocity in the given milliseconds. */
        public Step updateValues(float value, float velocity, long deltaTime) {
            double t = deltaTime / 1000.0;
            double x0 = value - finalPosition;
            double w = Math.sqrt(stiffness);
            double z = dampingRatio;
            double x;
            double v;
            if (z > 1) {
                double root = w * Math.sqrt(z * z - 1);
                double plus = -z * w + root;
                double minus = -z * w - root;
                double b = (minus * x0 - velocity) / (minus - plus);
                double a = x0 - b;
                x = a * Math.exp(minus * t) + b * Math.exp(plus * t);
                v = a * minus * Math.exp(minus * t) + b * plus * Math.exp(plus * t);
            } else if (z == 1) {
                double b = velocity + w * x0;
                double decay = Math.exp(-w * t);
                x = (x0 + b * t) * decay;
                v = -w * x + b * decay;
            } else {
                double wd = w * Math.sqrt(1 - z * z);
                double s = (z * w * x0 + velocity) / wd;
                double decay = Math.exp(-z * w * t);
                x = decay * (x0 * Math.cos(wd * t) + s * Math.sin(wd * t));
                v = -z * w * x + decay * (-wd * x0 * Math.sin(wd * t) + wd * s * Math.cos(wd * t));
            }
            return new Step((float) (x + finalPosition), (float) v);
        }
    }

    public static class Step {
        public final float value;
        public final float velocity;

        public Step(float value, float velocity) {
            this.value = value;
            this.velocity = velocity;
        }
    }
}
