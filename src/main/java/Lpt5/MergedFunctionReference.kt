package Lpt5

import COm2.TriggerSyncLambda
import mergedlambdas.MergedLambda
import android.util.Log
import app.prefs.ChunkedLogger
import focusstate.FocusState
import androidx.room.RoomDatabase
import roomtransaction.RoomTransactions
import uinode.NodeInvalidation
import instanceof_.transient__2
import instanceof_.true__2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import interactionsource.Focus
import interactionsource.Unfocus
import pinnable.PinnableContainer
import r.Builders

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

        // Acts only when current.isFocused() differs from previous, and only while interface__3
        // holds; the non-null casts throw on null input.
        2 -> {
            val previous = p1 as FocusState
            val current = p2 as FocusState
            val t = receiver as transient__2
            if (t.interface__3) {
                val graphicsActive = current.isFocused()
                if (graphicsActive != previous.isFocused()) {
                    t.package__3?.invoke(graphicsActive)
                    val key = true__2.native__3

                    if (graphicsActive) {
                        val scope = t.Com1()
                        Builders.launch(3, null, TriggerSyncLambda(t, null, 5), scope)

                        // The element is filled by the callback given to NodeInvalidation.observeReads and may stay
                        // null.
                        val ref = Ref.ObjectRef<Any?>()
                        NodeInvalidation.observeReads(t, MergedLambda(8, ref, t))
                        val element = ref.element as PinnableContainer?
                        element?.pin()
                        t.protected__3 = element
                        val context = t.public__3
                        if (context != null && context.throws__3() && t.interface__3) {
                            NodeInvalidation.notifyObservers(t, key)
                        }
                    } else {
                        // Calls release on the old element before the field is dropped.
                        t.protected__3?.release()
                        t.protected__3 = null
                        if (t.interface__3) NodeInvalidation.notifyObservers(t, key)
                    }

                    NodeInvalidation.invalidateSemantics(t)

                    val wrapper = t.null__3

                    if (wrapper != null) {

                        val pending = t.private__3

                        // Any pending child goes through Unfocus first, so at most one is kept; a
                        // new child is created only when switching on.
                        if (graphicsActive) {

                            if (pending != null) {
                                t.com3(wrapper, Unfocus(pending))
                                t.private__3 = null
                            }

                            val child = Focus()
                            t.com3(wrapper, child)
                            t.private__3 = child

                        } else {

                            if (pending != null) {
                                t.com3(wrapper, Unfocus(pending))
                                t.private__3 = null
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
