package app.compose;

import app.holder.CompositionContext;
import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;

import values.TextStyle;

import velteno.UnitResult;

import functions.Function2;

import pipeline.PipelineStage;

import app.spacing.LayoutScope;

public final class ParamBinder implements Function2 {
    public final LayoutScope $into;
    public final boolean $key;
    public final TextStyle $level;
    public final PipelineStage $options;
    public final float $period;
    public final boolean $x;
    public final PackedSizeKey $y;

    public ParamBinder(PackedSizeKey packedSizeKey, boolean z, boolean z2, PipelineStage pipelineStage, TextStyle integerValue, float f2, LayoutScope layoutScope) {
        this.$y = packedSizeKey;
        this.$x = z;
        this.$key = z2;
        this.$options = pipelineStage;
        this.$level = integerValue;
        this.$period = f2;
        this.$into = layoutScope;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionContext composer = (CompositionContext) obj;
        int i2 = ((Number) obj2).intValue();
        // Uses only the low bits of the int argument. z is false only when the low two bits equal
        // 2, and only bit 0 reaches shouldExecute. For example, 6 gives z false and bit 0.
        boolean z = (i2 & 3) != 2;
        i2 &= 1;
        ComposerImpl g2 = (ComposerImpl) composer;
        // When shouldExecute refuses, skipToGroupEnd runs and label is skipped.
        if (g2.shouldExecute(i2, z)) {
            ComposeKey key = ComposeDefaults.key;
            PackedSizeKey packedSizeKey = this.$y;
            boolean z2 = this.$x;
            boolean z3 = this.$key;
            // All three values come from the same triple. x false gives packed5 to packed7. x true
            // with key false gives packed1 to packed3. Both true gives packed10 to packed12.
            long j2 = !z2 ? packedSizeKey.packed5 : !z3 ? packedSizeKey.packed1 : packedSizeKey.packed10;
            long j3 = !z2 ? packedSizeKey.packed6 : !z3 ? packedSizeKey.packed2 : packedSizeKey.packed11;
            long j4 = !z2 ? packedSizeKey.packed7 : !z3 ? packedSizeKey.packed3 : packedSizeKey.packed12;
            PipelineStage pipelineStage = this.$options;
            TextStyle integerValue = this.$level;
            float f2 = this.$period;
            LayoutScope layoutScope = this.$into;
            // The trailing 0 is passed as label's final int.
            ChipContent.label(pipelineStage, integerValue, j2, j3, j4, f2, layoutScope, g2, 0);
        } else {
            g2.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
