/*
 * Captures the arguments of one of two composable calls so they can be run later as a two-argument
 * function that takes a composer and an Integer. Each constructor fixes the ordinal. invoke
 * switches on the ordinal and casts the shared untyped fields back to the types that constructor
 * took. It then forwards them, together with the stored flag and modifier and flags derived from
 * changed.
 */
package app.compose;

import app.draw.Stroke;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import app.callbacks.Callback0;
import app.callbacks.Callbacks;

import velteno.UnitResult;

import app.provider.MaterialComposables;

import app.owner.ToggleableState;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import app.holder.ComposeKey;

import content.ContentProvider;

public final class ElementDispatcher implements Function2 {
    /**
     * Set only by the constructors: the String constructor sets 1 and the ToggleableState
     * constructor sets 0. invoke sends 0 to applyToggle and any other value to Callbacks.render.
     */
    public final int ordinal;
    public final Object subject;
    public final boolean flag;
    /**
     * Holds a Callback0 or a ComposeKey depending on which constructor ran, so its real type
     * follows from the ordinal.
     */
    public final Object callback;
    public final ContentProvider modifier;
    public final Object first;
    public final Object second;
    public final int changed;

    public ElementDispatcher(String subject, boolean flag, Callback0 callback, ContentProvider modifier,
            Function3 first, Function0 second, int changed) {
        // Ordinal 1 routes invoke to the default branch, which casts subject back to String, first
        // to Function3 and second to Function0.
        this.ordinal = 1;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int ordinal = this.ordinal;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        Object callback = this.callback;
        Object subject = this.subject;
        switch (ordinal) {
            case 0:
                {
                    ToggleableState owner = (ToggleableState) subject;
                    ComposeKey composeKey = (ComposeKey) callback;
                    Stroke rect = (Stroke) first;
                    Stroke rect2 = (Stroke) second;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    // Bit 0 is set before flagsFor is called: a stored changed of 6 is passed as
                    // 7, and 7 stays 7.
                    int flags = ComposerHelper.flagsFor(changed | 1);
                    MaterialComposables.applyToggle(flag, owner, modifier, composeKey, rect, rect2, composer, flags);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    String text = (String) subject;
                    Callback0 callback0 = (Callback0) callback;
                    Function3 function3 = (Function3) first;
                    Function0 function0 = (Function0) second;
                    CompositionContext composer = (CompositionContext) object;
                    ((Integer) object2).getClass();
                    int flags = ComposerHelper.flagsFor(changed | 1);
                    Callbacks.render(text, flag, callback0, modifier, function3, function0, composer, flags);
                    return UnitResult.INSTANCE;
                }
        }
    }

    /**
     * This constructor sets ordinal 0, which is the applyToggle call with a ToggleableState,
     * ComposeKey and two Rects.
     */
    public ElementDispatcher(boolean flag, ToggleableState subject, ContentProvider modifier, ComposeKey callback,
            Stroke first, Stroke second, int changed) {
        this.ordinal = 0;
        this.flag = flag;
        this.subject = subject;
        this.modifier = modifier;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
