/*
 * Holds twelve suspend lambda bodies in one class, and caseId picks which body runs. invoke calls
 * create to make a fresh instance that copies the captured fields and gets the new continuation,
 * then runs that instance's invokeSuspend from label 0. Each body is a state machine. Before each
 * suspending call it sets label; if the call returns COROUTINE_SUSPENDED, the body returns it, and
 * the next resume re-enters at that label with the call's result. The fields target, source, owner
 * and action first hold captured values, and target, source and owner are then reused to keep
 * locals across suspension points. The bodies cover a scroll capture request, a Room transaction,
 * text classifier reuse under a mutex, an animation, a trimmed-text save, a mutex-guarded scope, a
 * lifecycle wait, a channel worker loop, session replacement, and shared-flow starting.
 */
package app.coroutines

import classifierblock.ClassifierTimeoutBlock
import capture.ComposeScrollCaptureCallback
import effects.EffectScope
import uiunit.IntRect
import transactionblock.TransactionBlock
import Lpt5.RoomDatabaseKt
import Lpt5.TransactionElement
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.lifecycle.Lifecycle
import androidx.room.RoomDatabase
import aux.TextClassifierHolder
import app.holder.ContentHolder
import app.holder.TextClassifierBlock
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import lifecyclewait.WhenStateAtLeastLambda
import lifecyclewait.AwaitedLifecycleState
import gesturecoroutines.WorkerThread
import gesturecoroutines.WorkItem
import gesturecoroutines.ChannelWorker
import coroutinemutex.MutexSession
import runtime.Dispatcher
import coroutinebuilders.Timeouts
import concurrency.Scope
import coroutinebuilders.Builders
import action.ShowErrorCoroutine
import action.SignViewModel
import storage.LocalSourceTransaction
import app.coroutineflow.ReplaySharedFlow
import app.coroutineflow.SharingHelpers
import app.coroutineflow.SharingStarted
import volatile_.instanceof__2
import coroutinecontexts.Dispatchers
import coroutinecontexts.ThreadLocalElement

// Several suspend lambdas share this class; caseId picks the body that runs.
class SuspendLambdaGroup : app.lambda.ArityLambda, functions.Function2<Any?, Any?, Any?> {

    // Resume point inside the selected body.
    var label = 0
    /**
     * Fixed for the life of the instance. create copies it into every new instance, so a lambda
     * never switches body.
     */
    val caseId: Int

    // Captured values and values kept across suspension points.
    var target: Any? = null
    /**
     * Assigned only in the constructors and never changed while a body runs. For case 7 it holds
     * the ChannelWorker; for the other cases it holds a captured block, consumer, holder or value.
     */
    val action: Any?
    var source: Any? = null
    /**
     * For cases 1, 4, 6, 8, 9 and 11, create sets this to the first argument passed to invoke.
     * Several bodies then overwrite it to keep a mutex, continuation or session across a
     * suspension.
     */
    var owner: Any? = null

    /**
     * Used by cases 0, 3 and 10, where all four captures are fixed up front and the value passed
     * to invoke is not kept.
     */
    constructor(
        owner: Any?,
        source: Any?,
        target: Any?,
        action: Any?,
        completion: coroutines.Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.owner = owner
        this.source = source
        this.target = target
        this.action = action
    }

    /**
     * owner starts null here. create fills it from the invoke argument afterwards, and case 10
     * builds a case 9 instance directly through this form.
     */
    constructor(
        source: Any?,
        target: Any?,
        action: Any?,
        completion: coroutines.Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.source = source
        this.target = target
        this.action = action
    }

    /**
     * Used by cases 2 and 5. Only target and action are captured, so source and owner stay free to
     * hold the mutex and helper across suspensions.
     */
    constructor(
        target: Any?,
        action: functions.Function2<Any?, Any?, Any?>?,
        completion: coroutines.Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.target = target
        this.action = action
    }

