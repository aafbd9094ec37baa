/*
 * Builds the defaults for an outlined text field on top of the composer's group and remember
 * slots. colors lazily builds one FieldColors per palette and caches it there, keeps its selection
 * colors in step with the composition local, and hands out a copy with only the two indicator
 * colors set. container reads focus from the interaction source, then animates the border width,
 * the border color and the container color, and draws a bordered box. decorationBox remembers a
 * FieldValue built from the text and forwards every argument, with its change flags repacked, to
 * DecoratedField.render. Both composables register a restart lambda that holds the already
 * resolved values.
 */
package app.compose

import animation.DpAnimations
import animation.VectorConverters
import coloranim.ColorAnimations
import composable.ComposableContent
import composable.ComposableLambdas
import drawing.DrawModifiers
import fieldcore.DecoratedField
import foundation.BorderElement
import foundation.BorderSpec
import functions.Function2
import graphics.OutlineShape
import graphics.Color as PackedColor
import graphics.SolidColor as SolidBrush
import interaction.InteractionSourceHandle
import interactionstate.InteractionStates
import layout.BoxLayout
import layout.PaddingValues
import layout.PaddingValuesImpl
import modifiers.Union
import ui.Modifier as UiModifier
import motion.MotionTokens
import app.holder.CompositionContext as ComposerHandle
import app.holder.SlotTableDefaults
import app.holder.ComposerHelper
import app.holder.ComposerImpl as ComposerState
import app.holder.State as ValueState
import selection.SelectionColors
import selection.SelectionLocals
import shared.NoVisualTransform
import support.BoundPropertyReference
import support.ContainerDrawLambda
import text.AnnotatedText
import textvalue.FieldValue
import textvalue.TextRanges
import textvalue.VisualTransform
import unit.Dp as DpValue

/**
 * Composable helpers for a text field: the default color set, an animated indicator border and a
 * decorated container.
 */
object OutlinedTextFieldDefaults {

