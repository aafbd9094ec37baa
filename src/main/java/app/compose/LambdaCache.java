/*
 * Holds four composable lambdas built once at class load. Each wraps one of the singleton
 * callbacks with a fixed integer key and false as the third argument, so callers can share them
 * instead of allocating new ones.
 */
package app.compose;

import runtime.ComposableLambda;

public final class LambdaCache {
    public static final LambdaCache INSTANCE = new LambdaCache();
    public static final ComposableLambda cachedLambda1 = new ComposableLambda(-39202156, ContentSlotLambda.INSTANCE, false);
    public static final ComposableLambda cachedLambda2 = new ComposableLambda(1582488484, BoundsSlotLambda.INSTANCE, false);
    public static final ComposableLambda cachedLambda3 = new ComposableLambda(414328099, EmptySlotWriter.INSTANCE, false);
    public static final ComposableLambda cachedLambda4 = new ComposableLambda(-1514016380, TextLambda.INSTANCE, false);
}
