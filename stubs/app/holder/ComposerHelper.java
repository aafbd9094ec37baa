// Stand-in for Compose runtime helpers: the current value of a composition local at a node.
package app.holder;

public final class ComposerHelper {
    /** The value that node reads under local; LocalContext gives the node's context. */
    public static Object wrap(runtime.HostApp node, holder.CompositionLocal local) {
        return node.context;
    }

    /** The frame clock of a context: without a renderer, a frame every 16 ms on the main thread. */
    public static FrameClock frameClock(coroutines.CoroutineContext context) {
        // Ignores the context and always returns one shared clock. Compose's monotonicFrameClock
        // reads the clock from the context and throws when the context holds none.
        return FrameClock.INSTANCE;
    }

    public static final class FrameClock {
        static final FrameClock INSTANCE = new FrameClock();

        /** Suspends until the next frame, then resumes with what onFrame gives for its time. */
        public Object awaitFrame(coroutines.Continuation<Object> continuation, kotlin.jvm.functions.Function1<Long, ?> onFrame) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                    () -> continuation.resumeWith(onFrame.invoke(android.os.SystemClock.uptimeMillis() * 1_000_000L)), 16);
            return intrinsics.CoroutineMarkers.COROUTINE_SUSPENDED;
        }
    }

    /**
     * The changed flags a restart passes on: in each 3-bit parameter slot, Different becomes Same,
     * Same and Static stay, and the force bit is kept.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~(low | high)) | low | (high >> 1) | ((low << 1) & high);
    }

    /** rememberUpdatedState: a state holding the value this pass gives. */
    public static ContentHolder updatedState(Object value, CompositionContext composer) {
        // Makes a new state on every call and ignores the composer. Compose's rememberUpdatedState
        // keeps one remembered state and sets its value on each pass.
        return new ContentHolder(value);
    }

    /** compositionLocalOf(factory): a local whose default value comes from factory. */
    public static WrappedSourceFactory remember(functions.Function0 factory) {
        return new WrappedSourceFactory(SnapshotMutationPolicy.STRUCTURAL, factory);
    }

    public static int currentHash(ComposerImpl composer) {
        return runtime.RuntimeOps.compositeKeyHash(composer);
    }

    /** Sets a node's property: it goes into the composer's record. */
    public static void applySetter(ComposerImpl composer, Object setter, Object value) {
        runtime.RuntimeOps.updateNode(composer, setter, value);
    }

    /** updateChangedFlags under another name. */
    public static int measureState(int flags) {
        return updateChangedFlags(flags);
    }

    /** updateChangedFlags under its other name. */
    public static int flagsFor(int flags) {
        return measureState(flags);
    }

    /** CompositionLocalProvider of one value: content runs with the value provided. */
    public static void provide(ComposerNode node, functions.Function2 content, CompositionContext composer, int changed) {
        provideAll(new ComposerNode[] {node}, content, composer, changed);
    }

    public static void provideAll(ComposerNode[] nodes, functions.Function2 content, CompositionContext composer, int changed) {
        for (ComposerNode node : nodes) {
            ((ComposerImpl) composer).provide(node.local, node.value);
        }
        content.invoke(composer, changed >> 3 & 14);
    }

    /** mutableStateOf: a new state holding value. */
    public static ContentHolder stateOf(Object value) {
        return new ContentHolder(value);
    }

    /** LaunchedEffect(key1, key2, block): a plain stand-in records the effect and its keys among the pass's nodes. */
    public static void launchEffect(Object key1, Object key2, Object block, ComposerImpl composer) {
        // The block is never started here. Compose's LaunchedEffect launches it in a coroutine
        // when it enters the composition, and launches it again when a key changes.
        composer.emit(new ComposerImpl.Node("LaunchedEffect", key1, key2, block));
    }

    /** SideEffect: a stand-in composer applies every pass at once, so the effect runs now. */
    public static void sideEffect(functions.Function0 effect, ComposerImpl composer) {
        effect.invoke();
    }

    /** staticCompositionLocalOf with a default-value factory. */
    public static LocalValue staticLocalOf(functions.Function0 factory) {
        return new LocalValue(factory);
    }

    /** Updater.update/init: an action run on the node being built; it goes into the composer's record. */
    public static void applyUpdate(ComposerImpl composer, Object action) {
        ComposerUtils.applyAction(composer, action);
    }

    /** mutableStateOf: a state holding value. */
    public static ContentHolder remember(Object value) {
        return new ContentHolder(value);
    }

    /** updateChangedFlags under a third name. */
    public static int compoundKeyHash(int flags) {
        return updateChangedFlags(flags);
    }

    /** updateChangedFlags under the name the content-colour restarts use. */
    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** applySetter under the name the cursor handle uses. */
    public static void update(ComposerImpl composer, Object setter, Object value) {
        applySetter(composer, setter, value);
    }

    /** Composer's Updater.init: a setter applied once with no value; it goes into the record. */
    public static void initialize(ComposerImpl composer, Object setter) {
        applySetter(composer, setter, null);
    }
}