    /**
     * Returns the cached default colors with every slot passed as unspecified, except the two
     * indicator colors given here and a null selection-color slot.
     */
    @JvmStatic
    fun colors(
        focusedIndicatorColor: Long,
        unfocusedIndicatorColor: Long,
        composer: ComposerState,
    ): FieldColors {
        // Used only in the returned copy, where it marks every slot the caller does not override.
        val unspecified = PackedColor.unspecified
        // The palette is both the source of the color tokens and the owner of the cache, so every
        // caller that reads the same palette shares one cached FieldColors.
        val palette = ThemeAccess.colors(composer)
        // Kept as var because the refresh branch or the build branch below may replace it before
        // the copy is returned.
        var cached = palette.defaultFieldColorsCache
        // Both branches open and close a group with its own key, so the group layout is the same
        // whichever branch runs.
        if (cached == null) {
            // Nothing is cached yet, so there are no selection colors to refresh. The build step
            // below fills the cache.
            composer.startReplaceGroup(390452338)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(390452339)
            // The cast is nullable, so an absent selection-color local compares as null against
            // the cached value.
            val selectionColors = composer.consume(SelectionLocals.localSelectionColors) as SelectionColors?
            // cached defaults are refreshed when the selection colors change
            if (cached.textSelectionColors != selectionColors) {
                // Only the selection colors are replaced. The result is written back so later
                // calls find it already current.
                cached = cached.copy(
                    cached.focusedTextColor,
                    cached.unfocusedTextColor,
                    cached.disabledTextColor,
                    cached.errorTextColor,
                    cached.focusedContainerColor,
                    cached.unfocusedContainerColor,
                    cached.disabledContainerColor,
                    cached.errorContainerColor,
                    cached.cursorColor,
                    cached.errorCursorColor,
                    selectionColors,
                    cached.focusedIndicatorColor,
                    cached.unfocusedIndicatorColor,
                    cached.disabledIndicatorColor,
                    cached.errorIndicatorColor,
                    cached.focusedLeadingIconColor,
                    cached.unfocusedLeadingIconColor,
                    cached.disabledLeadingIconColor,
                    cached.errorLeadingIconColor,
                    cached.focusedTrailingIconColor,
                    cached.unfocusedTrailingIconColor,
                    cached.disabledTrailingIconColor,
                    cached.errorTrailingIconColor,
                    cached.focusedLabelColor,
                    cached.unfocusedLabelColor,
                    cached.disabledLabelColor,
                    cached.errorLabelColor,
                    cached.focusedPlaceholderColor,
                    cached.unfocusedPlaceholderColor,
                    cached.disabledPlaceholderColor,
                    cached.errorPlaceholderColor,
                    cached.focusedSupportingTextColor,
                    cached.unfocusedSupportingTextColor,
                    cached.disabledSupportingTextColor,
                    cached.errorSupportingTextColor,
                    cached.focusedPrefixColor,
                    cached.unfocusedPrefixColor,
                    cached.disabledPrefixColor,
                    cached.errorPrefixColor,
                    cached.focusedSuffixColor,
                    cached.unfocusedSuffixColor,
                    cached.disabledSuffixColor,
                    cached.errorSuffixColor,
                )
                // Writing to the palette changes the shared cache for every later caller, not just
                // for this composition.
                palette.defaultFieldColorsCache = cached
            }
            composer.endGroup(false)
        }
        // Built only on first use, then stored on the palette so later calls reuse it. Some slots
        // take a token at 0.38 or 0.12 alpha.
        if (cached == null) {
            // The selection colors are consumed inside this group, so the consume call belongs to
            // the build path's slots.
            composer.startReplaceGroup(-1788321191)
            val transparent = PackedColor.transparent
            // The arguments follow the same order as the copy calls: four text colors, four
            // container colors, cursor, error cursor, selection colors, four indicator colors,
            // then four each for leading icon, trailing icon, label, placeholder, supporting text,
            // prefix and suffix. That makes 43 in all. For example, the third argument is the
            // disabled text color, token 18 at alpha 0.38. The disabled indicator is token 18 at
            // 0.12, and all four container slots are transparent.
            cached = FieldColors(
                ColorTokenResolver.resolve(palette, 18),
                ColorTokenResolver.resolve(palette, 18),
                PackedColor.withAlpha(0.38f, ColorTokenResolver.resolve(palette, 18)),
                ColorTokenResolver.resolve(palette, 18),
                transparent,
                transparent,
                transparent,
                transparent,
                ColorTokenResolver.resolve(palette, 26),
                ColorTokenResolver.resolve(palette, 2),
                composer.consume(SelectionLocals.localSelectionColors) as SelectionColors?,
                ColorTokenResolver.resolve(palette, 26),
                ColorTokenResolver.resolve(palette, 24),
                PackedColor.withAlpha(0.12f, ColorTokenResolver.resolve(palette, 18)),
                ColorTokenResolver.resolve(palette, 2),
                ColorTokenResolver.resolve(palette, 19),
                ColorTokenResolver.resolve(palette, 19),
                PackedColor.withAlpha(0.38f, ColorTokenResolver.resolve(palette, 18)),
                ColorTokenResolver.resolve(palette, 19),
                ColorTokenResolver.resolve(palette, 19),
                ColorTokenResolver.resolve(palette, 19),
                PackedColor.withAlpha(0.38f, ColorTokenResolver.resolve(palette, 18)),
                ColorTokenResolver.resolve(palette, 2),
                ColorTokenResolver.resolve(palette, 26),
                ColorTokenResolver.resolve(palette, 19),
                PackedColor.withAlpha(0.38f, ColorTokenResolver.resolve(palette, 18)),
                ColorTokenResolver.resolve(palette, 2),
                ColorTokenResolver.resolve(palette, 19),
                ColorTokenResolver.resolve(palette, 19),
                PackedColor.withAlpha(0.38f, ColorTokenResolver.resolve(palette, 18)),
                ColorTokenResolver.resolve(palette, 19),
                ColorTokenResolver.resolve(palette, 19),
                ColorTokenResolver.resolve(palette, 19),
                PackedColor.withAlpha(0.38f, ColorTokenResolver.resolve(palette, 18)),
                ColorTokenResolver.resolve(palette, 2),
                ColorTokenResolver.resolve(palette, 19),
                ColorTokenResolver.resolve(palette, 19),
                PackedColor.withAlpha(0.38f, ColorTokenResolver.resolve(palette, 19)),
                ColorTokenResolver.resolve(palette, 19),
                ColorTokenResolver.resolve(palette, 19),
                ColorTokenResolver.resolve(palette, 19),
                PackedColor.withAlpha(0.38f, ColorTokenResolver.resolve(palette, 19)),
                ColorTokenResolver.resolve(palette, 19),
            )
            // The cache is stored before the group closes. The next call then takes the refresh
            // branch and skips this construction.
            palette.defaultFieldColorsCache = cached
            composer.endGroup(false)
        } else {
            // An empty group keeps this branch balanced with the one that builds the defaults.
            composer.startReplaceGroup(-1788515437)
            composer.endGroup(false)
        }
        // The cache itself is never handed out. Callers get a copy that carries the passed
        // indicator colors.
        return cached.copy(
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            null,
            focusedIndicatorColor,
            unfocusedIndicatorColor,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
            unspecified,
        )
    }

