package ui.palette;

import graphics.ColorFactory;

/**
 * Immutable color-token table.
 * Built once from RGB components.
 */
public final class ColorTable {

    /**
     * Created before the static block runs, so any code running from this constructor would see
     * every color as 0L.
     */
    public static final ColorTable INSTANCE = new ColorTable();

    public static final long error10;
    /**
     * These are blank finals, so each must be assigned exactly once in the block below or the
     * class will not compile.
     */
    public static final long error100;
    public static final long error20;
    public static final long error30;
    public static final long error40;
    public static final long error80;
    public static final long error90;
    public static final long neutral0;
    public static final long neutral10;
    public static final long neutral100;
    public static final long neutral12;
    public static final long neutral17;
    public static final long neutral20;
    public static final long neutral22;
    public static final long neutral24;
    public static final long neutral4;
    public static final long neutral6;
    public static final long neutral87;
    public static final long neutral90;
    public static final long neutral92;
    public static final long neutral94;
    public static final long neutral95;
    public static final long neutral96;
    public static final long neutral98;
    public static final long neutralVariant30;
    public static final long neutralVariant50;
    public static final long neutralVariant60;
    public static final long neutralVariant80;
    public static final long neutralVariant90;
    public static final long primary10;
    public static final long primary100;
    public static final long primary20;
    public static final long primary30;
    public static final long primary40;
    public static final long primary80;
    public static final long primary90;
    public static final long secondary10;
    public static final long secondary100;
    public static final long secondary20;
    public static final long secondary30;
    public static final long secondary40;

    public static final long secondary80;
    public static final long secondary90;
    public static final long tertiary10;
    public static final long tertiary100;
    public static final long tertiary20;
    public static final long tertiary30;
    public static final long tertiary40;
    public static final long tertiary80;
    public static final long tertiary90;

