/*
 * Groups unrelated static helpers: composable functions that build a vertical lazy list and a text
 * context-menu toolbar from remembered values, a platform back-event converter, packed-float
 * rounded-rect, polygon and star builders, guarded preference reads, array copy, fill and format
 * helpers, a zip end-record locator and a view-tree walk for a saved-state owner. The three
 * restart-group functions share one pattern: open a restart group, fold per-argument change bits
 * into a mask, then either skip or read remembered values. Each remembered read is paired with the
 * write that fills it when empty, in a fixed order. Each of these functions ends by registering a
 * restart lambda that holds the same arguments. The other helpers keep no state of their own.
 */
package velteno;

import reflection.PropertyReference;

import mapping.MappingHelper;

import coroutine.body.LocalsHolder;
import locals.ViewTreeKeys;

import startcoroutine.IntrinsicsJvm;

import flags.OverscrollFactory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.window.BackEvent;

import androidx.savedstate.R;

import app.clipboard.DispatchingCallable;

import app.holder.ComposeDefaults;
import runtime.ComposeHelper;
import app.holder.ComposerImpl;
import runtime.ComposerTrace;
import app.holder.CompositionContext;
import runtime.EmptyMarker;
import runtime.StructuralEqualityPolicy;
import runtime.LocalKey;
import runtime.ReferentialEqualityPolicy;
import runtime.SnapshotMutableState;
import app.holder.ScopeRecord;
import app.holder.LazyLayoutNearestRangeState;
import app.holder.SlotTableDefaults;
import runtime.StateValue;
import runtime.TraceKey;
import app.holder.ValueHolder;
import app.holder.State;

import sinks.ItemSink;

import scopes.ScrollingContainer;
import scopes.FlingBehavior;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipException;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

import savedstate.SavedStateOwner;

import backevent.BackEventData;

import shapes.FloatVector;
import shapes.MathUtils;
import shapes.PolygonOptions;
import shapes.PolygonShape;

import lambdas.ComposeLambdas;
import lambdas.ToolbarProviderContent;

import layout.OverscrollEffect;
import layout.Orientation;

import geometry.RoundRect;

import targets.VerticalArrangement;
import targets.PaddingValues;

import content.ContentProvider;
import content.ContentProviderCompanion;
import content.AlignmentHorizontal;

import holders.LazyListMeasurePolicy;
import holders.LazyListState;
import holders.HolderState;
import holders.LazyListBeyondBoundsState;
import holders.RecomposeCallback;
import holders.LazyListSemanticState;

import render.LazyLayout;
import render.OptionalKeys;
import render.OptionalSource;
import render.OptionalValues;
import render.LazyLayoutMeasurePolicy;

import policies.Policy;

import app.render.DispatchFunction;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import coroutines.EmptyContext;

import core.Failure;

import action.ValueAction;

import hosts.RememberedCoroutineScope;

import sequence.SequenceBuilder;

import views.ViewParents;

import app.prefs.PreferenceBundle;
import app.prefs.SettingsKeys;

import menu.ContextMenuBuilder;

import contextmenu.ContextMenuKey;

import apps.AppEntry;
import apps.AppQuery;

import menuitems.TextContextMenuSeparator;
import menuitems.TextContextMenuItem;
import menuitems.ProcessTextKey;

import effects.ChildEffect;
import effects.ToolbarProviderRestartLambda;
import effects.FloatingTextToolbar;

public abstract class ComposeUtilsKt {

    /**
     * Packs exactly eight floats into a new array in argument order, so the vector always has
     * length 8.
     */
    public static final FloatVector floatVectorOf(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
        return new FloatVector(new float[]{f, f2, f3, f4, f5, f6, f7, f8});
    }

