package app.compose;

import graphics.TransformOrigin;
import graphics.GraphicsLayerScope;

import events.BoxedOffset;

import gestures.DeselectCallback;

import helpers.FocusRequester;

import values.ValueFormatter;

import editing.EditProcessor;
import editing.OffsetMapping;
import editing.TextFieldValue;

import velteno.UnitResult;

import functions.Function1;

import state.FlagHolder;
import state.FloatHolder;

import app.holder.ContentHolder;
import app.holder.ValueSource2;

import views.ViewHandle;
import coroutine.body.ViewReference;

import focus.LegacyTextFieldState;
import focus.HandleState;
import focus.Sink;
import focus.OffsetCompanion;
import focus.Offset;
import focus.TextLayoutResultProxy;

/**
 * Each constructor fixes kind, and fields typed Object are recast per kind. The focus constructor
 * gives kind 1 and the holder constructor gives kind 0, so each field must hold what its kind
 * casts to.
 */
public final class EffectAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final boolean texture;
    public final Object topInset;
    public final Object viewMatrix;

    public EffectAction(LegacyTextFieldState focusOwner, FocusRequester focusHelper, boolean z, DeselectCallback clickDispatcher, OffsetMapping cursorPolicy) {
        this.kind = 1;
        this.target = focusOwner;
        this.owner = focusHelper;
        this.texture = z;
        this.topInset = clickDispatcher;
        this.viewMatrix = cursorPolicy;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int index;
        switch (this.kind) {
            case 0:
                GraphicsLayerScope receiver = (GraphicsLayerScope) obj;
                ValueSource2 flagState = ((FlagHolder) this.target).flag;
                // With texture set, the gains follow the flag: 1.0 when true, 0.8 when false.
                // Without texture, both gains come from topInset and the floor from viewMatrix.
                receiver.setScaleX(!this.texture ? ((Number) ((ValueSource2) this.topInset).getValue()).floatValue() : ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.8f);
                receiver.setScaleY(!this.texture ? ((Number) ((ValueSource2) this.topInset).getValue()).floatValue() : ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.8f);
                // The floor drops to 0.0 rather than 0.8 when the flag is false.
                receiver.setAlpha(!this.texture ? ((Number) ((ValueSource2) this.viewMatrix).getValue()).floatValue() : ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.0f);
                receiver.setTransformOrigin(((TransformOrigin) ((ContentHolder) this.owner).getValue()).value);
                return UnitResult.INSTANCE;
            default:
                LegacyTextFieldState focusOwner = (LegacyTextFieldState) this.target;
                FocusRequester focusHelper = (FocusRequester) this.owner;
                DeselectCallback clickDispatcher = (DeselectCallback) this.topInset;
                OffsetMapping cursorPolicy = (OffsetMapping) this.viewMatrix;
                BoxedOffset event = (BoxedOffset) obj;
                // Without focus the helper requests focus. With focus, any held view is released
                // before the cursor update below.
                if (!focusOwner.hasFocus()) {
                    FocusRequester.requestFocus(focusHelper);
                } else {
                    ViewReference viewReference = focusOwner.keyboardController;
                    if (viewReference != null) {
                        ((ViewHandle) viewReference).release();
                    }
                }
                // hasFocus is read again here, after the focus request or release above.
                if (focusOwner.hasFocus() && this.texture) {
                    // In Selection state the event goes to the click dispatcher and the cursor is
                    // left alone.
                    if (!(focusOwner.handleState() == HandleState.Selection)) {
                        TextLayoutResultProxy timeSource = focusOwner.layoutResult();
                        // With no time source, the cursor update and state change are skipped
                        // entirely.
                        if (timeSource != null) {
                            OffsetCompanion companion = Offset.Companion;
                            long j2 = event.position;
                            EditProcessor app = focusOwner.processor;
                            Sink sink = focusOwner.onValueChange;
                            companion.getClass();
                            // The event time becomes frames (second argument true), then an index
                            // from the cursor policy. That index is passed as both arguments to
                            // format.
                            index = cursorPolicy.transformedToOriginal(timeSource.getOffsetForPosition(j2, true));
                            sink.invoke(TextFieldValue.create(app.value, null, ValueFormatter.format(index, index), 5));
                            // Switches to Cursor state only when the current label is non-empty.
                            if (focusOwner.textDelegate.value.text.length() > 0) {
                                HandleState focusState = HandleState.Cursor;
                                focusOwner.handleStateHolder.setValue(focusState);
                            }
                        }
                    } else {
                        clickDispatcher.deselect(event);
                    }
                }
                return UnitResult.INSTANCE;
        }
    }

    public EffectAction(boolean z, FlagHolder flagHolder, ContentHolder contentHolder, FloatHolder floatHolder, FloatHolder floatHolder2) {
        this.kind = 0;
        this.texture = z;
        this.target = flagHolder;
        this.owner = contentHolder;
        this.topInset = floatHolder;
        this.viewMatrix = floatHolder2;
    }
}
