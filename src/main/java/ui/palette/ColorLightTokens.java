package ui.palette;

/**
 * The light colour scheme's tokens, whose values are taken from ColorTable.
 */
public final class ColorLightTokens {

    /**
     * Created first. Reading ColorTable below initializes ColorTable before any hue is set.
     */
    public static final ColorLightTokens INSTANCE = new ColorLightTokens();

    public static final long background = ColorTable.INSTANCE.neutral98;
    /**
     * Example: error copies error40, built from rgb(179, 38, 30).
     */
    public static final long error = ColorTable.INSTANCE.error40;
    public static final long errorContainer = ColorTable.INSTANCE.error90;
    public static final long inverseOnSurface = ColorTable.INSTANCE.neutral95;
    public static final long inversePrimary = ColorTable.INSTANCE.primary80;
    public static final long inverseSurface = ColorTable.INSTANCE.neutral20;
    public static final long onBackground = ColorTable.INSTANCE.neutral10;
    public static final long onError = ColorTable.INSTANCE.error100;
    public static final long onErrorContainer = ColorTable.INSTANCE.error10;
    public static final long onPrimary = ColorTable.INSTANCE.primary100;
    public static final long onPrimaryContainer = ColorTable.INSTANCE.primary10;
    /**
     * Alias of onPrimaryContainer, which reads primary10. An alias only works on a field declared
     * above it.
     */
    public static final long onPrimaryFixed = onPrimaryContainer;
    public static final long onPrimaryFixedVariant = ColorTable.INSTANCE.primary30;
    public static final long onSecondary = ColorTable.INSTANCE.secondary100;
    public static final long onSecondaryContainer = ColorTable.INSTANCE.secondary10;
    public static final long onSecondaryFixed = onSecondaryContainer;
    public static final long onSecondaryFixedVariant = ColorTable.INSTANCE.secondary30;
    public static final long onSurface = onBackground;
    public static final long onSurfaceVariant = ColorTable.INSTANCE.neutralVariant30;
    public static final long onTertiary = ColorTable.INSTANCE.tertiary100;
    public static final long onTertiaryContainer = ColorTable.INSTANCE.tertiary10;
    /**
     * onTertiaryFixed and onTertiaryContainer both hold tertiary10, rgb(49, 17, 29).
     */
    public static final long onTertiaryFixed = onTertiaryContainer;
    public static final long onTertiaryFixedVariant = ColorTable.INSTANCE.tertiary30;
    public static final long outline = ColorTable.INSTANCE.neutralVariant50;
    public static final long outlineVariant = ColorTable.INSTANCE.neutralVariant80;
    public static final long primary = ColorTable.INSTANCE.primary40;
    public static final long primaryContainer = ColorTable.INSTANCE.primary90;
    /**
     * Chains resolve at initialization: primaryFixed equals primaryContainer, which equals
     * primary90, rgb(234, 221, 255).
     */
    public static final long primaryFixed = primaryContainer;
    public static final long primaryFixedDim = inversePrimary;
    public static final long scrim = ColorTable.INSTANCE.neutral0;
    public static final long secondary = ColorTable.INSTANCE.secondary40;
    public static final long secondaryContainer = ColorTable.INSTANCE.secondary90;
    public static final long secondaryFixed = secondaryContainer;
    public static final long secondaryFixedDim = ColorTable.INSTANCE.secondary80;
    public static final long surface = background;
    /**
     * surfaceBright, surface and background all hold neutral98, rgb(254, 247, 255).
     */
    public static final long surfaceBright = surface;
    public static final long surfaceContainer = ColorTable.INSTANCE.neutral94;
    public static final long surfaceContainerHigh = ColorTable.INSTANCE.neutral92;
    public static final long surfaceContainerHighest = ColorTable.INSTANCE.neutral90;
    public static final long surfaceContainerLow = ColorTable.INSTANCE.neutral96;
    /**
     * Reads neutral100, rgb(255, 255, 255), the same value as error100, primary100, secondary100
     * and tertiary100.
     */
    public static final long surfaceContainerLowest = ColorTable.INSTANCE.neutral100;

    public static final long surfaceDim = ColorTable.INSTANCE.neutral87;
    /**
     * The hues from surfaceDim on read neutral87, neutralVariant90, tertiary40, tertiary90 and
     * tertiary80, which no hue above reads.
     */
    public static final long surfaceVariant = ColorTable.INSTANCE.neutralVariant90;
    public static final long tertiary = ColorTable.INSTANCE.tertiary40;
    public static final long tertiaryContainer = ColorTable.INSTANCE.tertiary90;
    /**
     * Repeats tertiaryContainer, which reads tertiary90, rgb(255, 216, 228).
     */
    public static final long tertiaryFixed = tertiaryContainer;
    public static final long tertiaryFixedDim = ColorTable.INSTANCE.tertiary80;
}
