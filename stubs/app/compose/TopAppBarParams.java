// Stand-in for what Material3's single-row TopAppBar is composed with: height, colours, modifier, title, navigation icon, actions, insets.
package app.compose;

import functions.Function2;

public final class m3 {
    /** expandedHeight in dp. */
    public final float const__3;
    /** TopAppBarColors. */
    public final Colors default__2;
    /** The modifier. */
    public final ui.Modifier assert__3;
    /** The title. */
    public final Function2 break__3;
    /** The title's text style. */
    public final Object case__3;
    /** The navigation icon. */
    public final Function2 catch__3;
    /** The window insets. */
    public final Object continue__3;
    public final Function2 actions;

    public m3(Colors colors) {
        this(Float.NaN, colors, ui.Modifier.Companion, null, null, null, null, null);
    }

    public m3(float expandedHeight, Colors colors, ui.Modifier modifier, Function2 title, Object titleTextStyle, Function2 navigationIcon,
            Object windowInsets, Function2 actions) {
        this.const__3 = expandedHeight;
        this.default__2 = colors;
        this.assert__3 = modifier;
        this.break__3 = title;
        this.case__3 = titleTextStyle;
        this.catch__3 = navigationIcon;
        this.continue__3 = windowInsets;
        this.actions = actions;
    }

    /** Stand-in for Material3's TopAppBarColors. */
    public static final class Colors {
        /** The container colour, and the colour once content scrolls under the bar. */
        public final long assert__3;
        public final long break__3;
        /** Navigation icon, title, subtitle and action icon colours. */
        public final long case__3;
        public final long catch__3;
        public final long const__3;
        public final long class__3;

        public Colors(long containerColor, long scrolledContainerColor) {
            this(containerColor, scrolledContainerColor, 0L, 0L, 0L, 0L);
        }

        public Colors(long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor, long subtitleColor,
                long actionIconColor) {
            this.assert__3 = containerColor;
            this.break__3 = scrolledContainerColor;
            this.case__3 = navigationIconColor;
            this.catch__3 = titleColor;
            this.const__3 = subtitleColor;
            this.class__3 = actionIconColor;
        }
    }
}
