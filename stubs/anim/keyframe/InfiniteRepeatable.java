// Stand-in for Compose animation's infiniteRepeatable (restart mode): the spec played again from its start each time it ends.
package anim.keyframe;

public final class InfiniteRepeatable {
    public final FiniteSpec spec;

    public InfiniteRepeatable(FiniteSpec spec) {
        this.spec = spec;
    }

    public float valueAt(long playTimeMillis, float start, float end) {
        int duration = spec.durationMillis();
        return spec.valueAt(duration == 0 ? 0 : playTimeMillis % duration, start, end);
    }
}
