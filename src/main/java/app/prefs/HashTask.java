package app.prefs;

import app.compose.LongSixTuple;

import app.holder.ComposerHelper;

import app.holder.CompositionContext;

import app.holder.ContentHolder;

import functions.Function0;

import functions.Function2;

import velteno.SetUtils;

import velteno.UnitResult;

import nUl.Binding;

import interactionsource.ModifierScope;

import app.spacing.LayoutScope;

import content.ContentProvider;

/**
 * Forwards its eight fields and the composition context to SetUtils.registerAllWithFinally.
 */
public final class HashTask implements Function2 {
    public final ContentHolder store;
    public final Binding executor;
    public final Function0 requestFactory;
    public final ContentProvider scope;
    public final boolean verbose;
    public final LongSixTuple config;
    public final LayoutScope signer;
    public final ModifierScope logger;

    public HashTask(ContentHolder contentHolder, Binding binding, Function0 function0, ContentProvider contentProvider, boolean z, LongSixTuple longSixTuple, LayoutScope layoutScope, ModifierScope modifierScope, int i) {
        this.store = contentHolder;
        this.executor = binding;
        this.requestFactory = function0;
        this.scope = contentProvider;
        this.verbose = z;
        this.config = longSixTuple;
        this.signer = layoutScope;
        this.logger = modifierScope;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException, and a null second argument throws
        // NullPointerException.
        CompositionContext compositionContext = (CompositionContext) obj;
        ((Integer) obj2).intValue();
        // Fields go in constructor order, followed by the context and the key from
        // ComposerHelper.updateChangedFlags(49).
        SetUtils.registerAllWithFinally(this.store, this.executor, this.requestFactory, this.scope, this.verbose, this.config, this.signer, this.logger, compositionContext, ComposerHelper.updateChangedFlags(49));
        // Always returns UnitResult.INSTANCE.
        return UnitResult.INSTANCE;
    }
}
