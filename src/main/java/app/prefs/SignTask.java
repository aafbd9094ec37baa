/*
 * Packs a content provider, two flags, two factory functions and two bindings into one
 * two-argument function that can be handed on and run later. Each invoke forwards every stored
 * value, together with the context it receives, to SetUtils.registerAll and then returns
 * UnitResult.INSTANCE.
 */
package app.prefs;

import app.holder.ComposerUtils;

import app.holder.CompositionContext;

import functions.Function0;

import functions.Function2;

import velteno.SetUtils;

import velteno.UnitResult;

import nUl.Binding;

import content.ContentProvider;

public final class SignTask implements Function2 {
    public final ContentProvider modifier;
    public final boolean debug;
    public final Function0 requestFactory;
    public final Function0 responseFactory;
    public final Binding executor;
    public final Binding signer;
    public final boolean verbose;

    /**
     * The first flag is stored as verbose and the second as debug, and registerAll receives them
     * in that same order; the trailing int is not stored.
     */
    public SignTask(ContentProvider contentProvider, boolean z, boolean z2, Function0 function0, Function0 function02, Binding binding, Binding binding2, int i) {
        this.modifier = contentProvider;
        this.verbose = z;
        this.debug = z2;
        this.requestFactory = function0;
        this.responseFactory = function02;
        this.executor = binding;
        this.signer = binding2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CompositionContext and the second a non-null Integer, or
        // the cast or unboxing fails; the Integer's value is not used.
        CompositionContext compositionContext = (CompositionContext) obj;
        ((Integer) obj2).intValue();
        // The flags passed along come from a fixed constant through ComposerUtils.changedFlags,
        // not from the integer argument.
        SetUtils.registerAll(this.modifier, this.verbose, this.debug, this.requestFactory, this.responseFactory, this.executor, this.signer, compositionContext, ComposerUtils.changedFlags(14155777));
        return UnitResult.INSTANCE;
    }
}
