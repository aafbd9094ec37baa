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

    // ── Keyword tokens ────────────────────────────────────────
    public static final long assertColor;
    /**
     * These are blank finals, so each must be assigned exactly once in the block below or the
     * class will not compile.
     */
    public static final long breakColor;
    public static final long caseColor;
    public static final long catchColor;
    public static final long classColor;
    public static final long constColor;
    public static final long continueColor;
    public static final long defaultColor;
    public static final long elseColor;
    public static final long enumColor;
    public static final long extendsColor;
    public static final long falseColor;
    public static final long finalColor;
    public static final long finallyColor;
    public static final long forColor;
    public static final long gotoColor;
    public static final long implementsColor;
    public static final long importColor;
    public static final long instanceofColor;
    public static final long interfaceColor;
    public static final long nativeColor;
    public static final long newColor;
    public static final long nullColor;
    public static final long packageColor;
    public static final long privateColor;
    public static final long protectedColor;
    public static final long publicColor;
    public static final long returnColor;
    public static final long staticColor;
    public static final long strictfpColor;
    public static final long superColor;
    public static final long switchColor;
    public static final long synchronizedColor;
    public static final long thisColor;
    public static final long throwColor;
    public static final long throwsColor;
    public static final long transientColor;
    public static final long trueColor;
    public static final long tryColor;
    public static final long volatileColor;
    public static final long whileColor;

    // ── Auxiliary (reserved) tokens ───────────────────────────
    public static final long auxLowColor;
    public static final long auxTitleColor;
    public static final long auxMixColorA;
    public static final long auxMixColorB;
    public static final long auxMixColorC;
    public static final long auxMixColorD;
    public static final long auxMixColorE;
    public static final long auxMixColorF;
    public static final long conColor;

    // Unassigned entries are built but not kept.
    static {
        // Calls run top to bottom exactly once, and results that are not assigned are dropped at
        // once.
        ColorFactory.rgb(0, 0, 0);
        ColorFactory.rgb(0, 0, 0);
        assertColor = ColorFactory.rgb(65, 14, 11);
        // breakColor, enumColor, superColor, trueColor and auxMixColorB all take rgb(255, 255,
        // 255), so they compare equal.
        breakColor = ColorFactory.rgb(255, 255, 255);
        caseColor = ColorFactory.rgb(96, 20, 16);
        catchColor = ColorFactory.rgb(140, 29, 24);
        classColor = ColorFactory.rgb(179, 38, 30);
        ColorFactory.rgb(220, 54, 46);
        ColorFactory.rgb(228, 105, 98);
        ColorFactory.rgb(236, 146, 142);
        constColor = ColorFactory.rgb(242, 184, 181);
        continueColor = ColorFactory.rgb(249, 222, 220);
        ColorFactory.rgb(252, 238, 238);
        ColorFactory.rgb(255, 251, 249);
        // defaultColor is rgb(0, 0, 0), and both ToneTableA.strictfpTone and
        // ToneTableB.strictfpHue read it.
        defaultColor = ColorFactory.rgb(0, 0, 0);
        elseColor = ColorFactory.rgb(29, 27, 32);
        enumColor = ColorFactory.rgb(255, 255, 255);
        extendsColor = ColorFactory.rgb(33, 31, 38);
        falseColor = ColorFactory.rgb(43, 41, 48);
        // finalColor feeds catchTone and constHue.
        finalColor = ColorFactory.rgb(50, 47, 53);
        finallyColor = ColorFactory.rgb(54, 52, 59);
        forColor = ColorFactory.rgb(59, 56, 62);
        ColorFactory.rgb(72, 70, 76);
        // gotoColor (15, 13, 19) and implementsColor (20, 18, 24) have smaller components than the
        // entries around them.
        gotoColor = ColorFactory.rgb(15, 13, 19);
        ColorFactory.rgb(96, 93, 100);
        ColorFactory.rgb(121, 118, 125);
        implementsColor = ColorFactory.rgb(20, 18, 24);
        ColorFactory.rgb(147, 143, 150);
        ColorFactory.rgb(174, 169, 177);
        ColorFactory.rgb(202, 197, 205);
        importColor = ColorFactory.rgb(222, 216, 225);
        // instanceofColor is read as constTone, continueTone, importTone and tryHue.
        instanceofColor = ColorFactory.rgb(230, 224, 233);
        interfaceColor = ColorFactory.rgb(236, 230, 240);
        nativeColor = ColorFactory.rgb(243, 237, 247);
        newColor = ColorFactory.rgb(245, 239, 247);
        // Among the tone tables, only volatileHue reads nullColor.
        nullColor = ColorFactory.rgb(247, 242, 250);
        packageColor = ColorFactory.rgb(254, 247, 255);
        ColorFactory.rgb(255, 251, 255);
        ColorFactory.rgb(0, 0, 0);
        ColorFactory.rgb(29, 26, 34);
        ColorFactory.rgb(255, 255, 255);
        ColorFactory.rgb(50, 47, 55);
        privateColor = ColorFactory.rgb(73, 69, 79);
        ColorFactory.rgb(96, 93, 102);
        protectedColor = ColorFactory.rgb(121, 116, 126);
        publicColor = ColorFactory.rgb(147, 143, 153);
        ColorFactory.rgb(174, 169, 180);
        returnColor = ColorFactory.rgb(202, 196, 208);
        staticColor = ColorFactory.rgb(231, 224, 236);
        ColorFactory.rgb(245, 238, 250);
        ColorFactory.rgb(255, 251, 254);
        ColorFactory.rgb(0, 0, 0);
        // strictfpColor feeds falseTone, extendsHue and falseHue.
        strictfpColor = ColorFactory.rgb(33, 0, 93);
        superColor = ColorFactory.rgb(255, 255, 255);
        switchColor = ColorFactory.rgb(56, 30, 114);
        synchronizedColor = ColorFactory.rgb(79, 55, 139);
        // thisColor feeds classTone and protectedHue, so changing it moves both tables.
        thisColor = ColorFactory.rgb(103, 80, 164);
        ColorFactory.rgb(127, 103, 190);
        ColorFactory.rgb(154, 130, 219);
        ColorFactory.rgb(182, 157, 248);
        // throwColor feeds protectedTone, staticTone, classHue and staticHue.
        throwColor = ColorFactory.rgb(208, 188, 255);
        throwsColor = ColorFactory.rgb(234, 221, 255);
        ColorFactory.rgb(246, 237, 255);
        ColorFactory.rgb(255, 251, 254);
        ColorFactory.rgb(0, 0, 0);
        transientColor = ColorFactory.rgb(29, 25, 43);
        trueColor = ColorFactory.rgb(255, 255, 255);
        tryColor = ColorFactory.rgb(51, 45, 65);
        volatileColor = ColorFactory.rgb(74, 68, 88);
        whileColor = ColorFactory.rgb(98, 91, 113);
        ColorFactory.rgb(122, 114, 137);
        ColorFactory.rgb(149, 141, 165);
        ColorFactory.rgb(176, 167, 192);
        auxLowColor = ColorFactory.rgb(204, 194, 220);
        auxTitleColor = ColorFactory.rgb(232, 222, 248);
        ColorFactory.rgb(246, 237, 255);
        ColorFactory.rgb(255, 251, 254);
        ColorFactory.rgb(0, 0, 0);
        auxMixColorA = ColorFactory.rgb(49, 17, 29);
        auxMixColorB = ColorFactory.rgb(255, 255, 255);
        auxMixColorC = ColorFactory.rgb(73, 37, 50);
        auxMixColorD = ColorFactory.rgb(99, 59, 72);
        auxMixColorE = ColorFactory.rgb(125, 82, 96);
        ColorFactory.rgb(152, 105, 119);
        ColorFactory.rgb(181, 131, 146);
        ColorFactory.rgb(210, 157, 172);
        // auxMixColorF feeds auxMixToneA, auxMixToneD and auxMixHueD.
        auxMixColorF = ColorFactory.rgb(239, 184, 200);
        // conColor feeds nativeTone, auxMixToneC, auxMixHueB and auxMixHueC.
        conColor = ColorFactory.rgb(255, 216, 228);
        ColorFactory.rgb(255, 236, 241);
        ColorFactory.rgb(255, 251, 250);
        ColorFactory.rgb(255, 255, 255);
    }
}
