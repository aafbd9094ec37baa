package ui.palette;

/**
 * The dark colour scheme's tokens, whose values are taken from ColorTable.
 */
public final class ColorDarkTokens {

    /**
     * Created first. The tones below copy ColorTable values while this class initializes, and that
     * initializes ColorTable first.
     */
    public static final ColorDarkTokens INSTANCE = new ColorDarkTokens();

    public static final long background = ColorTable.INSTANCE.neutral6;
    /**
     * Each INSTANCE.x read is a static field access, and the instance value itself is not used.
     * Example: error copies error80, rgb(242, 184, 181).
     */
    public static final long error = ColorTable.INSTANCE.error80;
    /**
     * These longs are not compile-time constants, so reading one initializes this class.
     */
    public static final long errorContainer = ColorTable.INSTANCE.error30;
    public static final long inverseOnSurface = ColorTable.INSTANCE.neutral20;
    public static final long inversePrimary = ColorTable.INSTANCE.primary40;
    public static final long inverseSurface = ColorTable.INSTANCE.neutral90;
    /**
     * An alias must sit below the field it copies, because a forward reference by simple name will
     * not compile.
     */
    public static final long onBackground = inverseSurface;
    public static final long onError = ColorTable.INSTANCE.error20;
    public static final long onErrorContainer = ColorTable.INSTANCE.error90;
    public static final long onPrimary = ColorTable.INSTANCE.primary20;
    public static final long onPrimaryContainer = ColorTable.INSTANCE.primary90;
    public static final long onPrimaryFixed = ColorTable.INSTANCE.primary10;
    public static final long onPrimaryFixedVariant = ColorTable.INSTANCE.primary30;
    public static final long onSecondary = ColorTable.INSTANCE.secondary20;
    public static final long onSecondaryContainer = ColorTable.INSTANCE.secondary90;
    public static final long onSecondaryFixed = ColorTable.INSTANCE.secondary10;
    public static final long onSecondaryFixedVariant = ColorTable.INSTANCE.secondary30;
    /**
     * Holds the same value as onBackground and inverseSurface, so these three roles cannot be told
     * apart by tone.
     */
    public static final long onSurface = onBackground;
    public static final long onSurfaceVariant = ColorTable.INSTANCE.neutralVariant80;
    public static final long onTertiary = ColorTable.INSTANCE.tertiary20;
    public static final long onTertiaryContainer = ColorTable.INSTANCE.tertiary90;
    public static final long onTertiaryFixed = ColorTable.INSTANCE.tertiary10;
    public static final long onTertiaryFixedVariant = ColorTable.INSTANCE.tertiary30;
    public static final long outline = ColorTable.INSTANCE.neutralVariant60;
    public static final long outlineVariant = ColorTable.INSTANCE.neutralVariant30;
    public static final long primary = ColorTable.INSTANCE.primary80;
    /**
     * Several roles share one tone: primaryContainer/onPrimaryFixedVariant,
     * primaryFixed/onPrimaryContainer, primaryFixedDim/primary,
     * secondaryContainer/onSecondaryFixedVariant, secondaryFixed/onSecondaryContainer,
     * secondaryFixedDim/secondary, surface/background.
     */
    public static final long primaryContainer = onPrimaryFixedVariant;
    public static final long primaryFixed = onPrimaryContainer;
    public static final long primaryFixedDim = primary;
    public static final long scrim = ColorTable.INSTANCE.neutral0;
    public static final long secondary = ColorTable.INSTANCE.secondary80;
    public static final long secondaryContainer = onSecondaryFixedVariant;
    public static final long secondaryFixed = onSecondaryContainer;
    public static final long secondaryFixedDim = secondary;
    public static final long surface = background;
    public static final long surfaceBright = ColorTable.INSTANCE.neutral24;
    public static final long surfaceContainer = ColorTable.INSTANCE.neutral12;
    public static final long surfaceContainerHigh = ColorTable.INSTANCE.neutral17;
    public static final long surfaceContainerHighest = ColorTable.INSTANCE.neutral22;
    public static final long surfaceContainerLow = ColorTable.INSTANCE.neutral10;
    public static final long surfaceContainerLowest = ColorTable.INSTANCE.neutral4;

    public static final long surfaceDim = surface;
    /**
     * Every tone from surfaceDim on is an alias except tertiary, which reads tertiary80, and
     * tertiaryFixedDim then equals it as well.
     */
    public static final long surfaceVariant = outlineVariant;
    public static final long tertiary = ColorTable.INSTANCE.tertiary80;
    public static final long tertiaryContainer = onTertiaryFixedVariant;
    public static final long tertiaryFixed = onTertiaryContainer;
    public static final long tertiaryFixedDim = tertiary;
}
