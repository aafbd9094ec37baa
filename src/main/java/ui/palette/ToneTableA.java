package ui.palette;

/**
 * Token table (variant A) whose values are taken from ColorTable.
 */
public final class ToneTableA {

    /**
     * Created first. The tones below copy ColorTable values while this class initializes, and that
     * initializes ColorTable first.
     */
    public static final ToneTableA INSTANCE = new ToneTableA();

    // ── Keyword tokens ────────────────────────────────────────
    public static final long assertTone = ColorTable.INSTANCE.implementsColor; // assert
    /**
     * Each INSTANCE.x read is a static field access, and the instance value itself is not used.
     * Example: breakTone copies constColor, rgb(242, 184, 181).
     */
    public static final long breakTone = ColorTable.INSTANCE.constColor; // break
    /**
     * These longs are not compile-time constants, so reading one initializes this class.
     */
    public static final long caseTone = ColorTable.INSTANCE.catchColor; // case
    public static final long catchTone = ColorTable.INSTANCE.finalColor; // catch
    public static final long classTone = ColorTable.INSTANCE.thisColor; // class
    public static final long constTone = ColorTable.INSTANCE.instanceofColor; // const
    /**
     * An alias must sit below the field it copies, because a forward reference by simple name will
     * not compile.
     */
    public static final long continueTone = constTone; // continue
    public static final long defaultTone = ColorTable.INSTANCE.caseColor; // default
    public static final long elseTone = ColorTable.INSTANCE.continueColor; // else
    public static final long enumTone = ColorTable.INSTANCE.switchColor; // enum
    public static final long extendsTone = ColorTable.INSTANCE.throwsColor; // extends
    public static final long falseTone = ColorTable.INSTANCE.strictfpColor; // false
    public static final long finalTone = ColorTable.INSTANCE.synchronizedColor; // final
    public static final long finallyTone = ColorTable.INSTANCE.tryColor; // finally
    public static final long forTone = ColorTable.INSTANCE.auxTitleColor; // for
    public static final long gotoTone = ColorTable.INSTANCE.transientColor; // goto
    public static final long implementsTone = ColorTable.INSTANCE.volatileColor; // implements
    /**
     * Holds the same value as continueTone and constTone, so import, continue and const cannot be
     * told apart by tone.
     */
    public static final long importTone = continueTone; // import
    public static final long instanceofTone = ColorTable.INSTANCE.returnColor; // instanceof
    public static final long interfaceTone = ColorTable.INSTANCE.auxMixColorC; // interface
    public static final long nativeTone = ColorTable.INSTANCE.conColor; // native
    public static final long newTone = ColorTable.INSTANCE.auxMixColorA; // new
    public static final long nullTone = ColorTable.INSTANCE.auxMixColorD; // null
    public static final long packageTone = ColorTable.INSTANCE.publicColor; // package
    public static final long privateTone = ColorTable.INSTANCE.privateColor; // private
    public static final long protectedTone = ColorTable.INSTANCE.throwColor; // protected
    /**
     * Several keywords share one tone: public/final, return/extends, static/protected,
     * switch/implements, synchronized/for, this/super, throw/assert.
     */
    public static final long publicTone = finalTone; // public
    public static final long returnTone = extendsTone; // return
    public static final long staticTone = protectedTone; // static
    public static final long strictfpTone = ColorTable.INSTANCE.defaultColor; // strictfp
    public static final long superTone = ColorTable.INSTANCE.auxLowColor; // super
    public static final long switchTone = implementsTone; // switch
    public static final long synchronizedTone = forTone; // synchronized
    public static final long thisTone = superTone; // this
    public static final long throwTone = assertTone; // throw
    public static final long throwsTone = ColorTable.INSTANCE.forColor; // throws
    public static final long transientTone = ColorTable.INSTANCE.extendsColor; // transient
    public static final long trueTone = ColorTable.INSTANCE.falseColor; // true
    public static final long tryTone = ColorTable.INSTANCE.finallyColor; // try
    public static final long volatileTone = ColorTable.INSTANCE.elseColor; // volatile
    public static final long whileTone = ColorTable.INSTANCE.gotoColor; // while

    // ── Auxiliary (reserved) tokens ───────────────────────────
    public static final long auxLowTone = throwTone;
    /**
     * Every auxiliary tone is an alias except auxMixToneA, which reads auxMixColorF, and
     * auxMixToneD then equals it as well.
     */
    public static final long auxTitleTone = privateTone;
    public static final long auxMixToneA = ColorTable.INSTANCE.auxMixColorF;
    public static final long auxMixToneB = nullTone;
    public static final long auxMixToneC = nativeTone;
    public static final long auxMixToneD = auxMixToneA;
}
