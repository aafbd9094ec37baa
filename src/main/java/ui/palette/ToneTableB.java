package ui.palette;

/**
 * Token table (variant B) whose values are taken from ColorTable.
 */
public final class ToneTableB {

    /**
     * Created first. Reading ColorTable below initializes ColorTable before any hue is set.
     */
    public static final ToneTableB INSTANCE = new ToneTableB();

    // ── Keyword tokens ────────────────────────────────────────
    public static final long assertHue = ColorTable.INSTANCE.packageColor; // assert
    /**
     * Example: breakHue copies classColor, built from rgb(179, 38, 30).
     */
    public static final long breakHue = ColorTable.INSTANCE.classColor; // break
    public static final long caseHue = ColorTable.INSTANCE.continueColor; // case
    public static final long catchHue = ColorTable.INSTANCE.newColor; // catch
    public static final long classHue = ColorTable.INSTANCE.throwColor; // class
    public static final long constHue = ColorTable.INSTANCE.finalColor; // const
    public static final long continueHue = ColorTable.INSTANCE.elseColor; // continue
    public static final long defaultHue = ColorTable.INSTANCE.breakColor; // default
    public static final long elseHue = ColorTable.INSTANCE.assertColor; // else
    public static final long enumHue = ColorTable.INSTANCE.superColor; // enum
    public static final long extendsHue = ColorTable.INSTANCE.strictfpColor; // extends
    /**
     * Alias of extendsHue, which reads strictfpColor. An alias only works on a field declared
     * above it.
     */
    public static final long falseHue = extendsHue; // false
    public static final long finalHue = ColorTable.INSTANCE.synchronizedColor; // final
    public static final long finallyHue = ColorTable.INSTANCE.trueColor; // finally
    public static final long forHue = ColorTable.INSTANCE.transientColor; // for
    public static final long gotoHue = forHue; // goto
    public static final long implementsHue = ColorTable.INSTANCE.volatileColor; // implements
    public static final long importHue = continueHue; // import
    public static final long instanceofHue = ColorTable.INSTANCE.privateColor; // instanceof
    public static final long interfaceHue = ColorTable.INSTANCE.auxMixColorB; // interface
    public static final long nativeHue = ColorTable.INSTANCE.auxMixColorA; // native
    /**
     * newHue and nativeHue both hold auxMixColorA, rgb(49, 17, 29).
     */
    public static final long newHue = nativeHue; // new
    public static final long nullHue = ColorTable.INSTANCE.auxMixColorD; // null
    public static final long packageHue = ColorTable.INSTANCE.protectedColor; // package
    public static final long privateHue = ColorTable.INSTANCE.returnColor; // private
    public static final long protectedHue = ColorTable.INSTANCE.thisColor; // protected
    public static final long publicHue = ColorTable.INSTANCE.throwsColor; // public
    /**
     * Chains resolve at initialization: returnHue equals publicHue, which equals throwsColor,
     * rgb(234, 221, 255).
     */
    public static final long returnHue = publicHue; // return
    public static final long staticHue = classHue; // static
    public static final long strictfpHue = ColorTable.INSTANCE.defaultColor; // strictfp
    public static final long superHue = ColorTable.INSTANCE.whileColor; // super
    public static final long switchHue = ColorTable.INSTANCE.auxTitleColor; // switch
    public static final long synchronizedHue = switchHue; // synchronized
    public static final long thisHue = ColorTable.INSTANCE.auxLowColor; // this
    public static final long throwHue = assertHue; // throw
    /**
     * throwsHue, throwHue and assertHue all hold packageColor, rgb(254, 247, 255).
     */
    public static final long throwsHue = throwHue; // throws
    public static final long transientHue = ColorTable.INSTANCE.nativeColor; // transient
    public static final long trueHue = ColorTable.INSTANCE.interfaceColor; // true
    public static final long tryHue = ColorTable.INSTANCE.instanceofColor; // try
    public static final long volatileHue = ColorTable.INSTANCE.nullColor; // volatile
    /**
     * Reads enumColor, rgb(255, 255, 255), the same value as breakColor, superColor, trueColor and
     * auxMixColorB.
     */
    public static final long whileHue = ColorTable.INSTANCE.enumColor; // while

    // ── Auxiliary (reserved) tokens ───────────────────────────
    public static final long auxLowHue = ColorTable.INSTANCE.importColor;
    /**
     * Reserved hues read importColor, staticColor, auxMixColorE, conColor and auxMixColorF, which
     * no keyword hue here reads.
     */
    public static final long auxTitleHue = ColorTable.INSTANCE.staticColor;
    public static final long auxMixHueA = ColorTable.INSTANCE.auxMixColorE;
    public static final long auxMixHueB = ColorTable.INSTANCE.conColor;
    /**
     * Repeats auxMixHueB, which reads conColor, rgb(255, 216, 228).
     */
    public static final long auxMixHueC = auxMixHueB;
    public static final long auxMixHueD = ColorTable.INSTANCE.auxMixColorF;
}