    // Unassigned entries are built but not kept.
    static {
        // Calls run top to bottom exactly once, and results that are not assigned are dropped at
        // once.
        ColorFactory.rgb(0, 0, 0);
        ColorFactory.rgb(0, 0, 0);
        error10 = ColorFactory.rgb(65, 14, 11);
        // error100, neutral100, primary100, secondary100 and tertiary100 all take rgb(255, 255,
        // 255), so they compare equal.
        error100 = ColorFactory.rgb(255, 255, 255);
        error20 = ColorFactory.rgb(96, 20, 16);
        error30 = ColorFactory.rgb(140, 29, 24);
        error40 = ColorFactory.rgb(179, 38, 30);
        ColorFactory.rgb(220, 54, 46);
        ColorFactory.rgb(228, 105, 98);
        ColorFactory.rgb(236, 146, 142);
        error80 = ColorFactory.rgb(242, 184, 181);
        error90 = ColorFactory.rgb(249, 222, 220);
        ColorFactory.rgb(252, 238, 238);
        ColorFactory.rgb(255, 251, 249);
        // neutral0 is rgb(0, 0, 0), and both ColorDarkTokens.scrim and
        // ColorLightTokens.scrim read it.
        neutral0 = ColorFactory.rgb(0, 0, 0);
        neutral10 = ColorFactory.rgb(29, 27, 32);
        neutral100 = ColorFactory.rgb(255, 255, 255);
        neutral12 = ColorFactory.rgb(33, 31, 38);
        neutral17 = ColorFactory.rgb(43, 41, 48);
        // neutral20 feeds the dark inverseOnSurface and the light inverseSurface.
        neutral20 = ColorFactory.rgb(50, 47, 53);
        neutral22 = ColorFactory.rgb(54, 52, 59);
        neutral24 = ColorFactory.rgb(59, 56, 62);
        ColorFactory.rgb(72, 70, 76);
        // neutral4 (15, 13, 19) and neutral6 (20, 18, 24) have smaller components than the
        // entries around them.
        neutral4 = ColorFactory.rgb(15, 13, 19);
        ColorFactory.rgb(96, 93, 100);
        ColorFactory.rgb(121, 118, 125);
        neutral6 = ColorFactory.rgb(20, 18, 24);
        ColorFactory.rgb(147, 143, 150);
        ColorFactory.rgb(174, 169, 177);
        ColorFactory.rgb(202, 197, 205);
        neutral87 = ColorFactory.rgb(222, 216, 225);
        // neutral90 is read as the dark inverseSurface, onBackground and onSurface, and the light
        // surfaceContainerHighest.
        neutral90 = ColorFactory.rgb(230, 224, 233);
        neutral92 = ColorFactory.rgb(236, 230, 240);
        neutral94 = ColorFactory.rgb(243, 237, 247);
        neutral95 = ColorFactory.rgb(245, 239, 247);
        // Among the tone tables, only the light surfaceContainerLow reads neutral96.
        neutral96 = ColorFactory.rgb(247, 242, 250);
        neutral98 = ColorFactory.rgb(254, 247, 255);
        ColorFactory.rgb(255, 251, 255);
        ColorFactory.rgb(0, 0, 0);
        ColorFactory.rgb(29, 26, 34);
        ColorFactory.rgb(255, 255, 255);
        ColorFactory.rgb(50, 47, 55);
        neutralVariant30 = ColorFactory.rgb(73, 69, 79);
        ColorFactory.rgb(96, 93, 102);
        neutralVariant50 = ColorFactory.rgb(121, 116, 126);
        neutralVariant60 = ColorFactory.rgb(147, 143, 153);
        ColorFactory.rgb(174, 169, 180);
        neutralVariant80 = ColorFactory.rgb(202, 196, 208);
        neutralVariant90 = ColorFactory.rgb(231, 224, 236);
        ColorFactory.rgb(245, 238, 250);
        ColorFactory.rgb(255, 251, 254);
        ColorFactory.rgb(0, 0, 0);
        // primary10 feeds the dark onPrimaryFixed and the light onPrimaryContainer and
        // onPrimaryFixed.
        primary10 = ColorFactory.rgb(33, 0, 93);
        primary100 = ColorFactory.rgb(255, 255, 255);
        primary20 = ColorFactory.rgb(56, 30, 114);
        primary30 = ColorFactory.rgb(79, 55, 139);
        // primary40 feeds the dark inversePrimary and the light primary, so changing it moves both
        // tables.
        primary40 = ColorFactory.rgb(103, 80, 164);
        ColorFactory.rgb(127, 103, 190);
        ColorFactory.rgb(154, 130, 219);
        ColorFactory.rgb(182, 157, 248);
        // primary80 feeds the dark primary and primaryFixedDim, and the light inversePrimary and
        // primaryFixedDim.
        primary80 = ColorFactory.rgb(208, 188, 255);
        primary90 = ColorFactory.rgb(234, 221, 255);
        ColorFactory.rgb(246, 237, 255);
        ColorFactory.rgb(255, 251, 254);
        ColorFactory.rgb(0, 0, 0);
        secondary10 = ColorFactory.rgb(29, 25, 43);
        secondary100 = ColorFactory.rgb(255, 255, 255);
        secondary20 = ColorFactory.rgb(51, 45, 65);
        secondary30 = ColorFactory.rgb(74, 68, 88);
        secondary40 = ColorFactory.rgb(98, 91, 113);
        ColorFactory.rgb(122, 114, 137);
        ColorFactory.rgb(149, 141, 165);
        ColorFactory.rgb(176, 167, 192);
        secondary80 = ColorFactory.rgb(204, 194, 220);
        secondary90 = ColorFactory.rgb(232, 222, 248);
        ColorFactory.rgb(246, 237, 255);
        ColorFactory.rgb(255, 251, 254);
        ColorFactory.rgb(0, 0, 0);
        tertiary10 = ColorFactory.rgb(49, 17, 29);
        tertiary100 = ColorFactory.rgb(255, 255, 255);
        tertiary20 = ColorFactory.rgb(73, 37, 50);
        tertiary30 = ColorFactory.rgb(99, 59, 72);
        tertiary40 = ColorFactory.rgb(125, 82, 96);
        ColorFactory.rgb(152, 105, 119);
        ColorFactory.rgb(181, 131, 146);
        ColorFactory.rgb(210, 157, 172);
        // tertiary80 feeds the dark tertiary and tertiaryFixedDim, and the light tertiaryFixedDim.
        tertiary80 = ColorFactory.rgb(239, 184, 200);
        // tertiary90 feeds the dark onTertiaryContainer and tertiaryFixed, and the light
        // tertiaryContainer and tertiaryFixed.
        tertiary90 = ColorFactory.rgb(255, 216, 228);
        ColorFactory.rgb(255, 236, 241);
        ColorFactory.rgb(255, 251, 250);
        ColorFactory.rgb(255, 255, 255);
    }
}
