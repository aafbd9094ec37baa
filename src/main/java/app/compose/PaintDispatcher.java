/*
 * Defers one of two composable calls until it is invoked with a composer and an Integer. The
 * constructor stores five untyped arguments plus changed and ordinal. invoke casts the arguments
 * according to the ordinal and passes changed, with bit 0 set, through flagsFor.
 */
package app.compose;

import velteno.UnitResult;

import functions.Function2;

import anim.keyframe.AnimatedFloatState;
import anim.keyframe.KeyframeContent;
import anim.keyframe.KeyframeRenderer;
import anim.keyframe.KeyframeSpec;

import app.model.InternalModel;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

/**
 * Ordinal 0 renders the theme; any other value renders keyframe content. The untyped fields are
 * cast per case.
 */
public final class PaintDispatcher implements Function2 {
    public final int ordinal;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * Parameter i becomes changed and i2 becomes the ordinal, so the last argument picks the
     * branch. For example, arguments ending in 6, 1 store changed 6 and route to KeyframeRenderer.
     */
    public PaintDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.ordinal = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int ordinal = this.ordinal;
        int changed = this.changed;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (ordinal) {
            case 0:
                {
                    CommonValues commonValues = (CommonValues) first;
                    MotionScheme style = (MotionScheme) second;
                    Shapes shapes = (Shapes) this.third;
                    Typography typography = (Typography) this.fourth;
                    InternalModel content = (InternalModel) fifth;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    MaterialTheme.materialTheme(commonValues, style, shapes, typography, content, composer,
                            ComposerHelper.flagsFor(changed | 1));
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    KeyframeContent keyframeContent = (KeyframeContent) first;
                    AnimatedFloatState keyframe = (AnimatedFloatState) second;
                    // The keyframe branch reads fifth as the spec and passes the two middle fields
                    // through.
                    KeyframeSpec spec = (KeyframeSpec) fifth;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    int flags = ComposerHelper.flagsFor(changed | 1);
                    // third and fourth pass through uncast. Ordinal 0 instead requires them to be
                    // Shapes and Typography.
                    KeyframeRenderer.render(keyframeContent, keyframe, this.third, this.fourth, spec, composer, flags);
                    return UnitResult.INSTANCE;
                }
        }
    }
}
