/*
 * Three-argument callback that groups several unrelated handlers behind one kind code and one
 * target object. The invoke method switches on kind and casts both the target and the arguments to
 * match. Kind 0 measures a child against a height taken from a supplied length. Kind 3 builds a
 * magnifier modifier out of remembered composition state. The default kind applies a requested
 * selection and reports whether it was accepted. The other kinds release a lock or a permit,
 * forward a drag position, or pass a throwable on.
 */
package app.auxiliary;

import pointer.PointerInputChange;

import coroutine.body.LocalsHolder;

import actions.StateCallback;

import semaphore.LockWaiter;
import semaphore.MutexLock;
import semaphore.Permits;

import input.DragHandler;
import input.FieldState;
import input.MotionDefaults;
import input.MagnifierSizeCallback;
import input.SelectionAdjustmentCompanion;
import input.SelectionAdjustment;
import input.MagnifierElement;

import app.element.Placeable;
import element.MeasureContext;
import element.MeasureTarget;

import app.holder.EmptySlot;
import app.holder.ContentHolder;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.CompositionContext;
import app.holder.ComposeDefaults;
import app.holder.ComposerHelper;

import editing.TextFieldValue;

import velteno.CacheKeys;
import velteno.UnitResult;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import keyframe.Curve;

import events.BoxedOffset;

import ui.Modifier;

import ktcollections.EmptyLines;

import widget.Controller;
import widget.HandleState;

import mapping.TextRange;
import mapping.TextRangeCompanion;
import mapping.TextRanges;

import app.lambdas.LambdaDispatcher;

import selection.SelectionHandler;

import unit.Constraints;
import unit.ConstraintsMath;
import unit.Density;
import unit.Length;
import unit.IntSize;

/**
 * three-argument callback whose target type depends on kind: 0 a supplier of a Length, 1 a
 * MutexLock, 2 Permits, 3 FieldState, 4 DragHandler, 5 a Function1 handed the Throwable, any other a
 * SelectionHandler.
 */
public final class MultiAction implements Function3 {
    public final int kind;
    public final Object target;

