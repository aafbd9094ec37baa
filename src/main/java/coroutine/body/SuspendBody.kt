/*
 * Implements one suspend lambda class that serves many unrelated coroutine bodies, chosen by
 * caseIndex. The bodies include draining a channel, forwarding a flow with an optional context
 * switch, completing a deferred job, syncing table triggers under locks, dispatching intents,
 * sending events, running gesture and drag sessions, queuing bring-into-view requests and running
 * a job between hooks. invoke calls create to build a fresh instance that carries the captured
 * value, the spill slots and the call argument, then runs invokeSuspend on that copy.
 * invokeSuspend is a label-driven state machine: before each call that may suspend, it stores the
 * locals it still needs in the spill slots and sets label, and on resume it continues from that
 * label. Some bodies build further SuspendBody instances: case 10 launches a case 9 body for each
 * intent, and case 18 wraps a case 17 body.
 */
package coroutine.body

import actions.PairAction
import actions.ReadAction
import android.content.Context
import androidx.room.ObservedTableStates
import animation.AnimationStep
import blocks.CollectBlock
import blocks.ReceiveBlock
import callbacks.CompletionCallback
import channels.Cancellable
import channels.ChannelIterator
import channels.ReceiveChannel
import collections.Iterables
import collections.Sets
import collectors.BlockFlowSource
import collectors.ForwardingCollector
import concurrency.Completer
import coroutines.ContextElementOwner
import concurrency.CoroutineBuilders
import concurrency.DeferredJob
import runtime.ErrorHandler as ExceptionHandler
import concurrency.FailedState
import concurrency.JobBase
import concurrency.Joinable
import concurrency.NameElement
import concurrency.Scope
import concurrency.SuspendPoint
import coroutines.ContextSupport
import core.Checks
import core.Failure
import core.ResultAccess
import core.ResultUtils
import velteno.UnitResult
import velteno.KeyValuePair
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.EmptyContext
import drag.Gesture
import drag.GestureBlock
import errors.Errors
import events.Command
import events.Event
import events.EventSink
import flows.CollectorBlock
import flows.Flow
import app.coroutineflow.FlowCollector
import flows.FlowEmitters
import flows.LambdaFlow
import flows.StateFlow
import functions.Function2
import geometry.Rect
import gestures.ActionScope
import gestures.Controller
import gestures.Delta
import gestures.DragTarget
import gestures.PendingRequest
import gestures.Session
import gestures.ViewRequester
import intents.IntentProcessor
import intrinsics.CoroutineMarkers
import Lpt5.Receiver as Connection
import invalidation.ContinuationUtils
import Lpt5.ObserverData
import invalidation.Tracker
import transactor.TransactionMode
import Lpt5.Step
import Lpt5.TriggerBasedInvalidationTracker
import Lpt5.ArrayDispatchCoroutine
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import jobs.HookedJob
import app.lambda.ArityLambda
import lifecycle.LifecycleOwner
import lifecycle.LifecycleState
import lifecycle.RepeatOnLifecycle
import notices.NoticeHost
import producers.ChannelSource
import producers.FlowTransform
import refresh.Refresher
import running.JobRunner
import selectors.SourceSelector
import sources.ForwardBlock
import state.ErrorHandler
import state.Sink
import state.WatchedValue
import container.ContainerSyntax
import streams.Receiver
import streams.Source
import strings.Strings
import targets.TargetItem
import tasks.BoundsProvider
import tasks.SuspendBlock
import tasks.TimedEvent
import text.Message
import action.SignViewModel
import text.PlainText
import text.ResourceText
import vectors.MutableVector
import viewport.BoundsCalculator
import viewport.ViewportNode

