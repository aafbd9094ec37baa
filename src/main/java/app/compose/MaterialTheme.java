/*
 * Supplies theme values to nested content through composition locals. materialThemeFromLocals
 * takes shapes and typography from locals when defaults apply, reads the motion scheme from
 * localMotionScheme, and delegates to materialTheme. materialTheme computes dirty bits for each
 * parameter, remembers SelectionColors derived from the primary color, and provides six locals
 * around a remembered content lambda. Both functions open a restart group. When the composer
 * returns a scope record, each registers an update block that holds its arguments so the call can
 * be repeated.
 */
package app.compose;

import app.factory.LocalFactory;
import graphics.Color;
import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerHelper;
import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;
import app.holder.CompositionContext;
import app.holder.LocalKey;
import app.holder.ComposerNode;
import app.holder.ScopeRecord;
import app.layout.IndicationLocals;
import app.runtime.ComposableLambdas;
import app.model.InternalModel;
import selection.SelectionColors;
import selection.SelectionLocals;
import app.theme.ThemeContent;

public abstract class MaterialTheme {
    public static final LocalKey localMotionScheme;

    static {
        // The first local, built from LocalFactory(19), is not kept in a field. localMotionScheme,
        // built from LocalFactory(20), is provided by materialTheme and read back by
        // materialThemeFromLocals.
        ComposerHelper.staticLocalOf(new LocalFactory(19));
        LocalFactory localFactory = new LocalFactory(20);
        localMotionScheme = new LocalKey(localFactory);
    }

    /**
     * Provides six locals and then runs content with typography. Each parameter has a two-bit slot
     * in changed: values 0x6, style 0x30, shapes 0x180, typography 0xC00 and content 0x6000.
     */
    public static final void materialTheme(CommonValues values, MotionScheme style, Shapes shapes, Typography typography, InternalModel content, CompositionContext context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        // This group must be closed by the endRestartGroup below on every path, including the skip
        // branch.
        composer.startRestartGroup(904511636);
        int dirty;
        // A slot the caller left at zero is filled by comparing against the stored value: 4 if the
        // value changed, 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(values) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shapes) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer.changed(typography) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // The body may be skipped only when bit 0 is clear and every "same" bit is set: 2 + 16 +
        // 128 + 1024 + 8192 = 9362.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ComposeKey composeKey = ComposeDefaults.marker;
            // A new ripple factory is created on every pass that runs the body, not remembered,
            // and then provided through IndicationLocals.
            RippleNodeFactory ripple = Ripple.ripple(0.0f, 7, false);
            long primary = values.primary;
            boolean colorChanged = composer.changedLong(primary);
            Object remembered = composer.rememberedValue();
            remember: {
                // The SelectionColors are rebuilt only when primary changed or nothing is stored
                // yet. The second color is primary at alpha 0.4.
                if (!colorChanged) {
                    CompositionContext.Companion.getClass();
                    if (remembered != SlotTableDefaults.emptySlot) {
                        break remember;
                    }
                }
                remembered = new SelectionColors(primary, Color.withAlpha(0.4f, primary));
                composer.updateRememberedValue(remembered);
            }
            // The array size must match the number of provides entries below.
            ComposerNode[] provided = new ComposerNode[6];
            SelectionColors selectionColors = (SelectionColors) remembered;
            provided[0] = LocalColorScheme.valuesKey.provides(values);
            provided[1] = localMotionScheme.provides(style);
            provided[2] = IndicationLocals.local.provides(ripple);
            provided[3] = ShapeLocals.local.provides(shapes);
            provided[4] = SelectionLocals.localSelectionColors.provides(selectionColors);
            provided[5] = LocalTypography.slotKey.provides(typography);
            // Content is wrapped together with typography in a ThemeContent, remembered as a
            // composable lambda under a constant key, and run inside the six provided locals, with
            // 56 as the flags for provideAll.
            ComposerHelper.provideAll(provided, ComposableLambdas.rememberLambda(-1750539308, new ThemeContent(1, typography, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope record is returned, its updateScope gets a PaintDispatcher over the same
        // five arguments; a null record leaves nothing registered.
        ScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // The restart block keeps the caller's original changed flags, not dirty.
            scopeRecord.updateScope = new PaintDispatcher(values, style, shapes, typography, content, changed, 0);
        }
    }

    public static final void materialThemeFromLocals(CommonValues values, Shapes shapes, Typography typography, InternalModel content, CompositionContext context, int changed) {
        ComposerImpl composer = (ComposerImpl) context;
        composer.startRestartGroup(-449719819);
        // 0x90 sets the "same" bits of the shapes (0x30) and typography (0x180) slots, so those
        // two are never compared here.
        int dirty = changed | (composer.changed(values) ? 4 : 2) | 0x90;
        Shapes shapesValue;
        Typography typographyValue;
        // Skipping needs bit 0 clear and 2, 16, 128 and 1024 all set, which sum to 1170. Because
        // 0x90 always supplies 16 and 128, the outcome depends on bit 0, the values comparison and
        // whether the caller set the content slot's same bit 1024. Content is never compared here,
        // so a caller passing zero for it always runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int dirtyDefaults;
            // With bit 0 set and defaults still valid, the caller's shapes and typography are
            // kept; otherwise shapes come from ShapeLocals.local and typography from ThemeLookup.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x3F0 clears the shapes and typography slots, because their values may come
                // from locals rather than the caller.
                dirtyDefaults = dirty & ~0x3F0;
                shapesValue = shapes;
                typographyValue = typography;
            } else {
                ThemeLookup.INSTANCE.getClass();
                ComposeKey composeKey = ComposeDefaults.marker;
                shapesValue = (Shapes) composer.consume(ShapeLocals.local);
                typographyValue = ThemeLookup.typography(composer);
                dirtyDefaults = dirty & ~0x3F0;
            }
            composer.endDefaults();
            ComposeKey composeKey = ComposeDefaults.marker;
            // Example: dirtyDefaults 0x402, with values and content both the same, becomes 0x2 |
            // 0x2000 = 0x2002, which are materialTheme's same bits for values and content.
            ThemeLookup.INSTANCE.getClass();
            // The values slot (0xE) is passed on, and the content slot (0x1C00) moves up to
            // materialTheme's 0xE000; left at zero, materialTheme runs its changedInstance check. The
            // style, shapes and typography slots stay zero, so materialTheme compares those itself.
            materialTheme(values, (MotionScheme) composer.consume(localMotionScheme), shapesValue, typographyValue, content, composer, dirtyDefaults & 0xE | (dirtyDefaults << 3) & 0xE000);
        } else {
            // On a skip the caller's shapes and typography are kept so that the restart block
            // captures them.
            composer.skipToGroupEnd();
            shapesValue = shapes;
            typographyValue = typography;
        }
        ScopeRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            // Captures the resolved shapes and typography, so a restart does not read the locals
            // again.
            scopeRecord.updateScope = new SurfaceDrawer(values, shapesValue, typographyValue, content, changed, 0);
        }
    }
}