    /**
     * Only case 7 uses this form. The worker goes into action, and target is filled in by
     * create.
     */
    constructor(worker: ChannelWorker?, completion: coroutines.Continuation<Any?>?) : super(2, completion) {
        this.caseId = 7
        this.action = worker
    }

    /**
     * Every instance made here starts at label 0 with the same caseId. Where value is kept depends
     * on the case: cases 1, 4, 6, 8, 9 and 11 put it in owner, case 7 puts it in target, and cases
     * 0, 2, 3, 5 and 10 drop it. For example, a case 4 lambda invoked with s becomes a new
     * instance whose owner is s.
     */
    override fun create(completion: coroutines.Continuation<Any?>?, value: Any?): coroutines.Continuation<Any?> {
        return when (caseId) {
            0 -> SuspendLambdaGroup(owner, source, target, action, completion, 0)
            1 -> SuspendLambdaGroup(source, target, action, completion, 1).also { it.owner = value }
            // The third constructor takes action only as a Function2, so the cast must succeed
            // here, or the copy fails with a ClassCastException.
            2 -> SuspendLambdaGroup(target, action as functions.Function2<Any?, Any?, Any?>, completion, 2)
            3 -> SuspendLambdaGroup(owner, source, target, action, completion, 3)
            4 -> SuspendLambdaGroup(source, target, action, completion, 4).also { it.owner = value }
            5 -> SuspendLambdaGroup(target, action as functions.Function2<Any?, Any?, Any?>, completion, 5)
            6 -> SuspendLambdaGroup(source, target, action, completion, 6).also { it.owner = value }
            // In case 7 the worker is carried over and value becomes the Scope that the loop
            // checks for activity.
            7 -> SuspendLambdaGroup(action as ChannelWorker, completion).also { it.target = value }
            8 -> SuspendLambdaGroup(source, target, action, completion, 8).also { it.owner = value }
            9 -> SuspendLambdaGroup(source, target, action, completion, 9).also { it.owner = value }
            10 -> SuspendLambdaGroup(owner, source, target, action, completion, 10)
            else -> SuspendLambdaGroup(source, target, action, completion, 11).also { it.owner = value }
        }
    }