// Suspend lambda shared by several call sites: caseIndex picks the body, label holds the
// resume point and the two spill slots keep locals alive across suspensions.
class SuspendBody(
    @JvmField var secondSpill: Any?,
    @JvmField var firstSpill: Any?,
    @JvmField val capturedValue: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine, where 0 means the body has not started. Every case
     * rejects any label it never sets with an illegal-state error and returns null.
     */
    @JvmField var label: Int = 0

    /**
     * Leaves secondSpill null; create fills it afterwards in the cases that pass the invoke
     * argument through it.
     */
    constructor(firstSpill: Any?, capturedValue: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, firstSpill, capturedValue, completion, caseIndex)

    /**
     * Starts with both spill slots empty, so only the captured value and any slot that create sets
     * later are available to the body.
     */
    constructor(capturedValue: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, null, capturedValue, completion, caseIndex)

    /**
     * Builds the instance that invoke actually runs. The captured value is always copied, and the
     * invoke argument lands in a slot that depends on caseIndex. For example, caseIndex 4 puts it
     * in firstSpill, caseIndex 10 in secondSpill, and most other cases put it in secondSpill next
     * to a copied firstSpill. The new instance starts at label 0.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = capturedValue
        when (caseIndex) {
            // Case 0 only needs the channel held in the captured value, so both slots start empty
            // and the argument is ignored.
            0 -> return SuspendBody(captured, completion, 0)
            // These cases copied both slots in when they were constructed and take no argument
            // from invoke, so the argument is dropped.
            1, 6, 12, 13, 18, 21, 23, 26 -> return SuspendBody(secondSpill, firstSpill, captured, completion, caseIndex)
            // These cases keep firstSpill and ignore the argument. Case 24 reads its job from
            // firstSpill, and case 3 reads its table-name array from it.
            3, 24 -> return SuspendBody(firstSpill, captured, completion, caseIndex)
            4 -> {
                val body = SuspendBody(captured, completion, 4)
                // Case 4 reads the connection from firstSpill on its first run.
                body.firstSpill = value
                return body
            }
            10 -> {
                val body = SuspendBody(captured, completion, 10)
                // Case 10 reads its scope from secondSpill on its first run.
                body.secondSpill = value
                return body
            }
            // This is the common shape: firstSpill is carried over and the argument, usually a
            // scope or collector, becomes secondSpill.
            2, 5, 7, 8, 9, 11, 14, 15, 16, 17, 19, 20, 22, 25 -> {
                val body = SuspendBody(firstSpill, captured, completion, caseIndex)
                body.secondSpill = value
                return body
            }
            else -> {
                // Any index not listed above is stored as 27, which invokeSuspend handles in its
                // final else branch.
                val body = SuspendBody(firstSpill, captured, completion, 27)
                body.secondSpill = value
                return body
            }
        }
    }

    /**
     * Runs the body selected by caseIndex from the step named by label. result is the value
     * delivered on resumption, or unit when invoke starts the body. A branch returns
     * COROUTINE_SUSPENDED when a callee suspends; otherwise it returns UnitResult or throws.
     * ResultUtils.throwOnFailure rethrows a failure carried in result before any further work.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val captured = capturedValue
        // Fetched once so that every branch can test callee results against it by identity.
        val suspended: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Case 0 drains the captured channel. For each element it clears the pending refresh
            // flag and calls Refresher.refresh, and when the channel reports no further elements
            // it cancels the channel with a null cause.
            0 -> {
                val channel: Cancellable
                val resumedIterator: ChannelIterator?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resumedIterator = firstSpill as ChannelIterator
                    channel = secondSpill as Cancellable
                } else {
                    // On the first run there is no iterator yet; a null resumedIterator tells the
                    // try block to create one.
                    ResultUtils.throwOnFailure(result)
                    channel = captured as ReceiveChannel
                    resumedIterator = null
                }
                try {
                    val iterator: ChannelIterator
                    var hasNext: Any? = null
                    var hasResult: Boolean
                    // On resume, result holds the Boolean that the suspended hasNext call
                    // produced, so the loop can act on it without asking again.
                    if (resumedIterator != null) {
                        ResultUtils.throwOnFailure(result)
                        iterator = resumedIterator
                        hasNext = result
                        hasResult = true
                    } else {
                        iterator = ChannelIterator(captured as ReceiveChannel)
                        hasResult = false
                    }
                    while (true) {
                        // hasResult means hasNext already holds a Boolean answer; when it is
                        // false, the loop first has to ask the iterator.
                        if (hasResult) {
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            // The element itself is discarded; each element only causes one flag
                            // reset and one refresh.
                            iterator.next()
                            // The flag is cleared before refresh runs, so a request raised during
                            // the refresh sets it again instead of being lost.
                            RefreshState.pending.set(false)
                            Refresher.refresh()
                        }
                        // The channel and iterator are spilled before hasNext so that a resumption
                        // at label 1 can rebuild the loop state.
                        secondSpill = channel
                        firstSpill = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                        hasResult = true
                    }
                } catch (e: Throwable) {
                    // A failing consumer cancels the channel before the failure is rethrown.
                    var cause = e as? CancellationException
                    // A non-cancellation error is wrapped in a CancellationException, with the
                    // original error as its cause, so the channel still gets a cancellation
                    // reason.
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.cancel(cause)
                    throw e
                }
                // Normal exhaustion of the channel cancels it with no cause.
                channel.cancel(null)
                return UnitResult.INSTANCE
            }
            // Case 1 collects the StateFlow from firstSpill into the captured collector. Labels 1
            // and 2 mark the two ways of collecting; both end the body once collection returns.
            1 -> {
                val collector = captured as FlowCollector
                val flow: Flow = firstSpill as StateFlow
                val context = secondSpill as CoroutineContext
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // With an empty context the flow is collected directly through a
                    // ForwardingCollector; any other context runs a CollectBlock inside
                    // withContext.
                    if (context == EmptyContext.INSTANCE) {
                        val forwarding = ForwardingCollector(collector, 0)
                        label = 1
                        if (flow.collect(forwarding, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = CollectBlock(flow, collector, null, 7)
                        label = 2
                        if (CoroutineBuilders.withContext(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 2 runs the captured block in the scope and completes the DeferredJob with the
            // block's value, or with its failure.
            2 -> {
                val job: JobBase
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = secondSpill as DeferredJob
                    // A failure delivered on resume is turned into a Failure value instead of
                    // propagating, so the job still gets completed.
                    outcome = try {
                        ResultUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = secondSpill as Scope
                    job = firstSpill as DeferredJob
                    val block = captured as SuspendBlock
                    outcome = try {
                        // The job overwrites the scope in secondSpill, because after the call only
                        // the job is needed when resuming.
                        secondSpill = job
                        label = 1
                        val value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // exceptionOrNull separates a Failure from a plain value, which decides how the
                // job is completed.
                val error = ResultAccess.exceptionOrNull(outcome)
                if (error == null) {
                    job.completeWith(outcome)
                } else {
                    // Failures reach the job wrapped in FailedState with a false flag; plain
                    // values are passed to completeWith unchanged.
                    job.completeWith(FailedState(error, false))
                }
                return UnitResult.INSTANCE
            }
            // Case 3 emits the set of table names through the tracker's notifier, then takes a
            // snapshot of the registered observers under the registry lock.
            3 -> {
                val tracker = captured as Tracker
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val tableNames = firstSpill as Array<String>
                    // The array is copied into a set, so duplicate names collapse. For example,
                    // ["a", "b", "a"] becomes a set of two names.
                    val names = Sets.of(Arrays.copyOf(tableNames, tableNames.size))
                    val notifier = tracker.notifier
                    // The set is spilled before the emit call that may suspend.
                    secondSpill = names
                    label = 1
                    if (notifier.emit(names, this) === suspended) {
                        return suspended
                    }
                }
                val registry = tracker.registry
                val lock = registry.lock
                // The lock is held only while the observer values are copied; the loop below walks
                // the copy without holding the lock.
                lock.lock()
                val snapshot = try {
                    Iterables.toList(registry.observers.values)
                } finally {
                    lock.unlock()
                }
                for (entry in snapshot as Iterable<*>) {
                    // Each snapshot entry must carry a non-null observer; a null one throws
                    // NullPointerException and ends the body.
                    Objects.requireNonNull((entry as ObserverData).observer)
                }
                return UnitResult.INSTANCE
            }
            // Case 4 syncs table triggers. If the connection's isEmpty call yields true, it
            // returns at once. Otherwise, under the sync lock, it computes a step for each table,
            // runs the steps in an IMMEDIATE transaction, then clears the sync-in-progress flag
            // and releases the lock. Label 1 resumes after isEmpty, and label 2 resumes after the
            // transaction.
            4 -> {
                val states: ObservedTableStates
                val syncLock: ReentrantLock
                var failure: Throwable? = null
                // At label 2 the sync lock is still held from before the suspension. A failure is
                // only recorded here, so the cleanup below still runs.
                if (label == 2) {
                    syncLock = secondSpill as ReentrantLock
                    states = firstSpill as ObservedTableStates
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val connection: Connection
                    val closed: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        connection = firstSpill as Connection
                        ResultUtils.throwOnFailure(result)
                        closed = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        connection = firstSpill as Connection
                        firstSpill = connection
                        label = 1
                        closed = connection.isEmpty(this)
                        if (closed === suspended) {
                            return suspended
                        }
                    }
                    // A true answer from isEmpty ends the body before any lock is taken.
                    if (closed as Boolean) {
                        return UnitResult.INSTANCE
                    }
                    val sync = captured as TriggerBasedInvalidationTracker
                    states = sync.observedTableStates
                    syncLock = states.syncLock
                    // The sync lock is taken first and held through the transaction, including
                    // across its suspension. The state lock guards only the comparison below.
                    syncLock.lock()
                    // If setting the flag or taking the state lock throws, the sync lock is
                    // released before the error propagates.
                    val stateLock: ReentrantLock = try {
                        ObservedTableStates.setSyncInProgress(states, true)
                        val lock = states.stateLock
                        lock.lock()
                        lock
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    // Compare each table's observer count with its trigger state and note what changed.
                    val actions: Array<Step?>? = try {
                        try {
                            if (ObservedTableStates.shouldSync(states)) {
                                ObservedTableStates.clearNeedsSync(states)
                                val count = ObservedTableStates.getObserverCounts(states).size
                                val changes = arrayOfNulls<Step>(count)
                                var changed = false
                                // Example: observer counts [2, 0, 0] and trigger states [false,
                                // false, true] give the steps [ADD, NO_OP, REMOVE], and the
                                // trigger states become [true, false, false].
                                for (index in 0 until count) {
                                    val observed = ObservedTableStates.getObserverCounts(states)[index] > 0L
                                    val action: Step
                                    if (observed != ObservedTableStates.getTriggerStates(states)[index]) {
                                        ObservedTableStates.getTriggerStates(states)[index] = observed
                                        action = if (observed) Step.ADD else Step.REMOVE
                                        changed = true
                                    } else {
                                        action = Step.NO_OP
                                    }
                                    changes[index] = action
                                }
                                // The body yields null when no table changed, so no transaction is
                                // started.
                                if (changed) changes else null
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            stateLock.unlock()
                            throw e
                        }
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    // The state lock is released before the transaction, while the sync lock stays
                    // held until the end.
                    try {
                        stateLock.unlock()
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                    // A transaction runs only when there is a non-null, non-empty array of steps.
                    if (actions != null && actions.size != 0) {
                        try {
                            val mode = TransactionMode.IMMEDIATE
                            val block = ArrayDispatchCoroutine(actions as Array<Step>, sync, connection, null)
                            // The states and the sync lock are spilled so that the label 2 resume
                            // can clear the flag and unlock.
                            firstSpill = states
                            secondSpill = syncLock
                            label = 2
                            if (connection.execute(mode, block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // The failure is recorded rather than thrown, so the flag reset and
                            // unlock below still happen.
                            failure = e
                        }
                    }
                }
                // On failure the flag is cleared, and the catch releases the sync lock before the
                // error is rethrown.
                val error = failure
                if (error != null) {
                    try {
                        ObservedTableStates.setSyncInProgress(states, false)
                        throw error
                    } catch (e: Throwable) {
                        syncLock.unlock()
                        throw e
                    }
                }
                // On success the flag is cleared, then the sync lock is released. If the reset
                // itself throws, the lock is still released.
                try {
                    ObservedTableStates.setSyncInProgress(states, false)
                } catch (e: Throwable) {
                    syncLock.unlock()
                    throw e
                }
                syncLock.unlock()
                return UnitResult.INSTANCE
            }
            // Case 5 builds a flow that reads the watched value and collects it with a
            // ReceiveBlock that delivers to the captured receiver within the scope.
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = secondSpill as Scope
                    val watched = firstSpill as WatchedValue
                    val read = ReadAction(watched, 3)
                    val source = BlockFlowSource(read, null)
                    val flow = LambdaFlow(0, source)
                    val receiver = ReceiveBlock(2, captured as Receiver, scope)
                    label = 1
                    if (flow.collectWith(receiver, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 6 collects the flow into the captured sink through repeatOnLifecycle at
            // STARTED. The body finishes only when repeatOnLifecycle returns or resumes.
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val lifecycle = (secondSpill as LifecycleOwner).currentLifecycle()
                    val block = CollectBlock(firstSpill as Flow, captured as Sink, null, 15)
                    label = 1
                    if (RepeatOnLifecycle.repeatOnLifecycle(lifecycle, LifecycleState.STARTED, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 7 passes the scope and the captured payload to the error handler. A resume at
            // label 1 ends the body with unit.
            7 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        return UnitResult.INSTANCE
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(result)
                val scope = secondSpill as Scope
                val handler = firstSpill as ErrorHandler
                val payload = captured as HandlerPayload
                label = 1
                handler.invoke(scope, payload, this)
                // Reports suspension whatever the handler returned.
                return suspended
            }
            // Case 8 mirrors case 1, except that the flow is the captured value, the context comes
            // from firstSpill and the collector from secondSpill.
            8 -> {
                val flow = captured as Flow
                val context = firstSpill as CoroutineContext
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = secondSpill as FlowCollector
                    if (context == EmptyContext.INSTANCE) {
                        val forwarding = ForwardingCollector(collector, 2)
                        label = 1
                        if (flow.collect(forwarding, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = CollectBlock(flow, collector, null, 16)
                        label = 2
                        if (CoroutineBuilders.withContext(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 9 runs one intent handler against the processor's state. Case 10 launches it. A
            // failure goes to the processor's exception handler when one is set, and is rethrown
            // otherwise.
            9 -> {
                val processor = captured as IntentProcessor
                val scope: Scope
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = secondSpill as Scope
                    // A failed resume is captured as a Failure, so it reaches the same exception
                    // routing as a failure thrown on the first run.
                    outcome = try {
                        ResultUtils.throwOnFailure(result)
                        UnitResult.INSTANCE
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = secondSpill as Scope
                    val handler = firstSpill as Function2<Any?, Any?, Any?>
                    outcome = try {
                        val state = processor.state
                        // The scope is spilled so that the label 1 resume can hand its coroutine
                        // context to the exception handler.
                        secondSpill = scope
                        label = 1
                        if (handler.invoke(state, this) === suspended) {
                            return suspended
                        }
                        UnitResult.INSTANCE
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                val error = ResultAccess.exceptionOrNull(outcome)
                if (error != null) {
                    // With no exception handler configured, the error escapes and fails the
                    // launched coroutine.
                    val exceptionHandler: ExceptionHandler? = processor.settings.exceptionHandler
                    if (exceptionHandler == null) {
                        throw error
                    }
                    exceptionHandler.handleException(scope.coroutineContext, error)
                }
                return UnitResult.INSTANCE
            }
            // Case 10 reads intents from the processor's channel one by one and launches each
            // intent's handler as a separate child coroutine without waiting for it.
            10 -> {
                val processor = captured as IntentProcessor
                val iterator: ChannelIterator
                val scope: Scope
                var hasNext: Any? = null
                var hasResult: Boolean
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = firstSpill as ChannelIterator
                    scope = secondSpill as Scope
                    ResultUtils.throwOnFailure(result)
                    hasNext = result
                    hasResult = true
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = secondSpill as Scope
                    // A fresh iterator is created only on the first run; a resume reuses the
                    // spilled one.
                    iterator = ChannelIterator(processor.intents)
                    hasResult = false
                }
                while (true) {
                    if (hasResult) {
                        if (hasNext as Boolean) {
                            // Each queued intent runs in its own named child coroutine.
                            val pair = iterator.next() as KeyValuePair
                            // Each queued pair holds a job element first and its handler second.
                            val job = pair.first as ContextElementOwner
                            val handler = pair.second as Function2<Any?, Any?, Any?>
                            // The child's context combines a name element, built from the next
                            // counter value and a fixed prefix, with the job and the launching
                            // dispatcher. The body is a case 9 SuspendBody that holds the handler
                            // in firstSpill and the processor as its captured value; launch then
                            // supplies the scope, which create places in secondSpill.
                            CoroutineBuilders.launch(
                                2,
                                ContextSupport.plus(NameElement(Strings.prefixed(processor.counter.getAndAdd(1), "orbit-intent-")), job)
                                    .plus(processor.settings.intentLaunchingDispatcher),
                                SuspendBody(handler, processor, null, 9),
                                scope,
                            ).onCompletion(CompletionCallback(11, job))
                            // The loop goes straight back to hasNext for the next intent, so a
                            // slow handler does not delay the intents after it.
                            hasResult = false
                            continue
                        }
                        // A false hasNext ends the body. Unlike case 0, the channel is not
                        // cancelled here.
                        return UnitResult.INSTANCE
                    }
                    secondSpill = scope
                    firstSpill = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                    hasResult = true
                }
            }
            // Case 11 builds a flow from a selector over the source in firstSpill and collects it
            // with a ForwardBlock that links the collector, the source and the captured sink.
            11 -> {
                val source = firstSpill as Source
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = secondSpill as FlowCollector
                    val selector = SourceSelector(16, source)
                    val flowSource = BlockFlowSource(selector, null)
                    val flow = LambdaFlow(0, flowSource)
                    val forward = ForwardBlock(collector, source, captured as Sink, 1)
                    label = 1
                    if (flow.collectWith(forward, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 12 sends the event through the sink, then completes the captured completer if
            // there is one.
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sink = secondSpill as EventSink
                    val event = firstSpill as Event
                    label = 1
                    if (sink.sendEvent(event, this) === suspended) {
                        return suspended
                    }
                }
                // The completer is reached only after the send returned or resumed without
                // failure, so a failed send leaves it incomplete.
                val completer = captured as Completer?
                if (completer != null) {
                    completer.complete()
                }
                return UnitResult.INSTANCE
            }
            // Case 13 does the same as case 12 for a command: send first, then complete the
            // optional captured completer.
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sink = secondSpill as EventSink
                    val command = firstSpill as Command
                    label = 1
                    if (sink.sendCommand(command, this) === suspended) {
                        return suspended
                    }
                }
                val completer = captured as Completer?
                if (completer != null) {
                    completer.complete()
                }
                return UnitResult.INSTANCE
            }
            // Case 14 turns the message's text into a string, either taken directly or looked up
            // by resource id through the captured Context, and shows it through the notice host.
            14 -> {
                val message = secondSpill as Message?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // A null message, or a text that is neither plain nor a resource reference,
                    // goes to Checks.fail.
                    if (message == null) {
                        Checks.fail()
                        return null
                    }
                    val host = firstSpill as NoticeHost
                    val text = message.text
                    val context = captured as Context
                    val textValue: String
                    if (text is PlainText) {
                        textValue = text.value
                    } else {
                        if (text !is ResourceText) {
                            Checks.fail()
                            return null
                        }
                        textValue = context.getString(text.resId)
                    }
                    // The message reference is dropped from the spill slot before the call that
                    // may suspend; the resume path does not need it.
                    secondSpill = null
                    label = 1
                    if (NoticeHost.show(host, textValue, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 15 edits the container with an action built from the holder and the captured
            // list. The state is cleared before the call that may suspend.
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val store = secondSpill as ContainerSyntax
                    val holder = firstSpill as SignViewModel
                    val items = captured as List<*>
                    val action = PairAction(23, holder, items)
                    secondSpill = null
                    label = 1
                    if (store.edit(this, action) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 16 matches case 15, but the action carries the captured string.
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val store = secondSpill as ContainerSyntax
                    val holder = firstSpill as SignViewModel
                    val value = captured as String
                    val action = PairAction(24, holder, value)
                    secondSpill = null
                    label = 1
                    if (store.edit(this, action) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 17 sets the controller's inProgress flag to true while the captured block runs
            // in the action scope, and sets it back to false on completion or failure.
            17 -> {
                val busy = (firstSpill as Controller).inProgress
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume also resets the flag before it propagates.
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = secondSpill as ActionScope
                    busy.setValue(true)
                    try {
                        val block = captured as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                busy.setValue(false)
                return UnitResult.INSTANCE
            }
            // Case 18 runs a GestureBlock inside coroutineScope. The block is handed a case 17
            // body that holds the controller in firstSpill and the captured block, so every
            // gesture action toggles the controller's inProgress flag.
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val controller = secondSpill as Controller
                    val dispatcher = controller.dispatcher
                    val settings = controller.settings
                    val gesture = firstSpill as Gesture
                    val body = SuspendBody(controller, captured as Function2<Any?, Any?, Any?>, null, 17)
                    label = 1
                    if (CoroutineBuilders.coroutineScope(GestureBlock(gesture, dispatcher, body, settings, null), this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 19 passes an action built from the drag target and the captured session to the
            // runner in firstSpill.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val target = secondSpill as DragTarget
                    val runner = firstSpill as Function2<Any?, Any?, Any?>
                    val session = captured as Session
                    val action = PairAction(26, target, session)
                    label = 1
                    if (runner.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 20 sets the session's scope before running the captured block on the session's
            // target, so the block sees the current scope.
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = secondSpill as ActionScope
                    val session = firstSpill as Session
                    session.scope = scope
                    val block = captured as Function2<Any?, Any?, Any?>
                    val target = session.target
                    label = 1
                    if (block.invoke(target, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 21 builds an AnimationStep that copies owner, state and spec from the spilled
            // step and uses this body as its completion. It sets the delta and the event time,
            // then runs the step directly.
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val step = secondSpill as AnimationStep
                    val delta = firstSpill as Delta
                    val time = (captured as TimedEvent).time
                    label = 1
                    val next = AnimationStep(step.owner, step.state, step.spec, this)
                    next.delta = delta
                    next.timeMillis = time
                    if (next.invokeSuspend(UnitResult.INSTANCE) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 22 first waits for the joinable in firstSpill (label 1), then runs the captured
            // block in the scope (label 2).
            22 -> {
                val scope: Scope
                if (label != 0) {
                    if (label != 1) {
                        // A resume at label 2 means the block has finished, so the body ends.
                        if (label == 2) {
                            ResultUtils.throwOnFailure(result)
                            return UnitResult.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = secondSpill as Scope
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = secondSpill as Scope
                    val pending = firstSpill as Joinable
                    secondSpill = scope
                    label = 1
                    if (pending.await(this) === suspended) {
                        return suspended
                    }
                }
                val block = captured as Function2<Any?, Any?, Any?>
                // The scope is dropped from the slot before the block runs; nothing after label 2
                // reads it.
                secondSpill = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return UnitResult.INSTANCE
            }
            // Case 23 asks for the target item's bounds to be brought into view. If the bounds are
            // missing or already visible it returns at once. Otherwise it queues a cancellable
            // request, starts the animation if needed, and suspends until the request's
            // continuation resumes.
            23 -> {
                val node = secondSpill as ViewportNode
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val requester = node.requester
                    val calculator = BoundsCalculator(node, firstSpill as TargetItem, captured as BoundsProvider)
                    label = 1
                    // The label is set before any suspension can occur, so a resume through the
                    // intercepted continuation arrives at label 1 and only needs the failure
                    // check.
                    val bounds = calculator.invoke() as Rect?
                    var outcome: Any?
                    if (bounds != null && !ViewRequester.isInView(requester, bounds, 0L, 0L, 3)) {
                        val point = SuspendPoint(1, ContinuationUtils.intercepted(this))
                        point.initCancellability()
                        val request = PendingRequest(calculator, point)
                        val queue = requester.queue
                        val requests = queue.requests as MutableVector
                        // The bounds are read again; if they are gone by now, the point is resumed
                        // immediately and nothing is queued.
                        val current = calculator.invoke() as Rect?
                        if (current == null) {
                            point.resume(UnitResult.INSTANCE)
                        } else {
                            // A cancellation action built from the queue and this request is
                            // registered before the request is placed in the queue.
                            point.onCancellation(PairAction(25, queue, request))
                            // Walk the queued requests from newest to oldest to find where this one belongs.
                            val range = ResultUtils.indexRange(0, requests.size)
                            val first = range.first
                            var index = range.last
                            var inserted = false
                            if (first <= index) {
                                while (true) {
                                    // Queued requests whose bounds are now null are skipped, and
                                    // the walk moves on to the next older one.
                                    val existing = (requests.content[index] as PendingRequest).bounds.invoke() as Rect?
                                    if (existing != null) {
                                        val overlap = current.intersect(existing)
                                        // An intersection equal to the new bounds means the new
                                        // rectangle lies inside the existing one. Example:
                                        // existing (0,0,100,100) and new (10,10,50,50) intersect
                                        // to (10,10,50,50), so the new request goes right after
                                        // the existing one.
                                        if (overlap == current) {
                                            requests.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // When the intersection equals the existing bounds, the
                                        // older rectangle lies inside the new one; it is kept and
                                        // the walk continues.
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var cancelIndex = requests.size - 1
                                            if (cancelIndex <= index) {
                                                while (true) {
                                                    (requests.content[index] as PendingRequest).continuation.cancel(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex++
                                                }
                                            }
                                        }
                                    }
                                    // The walk stops after checking the oldest request, at the
                                    // first index of the range.
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // If no queued request contains the new bounds, the new request
                            // becomes the oldest entry at index 0.
                            if (!inserted) {
                                requests.add(0, request)
                            }
                            // An animation is started only when none is running, so a running
                            // animation simply picks up the new request.
                            if (!requester.animating) {
                                requester.startAnimation(0L)
                            }
                        }
                        // Any value other than the suspension marker is reported as unit.
                        outcome = point.result()
                        if (outcome !== suspended) {
                            outcome = UnitResult.INSTANCE
                        }
                    } else {
                        // There are no bounds, or they are already in view, so the body completes
                        // without queuing a request.
                        outcome = UnitResult.INSTANCE
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 24 runs the job's optional before hook, then the runner, then the optional
            // after hook. Labels 1 to 4 mark the resume after the before hook, after the run,
            // after the success-path after hook, and after the failure-path after hook.
            24 -> {
                val job = firstSpill as HookedJob
                var failure: Throwable? = null
                var succeeded = false
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val before = job.beforeHook
                            if (before != null) {
                                label = 1
                                // A failure in the before hook is recorded; it skips the run but
                                // still leads to the after hook.
                                if (before.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        try {
                            // Reaching label 2 without a failure means the run finished, so it is
                            // not started again.
                            ResultUtils.throwOnFailure(result)
                            succeeded = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        return UnitResult.INSTANCE
                    }
                    4 -> {
                        // The original error was spilled before the after hook ran. It is rethrown
                        // once the hook completes, but a failure of the hook itself is thrown
                        // first by throwOnFailure.
                        val pending = secondSpill as Throwable
                        ResultUtils.throwOnFailure(result)
                        throw pending
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The runner starts only when there is no earlier failure and the run has not
                // already completed.
                if (failure == null && !succeeded) {
                    try {
                        val runner = captured as JobRunner
                        label = 2
                        if (runner.run(job, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The after hook runs on success and on failure alike.
                val error = failure
                if (error != null) {
                    val after = job.afterHook
                    if (after != null) {
                        // The error is kept in secondSpill so that the label 4 resume can rethrow
                        // it after the hook.
                        secondSpill = error
                        label = 4
                        if (after.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw error
                }
                val after = job.afterHook
                if (after != null) {
                    label = 3
                    if (after.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 25 turns the captured source into a channel produced in the scope and emits all
            // of its elements to the collector; the true argument is passed to emitAll.
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = secondSpill as Scope
                    val collector = firstSpill as FlowCollector
                    val channel = (captured as ChannelSource).produceIn(scope)
                    secondSpill = null
                    label = 1
                    if (FlowEmitters.emitAll(collector, channel, true, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Case 26 invokes the transform's block with the collector and the captured value.
            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val block = (secondSpill as FlowTransform).block
                    val collector = firstSpill as FlowCollector
                    label = 1
                    if (block.invoke(collector, captured, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            else -> {
                // Reached for caseIndex 27, the index create stores for unlisted cases. It runs
                // the CollectorBlock from firstSpill with the scope and the captured collector.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = secondSpill as Scope
                    val body = firstSpill as CollectorBlock
                    val collector = captured as FlowCollector
                    secondSpill = null
                    label = 1
                    if (body.invoke(scope, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
        }
    }

    /**
     * p1 is the argument and p2 the completion. Each call works on a fresh copy made by create, so
     * the instance that receives invoke is never run itself and its label stays unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p2 as Continuation<Any?>?, p1)
        return (continuation as SuspendBody).invokeSuspend(UnitResult.INSTANCE)
    }
}