    /**
     * Composes a vertically oriented lazy layout for contentProvider. It computes a change mask,
     * then remembers a property reference to derived item content, a semantic state, a coroutine
     * scope and a measure policy, and chains the modifiers into LazyLayout.setIndex. i and i2
     * carry one three-bit slot per argument. For each slot the caller left open, 4 is set when
     * composer.changed reports a change and 2 when it does not.
     */
    public static final void composeContent(ContentProvider compose, LazyListState contentProvider, PaddingValues listenerRef,
            OverscrollEffect overscrollEffect, boolean z, FlingBehavior modifierScope, AlignmentHorizontal horizontalAlignment,
            VerticalArrangement verticalArrangement, Function1 function1, CompositionContext composerImpl, int i, int i2) {
        ComposerImpl composer = (ComposerImpl) composerImpl;
        composer.startRestartGroup(924924659);
        // Bits of i and i2 record which arguments are already known to be unchanged.
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(compose) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(contentProvider) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(listenerRef) ? 256 : 128;
        }
        // i7 is the unchanged value for function1's slot in i2, used as the fallback of the
        // changedInstance check below.
        int i7 = 1024;
        if ((i & 0xc00) == 0) {
            i3 |= composer.changed(false) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composer.changed(true) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i3 |= composer.changed(overscrollEffect) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i3 |= composer.changed(z) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i3 |= composer.changed(modifierScope) ? 8388608 : 4194304;
        }
        // This slot has no comparison and is always recorded as 2 (unchanged) at bit 24. The mask
        // 0xf1ffffff (i9) clears it again before the mask is shifted into the other groups.
        if ((i & 0x6000000) == 0) {
            i3 |= 0x2000000;
        }
        if ((i & 0x30000000) == 0) {
            i3 |= composer.changed(horizontalAlignment) ? 536870912 : 268435456;
        }
        // Slot 0 of i2 holds verticalArrangement's bits, and 0x1b0 forces slots 1 and 2 to the
        // value 3, so those slots never count as changed.
        int i8 = ((i2 & 6) == 0 ? i2 | (composer.changed(verticalArrangement) ? 4 : 2) : i2) | 0x1b0;
        if ((i2 & 0xc00) == 0) {
            i8 |= composer.changedInstance(function1) ? 2048 : i7;
        }
        // The second argument is true when bit 0 of i3 is set, or when any slot of i3 or i8 lacks
        // its unchanged bit, since the masks pick bit 0 plus that bit of every slot. Example: if
        // only overscrollEffect changed, its slot holds 4, its unchanged bit is clear, and the
        // comparison fails.
        if (composer.shouldExecute(i3 & 1, (0x12492493 & i3) != 306783378 || (i8 & 0x493) != 1170)) {
            composer.startDefaults();
            // When the caller set bit 0 of i and defaults are still valid, the defaults group is
            // skipped; neither branch changes any argument.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                TraceKey traceKey = ComposerTrace.traceKey;
            }
            int i9 = i3 & 0xf1ffffff;
            composer.endDefaults();
            TraceKey traceKey = ComposerTrace.traceKey;
            // i10 moves every slot down by one, so contentProvider's slot lands in slot 0; i11
            // keeps only that slot for the remembered keys below.
            int i10 = i9 >> 3;
            int i11 = i10 & 0xe;
            int i12 = i11 | i8 >> 6 & 0x70;
            // rememberUpdated keeps function1 in a state object, so the ValueAction built below
            // can read the newest lambda without the property reference being rebuilt when only
            // function1 changes.
            StateValue state = ComposeHelper.rememberUpdated(function1, composer);
            // i13 is 1 when the contentProvider slot is 4, or is still 0 and
            // composer.changed(contentProvider) reports a change; a slot of 2 or 6 gives 0 with no
            // comparison.
            int i13 = (i12 & 0xe ^ 6) > 4 && composer.changed(contentProvider) || (i12 & 6) == 4 ? 1 : 0;
            Object o = composer.rememberedValue();
            EmptyMarker empty = SlotTableDefaults.empty;
            l1: {
                if (i13 == 0) {
                    CompositionContext.Companion.getClass();
                    if (o != empty) {
                        break l1;
                    }
                }
                // Builds the item-content source: a HolderState with two nearest-range states
                // seeded with Integer.MAX_VALUE, a ValueHolder over the updated function1, and a
                // second ValueHolder whose DispatchingCallable combines that holder with
                // contentProvider and holderState. The PropertyReference exposes the second
                // holder's getValue as a KProperty0.
                HolderState holderState = new HolderState();
                holderState.first = new LazyLayoutNearestRangeState(Integer.MAX_VALUE);
                holderState.second = new LazyLayoutNearestRangeState(Integer.MAX_VALUE);
                ReferentialEqualityPolicy nullValues = ReferentialEqualityPolicy.INSTANCE;
                ValueAction valueAction = new ValueAction(state, 4);
                Policy policy = ComposeDefaults.policy;
                ValueHolder valueHolder = new ValueHolder(nullValues, valueAction);
                DispatchingCallable callable = new DispatchingCallable(valueHolder, contentProvider, holderState, 5);
                ValueHolder valueHolder2 = new ValueHolder(nullValues, callable);
                o = new PropertyReference(0, valueHolder2, State.class, "value", "getValue()Ljava/lang/Object;", 3);
                composer.updateRememberedValue(o);
            }
            KProperty0 property = (KProperty0) o;
            // i14 shifts i9 down three slots, so slot 4 (the constant true argument) lands in slot
            // 1; i15 pairs it with contentProvider's slot to key the LazyListSemanticState.
            int i14 = i9 >> 9;
            int i15 = i11 | i14 & 0x70;
            int i16 = (i15 & 0xe ^ 6) > 4 && composer.changed(contentProvider) || (i15 & 6) == 4 ? 1 : 0;
            int i17 = ((i15 & 0x70 ^ 0x30) > 32 && composer.changed(true) || (i15 & 0x30) == 32 ? 1 : 0) | i16;
            Object o2 = composer.rememberedValue();
            l2: {
                if (i17 == 0) {
                    CompositionContext.Companion.getClass();
                    if (o2 != empty) {
                        break l2;
                    }
                }
                o2 = new LazyListSemanticState(contentProvider);
                composer.updateRememberedValue(o2);
            }
            LazyListSemanticState selectionHolder = (LazyListSemanticState) o2;
            // The coroutine scope is created on the first composition only and has no key, so
            // later argument changes keep the same scope.
            Object o3 = composer.rememberedValue();
            CompositionContext.Companion.getClass();
            if (o3 == empty) {
                o3 = ComposeHelper.rememberScope(EmptyContext.INSTANCE, composer);
                composer.updateRememberedValue(o3);
            }
            RememberedCoroutineScope continuationHost = (RememberedCoroutineScope) o3;
            // volatileFlag and the navigation flag come from composition locals; both are
            // measure-policy keys, so a change of either local rebuilds the policy.
            OverscrollFactory volatileFlag = (OverscrollFactory) composer.consume(LocalsHolder.volatileFlag);
            OptionalSource optionalSource;
            // When the navigation flag is false, optionalSource is EMPTY; otherwise it is null.
            // Either value takes part in the LazyListMeasurePolicy key.
            if (!(Boolean) composer.consume(LocalsHolder.navigationController)) {
                OptionalKeys.Companion.getClass();
                optionalSource = OptionalValues.EMPTY;
            } else {
                optionalSource = null;
            }
            int i18 = i8 << 18;
            // This repacks bits from i9, i14 and i8 into the slot positions that the LazyListMeasurePolicy
            // key checks below read. Each mask is tied to a shift, so the layout and the checks
            // must change together.
            int i19 = i9 & 0xfff0 | i14 & 0x380000 | i18 & 0x1c00000 | i18 & 0xe000000 | i8 << 27 & 0x70000000;
            // z1 to z3 join one check per key: a slot of 4 counts as changed, 2 or 6 as unchanged,
            // and an open slot defers to composer.changed. The non-short-circuit | makes every
            // composer.changed call run on each composition whatever the earlier results. The
            // literal arguments false, true, 0 and null are compared like values, and volatileFlag
            // and optionalSource are always compared since they have no slot.
            boolean z1 = (i19 & 0x70 ^ 0x30) > 32 && composer.changed(contentProvider) || (i19 & 0x30) == 32;
            boolean z2 = ((i19 & 0x380 ^ 0x180) > 256 && composer.changed(listenerRef) || (i19 & 0x180) == 256) | z1
                    | ((i19 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (i19 & 0xc00) == 2048)
                    | ((0xe000 & i19 ^ 0x6000) > 16384 && composer.changed(true) || (i19 & 0x6000) == 16384)
                    | composer.changed(0)
                    | ((i19 & 0x380000 ^ 0x180000) > 1048576 && composer.changed(horizontalAlignment)
                            || (i19 & 0x180000) == 1048576)
                    | ((i19 & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(null));
            boolean z3 = ((i19 & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(null)) | z2 | ((i19 & 0x70000000
                    ^ 0x30000000) > 536870912 && composer.changed(verticalArrangement) || (i19 & 0x30000000) == 536870912)
                    | composer.changed(volatileFlag) | composer.changed(optionalSource);
            Object o4 = composer.rememberedValue();
            Object o5;
            boolean z4;
            // The stored policy is reused only when no key changed and a value is already stored;
            // otherwise a new LazyListMeasurePolicy is built from the current arguments and
            // stored. z4 is true on both paths and later stands for a change in the beyond-bounds
            // key.
            if (!z3 && o4 != empty) {
                o5 = o4;
                z4 = true;
            } else {
                z4 = true;
                KProperty0 property1;
                o5 = new LazyListMeasurePolicy(contentProvider, listenerRef, property1 = property, verticalArrangement,
                        continuationHost, volatileFlag, optionalSource, horizontalAlignment);
                property = property1;
                composer.updateRememberedValue(o5);
            }
            LazyLayoutMeasurePolicy renderContext = (LazyLayoutMeasurePolicy) o5;
            Orientation invalidationListener = Orientation.Vertical;
            ContentProvider indexModifier;
            // With z true the list gets a beyond-bounds index modifier. The two branches open
            // replaceable groups with different keys, so their remembered values stay apart when z
            // flips.
            if (z) {
                composer.startReplaceableGroup(-2077147368);
                ContentProviderCompanion companion = ContentProvider.Companion;
                // z5 repeats the contentProvider key test on i10 together with
                // composer.changed(0); a true result or an empty slot rebuilds the
                // LazyListBeyondBoundsState.
                boolean z5 = (((i10 & 0xe ^ 6) <= 4 || !composer.changed(contentProvider)) && (i10 & 6) != 4 ? false : z4)
                        | composer.changed(0);
                Object o6 = composer.rememberedValue();
                if (z5 || o6 == empty) {
                    o6 = new LazyListBeyondBoundsState(contentProvider);
                    composer.updateRememberedValue(o6);
                }
                indexModifier = LazyLayout.createIndex(companion, (LazyListBeyondBoundsState) o6, contentProvider.source, invalidationListener);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-2076718545);
                composer.endReplaceableGroup(false);
                indexModifier = ContentProvider.Companion;
            }
            // The modifier chain runs in this order: compose, contentProvider's base and state
            // modifiers, the applyIndex modifier (property, selectionHolder, vertical orientation,
            // z), the beyond-bounds modifier and the effect modifier. scrollingContainer wraps it
            // with the same orientation, fling behaviour, overscroll effect and config, and
            // setIndex receives it with the state and measure policy.
            LazyLayout.setIndex(property,
                    ScrollingContainer.scrollingContainer(LazyLayout.applyIndex(compose.then(contentProvider.baseModifier)
                            .then(contentProvider.stateModifier), property, selectionHolder, invalidationListener, z)
                            .then(indexModifier).then(contentProvider.effect.modifier),
                            contentProvider, invalidationListener, modifierScope, z, overscrollEffect,
                            contentProvider.config),
                    contentProvider.state, renderContext, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A record is returned only when the group can restart. The RecomposeCallback keeps every
        // argument and the original i and i2, so a restart reruns this function with the same
        // inputs.
        ScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateScope = new RecomposeCallback(compose, contentProvider, listenerRef, overscrollEffect, z,
                    modifierScope, horizontalAlignment, verticalArrangement, function1, i, i2);
        }
    }

    /**
     * Copies the platform back event into BackEventData. The frame time is read only from SDK 36
     * on, and earlier releases get 0. swipeEdge goes first in the constructor, although the touch
     * values are read first.
     */
    public static final BackEventData fromBackEvent(BackEvent backEvent) {
        long frameTimeMillis;
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        if (Build.VERSION.SDK_INT >= 36) {
            frameTimeMillis = backevent.BackEvents.frameTimeMillis(backEvent);
        } else {
            frameTimeMillis = 0;
        }
        return new BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    /**
     * Computes change bits for compose and scopeState and calls provideTextContextMenuToolbarImpl,
     * whose second slot is tied to a fixed null.
     */
    public static final void provideTextContextMenuToolbar(ContentProvider compose, ToolbarProviderContent scopeState, CompositionContext composerImpl, int i) {
        ComposerImpl composer = (ComposerImpl) composerImpl;
        composer.startRestartGroup(2064964257);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(compose) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(scopeState) ? 32 : 16;
        }
        // The second argument is true when bit 0 is set or either slot lacks its unchanged bit;
        // with both slots at 2 and bit 0 clear it is false.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            TraceKey traceKey = ComposerTrace.traceKey;
            // Slot 1 of this mask is forced to 3 for the fixed null argument. scopeState's bits
            // move from slot 1 to slot 2 (<< 3, masked by 896), matching the parameter order of
            // provideTextContextMenuToolbarImpl.
            provideTextContextMenuToolbarImpl(compose, scopeState, composer, i2 << 3 & 896 | (i2 & 14 | 48));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // The last argument (0 here, 1 in provideTextContextMenuToolbarImpl) is the only
            // difference between the two restart lambdas.
            scopeRecord.updateScope = new ToolbarProviderRestartLambda(compose, scopeState, i, 0);
        }
    }

