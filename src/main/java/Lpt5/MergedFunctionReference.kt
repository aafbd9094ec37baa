package Lpt5

import COm2.com2_2
import NUL.else__2
import app.prefs.ChunkedLogger
import PrN.s_2
import androidx.room.RoomDatabase
import assert_.assert__2
import com3.x3
import instanceof_.FocusableNode
import instanceof_.FocusedBoundsObserverKey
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
        0 -> assert__2.import__3(
            p2 as Continuation<Any?>?,
            this.receiver as RoomDatabase?,
            p1 as Function1<Any?, Any?>?
        )

        1 -> assert__2.import__3(
            p2 as Continuation<Any?>?,
            this.receiver as RoomDatabase?,
            p1 as Function1<Any?, Any?>?
        )

        // Acts only when current.assert__3() differs from previous, and only while isAttached
        // holds; the non-null casts throw on null input.
        2 -> {
            val previous = p1 as s_2
            val current = p2 as s_2
            val t = receiver as FocusableNode
            if (t.isAttached) {
                val graphicsActive = current.assert__3()
                if (graphicsActive != previous.assert__3()) {
                    t.onFocusChange?.invoke(graphicsActive)
                    val key = FocusedBoundsObserverKey.KEY

                    if (graphicsActive) {
                        val scope = t.coroutineScope()
                        null__2.implements__3(3, null, com2_2(t, null, 5), scope)

                        // The element is filled by the callback given to x3.for__3 and may stay
                        // null.
                        val ref = Ref.ObjectRef<Any?>()
                        x3.for__3(t, else__2(8, ref, t))
                        val element = ref.element as synchronized__2?
                        element?.assert__3()
                        t.pinnedHandle = element
                        val context = t.coordinates
                        if (context != null && context.isAttached() && t.isAttached) {
                            x3.continue__3(t, key)
                        }
                    } else {
                        // Calls break__3 on the old element before the field is dropped.
                        t.pinnedHandle?.break__3()
                        t.pinnedHandle = null
                        if (t.isAttached) x3.continue__3(t, key)
                    }

                    x3.extends__3(t)

                    val wrapper = t.interactionSource

                    if (wrapper != null) {

                        val pending = t.focusedInteraction

                        // Any pending child goes through class__2 first, so at most one is kept; a
                        // new child is created only when switching on.
                        if (graphicsActive) {

                            if (pending != null) {
                                t.emitWithFallback(wrapper, class__2(pending))
                                t.focusedInteraction = null
                            }

                            val child = catch__2()
                            t.emitWithFallback(wrapper, child)
                            t.focusedInteraction = child

                        } else {

                            if (pending != null) {
                                t.emitWithFallback(wrapper, class__2(pending))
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
            ChunkedLogger.logChunked(6, p1 as String, p2 as String)
            Unit
        }

        else -> {
            ChunkedLogger.logChunked(5, p1 as String, p2 as String)
            Unit
        }

    }
}
