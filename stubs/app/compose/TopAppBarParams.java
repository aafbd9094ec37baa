// Stand-in for what Material3's single-row TopAppBar is composed with: height, colours, modifier, title, navigation icon, actions, insets.
package app.compose;

import functions.Function2;

public final class TopAppBarParams {
    /** expandedHeight in dp. */
    public final float expandedHeight;
    /** TopAppBarColors. */
    public final Colors colors;
    /** The modifier. */
    public final ui.Modifier modifier;
    /** The title. */
    public final Function2 title;
    /** The title's text style. */
    public final Object titleTextStyle;
    /** The navigation icon. */
    public final Function2 navigationIcon;
    /** The window insets. */
    public final Object windowInsets;
    public final Function2 actions;

    public TopAppBarParams(Colors colors) {
        // Title, navigation icon, actions and insets are null here, where Material3 requires a
        // title and defaults the rest; NaN is Dp.Unspecified's value.
        this(Float.NaN, colors, ui.Modifier.Companion, null, null, null, null, null);
    }

    public TopAppBarParams(float expandedHeight, Colors colors, ui.Modifier modifier, Function2 title, Object titleTextStyle, Function2 navigationIcon,
            Object windowInsets, Function2 actions) {
        this.expandedHeight = expandedHeight;
        this.colors = colors;
        this.modifier = modifier;
        this.title = title;
        this.titleTextStyle = titleTextStyle;
        this.navigationIcon = navigationIcon;
        this.windowInsets = windowInsets;
        this.actions = actions;
    }

    /** Stand-in for Material3's TopAppBarColors. */
    public static final class Colors {
        /** The container colour, and the colour once content scrolls under the bar. */
        public final long containerColor;
        public final long scrolledContainerColor;
        /** Navigation icon, title, subtitle and action icon colours. */
        public final long navigationIconColor;
        public final long titleColor;
        public final long subtitleColor;
        public final long actionIconColor;

        public Colors(long containerColor, long scrolledContainerColor) {
            // The content colours stay 0L; Material3's TopAppBarColors takes each from the caller.
            this(containerColor, scrolledContainerColor, 0L, 0L, 0L, 0L);
        }

        public Colors(long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor, long subtitleColor,
                long actionIconColor) {
            this.containerColor = containerColor;
            this.scrolledContainerColor = scrolledContainerColor;
            this.navigationIconColor = navigationIconColor;
            this.titleColor = titleColor;
            this.subtitleColor = subtitleColor;
            this.actionIconColor = actionIconColor;
        }
    }
}
