/*
 * Holds one eagerly created shared instance and a static factory that builds the same
 * supporting-text padding on every call.
 */
package app.compose;

import app.spacing.PaddingSpec;

public final class TextFieldDefaults {
    public static final TextFieldDefaults INSTANCE;

    static {
        INSTANCE = new TextFieldDefaults();
    }

    /**
     * The argument is ignored. Every call returns new padding of 16, 4, 16 and 0.
     */
    public static PaddingSpec supportingTextPadding(TextFieldDefaults textFieldDefaults) {
        return new PaddingSpec(16.0f, 4.0f, 16.0f, 0.0f);
    }
}
