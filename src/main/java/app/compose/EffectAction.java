package app.compose;

import graphics.ColorValue;
import graphics.ParamTarget;

import events.TimestampEvent;

import gestures.ClickDispatcher;

import helpers.FocusHelper;

import values.TextRanges;

import editing.AppHandle;
import editing.CursorPolicy;
import editing.ObserverTable;

import velteno.UnitResult;

import functions.Function1;

import state.TransitionState;
import state.FloatHolder;

import app.holder.ContentHolder;
import app.holder.State;

import views.KeyboardController;
import coroutine.body.SoftwareKeyboardController;

import focus.FocusOwner;
import focus.FocusState;
import focus.Sink;
import focus.TimeCompanion;
import focus.TimeConverter;
import focus.TimeSource;

/**
 * Each constructor fixes kind, and fields typed Object are recast per kind. The focus constructor
 * gives kind 1 and the holder constructor gives kind 0, so each field must hold what its kind
 * casts to.
 */
public final class EffectAction implements Function1 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    public EffectAction(FocusOwner focusOwner, FocusHelper focusHelper, boolean z, ClickDispatcher clickDispatcher, CursorPolicy cursorPolicy) {
        this.kind = 1;
        this.first = focusOwner;
        this.second = focusHelper;
        this.flag = z;
        this.third = clickDispatcher;
        this.fourth = cursorPolicy;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int index;
        switch (this.kind) {
            case 0:
                ParamTarget receiver = (ParamTarget) obj;
                State flagState = ((TransitionState) this.first).flag;
                // With flag set, the gains follow the held flag: 1.0 when true, 0.8 when false.
                // Without flag, both gains come from third and the floor from fourth.
                receiver.setBaseGain(!this.flag ? ((Number) ((State) this.third).getValue()).floatValue() : ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.8f);
                receiver.setPeakGain(!this.flag ? ((Number) ((State) this.third).getValue()).floatValue() : ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.8f);
                // The floor drops to 0.0 rather than 0.8 when the flag is false.
                receiver.setFloor(!this.flag ? ((Number) ((State) this.fourth).getValue()).floatValue() : ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.0f);
                receiver.setMode(((ColorValue) ((ContentHolder) this.second).getValue()).value);
                return UnitResult.INSTANCE;
            default:
                FocusOwner focusOwner = (FocusOwner) this.first;
                FocusHelper focusHelper = (FocusHelper) this.second;
                ClickDispatcher clickDispatcher = (ClickDispatcher) this.third;
                CursorPolicy cursorPolicy = (CursorPolicy) this.fourth;
                TimestampEvent event = (TimestampEvent) obj;
                // Without focus the helper requests focus. With focus, the soft keyboard is shown
                // before the cursor update below.
                if (!focusOwner.hasFocus()) {
                    FocusHelper.requestFocus(focusHelper);
                } else {
                    SoftwareKeyboardController viewReference = focusOwner.view;
                    if (viewReference != null) {
                        ((KeyboardController) viewReference).show();
                    }
                }
                // hasFocus is read again here, after the focus request or keyboard show above.
                if (focusOwner.hasFocus() && this.flag) {
                    // In Selection state the event goes to the click dispatcher and the cursor is
                    // left alone.
                    if (!(focusOwner.focusState() == FocusState.Selection)) {
                        TimeSource timeSource = focusOwner.timeSource();
                        // With no time source, the cursor update and state change are skipped
                        // entirely.
                        if (timeSource != null) {
                            TimeCompanion companion = TimeConverter.Companion;
                            long j2 = event.time;
                            AppHandle app = focusOwner.app;
                            Sink sink = focusOwner.sink;
                            companion.getClass();
                            // The event time becomes frames (second argument true), then an index
                            // from the cursor policy. That index is passed as both arguments to
                            // format.
                            index = cursorPolicy.toIndex(timeSource.toFrames(j2, true));
                            sink.invoke(ObserverTable.create(app.id, null, TextRanges.pack(index, index), 5));
                            // Switches to Cursor state only when the current label is non-empty.
                            if (focusOwner.focus.value.label.length() > 0) {
                                FocusState focusState = FocusState.Cursor;
                                focusOwner.focusStateHolder.setValue(focusState);
                            }
                        }
                    } else {
                        clickDispatcher.dispatch(event);
                    }
                }
                return UnitResult.INSTANCE;
        }
    }

    public EffectAction(boolean z, TransitionState flagHolder, ContentHolder contentHolder, FloatHolder floatHolder, FloatHolder floatHolder2) {
        this.kind = 0;
        this.flag = z;
        this.first = flagHolder;
        this.second = contentHolder;
        this.third = floatHolder;
        this.fourth = floatHolder2;
    }
}
