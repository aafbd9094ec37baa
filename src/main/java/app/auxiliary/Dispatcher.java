/*
 * Callback that replays one of two text-field composable calls using the arguments captured at
 * construction. The constructor used fixes kind: the first sets 0 and routes the call to
 * ContentRenderer.renderTextContent, and the second sets 1 and routes it to
 * BasicTextFields.basicTextField. Both kinds share one set of loosely typed fields whose meaning
 * depends on kind, and invoke casts each field back to the type its constructor stored. The
 * composition context arrives as the first argument, and the second is only cast to Integer.
 */
package app.auxiliary;

import mapping.TextAppearance;

import app.compose.AttachedAlignment;
import compose.TextFieldColors;

import app.holder.CompositionContext;
import app.holder.ComposerHelper;

import velteno.FunctionBase;
import velteno.UnitResult;

import functions.Function1;
import functions.Function2;
import functions.Function3;

import render.ContentRenderer;

import composition.DecorationSlot;

import scope.MutableInteractionSource;

import content.ContentProvider;

import widget.BasicTextFields;
import widget.KeyActions;
import widget.KeyOptions;

import editing.VisualTransformation;

import graphics.Brush;

import app.spacing.LayoutScope;

public final class Dispatcher implements Function2 {
    public final int kind;
    public final CharSequence text;
    /**
     * Holds a Function2 for kind 0 and a Function1 for kind 1, which is why the declared type is
     * the shared base.
     */
    public final FunctionBase context;
    /**
     * Holds an AttachedAlignment for kind 0 and a KeyActions for kind 1.
     */
    public final Object actions;
    /**
     * Holds a Function3 for kind 0 and a VisualTransformation for kind 1.
     */
    public final Object transformation;
    /**
     * Together with style and options, this holds three Function2 values for kind 0, and a
     * ContentProvider, TextAppearance and KeyOptions for kind 1.
     */
    public final Object modifier;
    public final Object style;
    public final Object options;
    public final boolean label;
    public final boolean result;
    public final MutableInteractionSource path;
    /**
     * Holds a LayoutScope for kind 0 and a Function1 for kind 1. The brush field below holds
     * TextFieldColors for kind 0 and a Brush for kind 1.
     */
    public final Object layoutCallback;
    public final Object brush;
    public final DecorationSlot status;
    /**
     * For kind 0, callback and minLines are two raw change-flag words. For kind 1, they are the
     * two ints forwarded to basicTextField right after the result flag.
     */
    public final int callback;
    public final int minLines;

    /**
     * Sets kind 0, and each casting branch in invoke depends on that. The last two ints are change
     * words that are only turned into flags at invoke time.
     */
    public Dispatcher(CharSequence charSequence, Function2 function2, AttachedAlignment attachedAlignment, Function3 function3,
            Function2 function22, Function2 function23, Function2 function24, boolean z, boolean z2,
            MutableInteractionSource modifierScope, LayoutScope layoutScope, TextFieldColors colorSet, DecorationSlot decorationSlot, int i,
            int i2) {
        this.kind = 0;
        this.text = charSequence;
        this.context = function2;
        this.actions = attachedAlignment;
        this.transformation = function3;
        this.modifier = function22;
        this.style = function23;
        this.options = function24;
        this.label = z;
        this.result = z2;
        this.path = modifierScope;
        this.layoutCallback = layoutScope;
        this.brush = colorSet;
        this.status = decorationSlot;
        this.callback = i;
        this.minLines = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // Each cast restores the type the first constructor stored. This works only
                    // because kind is set solely by that constructor.
                    Function2 function2 = (Function2) context;
                    AttachedAlignment attachedAlignment = (AttachedAlignment) actions;
                    Function3 function3 = (Function3) transformation;
                    Function2 function22 = (Function2) modifier;
                    Function2 function23 = (Function2) style;
                    Function2 function24 = (Function2) options;
                    LayoutScope layoutScope = (LayoutScope) layoutCallback;
                    TextFieldColors colorSet = (TextFieldColors) brush;
                    CompositionContext compositionContext = (CompositionContext) obj;
                    ((Integer) obj2).getClass();
                    // The first word has bit 0 forced on before updateFlags and the second passes
                    // through unchanged, so callback 4 becomes updateFlags(5) while minLines 4
                    // stays updateFlags(4).
                    int flags = ComposerHelper.updateFlags(this.callback | 1);
                    int flags2 = ComposerHelper.updateFlags(this.minLines);
                    ContentRenderer.renderTextContent(this.text, function2, attachedAlignment, function3, function22,
                            function23, function24, this.label, this.result, this.path, layoutScope, colorSet,
                            this.status, compositionContext, flags, flags2);
                    return UnitResult.INSTANCE;
                }
            // Kind 1 path, whose casts match the types the second constructor stored in the same
            // shared fields.
            default:
                {
                    String str = (String) this.text;
                    Function1 function1 = (Function1) context;
                    ContentProvider contentProvider = (ContentProvider) modifier;
                    TextAppearance textAppearance = (TextAppearance) style;
                    KeyOptions keyOptions = (KeyOptions) options;
                    KeyActions keyActions = (KeyActions) actions;
                    VisualTransformation coroutineScope = (VisualTransformation) transformation;
                    Function1 function12 = (Function1) layoutCallback;
                    Brush fillStyle = (Brush) brush;
                    CompositionContext compositionContext = (CompositionContext) obj;
                    ((Integer) obj2).getClass();
                    // Here the flags are fixed at updateFlags(1), because callback and minLines
                    // travel as ordinary arguments for this kind.
                    int flags = ComposerHelper.updateFlags(1);
                    BasicTextFields.basicTextField(str, function1, contentProvider, this.label, textAppearance, keyOptions,
                            keyActions, this.result, this.callback, this.minLines, coroutineScope, function12, this.path,
                            fillStyle, this.status, compositionContext, flags);
                    return UnitResult.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1. The parameters follow basicTextField's argument order one for one, so invoke
     * can forward them in the same sequence.
     */
    public Dispatcher(String str, Function1 function1, ContentProvider contentProvider, boolean z,
            TextAppearance textAppearance, KeyOptions keyOptions, KeyActions keyActions, boolean z2, int i, int i2,
            VisualTransformation coroutineScope, Function1 function12, MutableInteractionSource modifierScope, Brush fillStyle,
            DecorationSlot decorationSlot, int i3) {
        this.kind = 1;
        this.text = str;
        this.context = function1;
        this.modifier = contentProvider;
        this.label = z;
        this.style = textAppearance;
        this.options = keyOptions;
        this.actions = keyActions;
        this.result = z2;
        this.callback = i;
        this.minLines = i2;
        this.transformation = coroutineScope;
        this.layoutCallback = function12;
        this.path = modifierScope;
        this.brush = fillStyle;
        this.status = decorationSlot;
    }
}
