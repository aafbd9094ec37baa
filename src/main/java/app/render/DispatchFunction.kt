/*
 * One Function2 class serves five lambda bodies. Each body takes its captured objects from first,
 * second and third and its call arguments from p1 and p2, according to kind. Kinds 0 and 4 are
 * composable bodies that check the changed flags and either run or skip to the end of their group.
 * Kinds 1 and 3 forward to another composable with fixed changed flags. Kind 2 is a scroll step
 * that dispatches only the part of the value not yet consumed. Every branch returns
 * UnitResult.INSTANCE.
 */
package app.render

import action.StateCallback
import androidx.compose.ui.tooling.PreviewActivity
import app.box.BoxPolicies
import app.compose.ContentState
import app.content.ContentLambda
import app.element.ModifierChains
import app.holder.SlotTableDefaults as ComposerSentinels
import app.holder.ComposerUtils
import app.holder.ContentHolder as ScreenState
import app.holder.TraceHolder
import app.holder.CompositionContext as UiComposer
import app.holder.ComposerImpl as UiComposerImpl
import app.modifier.Placement
import ui.Modifier as UiModifier
import app.node.NodeUpdaters
import app.screen.ScreenContent
import app.shared.SharedFunctions
import app.ui.ContentModel
import app.util.ModifierSupport
import velteno.UnitResult
import gesturecoroutines.ScrollLogic
import gesturecoroutines.ScrollSession
import functions.Function1
import functions.Function2
import functions.Function3
import java.util.Arrays
import kotlin.jvm.internal.Ref

/**
 * Shared body for several captured lambdas; [kind] selects which one runs.
 */
class DispatchFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts an extra Int that is discarded, and stores the Function3 as third.
     */
    constructor(first: Any?, second: Any?, third: Function3<*, *, *, *>, unused: Int, kind: Int) : this(first, second, third, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val className = first as String
                val methodName = second as String
                val parameters = third as Array<Any?>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                PreviewActivity.TAG
                // shouldRun is false only when the low two bits of changed equal 2. Together with
                // bit 0 as the forced flag, shouldExecute uses it to decide between running the
                // body and skipping it.
                val shouldRun = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forced, shouldRun)) {
                    TraceHolder.marker
                    // The composable is invoked with every parameter it was given.
                    val args = Arrays.copyOf(parameters, parameters.size)
                    ComposableCaller.invokeComposable(className, methodName, impl, *args)
                } else {
                    // Skipping moves the composer past this group without running it, so nothing
                    // inside is re-executed.
                    impl.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }

            1 -> {
                val state = first as ContentState
                val modifier = second as UiModifier
                val content = third as Function3<*, *, *, *>
                val composer = p1 as UiComposer
                SharedFunctions.renderContent(state, modifier, content, composer, ComposerUtils.changedFlags(7))
                UnitResult.INSTANCE
            }

            2 -> {
                val consumed = first as Ref.FloatRef
                val logic = second as ScrollLogic
                val session = third as ScrollSession
                val value = p1 as Float
                // Only the unconsumed part of value is dispatched. For example, with consumed at
                // 10 and value 25, the 15 is mapped through reverse and toOffset and then passed
                // to dispatchScroll.
                val offset = logic.toOffset(logic.reverse(value - consumed.element))
                val sessionLogic = session.logic
                val delta = logic.reverse(
                    logic.toFloat(
                        sessionLogic.dispatchScroll(
                            sessionLogic.scrollScope, offset, 1
                        )
                    )
                )
                // What the session reports as scrolled, mapped back through toFloat and reverse,
                // is added to consumed. A later call with a larger value therefore sends only the
                // new remainder.
                consumed.element += delta
                UnitResult.INSTANCE
            }

            3 -> {
                val modifier = first as UiModifier
                val model = second as ContentModel
                val content = third as ContentLambda
                val composer = p1 as UiComposer
                ScreenContent.render(modifier, model, content, composer, ComposerUtils.changedFlags(385))
                UnitResult.INSTANCE
            }

            else -> {
                val modifier = first as UiModifier
                val state = second as ScreenState
                val content = third as ContentLambda
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(forced, shouldRun)) {
                    TraceHolder.marker
                    // When nothing is remembered yet, the composer returns the empty sentinel. The
                    // callback built at that point is stored, so later passes reuse it instead of
                    // creating another.
                    var callback = impl.rememberedValue()
                    if (callback === ComposerSentinels.empty) {
                        callback = StateCallback(state, 3)
                        impl.updateRememberedValue(callback)
                    }
                    val chained = ModifierChains.withCallback(modifier, callback as Function1<*, *>)
                    val policy = BoxPolicies.policyFor(Placement.topStart, true)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ModifierSupport.materialize(impl, chained)
                    val factory = NodeUpdaters.factory
                    // A node is created while inserting and reused otherwise. The updates that
                    // follow target that node in order: policy, locals, key hash, init action,
                    // then modifier. content then runs inside the node, and endNode closes it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerUtils.applyUpdate(impl, NodeUpdaters.setPolicy, policy)
                    ComposerUtils.applyUpdate(impl, NodeUpdaters.setLocals, locals)
                    ComposerUtils.applyUpdate(impl, NodeUpdaters.setKeyHash, keyHash)
                    ComposerUtils.applyAction(impl, NodeUpdaters.initAction)
                    ComposerUtils.applyUpdate(impl, NodeUpdaters.setModifier, materialized)
                    content.invoke(impl, 0)
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
        }
    }
}
