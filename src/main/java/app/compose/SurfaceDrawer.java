package app.compose;

import app.graphics.ImageSource;

import app.modifier.ContentScaling;
import app.modifier.LayoutPolicy;
import app.modifier.ModifierExtensions;

import app.result.ModifierResolver;
import velteno.UnitResult;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.widget.ImageComposables;

import app.bridge.HolderAction;
import app.bridge.HolderFunction;

import app.model.InternalModel;
import app.model.LocalMap;

import app.box.BoxPolicies;

import app.frame.FrameContent;

import app.holder.ComposeDefaults;
import app.holder.ComposerHelper;
import app.holder.ComposerImpl;
import app.holder.ComposerMarker;
import app.holder.CompositionContext;
import app.holder.MutableHolder;
import app.holder.SlotSentinel;
import app.holder.Slots;

import app.layout.ContentProvider;
import app.layout.Placement;
import app.layout.Placements;

import app.node.NodeConstructor;
import app.node.NodeFactory;
import app.node.NodeSetters;

/**
 * A Function2 whose ordinal picks a legend, an image, or an inline box layout. The fields are cast
 * per case.
 */
public final class SurfaceDrawer implements Function2 {
    public final int ordinal;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor uses ordinal 2, which reaches the default branch.
     */
    public SurfaceDrawer(ContentProvider first, MutableHolder second, InternalModel fourth, FrameContent third) {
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
                    LegendState legendState = (LegendState) second;
                    StateController controller = (StateController) third;
                    InternalModel content = (InternalModel) fourth;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    // Flags here are fixed and do not depend on any stored changed value.
                    LegendRenderer.renderLegendWithTheme(commonValues, legendState, controller, content, composer,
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
                    ImageComposables.draw(imageSource, modifier, placement, scaling, composer,
                            ComposerHelper.flagsFor(57));
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    ContentProvider modifier = (ContentProvider) first;
                    MutableHolder holder = (MutableHolder) second;
                    InternalModel content = (InternalModel) fourth;
                    FrameContent frameContent = (FrameContent) third;
                    CompositionContext composer = (CompositionContext) object;
                    int intValue = (Integer) object2;
                    // The low two bits of the incoming flags decide, through shouldRun, whether to
                    // compose or to skip.
                    boolean z = (intValue & 3) != 2;
                    int i1 = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldRun(i1, z)) {
                        ComposerMarker composerKey = ComposeDefaults.composerKey;
                        // On first composition the slot holds EMPTY. The HolderFunction is then
                        // built and stored, so recompositions reuse the same instance.
                        Object slot = composerImpl.nextSlot();
                        CompositionContext.Companion.getClass();
                        SlotSentinel empty = Slots.EMPTY;
                        if (slot == empty) {
                            slot = new HolderFunction(holder, 5);
                            composerImpl.updateSlot(slot);
                        }
                        ContentProvider attached = ModifierExtensions.attach(modifier, (Function1) slot);
                        Placement.Companion.getClass();
                        // The box policy is fixed to the start placement.
                        LayoutPolicy policy = BoxPolicies.policyFor(Placements.start, true);
                        // The compound key's hash is stored on the node by the setHash setter
                        // below.
                        int hashCode = Long.hashCode(composerImpl.compoundKey);
                        LocalMap locals = composerImpl.currentLocals();
                        ContentProvider resolved = ModifierResolver.resolve(composerImpl, attached);
                        NodeFactory.Companion.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        // Inserting creates a new node. Otherwise the existing node is reused and
                        // only the setters below update it.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters run inside startNode/endNode and apply to the node just
                        // created or reused.
                        ComposerHelper.applySetter(composerImpl, NodeSetters.setPolicy, policy);
                        ComposerHelper.applySetter(composerImpl, NodeSetters.setLocals, locals);
                        Integer integer = hashCode;
                        ComposerHelper.applySetter(composerImpl, NodeSetters.setHash, integer);
                        ComposerHelper.applyUpdate(composerImpl, NodeSetters.hashUpdate);
                        ComposerHelper.applySetter(composerImpl, NodeSetters.setModifier, resolved);
                        // Children compose inside this node, before it is closed.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        // A second remembered slot works the same way, creating the HolderAction
                        // only on first composition.
                        Object action = composerImpl.nextSlot();
                        if (action == empty) {
                            action = new HolderAction(holder, 9);
                            composerImpl.updateSlot(action);
                        }
                        frameContent.render((Function0) action, composerImpl, 6);
                        // Closes the node opened by startNode; it must pair with it on every run
                        // path.
                        composerImpl.endNode(true);
                    } else {
                        // When skipped, the remaining group is skipped and no node is touched.
                        composerImpl.skipRest();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }

    public SurfaceDrawer(Object first, Object second, Object third, Object fourth, int changed, int ordinal) {
        this.ordinal = ordinal;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
