/*
 * Packages one of three composable calls into a two-argument function of a composer and Integer
 * flags. Ordinals 0 and 1 cast the four stored fields and forward them with constant flag values.
 * The default branch, selected by the four-argument constructor, emits a box layout node itself.
 * It keeps two holder-based callbacks in the composer's slot table and starts a node, creating it
 * while inserting and otherwise calling useNode. It then applies policy, locals, key hash, an init
 * action and the modifier, and renders content and frame content before closing the node.
 */
package app.compose;

import app.graphics.ImageSource;

import app.modifier.ContentScaling;
import app.modifier.ModifierExtensions;

import app.util.ModifierSupport;
import velteno.UnitResult;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.widget.ImageComposables;

import app.bridge.HolderAction;
import app.bridge.HolderFunction;

import app.model.InternalModel;

import app.box.BoxPolicies;

import app.frame.FrameContent;

import app.holder.ComposeDefaults;
import app.holder.ComposerHelper;
import app.holder.ComposerImpl;
import app.holder.ComposeKey;
import app.holder.CompositionContext;
import app.holder.ContentHolder;
import app.holder.EmptySlot;
import app.holder.SlotTableDefaults;

import content.ContentProvider;
import app.modifier.Placement;

import app.node.NodeUpdaters;

/**
 * A Function2 whose ordinal picks the theme, an image, or an inline box layout. The fields are cast
 * per case.
 */
public final class SurfaceDrawer implements Function2 {
    public final int ordinal;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes ordinal 2, the inline box branch. Here third receives the FrameContent and fourth the
     * InternalModel, matching the casts in invoke.
     */
    public SurfaceDrawer(ContentProvider first, ContentHolder second, InternalModel fourth, FrameContent third) {
        this.ordinal = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int ordinal = this.ordinal;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (ordinal) {
            case 0:
                {
                    CommonValues commonValues = (CommonValues) first;
                    Shapes shapes = (Shapes) second;
                    Typography typography = (Typography) third;
                    InternalModel content = (InternalModel) fourth;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    // The flags here are a constant, not derived from the incoming Integer; that
                    // Integer is only type-checked.
                    MaterialTheme.materialThemeFromLocals(commonValues, shapes, typography, content, composer,
                            ComposerHelper.flagsFor(3073));
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    ImageSource imageSource = (ImageSource) first;
                    ContentProvider modifier = (ContentProvider) second;
                    Placement placement = (Placement) third;
                    ContentScaling scaling = (ContentScaling) fourth;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    // Also passes constant flags, and the incoming Integer is only checked to be a
                    // non-null Integer.
                    ImageComposables.draw(imageSource, modifier, placement, scaling, composer,
                            ComposerHelper.flagsFor(57));
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    ContentProvider modifier = (ContentProvider) first;
                    ContentHolder holder = (ContentHolder) second;
                    InternalModel content = (InternalModel) fourth;
                    FrameContent frameContent = (FrameContent) third;
                    CompositionContext composer = (CompositionContext) object;
                    int intValue = (Integer) object2;
                    // The low two bits of the incoming flags decide, through shouldExecute, whether to
                    // compose or to skip.
                    boolean z = (intValue & 3) != 2;
                    // Worked cases for z and i1: incoming 2 gives z false and i1 0, incoming 3
                    // gives z true and i1 1, and incoming 0 gives z true and i1 0.
                    int i1 = intValue & 1;
                    // The cast requires the composer to be a ComposerImpl, because this branch
                    // calls its slot and node operations directly.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(i1, z)) {
                        ComposeKey composerKey = ComposeDefaults.marker;
                        // The two nextSlot reads happen in this order on every executed pass: the
                        // first for the HolderFunction and the second, after content, for the
                        // HolderAction.
                        Object slot = composerImpl.nextSlot();
                        CompositionContext.Companion.getClass();
                        EmptySlot empty = SlotTableDefaults.emptySlot;
                        // A new HolderFunction is built and stored with updateValue only when the
                        // slot holds the empty marker. Otherwise the value read back is used as
                        // the modifier callback.
                        if (slot == empty) {
                            slot = new HolderFunction(holder, 5);
                            composerImpl.updateValue(slot);
                        }
                        ContentProvider attached = ModifierExtensions.attach(modifier, (Function1) slot);
                        Placement.Companion.getClass();
                        BoxPolicies policy = BoxPolicies.policyFor(Placement.topStart, true);
                        // The compound key's hash is stored on the node by the setKeyHash setter
                        // below.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        java.util.Map<Object, Object> locals = composerImpl.currentLocals();
                        // The modifier is materialized against the composer before startNode and
                        // then handed to the setModifier setter.
                        ui.Modifier resolved = ModifierSupport.materialize(composerImpl, attached);
                                                String constructor = NodeUpdaters.factory;
                        // Every applySetter and applyUpdate call sits between startNode and
                        // endNode(true), after createNode or useNode, so they act on this node.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelper.applySetter(composerImpl, NodeUpdaters.setPolicy, policy);
                        ComposerHelper.applySetter(composerImpl, NodeUpdaters.setLocals, locals);
                        Integer integer = hashCode;
                        ComposerHelper.applySetter(composerImpl, NodeUpdaters.setKeyHash, integer);
                        ComposerHelper.applyUpdate(composerImpl, NodeUpdaters.initAction);
                        ComposerHelper.applySetter(composerImpl, NodeUpdaters.setModifier, resolved);
                        // content and frameContent are both called before endNode, inside the open
                        // node; content gets flags 0 and frame content gets 6.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        Object action = composerImpl.nextSlot();
                        if (action == empty) {
                            // Uses the same empty-marker check as the HolderFunction above, here
                            // for the Function0 passed to frameContent.
                            action = new HolderAction(holder, 9);
                            composerImpl.updateValue(action);
                        }
                        frameContent.render((Function0) action, composerImpl, 6);
                        composerImpl.endNode(true);
                    } else {
                        // When shouldExecute returns false, nothing is emitted and no slots are
                        // read; the group is skipped to its end.
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }

    /**
     * Lets the caller choose any ordinal. Fields are assigned in first, second, third, fourth
     * order, unlike the four-argument constructor.
     */
    public SurfaceDrawer(Object first, Object second, Object third, Object fourth, int changed, int ordinal) {
        this.ordinal = ordinal;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
