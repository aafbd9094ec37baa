/*
 * Two-argument composable callback with two modes. Kind 0 renders a captured content lambda with a
 * packed long. Kind 1 emits a default cursor handle, wrapped in a sized box when the packed size
 * is specified. The constructor fixes kind: the two-argument form sets 1 and the three-argument
 * form sets 0. Kind 1 first asks the composer whether the group must run, and then picks one of
 * two replace groups, keyed differently, according to whether the size is specified.
 */
package app.auxiliary;

import element.MeasurePolicy;

import node.NodeSetters;
import node.UiNode;

import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerHelper;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;

import velteno.CacheKeys;
import velteno.UnitResult;

import functions.Function2;

import render.ContentRenderer;

import composition.LocalValues;

import layout.BoxPolicies;
import layout.Sizing;

import content.AlignmentTopStart;
import content.Alignments;
import content.ContentProvider;

import unit.PackedSize;

import app.foundation.CursorHandle;

public final class RenderAction implements Function2 {
    public final int kind;
    /**
     * Kind 0 passes this straight to renderContent. Kind 1 reads it as a packed width and height.
     */
    public final long packed;
    public final Object payload;

    public RenderAction(long j, ContentProvider contentProvider) {
        this.kind = 1;
        this.packed = j;
        this.payload = contentProvider;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionContext compositionContext = (CompositionContext) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Kind 0 always renders, with change flags fixed at updateFlags(1).
                Function2 function2 = (Function2) this.payload;
                ContentRenderer.renderContent(this.packed, function2, compositionContext, ComposerHelper.updateFlags(1));
                return UnitResult.INSTANCE;
            default:
                int intValue = (Integer) obj2;
                // Bit 0 is the change bit, and the second argument is false only when the low two
                // bits are exactly 2: flags 2 gives (0, false) and flags 1 gives (1, true).
                boolean shouldExecute = ((ComposerImpl) compositionContext).shouldExecute(intValue & 1, (intValue & 3) != 2);
                ContentProvider contentProvider = (ContentProvider) this.payload;
                long j = this.packed;
                if (shouldExecute) {
                    ComposeKey composeKey = ComposeDefaults.defaultKey;
                    // a packed pair of NaNs marks an unspecified size
                    if (j != 9205357640488583168L) {
                        ((ComposerImpl) compositionContext).startReplaceGroup(-1244013944);
                        // The width and height are unpacked from the long, and the provider is
                        // wrapped in that size before the box is built.
                        ContentProvider sized = Sizing.sized(contentProvider, PackedSize.widthOf(j), PackedSize.heightOf(j), 0.0f, 0.0f, 12);
                        Alignments.Companion.getClass();
                        MeasurePolicy policy = BoxPolicies.policyFor(AlignmentTopStart.origin, false);
                        ComposerImpl composerImpl = (ComposerImpl) compositionContext;
                        // The key hash, the current locals and the materialized modifier are all
                        // gathered before the node starts, so the setters below can apply them.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValues localValues = composerImpl.currentCompositionLocalMap();
                        ContentProvider materialized = CacheKeys.materialize(composerImpl, sized);
                        UiNode.Companion.getClass();
                        Object nodeFactory = NodeSetters.factory;
                        // A new node is created only while inserting. Otherwise the node already
                        // at this position is reused, and the setters below write the policy,
                        // locals, key hash and modifier to it.
                        composerImpl.startReusableNode();
                        boolean z = composerImpl.inserting;
                        if (z) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelper.update(composerImpl, NodeSetters.setMeasurePolicy, policy);
                        ComposerHelper.update(composerImpl, NodeSetters.setLocals, localValues);
                        ComposerHelper.update(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(hashCode));
                        ComposerHelper.initialize(composerImpl, NodeSetters.applyKeyHash);
                        ComposerHelper.update(composerImpl, NodeSetters.setModifier, materialized);
                        // The handle is composed inside the box before the node closes. It gets a
                        // null provider because the size modifier sits on the box itself.
                        CursorHandle.defaultCursorHandle(null, composerImpl, 0, 1);
                        // The first endGroup closes the node and the second closes the replace
                        // group, in the reverse order of opening.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        ((ComposerImpl) compositionContext).startReplaceGroup(-1243644858);
                        CursorHandle.defaultCursorHandle(contentProvider, (ComposerImpl) compositionContext, 0, 0);
                        ((ComposerImpl) compositionContext).endGroup(false);
                    }
                } else {
                    ((ComposerImpl) compositionContext).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }

    public RenderAction(long j, Function2 function2, int i) {
        this.kind = 0;
        this.packed = j;
        this.payload = function2;
    }
}
