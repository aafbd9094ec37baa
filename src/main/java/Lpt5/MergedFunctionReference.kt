package Lpt5

import COm2.TriggerSyncLambda
import NUL.else__2
import app.prefs.ChunkedLogger
import PrN.s_2
import androidx.room.RoomDatabase
import roomtransaction.RoomTransactions
import uinode.NodeInvalidation
import instanceof_.transient__2
import instanceof_.true__2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import new_.catch__2
import new_.class__2
import public_.synchronized__2
import r.null__2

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

        // Acts only when current.assert__3() differs from previous, and only while interface__3
        // holds; the non-null casts throw on null input.
        2 -> {
            val previous = p1 as s_2
            val current = p2 as s_2
            val t = receiver as transient__2
            if (t.interface__3) {
                val graphicsActive = current.assert__3()
                if (graphicsActive != previous.assert__3()) {
                    t.package__3?.invoke(graphicsActive)
                    val key = true__2.native__3

                    if (graphicsActive) {
                        val scope = t.Com1()
                        null__2.implements__3(3, null, TriggerSyncLambda(t, null, 5), scope)

                        // The element is filled by the callback given to NodeInvalidation.observeReads and may stay
                        // null.
                        val ref = Ref.ObjectRef<Any?>()
                        NodeInvalidation.observeReads(t, else__2(8, ref, t))
                        val element = ref.element as synchronized__2?
                        element?.assert__3()
                        t.protected__3 = element
                        val context = t.public__3
                        if (context != null && context.throws__3() && t.interface__3) {
                            NodeInvalidation.notifyObservers(t, key)
                        }
                    } else {
                        // Calls break__3 on the old element before the field is dropped.
                        t.protected__3?.break__3()
                        t.protected__3 = null
                        if (t.interface__3) NodeInvalidation.notifyObservers(t, key)
                    }

                    NodeInvalidation.invalidateSemantics(t)

                    val wrapper = t.null__3

                    if (wrapper != null) {

                        val pending = t.private__3

                        // Any pending child goes through class__2 first, so at most one is kept; a
                        // new child is created only when switching on.
                        if (graphicsActive) {

                            if (pending != null) {
                                t.com3(wrapper, class__2(pending))
                                t.private__3 = null
                            }

                            val child = catch__2()
                            t.com3(wrapper, child)
                            t.private__3 = child

                        } else {

                            if (pending != null) {
                                t.com3(wrapper, class__2(pending))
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
            ChunkedLogger.logChunked(6, p1 as String, p2 as String)
            Unit
        }

        else -> {
            ChunkedLogger.logChunked(5, p1 as String, p2 as String)
            Unit
        }

    }
}
