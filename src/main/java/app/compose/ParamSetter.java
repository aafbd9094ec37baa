package app.compose;

import fontfamily.FontWeight;
import fontfamily.FontStyle;

import values.TextStyle;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import functions.Function2;

import velteno.UnitResult;

import ui.Modifier;

public final class ParamSetter implements Function2 {
    public final FontWeight $by;
    public final FontStyle $holder;
    public final long $limit;
    public final TextStyle $listener;
    public final int $mask;
    public final int $name;
    public final int $offset;
    public final String $opts;
    public final boolean $options;
    public final Modifier $provider;
    public final int $scope;
    public final long $seed;
    public final int $size;
    public final int $type;
    public final long $x;
    public final long $y;

    /**
     * Stores every argument for a deferred ParamApplier.apply call. apply gets them in this order,
     * with composer and two measured ints inserted before $type.
     */
    public ParamSetter(String str, Modifier contentProvider, long j2, long j3, FontStyle envelope, FontWeight curve, long j4, long j5, int i2, boolean z, int i3, int i4, TextStyle integerValue, int i5, int i6, int i7) {
        this.$opts = str;
        this.$provider = contentProvider;
        this.$x = j2;
        this.$y = j3;
        this.$holder = envelope;
        this.$by = curve;
        this.$seed = j4;
        this.$limit = j5;
        this.$offset = i2;
        this.$options = z;
        this.$size = i3;
        this.$scope = i4;
        this.$listener = integerValue;
        this.$mask = i5;
        this.$name = i6;
        this.$type = i7;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionContext composer = (CompositionContext) obj;
        ((Integer) obj2).getClass();
        // $mask has bit 0 forced on before measureState, so 4 becomes 5. $name passes through
        // unchanged. The Integer argument's value is never read.
        int i2 = ComposerHelper.measureState(this.$mask | 1);
        int i3 = ComposerHelper.measureState(this.$name);
        ParamApplier.apply(this.$opts, this.$provider, this.$x, this.$y, this.$holder, this.$by, this.$seed, this.$limit, this.$offset, this.$options, this.$size, this.$scope, this.$listener, composer, i2, i3, this.$type);
        return UnitResult.INSTANCE;
    }
}
