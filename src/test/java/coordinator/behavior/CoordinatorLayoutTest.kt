/*
 * Exercises CoordinatorLayout pieces under Robolectric. LayoutParams are read from layout
 * attributes, and a behavior is created from its class name. Behaviors are attached and detached
 * as they are set, and are told when the view they depend on changes or is removed. The saved
 * states of child behaviors are round-tripped through a Parcel, and ViewMatrixUtils is checked
 * building a matrix from a descendant up to the layout.
 */
package coordinator.behavior

import android.content.Context
import android.graphics.Matrix
import android.os.Bundle
import android.os.Parcel
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.coordinatorlayout.R as LayoutR

@RunWith(RobolectricTestRunner::class)
class CoordinatorLayoutTest {
    /** A behavior named in a layout: it depends on [dependency] and notes what it is told. */
    class Recording(context: Context, attrs: AttributeSet?) : CoordinatorBehavior() {
        /**
         * Compared by identity in layoutDependsOn, so only this exact view instance triggers the
         * dependent callbacks; null matches no child.
         */
        var dependency: View? = null
        /**
         * The callbacks in the order received, compared with the expected sequences in the tests.
         */
        val events = mutableListOf<String>()

        override fun onAttachedToLayoutParams(params: LayoutParams) { events += "attached" }
        override fun onDetachedFromLayoutParams() { events += "detached" }
        override fun layoutDependsOn(parent: View, child: View) = child === dependency
        /**
         * Returning true tells the layout that the child changed in response.
         */
        override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            events += "changed"
            return true
        }
        override fun onDependentViewRemoved(parent: CoordinatorLayout, dependency: View) { events += "removed" }
    }

    /** A behavior without the constructor a layout needs. */
    class NoConstructor : CoordinatorBehavior()

    /**
     * The Robolectric application context, used for every view and for attribute resolution.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Always sets wrap_content width and height, which view group layout params read, and then
     * adds the given attribute and value pairs in order.
     */
    private fun attrs(vararg extra: Pair<Int, String>): AttributeSet {
        val builder = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, "wrap_content")
            .addAttribute(android.R.attr.layout_height, "wrap_content")
        for ((attr, value) in extra) builder.addAttribute(attr, value)
        return builder.build()
    }

    @Test
    fun aBehaviorNamedInALayoutFollowsTheViewItDependsOn() {
        // The behavior name is fully qualified, so it is loaded as written with no package prefix
        // added.
        val params = LayoutParams(context, attrs(
            android.R.attr.layout_gravity to "bottom",
            LayoutR.attr.layout_anchor to "@id/androidx_compose_ui_view_composition_context",
            LayoutR.attr.layout_anchorGravity to "top|end",
            LayoutR.attr.layout_keyline to "2",
            LayoutR.attr.layout_insetEdge to "bottom",
            LayoutR.attr.layout_dodgeInsetEdges to "top|left",
            LayoutR.attr.layout_behavior to Recording::class.java.name,
        ))
        assertEquals(Gravity.BOTTOM, params.layoutGravity)
        // Gravity attribute values combine by bitwise or, so top|end parses to TOP or END.
        assertEquals(Gravity.TOP or Gravity.END, params.anchorGravity)
        assertEquals(2, params.keyline)
        assertEquals(LayoutR.id.androidx_compose_ui_view_composition_context, params.anchorId)
        assertEquals(Gravity.BOTTOM, params.insetEdge)
        assertEquals(Gravity.TOP or Gravity.LEFT, params.dodgeInsetEdges)
        // Reading the layout_behavior attribute built the Recording through its (Context,
        // AttributeSet) constructor and attached it once to these params.
        val behavior = params.behavior as Recording
        assertEquals(listOf("attached"), behavior.events)

        val layout = CoordinatorLayout(context)
        val removed = mutableListOf<View>()
        // Collects removed children to show that the layout still reports removals to a hierarchy
        // listener set from outside.
        layout.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {}
            override fun onChildViewRemoved(parent: View, child: View) { removed += child }
        })
        val anchor = View(context)
        behavior.dependency = anchor
        // The anchor goes in first with default params, then the dependent child with the parsed
        // params.
        layout.addView(anchor, LayoutParams())
        layout.addView(View(context), params)
        // The pre-draw pass lets the behavior find its dependency and receive changed; returning
        // true lets drawing go on.
        assertTrue(PreDrawListener(layout).onPreDraw())
        // Removing the dependency appends removed after changed, and the outside listener sees
        // exactly this view.
        layout.removeView(anchor)
        assertEquals(listOf("attached", "changed", "removed"), behavior.events)
        assertEquals(listOf<View>(anchor), removed)
    }

    @Test
    fun behaviorNamesResolveOrFailNamingTheClass() {
        // A name starting with a dot is prefixed with the application's package, and the message
        // gives the full name that was tried.
        val relative = assertThrows(RuntimeException::class.java) {
            LayoutParams(context, attrs(LayoutR.attr.layout_behavior to ".Missing"))
        }
        assertEquals("Could not inflate Behavior subclass website.xihan.signhelper.Missing", relative.message)
        // A name with no dot is looked up in CoordinatorLayout's own widget package.
        val bare = assertThrows(RuntimeException::class.java) {
            LayoutParams(context, attrs(LayoutR.attr.layout_behavior to "Missing"))
        }
        assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Missing", bare.message)
        val name = NoConstructor::class.java.name
        // A class that lacks the (Context, AttributeSet) constructor fails as well, and the
        // reflection error is kept as the cause.
        val noConstructor = assertThrows(RuntimeException::class.java) {
            LayoutParams(context, attrs(LayoutR.attr.layout_behavior to name))
        }
        assertTrue(noConstructor.cause is NoSuchMethodException)
        // An empty name gives no behavior, yet counts as set; no attribute at all leaves the defaults.
        val empty = LayoutParams(context, attrs(LayoutR.attr.layout_behavior to ""))
        assertTrue(empty.hasBehavior)
        assertNull(empty.behavior)
        val plain = LayoutParams(context, attrs())
        assertFalse(plain.hasBehavior)
        assertEquals(-1, plain.keyline)
    }

    @Test
    fun settingABehaviorDetachesTheOldOneOnce() {
        val params = LayoutParams()
        val first = Recording(context, null)
        val second = Recording(context, null)
        params.setBehavior(first)
        // Setting the same behavior again sends no second attach or detach.
        params.setBehavior(first)
        // Switching to another behavior detaches the old one once and attaches the new one.
        params.setBehavior(second)
        assertEquals(listOf("attached", "detached"), first.events)
        assertEquals(listOf("attached"), second.events)
        // Clearing to null detaches the current behavior, yet hasBehavior stays true, because any
        // set marks it.
        params.setBehavior(null)
        assertTrue(params.hasBehavior)
        assertEquals(listOf("attached", "detached"), second.events)
        params.didBlockInteraction = true
        // With didBlockInteraction set, isBlocking is true only for 0 of the three values tried.
        assertEquals(listOf(true, false, false), listOf(0, 1, 2).map(params::isBlocking))
        // Unconsumed scroll is added to what was consumed.
        val consumed = intArrayOf(1, 2)
        first.onNestedScroll(CoordinatorLayout(context), View(context), 0, 3, 4, consumed)
        // The 3 and 4 passed in are added to the consumed 1 and 2, giving 4 and 6.
        assertArrayEquals(intArrayOf(4, 6), consumed)
    }

    @Test
    fun childBehaviorStatesSurviveAParcel() {
        val behaviorState = Bundle().apply { putString("offset", "12") }
        // The outer saved state wraps the super state from a behavior's onSaveInstanceState; child
        // states are held in a SparseArray under int keys.
        val saved = CoordinatorLayoutSavedState(Recording(context, null).onSaveInstanceState(View(context)))
        // Keys are inserted 7 then 3 to show the order they come back in.
        saved.childStates = SparseArray<Any>().apply {
            put(7, behaviorState)
            put(3, View.BaseSavedState.EMPTY_STATE)
        }
        val parcel = Parcel.obtain()
        saved.writeToParcel(parcel, 0)
        // Rewinds the parcel so the creator reads from the start.
        parcel.setDataPosition(0)
        val restored = CoordinatorLayoutSavedState.CREATOR.createFromParcel(parcel)
        // SparseArray keeps its keys sorted, so they come back as 3 then 7.
        assertEquals(listOf(3, 7), (0 until restored.childStates.size()).map(restored.childStates::keyAt))
        assertEquals("12", (restored.childStates.get(7) as Bundle).getString("offset"))
        // EMPTY_STATE comes back as the same singleton instance, not a copy.
        assertSame(View.BaseSavedState.EMPTY_STATE, restored.childStates.get(3))
        // With no child states, none come back.
        val parcel2 = Parcel.obtain()
        CoordinatorLayoutSavedState(View.BaseSavedState.EMPTY_STATE).writeToParcel(parcel2, 0)
        parcel2.setDataPosition(0)
        assertEquals(0, CoordinatorLayoutSavedState.CREATOR.createFromParcel(parcel2).childStates.size())
    }

    @Test
    fun descendantMatrixUndoesScrollAndKeepsTransforms() {
        val layout = CoordinatorLayout(context)
        val frame = FrameLayout(context)
        val child = View(context)
        layout.addView(frame)
        frame.addView(child)
        // The frame sits at (5, 7) inside the layout, and the child at (10, 20) inside the frame.
        frame.layout(5, 7, 105, 107)
        child.layout(10, 20, 30, 40)
        // Scrolling the frame by 3 moves its contents up, so the matrix takes 3 off y.
        frame.scrollTo(0, 3)
        // With the pivot at the child's origin, scaleX 2 stretches x away from its left edge.
        child.pivotX = 0f
        child.pivotY = 0f
        child.scaleX = 2f
        val matrix = Matrix()
        // Walks from the child up to the layout, adding each view's position, its parent's scroll
        // and its own transform.
        ViewMatrixUtils.accumulateMatrix(layout, child, matrix)
        val points = floatArrayOf(0f, 0f, 1f, 0f)
        matrix.mapPoints(points)
        // (0, 0) maps to 5 + 10 = 15 and 7 + 20 - 3 = 24; (1, 0) is scaled to 2 and lands at 17,
        // 24.
        assertArrayEquals(floatArrayOf(15f, 24f, 17f, 24f), points, 0f)
    }
}
