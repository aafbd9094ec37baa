package Lpt5

import COm2.TriggerSyncLambda
import mergedlambdas.MergedLambda
import android.util.Log
import app.prefs.ChunkedLogger
import focusstate.FocusState
import androidx.room.RoomDatabase
import roomtransaction.RoomTransactions
import uinode.NodeInvalidation
import instanceof_.FocusableNode
import instanceof_.FocusedBoundsObserverKey
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import interactionsource.Focus
import interactionsource.Unfocus
import pinnable.PinnableContainer
import coroutinebuilders.Builders

/**
 * One function object standing for several two-argument targets; switchId picks the branch, and
 * any value other than 0 to 3 falls to the last one.
 */
class MergedFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    // Selects which target this reference calls.
    val switchId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?, Any?) -> Any? {

    /**
     * Arguments are cast per branch, so a value of the wrong type throws ClassCastException here
     * rather than at the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        0 -> RoomTransactions.withTransaction(
            p2 as Continuation<Any?>?,
            this.receiver as RoomDatabase?,
            p1 as Function1<Any?, Any?>?
        )

        1 -> RoomTransactions.withTransaction(
            p2 as Continuation<Any?>?,
            this.receiver as RoomDatabase?,
            p1 as Function1<Any?, Any?>?
        )

        // Acts only when current.isFocused() differs from previous, and only while isAttached
        // holds; the non-null casts throw on null input.
        2 -> {
            val previous = p1 as FocusState
            val current = p2 as FocusState
            val t = receiver as FocusableNode
            if (t.isAttached) {
                val graphicsActive = current.isFocused()
                if (graphicsActive != previous.isFocused()) {
                    t.onFocusChange?.invoke(graphicsActive)
                    val key = FocusedBoundsObserverKey.KEY

                    if (graphicsActive) {
                        val scope = t.coroutineScope()
                        Builders.launch(3, null, TriggerSyncLambda(t, null, 5), scope)

                        // The element is filled by the callback given to NodeInvalidation.observeReads and may stay
                        // null.
                        val ref = Ref.ObjectRef<Any?>()
                        NodeInvalidation.observeReads(t, MergedLambda(8, ref, t))
                        val element = ref.element as PinnableContainer?
                        element?.pin()
                        t.pinnedHandle = element
                        val context = t.coordinates
                        if (context != null && context.isAttached() && t.isAttached) {
                            NodeInvalidation.notifyObservers(t, key)
                        }
                    } else {
                        // Calls release on the old element before the field is dropped.
                        t.pinnedHandle?.release()
                        t.pinnedHandle = null
                        if (t.isAttached) NodeInvalidation.notifyObservers(t, key)
                    }

                    NodeInvalidation.invalidateSemantics(t)

                    val wrapper = t.interactionSource

                    if (wrapper != null) {

                        val pending = t.focusedInteraction

                        // Any pending child goes through Unfocus first, so at most one is kept; a
                        // new child is created only when switching on.
                        if (graphicsActive) {

                            if (pending != null) {
                                t.emitWithFallback(wrapper, Unfocus(pending))
                                t.focusedInteraction = null
                            }

                            val child = Focus()
                            t.emitWithFallback(wrapper, child)
                            t.focusedInteraction = child

                        } else {

                            if (pending != null) {
                                t.emitWithFallback(wrapper, Unfocus(pending))
                                t.focusedInteraction = null
                            }
                        }
                    }
                }
            }
            Unit

        }

        // Branch 3 and the default differ only in the priority they log at.
        3 -> {
            ChunkedLogger.logChunked(Log.ERROR, p1 as String, p2 as String)
            Unit
        }

        else -> {
            ChunkedLogger.logChunked(Log.WARN, p1 as String, p2 as String)
            Unit
        }

    }
}
