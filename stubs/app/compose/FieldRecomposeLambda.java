// Stand-in for the restart lambda of OutlinedTextFieldDefaults.decorationBox: it composes the decoration box again.
package app.compose;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import composable.ComposableContent;
import functions.Function2;
import interaction.InteractionSourceHandle;
import layout.PaddingValues;
import textvalue.VisualTransform;
import velteno.UnitResult;

public final class FieldRecomposeLambda implements Function2 {
    private final OutlinedTextFieldDefaults flow;
    private final String text;
    private final Function2 innerField;
    private final boolean enabled;
    private final boolean singleLine;
    private final VisualTransform visualTransformation;
    private final InteractionSourceHandle interactionSource;
    private final Function2 label;
    private final Function2 placeholder;
    private final Function2 leadingContent;
    private final Function2 trailingContent;
    private final FieldColors colors;
    private final PaddingValues shape;
    private final ComposableContent container;
    private final int changed;

    public FieldRecomposeLambda(OutlinedTextFieldDefaults flow, String text, Function2 innerField, boolean enabled, boolean singleLine,
            VisualTransform visualTransformation, InteractionSourceHandle interactionSource, Function2 label, Function2 placeholder,
            Function2 leadingContent, Function2 trailingContent, FieldColors colors, PaddingValues shape, ComposableContent container,
            int changed) {
        this.flow = flow;
        this.text = text;
        this.innerField = innerField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.shape = shape;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        flow.decorationBox(text, innerField, enabled, singleLine, visualTransformation, interactionSource, label, placeholder,
                leadingContent, trailingContent, colors, shape, container, (CompositionContext) composer,
                ComposerHelper.updateChangedFlags(this.changed | 1));
        return UnitResult.INSTANCE;
    }
}
