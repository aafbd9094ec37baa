/*
 * Draws an indeterminate circular spinner. circularProgressIndicator resolves its change flags and
 * defaults, builds a stroke from the density, and remembers one InfiniteTransition that drives
 * three floats: a rotation, a head value from keyframes and a tail value between 0.1 and 0.87.
 * Those values and the drawing parameters go into a remembered ProgressIndicatorDrawer, which is
 * rebuilt when any of them change and is handed to a canvas as its draw block.
 * drawCircularIndicator draws one arc of the given sweep inside the scope's width.
 */
package app.compose;

import anim.keyframe.AnimatedFloat;
import anim.keyframe.Animations;
import anim.keyframe.EasingPresets;
import anim.keyframe.InfiniteTransition;
import anim.keyframe.KeyframesConfig;
import anim.keyframe.KeyframesSpec;
import anim.keyframe.CubicBezierEasing;
import anim.keyframe.TweenSpec;
import unit.DensityScope;
import app.draw.DrawScope;
import app.draw.StrokeStyle;
import graphics.Color;
import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.CompositionContext;
import app.holder.EmptySlot;
import app.holder.ScopeRecord;
import app.installed.RoleSpec;
import app.layout.ComposeScope;
import anim.keyframe.RowFactory;
import content.ContentProvider;
import app.ids.IdCounter;
import semantics.SemanticsElement;
import app.spacing.SizeModifiers;
import locals.CompositionLocals;
import functions.Function1;
import anim.keyframe.Easing;
import java.util.concurrent.atomic.AtomicInteger;
import ui.palette.EasingTokens;
import ui.palette.SwatchDefault;
import ui.palette.SwatchFor;
import ui.palette.SwatchNative;

/**
 * tailEasing is the easing used on the tail keyframe in circularProgressIndicator.
 */
public abstract class ProgressIndicator {
    /**
     * Assigned once in the static block below and read when the tail keyframes are configured.
     */
    public static final CubicBezierEasing tailEasing;

    static {
        // Reading each INSTANCE forces those holder classes to initialize before
        // easingStandardCubicBezier is read.
        SwatchFor.INSTANCE.getClass();
        SwatchDefault.INSTANCE.getClass();
        EasingTokens.INSTANCE.getClass();
        tailEasing = EasingTokens.easingStandardCubicBezier;
    }