    /**
     * p1 is the lambda argument and p2 its continuation. For caseId 0 to 10 the body's return
     * value is passed back, which is either a result or COROUTINE_SUSPENDED. For any other caseId
     * the body's return is discarded and COROUTINE_SUSPENDED is returned regardless.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation or null, or this cast throws.
        val lambda = create(p2 as coroutines.Continuation<Any?>?, p1) as SuspendLambdaGroup
        if (caseId in 0..10) {
            return lambda.invokeSuspend(velteno.UnitResult.INSTANCE)
        }
        lambda.invokeSuspend(velteno.UnitResult.INSTANCE)
        return intrinsics.CoroutineMarkers.COROUTINE_SUSPENDED
    }

    /**
     * Every case follows one pattern. At label 0, throwOnFailure runs on the incoming result
     * before any work. Resumes land on the label stored before the suspending call. A label with
     * no branch reports an illegal state and returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity (===), because a suspending call signals suspension by returning
        // this marker object.
        val suspended = intrinsics.CoroutineMarkers.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val captured: Any?
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        // target must be a Rect, whose edges are copied in order; for example,
                        // Rect(0, 10, 100, 200) becomes IntRect(0, 10, 100, 200).
                        val rect = target as Rect
                        val area = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                        // label is set before the call so that a suspended request resumes in
                        // branch 1 with the captured IntRect as result.
                        label = 1
                        captured = ComposeScrollCaptureCallback.onScrollCaptureImageRequest(owner as ComposeScrollCaptureCallback, source as ScrollCaptureSession, area, this)
                        if (captured === suspended) return suspended
                    }
                    1 -> {
                        core.ResultUtils.throwOnFailure(result)
                        captured = result
                    }
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (action as Consumer<Any?>).accept(uigraphics.GraphicsHelpers.toAndroidRect(captured as IntRect))
                // The consumer in action receives the IntRect converted back to an android Rect
                // before the body completes with Unit.
                return velteno.UnitResult.INSTANCE
            }
            1 -> {
                val continuation: coroutines.Continuation<Any?>
                val value: Any?
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        // The owner scope's context must contain a Dispatcher; if it does not, get
                        // yields null and this cast throws.
                        val dispatcher = (owner as Scope).coroutineContext
                            .get(Dispatcher.Key) as Dispatcher
                        val database = source as RoomDatabase
                        val transactionElement = TransactionElement(dispatcher)
                        val context = coroutines.ContextSupport.plus(dispatcher, transactionElement)
                        val threadLocal = database.suspendingTransactionId
                        // The transaction context merges the dispatcher context with the
                        // database's value from suspendingTransactionId, which is passed in through ThreadLocalElement.
                        val transactionContext = context.plus(ThreadLocalElement(context, threadLocal))
                        // target holds the continuation waiting for the transaction. It goes into
                        // owner because the scope is no longer needed after this step, and branch
                        // 1 reads it back from owner.
                        continuation = target as coroutines.Continuation<Any?>
                        val block = action as TransactionBlock
                        owner = continuation
                        label = 1
                        // The TransactionBlock in action runs under the merged transaction
                        // context, and its result arrives in value directly or through branch 1.
                        value = Builders.withContext(transactionContext, block, this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        continuation = owner as coroutines.Continuation<Any?>
                        core.ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The block's result goes to the waiting continuation; this lambda itself finishes
                // with Unit.
                continuation.resumeWith(value)
                return velteno.UnitResult.INSTANCE
            }
            2 -> {
                // Across suspensions, owner keeps the helper's mutex and source keeps the helper,
                // while target and action stay as captured.
                val mutex: coroutinemutex.MutexImpl
                var helper: TextClassifierHolder? = null
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        helper = target as TextClassifierHolder
                        val lock = helper.mutex
                        mutex = lock
                        owner = mutex
                        source = helper
                        label = 1
                        // If the lock is not free, the body suspends and resumes in branch 1,
                        // which restores helper and mutex from source and owner.
                        if (lock.lock(this) === suspended) return suspended
                    }
                    1 -> {
                        helper = source as TextClassifierHolder
                        mutex = owner as coroutinemutex.MutexImpl
                        core.ResultUtils.throwOnFailure(result)
                    }
                    // On a resume after the classifier-creating timeout, helper stays null, which
                    // tells the try block below to take result as the new classifier.
                    2 -> mutex = owner as coroutinemutex.MutexImpl
                    // The final timed block's result becomes this lambda's result without further
                    // work.
                    3 -> {
                        core.ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val classifier: TextClassifier? = try {
                    // helper is null only after a label 2 resume, because only that branch leaves
                    // it unassigned.
                    if (helper == null) {
                        // resumed after waiting for a new classifier
                        core.ResultUtils.throwOnFailure(result)
                        result as TextClassifier?
                    } else {
                        val cached = helper.classifier
                        // A cached classifier is reused only when it is non-null and not
                        // destroyed. Otherwise TextClassifierBlock runs under withTimeout(300L)
                        // while the mutex is still held.
                        if (cached != null && !cached.isDestroyed) {
                            cached
                        } else {
                            val create = TextClassifierBlock(helper, null)
                            owner = mutex
                            // source is cleared so the label 2 resume leaves helper null and takes
                            // the timed result.
                            source = null
                            label = 2
                            val created = Timeouts.withTimeout(300L, create, this)
                            if (created === suspended) return suspended
                            created as TextClassifier?
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure in lookup or creation releases the mutex before rethrowing, so
                    // the lock is never left held by a failed attempt.
                    mutex.unlock(null)
                    throw e
                }
                // The mutex is released before the timed action block, so action runs outside the
                // lock.
                mutex.unlock(null)
                // The final step runs ClassifierTimeoutBlock, built from the classifier and
                // action, under withTimeout(200L), and returns its result, which may be
                // COROUTINE_SUSPENDED, in which case the body resumes at label 3.
                val block = ClassifierTimeoutBlock(classifier, action as functions.Function2<Any?, Any?, Any?>, null, 14)
                owner = null
                source = null
                label = 3
                return Timeouts.withTimeout(200L, block, this)
            }
            3 -> {
                // owner holds the target value and source holds the Animatable. This body never
                // overwrites either, so they are read afresh on every entry.
                val targetValue = owner
                val animatable = source as animatables.Animatable
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        // If the animatable already holds the target value, the body returns Unit
                        // at once; nothing animates and the listener is not called.
                        if (targetValue == animatable.state.value) {
                            return velteno.UnitResult.INSTANCE
                        }
                        // The animation spec comes from the ContentHolder in target and may be
                        // null.
                        val spec = target as ContentHolder
                        animatables.const__2.assert__3
                        val specValue = spec.value as animatables.AnimationSpec?
                        label = 1
                        // animateTo suspends until the animation ends, and the body then resumes
                        // in branch 1.
                        if (animatables.Animatable.animateTo(animatable, targetValue, specValue, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> core.ResultUtils.throwOnFailure(result)
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The listener in the action ContentHolder may be null, in which case the current
                // value is not delivered.
                val listenerHolder = action as ContentHolder
                animatables.const__2.assert__3
                val listener = listenerHolder.value as functions.Function1<Any?, Any?>?
                listener?.invoke(animatable.currentValue())
                return velteno.UnitResult.INSTANCE
            }
            4 -> {
                // source is the view model, target holds the first string and action the second,
                // which is trimmed before saving.
                val viewModel = source as SignViewModel
                val outcome: Any? = when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        // The second string must be non-null. The !! below then throws a
                        // NullPointerException inside the try, which becomes a Failure and is
                        // reported through the view model rather than thrown.
                        val first = target as String?
                        val second = action as String?
                        try {
                            val repository = viewModel.repository
                            // Surrounding whitespace is removed; for example, "  abc " becomes
                            // "abc".
                            val trimmed = second!!.trim().toString()
                            owner = null
                            label = 1
                            val localSource = repository.localSource
                            // The save runs as a Room transaction on the local source's database,
                            // using LocalSourceTransaction with the first string and the trimmed
                            // second one.
                            val saved = RoomDatabaseKt.withTransaction(
                                localSource.database,
                                LocalSourceTransaction(localSource, first, trimmed, null, 1),
                                this
                            )
                            if (saved === suspended) return suspended
                            velteno.UnitResult.INSTANCE
                        } catch (e: Throwable) {
                            core.Failure(e)
                        }
                    }
                    1 -> try {
                        core.ResultUtils.throwOnFailure(result)
                        velteno.UnitResult.INSTANCE
                    } catch (e: Throwable) {
                        core.Failure(e)
                    }
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // exceptionOrNull is null for the Unit outcome, so the error intent is sent only
                // when the save failed.
                val error = core.ResultAccess.exceptionOrNull(outcome)
                if (error != null) {
                    viewModel.intent(true, ShowErrorCoroutine(viewModel, error, null, 2))
                }
                return velteno.UnitResult.INSTANCE
            }
            5 -> {
                // The lock is held from acquisition until the coroutineScope finishes, whether it
                // returns, suspends and resumes, or fails.
                val mutex: coroutinemutex.MutexImpl
                when (label) {
                    0, 1 -> {
                        val block: functions.Function2<Any?, Any?, Any?>
                        if (label == 0) {
                            core.ResultUtils.throwOnFailure(result)
                            val lock = target as coroutinemutex.TargetMutex
                            block = action as functions.Function2<Any?, Any?, Any?>
                            owner = lock
                            source = block
                            label = 1
                            // While waiting for the lock, owner keeps the mutex and source keeps
                            // the block, and branch 1 restores both.
                            if (lock.lock(this) === suspended) return suspended
                            mutex = lock
                        } else {
                            block = source as functions.Function2<Any?, Any?, Any?>
                            mutex = owner as coroutinemutex.MutexImpl
                            core.ResultUtils.throwOnFailure(result)
                        }
                        val scoped = try {
                            val scope = scopeblock.CoroutineScopeBlock(block, null, 4)
                            // Only the mutex is needed after the scope, so source is cleared and
                            // owner keeps the lock for label 2.
                            owner = mutex
                            source = null
                            label = 2
                            Builders.coroutineScope(scope, this)
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        // On suspension the lock stays held until the label 2 resume.
                        if (scoped === suspended) return suspended
                    }
                    2 -> {
                        mutex = owner as coroutinemutex.MutexImpl
                        // A failure delivered on resume also unlocks before it is rethrown.
                        try {
                            core.ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                    }
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // This is the release for the success path, reached when the scope either returned
                // at once or resumed without failure.
                mutex.unlock(null)
                return velteno.UnitResult.INSTANCE
            }
            6 -> {
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        // owner is the scope passed to invoke, source the Lifecycle, target the
                        // awaited state and action the block.
                        val scope = owner as Scope
                        coroutinebuilders.Dispatchers.INSTANCE
                        // The wait and the block run under Dispatchers.Main.immediate, through a
                        // WhenStateAtLeastLambda built from all four values.
                        val dispatcher = Dispatchers.Main.immediate
                        val block = WhenStateAtLeastLambda(source as Lifecycle, target as AwaitedLifecycleState, scope, action as functions.Function2<Any?, Any?, Any?>, null)
                        label = 1
                        // After the resume, only a failure check happens; the block's result is
                        // discarded and Unit is returned.
                        if (Builders.withContext(dispatcher, block, this) === suspended) return suspended
                    }
                    1 -> core.ResultUtils.throwOnFailure(result)
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return velteno.UnitResult.INSTANCE
            }
            7 -> {
                // action is always the worker. The scope arrives through target, set by create
                // from the invoke argument.
                val worker = action as ChannelWorker
                val scope: Scope
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        // A fresh start keeps nothing else, so control goes straight to the
                        // receive loop.
                        scope = target as Scope
                    }
                    1 -> {
                        // This resume follows a receive: source and owner hold the thread and
                        // worker read before it, and result holds the received item.
                        val thread = source as WorkerThread?
                        val pendingWorker = owner as ChannelWorker?
                        scope = target as Scope
                        try {
                            core.ResultUtils.throwOnFailure(result)
                            val item = result as WorkItem?
                            target = scope
                            owner = null
                            source = null
                            label = 2
                            // The pending item is handled before the loop resumes. If handle
                            // suspends, the body continues at label 2.
                            if (ChannelWorker.handle(pendingWorker, thread, item, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            // loop on the worker is reset to null on every exit, whether
                            // normal or failing, including failures raised while resuming at
                            // labels 1 and 2.
                            worker.loop = null
                            throw e
                        }
                    }
                    2 -> {
                        // handle has finished, so the loop restarts by checking the scope again.
                        scope = target as Scope
                        try {
                            core.ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            worker.loop = null
                            throw e
                        }
                    }
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // handle received items until the scope is no longer active
                    while (Builders.isActive(scope.coroutineContext)) {
                        // thread and channel are read from the worker on each pass, so each
                        // receive and handle uses the values current at that moment.
                        val thread = worker.thread
                        val channel = worker.channel
                        target = scope
                        owner = worker
                        source = thread
                        // scope, worker and thread are saved before the receive so branch 1 can
                        // restore them after suspension.
                        label = 1
                        val received = channelreceive.ChannelReceive.receive(channel, this)
                        if (received === suspended) return suspended
                        val item = received as WorkItem?
                        target = scope
                        owner = null
                        source = null
                        label = 2
                        // When handle completes without suspending, the loop continues within this
                        // same call.
                        if (ChannelWorker.handle(worker, thread, item, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    worker.loop = null
                    throw e
                }
                worker.loop = null
                // Reached once scope is no longer active. The worker's loop is cleared here
                // as well as on failure.
                return velteno.UnitResult.INSTANCE
            }
            8 -> {
                // target holds an AtomicReference that stores the current session. Each new
                // invocation replaces it and cancels the previous one.
                val holder = target as AtomicReference<Any?>
                // This is computed before the label is changed below, and it is true only when
                // resuming after the block itself.
                val resumedAfterBlock = label == 2
                val session: MutexSession
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        val scope = owner as Scope
                        // The session pairs the scope's job with the value that the source
                        // function produces for that scope.
                        session = MutexSession(
                            Builders.jobOf(scope.coroutineContext),
                            (source as functions.Function1<Any?, Any?>).invoke(scope)
                        )
                        // getAndSet publishes the new session and returns the one it displaced in
                        // a single atomic step.
                        val previous = holder.getAndSet(session) as MutexSession?
                        if (previous != null) {
                            // cancel the previous session and wait for it to finish
                            val job = previous.job
                            owner = session
                            label = 1
                            job.cancelJob(null)
                            // owner keeps the new session so that the resume after the join, in
                            // branch 1, can continue with it.
                            if (job.joinJob(this) === suspended) return suspended
                        }
                    }
                    1 -> {
                        session = owner as MutexSession
                        core.ResultUtils.throwOnFailure(result)
                    }
                    // This resume follows the block, so result carries the block's outcome, which
                    // the try below rethrows or returns.
                    2 -> session = owner as MutexSession
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = try {
                    if (resumedAfterBlock) {
                        core.ResultUtils.throwOnFailure(result)
                        result
                    } else {
                        val block = action as functions.Function2<Any?, Any?, Any?>
                        owner = session
                        label = 2
                        // The block receives the session's value, and owner holds the session
                        // while the block is suspended.
                        val invoked = block.invoke(session.value, this)
                        if (invoked === suspended) return suspended
                        invoked
                    }
                } catch (e: Throwable) {
                    // The holder is cleared only while it still refers to this session. For
                    // example, if A stored sA and B then stored sB, A's failure sees sB, the loop
                    // exits, and B's session stays.
                    while (!holder.compareAndSet(session, null) && holder.get() === session) {
                    }
                    throw e
                }
                while (!holder.compareAndSet(session, null) && holder.get() === session) {
                }
                // The block's result becomes this lambda's result, after the holder is cleared by
                // the same rule used on failure.
                return outcome
            }
            9 -> {
                // target is the shared flow, owner the command passed to invoke, source the
                // upstream and action the value used for a reset.
                val shared = target as ReplaySharedFlow
                val command = owner as flowsharing.SharingCommand?
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        val ordinal = command!!.ordinal
                        // Ordinal 0 collects upstream into shared and ordinal 1 does nothing.
                        // Ordinal 2 resets shared with action. Any other ordinal calls Checks.fail
                        // and returns null.
                        if (ordinal == 0) {
                            // Collection emits upstream values into shared and resumes at label 1
                            // when it suspends.
                            val upstream = source as flowsharing.BundledFlow
                            owner = null
                            label = 1
                            if (upstream.collect(shared, this) === suspended) return suspended
                        } else if (ordinal != 1) {
                            if (ordinal != 2) {
                                core.Checks.fail()
                                return null
                            }
                            // Without an initial value, a reset is rejected with
                            // UnsupportedOperationException; otherwise action is emitted through
                            // tryEmit.
                            if (action === SharingHelpers.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            shared.tryEmit(action)
                        }
                    }
                    1 -> core.ResultUtils.throwOnFailure(result)
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return velteno.UnitResult.INSTANCE
            }
            10 -> {
                // These captures come from the first constructor, so the invoke argument plays no
                // part in this body.
                val upstream = source as flowsharing.BundledFlow
                val started = owner as SharingStarted
                val shared = target as ReplaySharedFlow
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        // If started is Eagerly, upstream is collected at once. If it is Lazily,
                        // collection waits for the predicate on subscriptions first. Any other
                        // value is driven by the commands it derives from subscriptions.
                        if (started === SharingStarted.Eagerly) {
                            label = 1
                            if (upstream.collect(shared, this) === suspended) return suspended
                            return velteno.UnitResult.INSTANCE
                        }
                        if (started !== SharingStarted.Lazily) {
                            // distinctUntilChanged drops repeated adjacent commands; for example,
                            // commands A, A, B pass as A, B.
                            val commands = SharingHelpers.distinctUntilChanged(started.command(shared.subscriptionCountFlow()))
                            // Each distinct command is handled by a case 9 instance that shares
                            // upstream, shared and action. It gets its continuation when it is
                            // invoked.
                            val onCommand = SuspendLambdaGroup(upstream, shared, action, null, 9)
                            label = 4
                            flowsharing.import__2.assert__3
                            val transform = flowsharing.MapLatestTransform(onCommand, null)
                            // The command flow is transformed, buffered with a capacity of 0 and
                            // collected. This body returns Unit when collection ends, or at label
                            // 4 after a suspension.
                            val collected = SharingHelpers.buffer(
                                flowinternal.ChannelFlowTransformLatest(transform, commands, coroutines.EmptyContext.INSTANCE, -2, 1),
                                0
                            ).collect(flowinternal.NopCollector.INSTANCE, this)
                            if (collected === suspended) return suspended
                            return velteno.UnitResult.INSTANCE
                        }
                        val subscriptions = shared.subscriptionCountFlow()
                        val predicate = flowsharing.FirstSubscriberPredicate(2, null)
                        label = 2
                        // The body waits until the subscription count satisfies
                        // FirstSubscriberPredicate, then falls through to collect with label 3.
                        if (SharingHelpers.first(subscriptions, predicate, this) === suspended) return suspended
                    }
                    1 -> {
                        core.ResultUtils.throwOnFailure(result)
                        return velteno.UnitResult.INSTANCE
                    }
                    // The predicate was met while suspended, so control goes on to collect
                    // upstream.
                    2 -> core.ResultUtils.throwOnFailure(result)
                    3, 4 -> {
                        core.ResultUtils.throwOnFailure(result)
                        return velteno.UnitResult.INSTANCE
                    }
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The Lazily path collects under label 3 and the Eagerly path under label 1; both
                // return Unit on resume.
                label = 3
                if (upstream.collect(shared, this) === suspended) return suspended
                return velteno.UnitResult.INSTANCE
            }
            else -> {
                when (label) {
                    0 -> {
                        core.ResultUtils.throwOnFailure(result)
                        // owner is the EffectScope passed to invoke. source, target and action go
                        // into the CoroutineScopeLambda together with that scope.
                        val scope = owner as EffectScope
                        val block = scopelambdas.CoroutineScopeLambda(
                            scope,
                            source as functions.Function1<Any?, Any?>,
                            target as volatile_.break__2,
                            action as instanceof__2,
                            null,
                            6
                        )
                        label = 1
                        // The scope's result is not used; a resume at label 1 only checks for
                        // failure.
                        if (Builders.coroutineScope(block, this) === suspended) return suspended
                    }
                    1 -> core.ResultUtils.throwOnFailure(result)
                    else -> {
                        errors.Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After the block completes, nothingReturned is called and null is returned.
                velteno.ThrowHelpers.nothingReturned()
                return null
            }
        }
    }
}