    /**
     * Remembers a nullable snapshot state and a ValueAction over it, and builds the floating
     * toolbar through rememberViewHolder. It then provides that toolbar under ContextMenuKey to a
     * composable lambda that receives compose, the state and scopeState. Slot 1 is compared with
     * changedInstance(null), so it does not depend on any caller value.
     */
    public static final void provideTextContextMenuToolbarImpl(ContentProvider compose, ToolbarProviderContent scopeState, CompositionContext composerImpl, int i) {
        ComposerImpl composer = (ComposerImpl) composerImpl;
        composer.startRestartGroup(771959668);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(compose) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(scopeState) ? 256 : 128;
        }
        // The mask picks bit 0 and the unchanged bit of slots 0 to 2, so the second argument is
        // false only when all three are unchanged and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            TraceKey traceKey = ComposerTrace.traceKey;
            Object rememberedValue = composer.rememberedValue();
            CompositionContext.Companion.getClass();
            EmptyMarker empty = SlotTableDefaults.empty;
            // The state starts as null under structural equality and is created once, so its value
            // persists across recompositions.
            if (rememberedValue == empty) {
                StructuralEqualityPolicy emptyProvider = StructuralEqualityPolicy.INSTANCE;
                SnapshotMutableState ownerHolder = new SnapshotMutableState(null, emptyProvider);
                composer.updateRememberedValue(ownerHolder);
                rememberedValue = ownerHolder;
            }
            StateValue state = (StateValue) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            // The ValueAction is also built once, around that same state object, so
            // rememberViewHolder always receives the same action instance.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ValueAction(state, 7);
                composer.updateRememberedValue(rememberedValue2);
            }
            FloatingTextToolbar viewHolder = rememberViewHolder((Function0) rememberedValue2, composer, 0);
            // The provided key wraps viewHolder, so content inside the lambda can read the toolbar
            // built just above.
            ComposeHelper.provideContent(ContextMenuKey.provider.createKey(viewHolder),
                    ComposeLambdas.composableLambda(-291176396, new DispatchFunction(compose, state, scopeState, 4), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateScope = new ToolbarProviderRestartLambda(compose, scopeState, i, 1);
        }
    }

    /**
     * Reads two floats from the upper and lower 32 bits of j and repacks them the same way. It
     * uses the packed pair for all four corners of a RoundRect spanning f to f4. Example: upper
     * 4.0 and lower 2.0 give four corners of (4, 2).
     */
    public static final RoundRect createPackedQuad(float f, float f2, float f3, float f4, long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        long floatToRawIntBits = (long) Float.floatToRawIntBits(intBitsToFloat) << 32
                | 4294967295L & Float.floatToRawIntBits(intBitsToFloat2);
        return new RoundRect(f, f2, f3, f4, floatToRawIntBits, floatToRawIntBits, floatToRawIntBits, floatToRawIntBits);
    }

    /**
     * Example: 0.49f and -0.3f give true, 0.5f and -0.5f give false. NaN is tested separately,
     * because Math.abs(NaN) < 0.5f alone would be false.
     */
    public static final boolean isInsignificant(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    /**
     * Reads a boolean from primaryBundle under the name of SettingsKeys.properties[1]. Any
     * Throwable in the try, including a failed cast to Boolean, becomes a Failure and then false.
     */
    public static final boolean readHideAppIcons() {
        Object obj;
        try {
            SettingsKeys.INSTANCE.getClass();
            PreferenceBundle bundle = SettingsKeys.primaryBundle;
            KCallable property = SettingsKeys.properties[1];
            obj = (Boolean) bundle.preferences.invoke(property.getName());
        } catch (Throwable e) {
            obj = new Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (obj instanceof Failure ? fallback : obj);
    }

    /**
     * Same read as readHideAppIcons, but from secondaryBundle under the name of
     * SettingsKeys.properties[2].
     */
    public static final boolean readHideSystemApps() {
        Object obj;
        try {
            SettingsKeys.INSTANCE.getClass();
            PreferenceBundle bundle = SettingsKeys.secondaryBundle;
            KCallable property = SettingsKeys.properties[2];
            // Here a failure falls back to true, the opposite of readHideAppIcons.
            obj = (Boolean) bundle.preferences.invoke(property.getName());
        } catch (Throwable e) {
            obj = new Failure(e);
        }
        Boolean fallback = Boolean.TRUE;
        return (Boolean) (obj instanceof Failure ? fallback : obj);
    }

    /**
     * Formats i2 elements starting at offset i as "[a, b, c]". An element identical to
     * collectionType prints as "(this Collection)", so a collection that holds itself does not
     * recurse. A count of 0 gives "[]", and i2 * 3 + 2 is only the starting capacity.
     */
    public static final String arrayToString(Object[] objArr, int i, int i2, ktcollections.CollectionType collectionType) {
        Object obj;
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj2 = objArr[i + i3];
            if (obj2 == collectionType) {
                obj = "(this Collection)";
            } else {
                obj = obj2;
            }
            sb.append(obj);
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Adds one menu item per app from AppQuery.listApps, labelled with the app's loaded label and
     * keyed by its list index. Each AppEntry carries the context, the resolve info, the editable
     * flag, the text and the packed selection.
     */
    public static final void addProcessTextItems(ContextMenuBuilder host, Context context, boolean editable, String text, long selection) {
        if (MappingHelper.isNullPacked(selection)) {
            return;
        }
        if (text.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        AppQuery query = AppQuery.INSTANCE;
        query.getClass();
        List resolveInfo = (List) AppQuery.listApps.invoke(context);
        if (resolveInfo.isEmpty()) {
            return;
        }
        ItemSink sink = host.sink;
        ItemSink sink2 = host.sink;
        // One TextContextMenuSeparator is emitted before the entries and one after them, and entry indices
        // follow the list order. Nothing is emitted when selection is null-packed, text is empty, or
        // no apps are listed.
        sink.addItem(TextContextMenuSeparator.INSTANCE);
        int size2 = resolveInfo.size();
        for (int i = 0; i < size2; i++) {
            ResolveInfo resolveInfo2 = (ResolveInfo) resolveInfo.get(i);
            sink2.addItem(new TextContextMenuItem(new ProcessTextKey(i), resolveInfo2.loadLabel(packageManager).toString(),
                    0, new AppEntry(context, resolveInfo2, editable, text, selection)));
        }
        sink2.addItem(TextContextMenuSeparator.INSTANCE);
    }

    /**
     * Picks the appended form in order: the mapping function when given, then null or a
     * CharSequence as is (StringBuilder writes null as "null"), then a Character as a single char,
     * and anything else through toString.
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            ((Appendable) sb).append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj == null || obj instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) obj);
            return;
        }
        if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
            return;
        }
        ((Appendable) sb).append((CharSequence) obj.toString());
    }

    /**
     * Bit 0 of i selects 8 vertices when set and 10 otherwise. The radius 1 / cos(PI / n) puts the
     * edge midpoints at distance 1 when PI is π. For 8 vertices, cos(π/8) ≈ 0.924 gives a radius
     * of about 1.082.
     */
    public static PolygonShape createRegularPolygon(int i) {
        int vertices;
        if ((i & 1) != 0) {
            vertices = 8;
        } else {
            vertices = 10;
        }
        return SetUtils.createPolygon(vertices, 1.0f / (float) Math.cos(MathUtils.PI / vertices), new PolygonOptions(2), null);
    }

    /**
     * Copies the half-open source range [i2, i3) into iArr2 starting at index i, which is i3 - i2
     * elements, so i3 must not be below i2.
     */
    public static void copyIntRange(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        System.arraycopy(iArr, i2, iArr2, i, i3 - i2);
    }

    /**
     * Same contract as copyIntRange for longs: jArr[i2, i3) goes into jArr2 at index i.
     */
    public static void copyLongRange(long[] jArr, long[] jArr2, int i, int i2, int i3) {
        System.arraycopy(jArr, i2, jArr2, i, i3 - i2);
    }

    /**
     * Same contract as copyIntRange for objects: objArr[i2, i3) goes into objArr2 at index i.
     */
    public static void copyObjectRange(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }

    /**
     * The source always starts at 0. Bit 2 of i3 resets the destination offset to 0, and bit 8
     * replaces the length i2 with the whole source length.
     */
    public static void copyIntArrayWithDefaults(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        System.arraycopy(iArr, 0, iArr2, (i3 & 2) != 0 ? 0 : i, (i3 & 8) != 0 ? iArr.length : i2);
    }

    /**
     * Copies from index 0 in both arrays. Bit 8 of i copies all of fArr; otherwise exactly 6
     * floats are copied, so both arrays need at least 6 elements.
     */
    public static void copyFloatsPrefix(float[] fArr, float[] fArr2, int i) {
        System.arraycopy(fArr, 0, fArr2, 0, (i & 8) != 0 ? fArr.length : 6);
    }

    /**
     * Copies objArr[i, i2) to the start of objArr2. Bit 4 of i3 moves the start to 0, so i2
     * elements are copied.
     */
    public static void copyObjectRangeFrom(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        if ((i3 & 4) != 0) {
            i = 0;
        }
        System.arraycopy(objArr, i, objArr2, 0, i2 - i);
    }

    /**
     * When i2 is within the length, [i, i2) is copied into a new array. A larger i2 goes instead
     * to Preconditions.checkRangeIndex with the parts of a toIndex/size message.
     */
    public static Object[] copyOfRangeChecked(Object[] objArr, int i, int i2) {
        int length = objArr.length;
        if (i2 <= length) {
            return Arrays.copyOfRange(objArr, i, i2);
        } else {
            Preconditions.checkRangeIndex(i2, length, ") is greater than size (", "toIndex (");
            return null;
        }
    }

    /**
     * Fills the whole array with i; an empty array is left as it is.
     */
    public static void fillInts(int[] iArr, int i) {
        Arrays.fill(iArr, 0, iArr.length, i);
    }

    public static void fillLongs(long[] jArr, long j) {
        Arrays.fill(jArr, 0, jArr.length, j);
    }

    /**
     * Finds the zip end record by scanning backwards from the last offset where its 22-byte fixed
     * part fits, down to 65536 bytes earlier, which is the largest comment length the format
     * allows.
     */
    public static zip.ZipEndRecord findEndOfCentralDirectory(RandomAccessFile raf) throws IOException {
        long length = raf.length() - 22;
        if (length < 0) {
            StringBuilder m = new StringBuilder("File too short to be a zip file: ");
            m.append(raf.length());
            throw new ZipException(m.toString());
        }
        long j = length - 65536;
        if (j < 0) {
            j = 0;
        }
        // Scans backwards for the little-endian End Of Central Directory signature.
        int reverseBytes = Integer.reverseBytes(101010256);
        do {
            raf.seek(length);
            if (raf.readInt() == reverseBytes) {
                // Skips four 2-byte fields. The next two little-endian 32-bit words are read as
                // unsigned values, masked into longs so that sizes above Integer.MAX_VALUE stay
                // positive.
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                zip.ZipEndRecord record = new zip.ZipEndRecord();
                record.centralDirectorySize = Integer.reverseBytes(raf.readInt()) & 4294967295L;
                record.centralDirectoryOffset = Integer.reverseBytes(raf.readInt()) & 4294967295L;
                return record;
            }
            // Each step moves back one byte, so the match nearest the end of the file wins; the
            // scan includes offset j itself.
            length--;
        } while (length >= j);
        throw new ZipException("End Of Central Directory signature not found");
    }

    /**
     * Walks from view up through its parents and returns the first SavedStateOwner stored under
     * the saved-state registry owner tag. A parent that is not a View, or a missing parent, ends
     * the walk with null.
     */
    public static final SavedStateOwner findSavedStateRegistryOwner(View view) {
        Object obj;
        View view2 = view;
        while (view2 != null) {
            Object tag = view2.getTag(R.id.view_tree_saved_state_registry_owner);
            if (tag instanceof SavedStateOwner) {
                obj = (SavedStateOwner) tag;
            } else {
                obj = null;
            }
            if (obj == null) {
                ViewParent parent = ViewParents.parentOf(view2);
                if (parent instanceof View) {
                    view2 = (View) parent;
                } else {
                    view2 = null;
                }
            } else {
                return (SavedStateOwner) obj;
            }
        }
        return null;
    }

    /**
     * True only when the top-left corner's two halves are bitwise equal and the other three
     * corners hold the same long. The comparison is on raw bits, so 0.0 and -0.0 count as
     * different.
     */
    public static final boolean allComponentsEqual(RoundRect quad) {
        long topLeft = quad.topLeft;
        long topLeft2 = topLeft >>> 32;
        long topLeft3 = topLeft & 4294967295L;
        if (topLeft2 == topLeft3 && topLeft == quad.topRight && topLeft == quad.bottomRight && topLeft == quad.bottomLeft) {
            return true;
        }
        return false;
    }

    /**
     * The builder is both the receiver and the completion of the coroutine created from function.
     * The returned continuation is stored in items, and nothing in this method resumes it.
     */
    public static SequenceBuilder createDefaultHolder(Function2 function) {
        SequenceBuilder obj = new SequenceBuilder();
        obj.items = IntrinsicsJvm.createCoroutineUnintercepted(obj, obj, function);
        return obj;
    }

    /**
     * On the first call both remembered values are empty, so both the toolbar and its ChildEffect
     * are created; ChildEffect is the callback that bindChild receives.
     */
    public static final FloatingTextToolbar rememberViewHolder(Function0 action, CompositionContext composerContext, int i) {
        TraceKey traceKey = ComposerTrace.traceKey;
        LocalKey viewKey = ViewTreeKeys.localView;
        ComposerImpl composer = (ComposerImpl) composerContext;
        View view = (View) composer.consume(viewKey);
        // The FloatingTextToolbar is rebuilt only when the local view changes, and the ChildEffect is
        // rebuilt only when that callback instance changes. bindChild runs on every call.
        boolean changed = composer.changed(view);
        Object next = composer.rememberedValue();
        EmptyMarker empty = SlotTableDefaults.empty;
        l1: {
            if (!changed) {
                CompositionContext.Companion.getClass();
                if (next != empty) {
                    break l1;
                }
            }
            next = new FloatingTextToolbar(view, null, action);
            composer.updateRememberedValue(next);
        }
        FloatingTextToolbar callback = (FloatingTextToolbar) next;
        boolean changed2 = composer.changedInstance(callback);
        Object next2 = composer.rememberedValue();
        if (!changed2) {
            CompositionContext.Companion.getClass();
            if (next2 != empty) {
                ComposeHelper.bindChild(callback, (Function1) next2, composer);
                return callback;
            }
        }
        next2 = new ChildEffect(callback, 3);
        composer.updateRememberedValue(next2);
        ComposeHelper.bindChild(callback, (Function1) next2, composer);
        return callback;
    }

    /**
     * Sets objArr[i, i2) to null; nothing happens when i2 <= i.
     */
    public static void clearRange(Object[] objArr, int i, int i2) {
        for (int i3 = i; i3 < i2; i3++) {
            objArr[i3] = null;
        }
    }

    /**
     * Builds a star with i points. Outer vertices sit at radius 1 and angle 2k·PI/i, and inner
     * vertices at radius f and angle (2k+1)·PI/i, interleaved four floats per point. f must lie
     * strictly between 0 and 1. Example with i = 5 and PI as π: outer points every 72° from 0°,
     * inner points at 36°, 108° and so on.
     */
    public static final PolygonShape createStarShape(int i, float f, PolygonOptions polygonOptions) {
        if (f <= 0.0f) {
            Preconditions.requireArg("Star radii must both be greater than 0");
            return null;
        } else if (f >= 1.0f) {
            Preconditions.requireArg("innerRadius must be less than radius");
            return null;
        } else {
            float[] fArr = new float[i * 4];
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                float f2 = MathUtils.PI / i;
                long polarToPacked = MathUtils.polarToPacked(1.0f, 2.0f * f2 * i3);
                // Adding 0.0f turns a -0.0f coordinate into +0.0f and leaves every other value
                // unchanged.
                fArr[i2] = CacheKeys.unpackX(polarToPacked) + 0.0f;
                fArr[i2 + 1] = CacheKeys.unpackY(polarToPacked) + 0.0f;
                long polarToPacked2 = MathUtils.polarToPacked(f, f2 * (i3 * 2 + 1));
                int i4 = i2 + 3;
                fArr[i2 + 2] = CacheKeys.unpackX(polarToPacked2) + 0.0f;
                i2 += 4;
                fArr[i4] = CacheKeys.unpackY(polarToPacked2) + 0.0f;
            }
            return SetUtils.createFromFloats(fArr, polygonOptions, null, 0.0f, 0.0f);
        }
    }

    /**
     * Converts j to a double as an unsigned 64-bit value. The low 11 bits and the remaining high
     * bits times 2048 are each exact, so rounding happens only in the final addition. Example:
     * 5000 gives 904 + 2 × 2048 = 5000, and -1 gives about 1.8e19.
     */
    public static final double unpackFixed(long j) {
        return (j & 2047) + ((j >>> 11) * 2048.0d);
    }
}