    /**
     * Composable spinner. Defaults bit 0 marks the modifier as defaulted and bit 2 the stroke
     * width. Parameter slots are: modifier 0x6, color 0x30, strokeWidth 0x180, trackColor 0xC00,
     * strokeCap 0x6000, gapSize 0x30000.
     */
    public static final void circularProgressIndicator(ContentProvider modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, CompositionContext context, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(333154241);
        int modifierDefault = defaults & 1;
        int dirty;
        ContentProvider modifierValue;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits of its 0x6 slot, so it is never compared.
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        // 0x10 marks the color slot as "same", so color is never compared.
        int dirtyStroke = dirty | 0x10;
        int strokeDefault = defaults & 4;
        if (strokeDefault != 0) {
            // 0x190 is 0x180 (stroke slot known) plus the 0x10 color bit set just above.
            dirtyStroke = dirty | 0x190;
        } else if ((changed & 0x180) == 0) {
            dirtyStroke |= composer.changedFloat(strokeWidth) ? 256 : 128;
        }
        // 0x36400 fills the strokeCap and gapSize slots and sets trackColor's "same" bit. Only the
        // modifier, the stroke width and bit 0 can therefore force a run.
        int dirtyAll = dirtyStroke | 0x36400;
        // 0x12493 masks bit 0 and each slot's "same" bit. 74898 is 0x12492, which means every slot
        // reports "same" and bit 0 is clear.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.startDefaults();
            int dirtyDefaults;
            // During recomposition with valid defaults, the caller's values are used as they
            // stand.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x1C70 clears the color (bits 4-6) and trackColor (bits 10-12) slots.
                dirtyDefaults = dirtyAll & ~0x1C70;
            } else {
                if (modifierDefault != 0) {
                    // The defaulted modifier becomes ContentProvider.Companion, which the chain
                    // below extends with semantics and size.
                    modifierValue = ContentProvider.Companion;
                }
                ProgressIndicatorDefaults.INSTANCE.getClass();
                ComposeKey composeKey = ComposeDefaults.marker;
                SwatchNative.INSTANCE.getClass();
                // On this path color, gapSize, trackColor and strokeCap are always replaced,
                // whatever the caller passed. strokeWidth is replaced only when it was defaulted.
                color = ThemeColors.colorFor(26, composer);
                gapSize = 4.0f;
                if (strokeDefault != 0) {
                    strokeWidth = 4.0f;
                }
                Color.Companion.getClass();
                trackColor = Color.defaultValue;
                dirtyDefaults = dirtyAll & ~0x1C70;
                strokeCap = 1;
            }
            composer.endDefaults();
            ComposeKey composeKey = ComposeDefaults.marker;
            // The stroke width is in dp and converted with the current density. For example, 4.0
            // at density 2 gives an 8 px stroke.
            DensityScope density = (DensityScope) composer.consume(CompositionLocals.localDensity);
            StrokeStyle stroke = new StrokeStyle(density.toPx(strokeWidth), 0.0f, strokeCap, 0, 26);
            Object remembered = composer.rememberedValue();
            CompositionContext.Companion.getClass();
            EmptySlot empty = SlotTableDefaults.emptySlot;
            // The transition is created once and reused on later recompositions.
            if (remembered == empty) {
                remembered = new InfiniteTransition();
                composer.updateRememberedValue(remembered);
            }
            InfiniteTransition transition = (InfiniteTransition) remembered;
            // run is called on every pass through the body, and the three animated values below
            // attach to this one transition.
            transition.run(0, composer);
            Easing linear = EasingPresets.linear;
            // Three full turns every 6000 ms, linear, which is 180 degrees per second.
            AnimatedFloat rotation = Animations.animateFloat(transition, 0.0f, 1080.0f,
                    Animations.infiniteRepeatable(new TweenSpec(6000, linear)), composer);
            RowFactory headConfig = new RowFactory(20);
            KeyframesConfig headKeyframes = new KeyframesConfig();
            // The keyframes for the head animation are filled in by the RowFactory rather than
            // listed here.
            headConfig.invoke(headKeyframes);
            AnimatedFloat head = Animations.animateFloat(transition, 0.0f, 360.0f,
                    Animations.infiniteRepeatable(new KeyframesSpec(headKeyframes)), composer);
            KeyframesConfig tailKeyframes = new KeyframesConfig();
            tailKeyframes.durationMillis = 6000;
            // The tail grows to 0.87 at 3000 ms with tailEasing and falls back to 0.1 at
            // 6000 ms.
            tailKeyframes.at(0.87f, 3000).easing = ProgressIndicator.tailEasing;
            tailKeyframes.at(0.1f, 6000);
            // The initial and target values match the first and last keyframes, 0.1 and 0.87.
            AnimatedFloat progress = Animations.animateFloat(transition, 0.1f, 0.87f,
                    Animations.infiniteRepeatable(new KeyframesSpec(tailKeyframes)), composer);
            RoleSpec role = new RoleSpec(26);
            AtomicInteger nextId = IdCounter.value;
            // Semantics are chained onto the caller's modifier first, then a 40 size is applied.
            ContentProvider sized = SizeModifiers.size(modifierValue.then(new SemanticsElement(role, true)), 40.0f);
            // The non-short-circuit | makes every changed call run on each pass. A slot value of
            // 256 means the caller reported a new stroke width.
            boolean invalid = composer.changed(progress) | (dirtyDefaults & 0x380) == 256 | composer.changed(rotation)
                    | composer.changed(head) | composer.changedLong(trackColor) | composer.changedInstance(stroke)
                    | composer.changedLong(color);
            // The drawer is rebuilt only when a tracked input changed or nothing has been
            // remembered yet. Otherwise the previous instance is passed to the canvas again.
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                ProgressIndicatorDrawer indicatorDrawer = new ProgressIndicatorDrawer(progress, strokeCap, gapSize, strokeWidth, rotation, head, trackColor, stroke, color);
                composer.updateRememberedValue(indicatorDrawer);
                drawer = indicatorDrawer;
            }
            // The remembered drawer is passed as the canvas's Function1 draw block.
            ComposeScope.canvas(sized, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is registered only when endRestartGroup returns one.
        ScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // The restart block gets the values after the defaults were applied, plus the original
            // changed and defaults flags.
            scopeRecord.updateScope = new ProgressIndicatorRecomposeLambda(modifierValue, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
        }
    }

    /**
     * Only the width sets the diameter, so the arc is a circle sized to the width. For example,
     * width 40 and stroke 4 give inset 2, diameter 36 and top-left (2, 2).
     */
    public static final void drawCircularIndicator(DrawScope drawingScope, float startAngle, float sweepAngle, long color, StrokeStyle stroke) {
        // Inset the arc by half the stroke width so the stroke stays inside the bounds
        float inset = stroke.width / 2.0f;
        // getSize packs the width in the high 32 bits, so shifting by 32 reads the width. The
        // height is never read.
        float diameter = Float.intBitsToFloat((int)(drawingScope.getSize() >> 32)) - 2.0f * inset;
        // Packs x into the high 32 bits and y into the low 32 bits, the same layout getSize uses.
        long topLeft = (long)Float.floatToRawIntBits(inset) << 32 | (long)Float.floatToRawIntBits(inset) & 0xFFFFFFFFL;
        long arcSize = (long)Float.floatToRawIntBits(diameter) << 32 | (long)Float.floatToRawIntBits(diameter) & 0xFFFFFFFFL;
        DrawScope.Companion.getClass();
        // The arc starts at startAngle and covers sweepAngle, drawn with the given stroke style
        // and color.
        drawingScope.drawArc(color, startAngle, sweepAngle, topLeft, arcSize, stroke);
    }
}