    /**
     * Draws a box whose border width and color follow focus and enabled state, filled with an
     * animated container color.
     */
    fun container(
        enabled: Boolean,
        interactionSource: InteractionSourceHandle,
        modifier: UiModifier,
        colors: FieldColors,
        shape: OutlineShape,
        focusedWidth: Float,
        unfocusedWidth: Float,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int,
    ) {
        // The group, change and remember calls used below exist on ComposerState, so the handle is
        // cast once up front.
        val impl = composer as ComposerState
        // This restart group is closed by endRestartGroup at the end. Everything in between forms
        // one scope that can be re-run through the lambda registered there.
        impl.startRestartGroup(1035477640)
        // Each parameter has a bit field in dirty. The larger value marks it changed and the
        // smaller one unchanged. The second slot always compares the constant false.
        var dirty = (if (impl.changedBoolean(enabled)) 4 else 2) or changed or
            (if (impl.changedBoolean(false)) 32 else 16) or
            (if (impl.changed(interactionSource)) 256 else 128)
        // Defaults bit 8 means the caller omitted modifier, so its slot is set to 0xc00 and never
        // compared.
        val modifierDefault = defaults and 8
        // modifier1 holds the modifier after defaults are applied. It is what both the drawing and
        // the restart lambda use.
        var modifier1 = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            // Caller bits in 0xc00 mean the caller already knows this slot's state, so changed is
            // not called again.
            dirty = dirty or if (impl.changed(modifier)) 2048 else 1024
        }
        // colors lands in slot 0xe000 (8192 or 16384) and shape in 0x70000 (65536 or 131072). Both
        // are always compared, whatever the caller's bits say.
        var dirty1 = dirty or (if (impl.changed(colors)) 16384 else 8192) or
            (if (impl.changed(shape)) 131072 else 65536)
        // These are vars so that the defaults step can overwrite them with 2.0 and 1.0.
        var focused = focusedWidth
        var unfocused = unfocusedWidth
        // A width is compared only when the caller did not already report its state. A defaulted
        // width counts as unchanged.
        if ((0x180000 and changed) == 0) {
            // For example, an explicit focusedWidth of 3.0 that differs from the last composition
            // sets 1048576 (0x100000). An equal or defaulted width sets 524288 (0x80000).
            dirty1 = dirty1 or if ((defaults and 0x40) == 0 && impl.changedFloat(focused)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty1 = dirty1 or if ((defaults and 0x80) == 0 && impl.changedFloat(unfocused)) 8388608 else 4194304
        }
        // 38347922 is 0x2492492: every slot under the mask says unchanged and bit 0 is clear. Only
        // then may the body be skipped.
        if (impl.shouldExecute(dirty1 and 1, (0x2492493 and dirty1) != 38347922)) {
            // Default values are resolved only between startDefaults and endDefaults, so the
            // defaults group keeps the same shape on every pass.
            impl.startDefaults()
            // Recomposition with valid defaults keeps the earlier default values, so only the
            // width bits are cleared.
            if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    // 0x380000 is the focused-width slot. A defaulted width is cleared from dirty1
                    // so that it never reads as a caller-reported change.
                    dirty1 = dirty1 and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty1 = dirty1 and 0x1c00000.inv()
                }
            } else {
                // First composition fills the defaults: an empty modifier, 2.0 focused width and
                // 1.0 unfocused width.
                if (modifierDefault != 0) {
                    // Union is the empty modifier the border and draw modifiers are chained onto.
                    modifier1 = Union
                }
                if ((defaults and 0x40) != 0) {
                    dirty1 = dirty1 and 0x380000.inv()
                    focused = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty1 = dirty1 and 0x1c00000.inv()
                    unfocused = 1.0f
                }
            }
            impl.endDefaults()
            // Shifting by 6 moves the interactionSource bits (0x380) into the callee's first slot
            // (0xe).
            val isFocused = InteractionStates.collectIsFocused(interactionSource, impl, (dirty1 shr 6) and 0xe).value as Boolean
            // Disabled takes priority over focus.
            val indicatorColor = if (!enabled) {
                // The disabled color is chosen without looking at focus.
                colors.disabledIndicatorColor
            } else if (isFocused) {
                colors.focusedIndicatorColor
            } else {
                colors.unfocusedIndicatorColor
            }
            // The same spec index is requested again later for the container color, so the border
            // and the fill animate with matching timing.
            val colorSpec = MotionTokens.spec(5, impl)
            val colorState: ValueState
            // Enabled animates the color. Disabled follows the target directly. Separate group
            // keys keep the two paths from sharing slots when enabled flips.
            if (enabled) {
                impl.startReplaceGroup(-1674507999)
                // animateColor returns a state whose value moves toward indicatorColor. A new
                // target mid-animation redirects it.
                colorState = ColorAnimations.animateColor(indicatorColor, colorSpec, impl)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-1674427244)
                // The color is wrapped in PackedColor so that both paths yield a state holding a
                // PackedColor, which the cast below expects.
                colorState = ComposerHelper.updatedState(PackedColor(indicatorColor), impl)
                impl.endGroup(false)
            }
            val widthSpec = MotionTokens.spec(2, impl)
            val widthState: ValueState
            if (enabled) {
                impl.startReplaceGroup(-1674245832)
                // With the defaults, a focused enabled field targets 2.0 and an unfocused one
                // targets 1.0.
                val targetWidth = if (isFocused) focused else unfocused
                widthState = DpAnimations.animateDp(
                    DpValue(targetWidth),
                    VectorConverters.dpConverter,
                    widthSpec,
                    "DpAnimation",
                    impl,
                    0,
                )
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-1674063769)
                // A disabled field always uses the unfocused width, whatever the focus.
                widthState = ComposerHelper.updatedState(DpValue(unfocused), impl)
                impl.endGroup(false)
            }
            // Both states are unwrapped into plain numbers here: the width as a float and the
            // color as its packed long.
            val width = (widthState.value as DpValue).value
            val packedColor = (colorState.value as PackedColor).value
            // The width and the color are combined into one BorderSpec state, so the border
            // element below is built from a single value.
            val borderState = ComposerHelper.updatedState(BorderSpec(width, SolidBrush(packedColor)), impl)
            // The container color animates in every state, including disabled.
            val containerState = ColorAnimations.animateColor(
                if (!enabled) {
                    colors.disabledContainerColor
                } else if (isFocused) {
                    colors.focusedContainerColor
                } else {
                    colors.unfocusedContainerColor
                },
                MotionTokens.spec(5, impl),
                impl,
            )
            val border = borderState.value as BorderSpec
            val borderWidth = border.width
            val borderBrush = border.brush
            // The border is appended after the caller's modifier, so it draws within whatever size
            // and padding that modifier sets.
            val bordered = modifier1.then(BorderElement(borderWidth, borderBrush, shape))
            // A reference to containerState's value is passed instead of the value read here.
            val containerColorRef = BoundPropertyReference(
                0,
                containerState,
                ValueState::class.java,
                "value",
                "getValue()Ljava/lang/Object;",
                2,
            )
            // StateColorSource wraps the property reference, and ContainerDrawLambda takes it
            // together with the shape to fill the container.
            val containerColor = StateColorSource(containerColorRef)
            BoxLayout.box(DrawModifiers.decorate(bordered, ContainerDrawLambda(1, shape, containerColor)), impl, 0)
        } else {
            // When nothing changed, the whole body, including the animations and the box, is
            // skipped in one step.
            impl.skipToGroupEnd()
        }
        // The restart lambda captures modifier1 and the widths after defaults are resolved, so a
        // restart does not apply the defaults again.
        val scope = impl.endRestartGroup()
        // A restart lambda is registered only when endRestartGroup returns a scope.
        if (scope != null) {
            // The original changed and defaults flags are passed on unchanged alongside the
            // resolved values.
            scope.updateScope = IndicatorRecomposeLambda(
                this,
                enabled,
                interactionSource,
                modifier1,
                colors,
                shape,
                focused,
                unfocused,
                changed,
                defaults,
            )
        }
    }

    /**
     * Adapts the field's arguments into one DecoratedField.render call, remembering the displayed
     * value between compositions.
     */
    fun decorationBox(
        text: String,
        innerField: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransform,
        interactionSource: InteractionSourceHandle,
        label: Function2<Any?, Any?, Any?>?,
        placeholder: Function2<Any?, Any?, Any?>,
        leadingContent: Function2<Any?, Any?, Any?>,
        trailingContent: Function2<Any?, Any?, Any?>,
        colors: FieldColors,
        shape: PaddingValues,
        container: ComposableContent,
        composer: ComposerHandle,
        changed: Int,
    ) {
        val impl = composer as ComposerState
        // This group is closed by endRestartGroup at the end, where FieldRecomposeLambda becomes
        // its restart block.
        impl.startRestartGroup(-1732281618)
        // When the caller already set a slot's bits, they are reused rather than compared again.
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        // Each test looks at a slot's upper two bits. For example, 0x30 inside innerField's 0x70
        // slot: any bit set there means the caller already decided, so the comparison is skipped.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (impl.changedInstance(innerField)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            // The slots in dirty, from the bottom up, are: text 0xe, innerField 0x70, enabled
            // 0x380, singleLine 0x1c00, visualTransformation 0xe000, interactionSource 0x70000,
            // the false constant 0x380000, label 0x1c00000, placeholder 0xe000000 and
            // leadingContent 0x70000000.
            dirty = dirty or if (impl.changedBoolean(enabled)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (impl.changedBoolean(singleLine)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (impl.changed(visualTransformation)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (impl.changed(interactionSource)) 131072 else 65536
        }
        // This slot always compares the constant false.
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (impl.changedBoolean(false)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (impl.changedInstance(label)) 8388608 else 4194304
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (impl.changedInstance(placeholder)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or if (impl.changedInstance(leadingContent)) 536870912 else 268435456
        }
        // The second flag word holds trailingContent, several null slots, colors and fixed
        // constant bits.
        val dirty1 = 0xd80000 or
            (if (impl.changedInstance(trailingContent)) 4 else 2) or
            (if (impl.changedInstance(null)) 32 else 16) or
            (if (impl.changedInstance(null)) 256 else 128) or
            (if (!impl.changedInstance(null)) 1024 else 2048) or
            (if (impl.changed(colors)) 16384 else 8192) or
            // 0xd80000 sets the upper two bits of the 0x380000 and 0x1c00000 slots, so they count
            // as known. 0x10000 marks slot 0x70000 as unchanged, and that slot is cleared again
            // after defaults.
            0x10000
        // shape1 is assigned on every path, including the skip path, so the restart lambda always
        // receives a value.
        val shape1: PaddingValues
        // Skipping needs both words to report every slot unchanged.
        if (impl.shouldExecute(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490,
            )
        ) {
            impl.startDefaults()
            val dirty2: Int
            if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd()
                // Both branches clear slot 0x70000, the one that was preset with 0x10000 above.
                dirty2 = dirty1 and 0x70000.inv()
                shape1 = shape
            } else {
                // Radius 16 on all four corners.
                shape1 = PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f)
                dirty2 = dirty1 and 0x70000.inv()
            }
            impl.endDefaults()
            // 4 in bits 1 to 3 means text changed, and 16384 in 0xe000 means visualTransformation
            // changed. Either one forces a new value.
            val invalid = (dirty and 0xe) == 4 || (dirty and 0xe000) == 16384
            // rememberedValue reads this group's next slot. On first composition it returns
            // emptySlot, which forces the value to be built.
            var fieldValue = impl.rememberedValue()
            // recreate the displayed value when the text or transformation changes
            if (invalid || fieldValue === SlotTableDefaults.emptySlot) {
                val annotated = AnnotatedText(text)
                // checked cast; other transformation types fail here
                visualTransformation as NoVisualTransform
                val zero = TextRanges.zero
                // The selection starts as the zero range.
                fieldValue = FieldValue(annotated, zero)
                // The new value replaces the remembered one, so later passes with unchanged text
                // reuse it.
                impl.updateRememberedValue(fieldValue)
            }
            // The text is read back from the remembered value. Since a text change rebuilds that
            // value, it matches text whenever the text slot reported a change.
            val displayText = (fieldValue as FieldValue).annotated.text
            // A new TextFieldType is created on every pass through the body.
            val options = TextFieldType()
            val labelContent: ComposableContent?
            if (label == null) {
                // A null label takes an empty group, so the label path's slots do not shift when
                // the label appears or disappears.
                impl.startReplaceGroup(1927058812)
                impl.endGroup(false)
                labelContent = null
            } else {
                impl.startReplaceGroup(1927058813)
                // The key and the composer tie the wrapper to this group, and the label is wrapped
                // in a WrappedContentLambda.
                labelContent = ComposableLambdas.remember(-1459717586, WrappedContentLambda(0, label), impl)
                impl.endGroup(false)
            }
            val shifted = dirty shr 9
            // Examples of the repacking: placeholder's 0xe000000 shifted right by 9 lands in
            // 0x70000. trailingContent's 0xe in dirty2 shifted left by 21 lands in 0x1c00000. In
            // the second word, interactionSource's 0x70000 shifted right by 3 becomes 0xe000, and
            // colors' 0xe000 shifted left by 6 becomes 0x380000.
            val shifted2 = dirty2 shl 21
            // The flags are repacked into the callee's parameter order. The constants 6 and
            // 0xc00000 mark slots the callee need not compare.
            DecoratedField.render(
                displayText,
                innerField,
                options,
                labelContent,
                placeholder,
                leadingContent,
                trailingContent,
                singleLine,
                enabled,
                interactionSource,
                shape1,
                colors,
                container,
                impl,
                ((dirty shl 3) and 0x380) or 6 or (0x70000 and shifted) or (shifted and 0x380000) or
                    (shifted2 and 0x1c00000) or (shifted2 and 0xe000000) or (shifted2 and 0x70000000),
                ((dirty shr 3) and 0xe000) or
                    (((dirty2 shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or (shifted and 0x1c00)) or
                    ((dirty2 shl 6) and 0x380000) or 0xc00000,
            )
        } else {
            impl.skipToGroupEnd()
            // Skipping leaves the shape as the caller passed it, since no defaults were resolved
            // on this pass.
            shape1 = shape
        }
        // The restart lambda captures shape1, so it carries the shape that was actually used.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The original changed flags go with the arguments, so the restarted call rebuilds its
            // dirty bits in the same way.
            scope.updateScope = FieldRecomposeLambda(
                this,
                text,
                innerField,
                enabled,
                singleLine,
                visualTransformation,
                interactionSource,
                label,
                placeholder,
                leadingContent,
                trailingContent,
                colors,
                shape1,
                container,
                changed,
            )
        }
    }
}