    public MultiAction(MutexLock mutexLock, LockWaiter lockWaiter) {
        this.kind = 1;
        this.target = mutexLock;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean handled;
        handled = false;
        switch (this.kind) {
            case 0:
                MeasureContext measureContext = (MeasureContext) obj;
                MeasureTarget measureTarget = (MeasureTarget) obj2;
                Constraints bounds = (Constraints) obj3;
                // The supplier is called on every measure, so the height always follows its latest
                // value.
                float value = ((Length) ((Function0) this.target).invoke()).value;
                long j = bounds.packed;
                Length.Companion.getClass();
                // An unspecified (NaN) length gives 0 pixels, and any other length is rounded to
                // pixels and then clamped to the incoming height bounds. For example, 96 pixels
                // against a 0..80 height range yields 80.
                int constrained = ConstraintsMath.constrainHeight(!Length.same(value, Float.NaN) ? measureContext.roundToPixels(value) : 0, j);
                // The child is measured with a copy of the incoming constraints that carries the
                // computed height.
                Placeable listenerEntry = measureTarget.measure(Constraints.copy(bounds.packed, 0, 0, constrained, 0, 11));
                // The layout uses the child's measured size and no alignment lines. Placement is
                // done by a kind 0 callback, which places the child at the origin.
                return measureContext.layout(listenerEntry.width, listenerEntry.height, EmptyLines.INSTANCE, new PlacementAction(listenerEntry, 0));
            case 1:
                // The recorded owner is cleared through its atomic updater first, and then unlock
                // is called with a null owner.
                MutexLock.ownerUpdater.set((MutexLock) this.target, null);
                ((MutexLock) this.target).unlock(null);
                return UnitResult.INSTANCE;
            case 2:
                ((Permits) this.target).release();
                return UnitResult.INSTANCE;
            case 3:
                FieldState fieldState = (FieldState) this.target;
                Modifier contentProvider = (Modifier) obj;
                CompositionContext compositionContext = (CompositionContext) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composerImpl = (ComposerImpl) compositionContext;
                // This replace group is balanced by the endGroup just before the return. Any new
                // exit path must also close it.
                composerImpl.startReplaceGroup(1980580247);
                ComposeKey composeKey = ComposeDefaults.defaultKey;
                Density density = (Density) composerImpl.consume(LocalsHolder.localDensity);
                // Three remembered slots are read in a fixed order. Reordering them or skipping
                // one would misalign them with the slots stored on earlier compositions.
                Object remembered = composerImpl.rememberedValue();
                CompositionContext.Companion.getClass();
                EmptySlot emptySlot = SlotTableDefaults.emptySlot;
                if (remembered == emptySlot) {
                    IntSize.Companion.getClass();
                    // On first composition this stores a state holding a zero IntSize. Both
                    // callbacks built below capture that same holder.
                    remembered = ComposerHelper.stateOf(new IntSize(0L));
                    composerImpl.updateRememberedValue(remembered);
                }
                ContentHolder contentHolder = (ContentHolder) remembered;
                boolean changed = composerImpl.changed(fieldState);
                Object remembered2 = composerImpl.rememberedValue();
                // The StateCallback is rebuilt when the field state reports a change or the slot
                // is still empty. Otherwise the remembered one is reused.
                if (changed || remembered2 == emptySlot) {
                    remembered2 = new StateCallback(3, fieldState, contentHolder);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Function0 function0 = (Function0) remembered2;
                boolean changedInstance = composerImpl.changedInstance(density);
                Object remembered3 = composerImpl.rememberedValue();
                // The size callback captures the density, so it is rebuilt whenever the density
                // instance changes.
                if (changedInstance || remembered3 == emptySlot) {
                    remembered3 = new MagnifierSizeCallback(density, contentHolder, 0);
                    composerImpl.updateRememberedValue(remembered3);
                }
                Function1 function1 = (Function1) remembered3;
                Curve curve = MotionDefaults.curve;
                // The magnifier element is attached to the incoming modifier, and that result is
                // what kind 3 returns.
                Modifier attached = CacheKeys.attach(contentProvider, new MagnifierElement(0, function0, function1));
                composerImpl.endGroup(false);
                return attached;
            case 4:
                PointerInputChange pointerRecord = (PointerInputChange) obj;
                PointerInputChange pointerRecord2 = (PointerInputChange) obj2;
                BoxedOffset timestampEvent = (BoxedOffset) obj3;
                // Only the second pointer change's position drives the update, which is applied
                // with the standard selection adjustment.
                long j2 = pointerRecord2.position;
                Controller controller = ((DragHandler) this.target).controller;
                SelectionAdjustmentCompanion.Companion.getClass();
                controller.onUpdate(j2, SelectionAdjustment.standard);
                return UnitResult.INSTANCE;
            case 5:
                ((Function1) this.target).invoke((Throwable) obj);
                return UnitResult.INSTANCE;
            default:
                SelectionHandler selectionHandler = (SelectionHandler) this.target;
                // When the third argument is false, the two offsets refer to transformed text and
                // are mapped back to original offsets. When it is true, they are used as given.
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                boolean booleanValue = (Boolean) obj3;
                if (!booleanValue) {
                    intValue = selectionHandler.offsetMap.toOriginal(intValue);
                }
                if (!booleanValue) {
                    intValue2 = selectionHandler.offsetMap.toOriginal(intValue2);
                }
                // A disabled handler returns false without touching any state.
                if (selectionHandler.enabled) {
                    long selection = selectionHandler.value.selection;
                    TextRangeCompanion spanCompanion = TextRange.Companion;
                    // the selection packs its start in the high and its end in the low 32 bits
                    if (intValue != (int) (selection >> 32) || intValue2 != (int) (selection & 0xffffffffL)) {
                        // This is reached only when the range differs from the current selection.
                        // Both ends must lie within 0..text length: (2, 5) on a 4-character text
                        // fails, which only hides the menu and clears the handle.
                        int min = Math.min(intValue, intValue2);
                        HandleState focusState = HandleState.None;
                        if (min >= 0 && Math.max(intValue, intValue2)
                                <= selectionHandler.value.content.text.length()) {
                            // A non-empty range from transformed offsets switches on selecting
                            // mode. A collapsed range, or one given in original offsets, hides the
                            // menu and clears the handle instead.
                            if (!booleanValue && intValue != intValue2) {
                                selectionHandler.state.setSelecting(true);
                            } else {
                                FieldState state = selectionHandler.state;
                                state.setShowingMenu(false);
                                state.setHandle(focusState);
                            }
                            // The new value keeps the same content with start and end packed into
                            // one selection and null as its third argument. This is the only path
                            // that returns true.
                            selectionHandler.callbacks.onValueChange.invoke(new TextFieldValue(selectionHandler.value.content,
                                    TextRanges.pack(intValue, intValue2), null));
                            handled = true;
                        } else {
                            FieldState state = selectionHandler.state;
                            state.setShowingMenu(false);
                            state.setHandle(focusState);
                        }
                    }
                }
                return Boolean.valueOf(handled);
        }
    }

    /**
     * Builds an instance for any kind. The target must have the type that invoke casts it to for
     * that kind, or the call fails with a ClassCastException.
     */
    public MultiAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
