/*
 * Defers one of six composable calls on a target and an argument until it is invoked with a
 * composer and an Integer. The ordinal fixed at construction selects one of six calls. These are
 * applyTarget on a SnackbarHostState, ProvideTextStyle, providing one or several composer nodes
 * around a function, keyframe content rendering, or invoking content with the argument. Each
 * branch casts target and argument as it needs and derives flags from changed.
 */
package app.compose;

import app.mapping.MappingValue;

import velteno.UnitResult;

import functions.Function2;

import anim.keyframe.KeyframeContent;

import app.provider.MaterialComposables;

import app.model.InternalModel;

import app.holder.ComposerHelper;
import app.holder.ComposerNode;
import app.holder.CompositionContext;

import ui.Modifier;

public final class TaskDispatcher implements Function2 {
    public final int ordinal;
    /**
     * Its type depends on the ordinal: SnackbarHostState, MappingValue, ComposerNode,
     * ComposerNode[] or KeyframeContent for ordinals 0 to 4, and InternalModel for any other
     * value.
     */
    public final Object target;
    public final Object argument;
    public final int changed;

    /**
     * Fixes ordinal 0, the applyTarget branch, so target must be the SnackbarHostState and
     * argument the Modifier.
     */
    public TaskDispatcher(SnackbarHostState target, Modifier argument, int changed) {
        this.ordinal = 0;
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        this.target = target;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int ordinal = this.ordinal;
        int changed = this.changed;
        Object argument = this.argument;
        Object target = this.target;
        switch (ordinal) {
            case 0:
                {
                    SnackbarHostState actionTarget = (SnackbarHostState) target;
                    Modifier modifier = (Modifier) argument;
                    SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    MaterialComposables.applyTarget(actionTarget, modifier, composer, ComposerHelper.flagsFor(changed | 1));
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    MappingValue mappingValue = (MappingValue) target;
                    InternalModel content = (InternalModel) argument;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    ProvideTextStyle.render(mappingValue, content, composer, ComposerHelper.flagsFor(changed | 1));
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    ComposerNode node = (ComposerNode) target;
                    Function2 function2 = (Function2) argument;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).intValue();
                    ComposerHelper.provide(node, function2, composer, ComposerHelper.flagsFor(changed | 1));
                    return UnitResult.INSTANCE;
                }
            case 3:
                {
                    ComposerNode[] nodes = (ComposerNode[]) target;
                    Function2 function2 = (Function2) argument;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    ComposerHelper.provideAll(nodes, function2, composer, ComposerHelper.flagsFor(changed | 1));
                    return UnitResult.INSTANCE;
                }
            case 4:
                {
                    KeyframeContent keyframeContent = (KeyframeContent) target;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).intValue();
                    // argument passes through uncast, so its type is left to render.
                    keyframeContent.render(argument, composer, ComposerHelper.flagsFor(changed | 1));
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    InternalModel content = (InternalModel) target;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    // Unlike the other branches, bit 0 is set on the result of flagsFor rather
                    // than on changed beforehand: changed 6 yields flagsFor(6) | 1.
                    content.invokeWith(argument, composer, ComposerHelper.flagsFor(changed) | 1);
                    return UnitResult.INSTANCE;
                }
        }
    }

    /**
     * General constructor taking changed first, then the ordinal. Any ordinal other than 0 to 4,
     * such as 5 or 9, reaches the InternalModel branch.
     */
    public TaskDispatcher(int changed, int ordinal, Object target, Object argument) {
        this.ordinal = ordinal;
        this.target = target;
        this.argument = argument;
        this.changed = changed;
    }
}
