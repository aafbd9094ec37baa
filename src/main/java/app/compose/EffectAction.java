/*
 * A one-argument callback with two behaviours chosen by kind, which each constructor fixes: the
 * constructor taking the flag first gives kind 0, and the one taking the text-field state first
 * gives kind 1. Kind 0 writes scale, alpha and transform origin onto a graphics layer. Kind 1
 * handles a tap on a text field: it focuses the field or shows the keyboard, then either moves the
 * caret or deselects. The four Object slots are cast back to the types their constructor stored.
 */
package app.compose;

import graphics.TransformOrigin;
import graphics.GraphicsLayerScope;

import events.BoxedOffset;

import gestures.DeselectCallback;

import helpers.FocusRequester;

import values.TextRanges;

import editing.EditProcessor;
import editing.OffsetMapping;
import editing.TextFieldValue;

import velteno.UnitResult;

import functions.Function1;

import state.TransitionState;
import state.FloatHolder;

import app.holder.ContentHolder;
import app.holder.State;

import views.KeyboardController;
import coroutine.body.SoftwareKeyboardController;

import focus.LegacyTextFieldState;
import focus.HandleState;
import focus.Sink;
import focus.OffsetCompanion;
import focus.Offset;
import focus.TextLayoutResultProxy;

public final class EffectAction implements Function1 {
    /**
     * Zero selects the graphics-layer branch; any other value, in practice 1, selects the tap
     * branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    /**
     * In kind 0 it picks the fixed gains over the float holders; in kind 1 it must be true for a
     * focused tap to move the caret or deselect.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    public EffectAction(LegacyTextFieldState focusOwner, FocusRequester focusHelper, boolean z, DeselectCallback clickDispatcher, OffsetMapping cursorPolicy) {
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
                GraphicsLayerScope receiver = (GraphicsLayerScope) obj;
                State flagState = ((TransitionState) this.first).flag;
                // With flag set, the gains follow the held flag: 1.0 when true, 0.8 when false.
                // Without flag, both gains come from third and the floor from fourth.
                receiver.setScaleX(!this.flag ? ((Number) ((State) this.third).getValue()).floatValue() : ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.8f);
                receiver.setScaleY(!this.flag ? ((Number) ((State) this.third).getValue()).floatValue() : ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.8f);
                // When the held flag is false, alpha drops to 0.0 rather than 0.8, so the layer
                // disappears instead of shrinking.
                receiver.setAlpha(!this.flag ? ((Number) ((State) this.fourth).getValue()).floatValue() : ((Boolean) flagState.getValue()).booleanValue() ? 1.0f : 0.0f);
                // The origin is read from second on every call, whichever way flag is set.
                receiver.setTransformOrigin(((TransformOrigin) ((ContentHolder) this.second).getValue()).value);
                return UnitResult.INSTANCE;
            default:
                LegacyTextFieldState focusOwner = (LegacyTextFieldState) this.first;
                FocusRequester focusHelper = (FocusRequester) this.second;
                DeselectCallback clickDispatcher = (DeselectCallback) this.third;
                OffsetMapping cursorPolicy = (OffsetMapping) this.fourth;
                BoxedOffset event = (BoxedOffset) obj;
                // Without focus the helper requests focus. With focus, the soft keyboard is shown
                // before the cursor update below.
                if (!focusOwner.hasFocus()) {
                    FocusRequester.requestFocus(focusHelper);
                } else {
                    SoftwareKeyboardController viewReference = focusOwner.keyboardController;
                    if (viewReference != null) {
                        ((KeyboardController) viewReference).show();
                    }
                }
                // hasFocus is read again here, after the focus request or keyboard show above.
                if (focusOwner.hasFocus() && this.flag) {
                    // A tap while selection handles are showing clears the selection instead of
                    // placing the caret.
                    if (!(focusOwner.handleState() == HandleState.Selection)) {
                        TextLayoutResultProxy timeSource = focusOwner.layoutResult();
                        // Without a layout result, the tap changes nothing.
                        if (timeSource != null) {
                            OffsetCompanion companion = Offset.Companion;
                            long j2 = event.position;
                            EditProcessor app = focusOwner.processor;
                            Sink sink = focusOwner.onValueChange;
                            companion.getClass();
                            // The tap position becomes an offset in the displayed text and is then
                            // mapped back to the stored text; for example, displayed offset 7
                            // mapped to 5 gives the collapsed range 5 to 5.
                            index = cursorPolicy.transformedToOriginal(timeSource.getOffsetForPosition(j2, true));
                            sink.invoke(TextFieldValue.create(app.value, null, TextRanges.pack(index, index), 5));
                            // Empty text leaves the handle state as it was; only non-empty text
                            // switches it to Cursor.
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

    /**
     * Builds the graphics-layer variant: contentHolder supplies the transform origin, floatHolder
     * both scale gains and floatHolder2 the alpha.
     */
    public EffectAction(boolean z, TransitionState flagHolder, ContentHolder contentHolder, FloatHolder floatHolder, FloatHolder floatHolder2) {
        this.kind = 0;
        this.flag = z;
        this.first = flagHolder;
        this.second = contentHolder;
        this.third = floatHolder;
        this.fourth = floatHolder2;
    }
}
