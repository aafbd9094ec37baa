/*
 * Builds a root, middle and leaf view chain and calls findSavedStateRegistryOwner on the leaf. The
 * search walks from the leaf up through its parents and returns the first view-tree owner tag that
 * is a SavedStateOwner. It returns null when no such tag is found.
 */
package velteno

import android.view.View
import android.widget.FrameLayout
import androidx.savedstate.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import savedstate.SavedStateOwner

/** The saved-state owner is found on the view or up its parents. */
@RunWith(RobolectricTestRunner::class)
class SavedStateOwnerTest {
    @Test
    fun theNearestOwnerUpTheTreeIsFound() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val middle = FrameLayout(context)
        val view = View(context)
        root.addView(middle)
        middle.addView(view)
        // With no tag anywhere in the chain, the result is null.
        assertNull(ComposeUtilsKt.findSavedStateRegistryOwner(view))

        val owner = object : SavedStateOwner {}
        root.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        // A tag of another type is passed over.
        middle.setTag(R.id.view_tree_saved_state_registry_owner, "not an owner")
        // The middle view's tag is a string, so the search passes over it and reaches the root's
        // owner.
        assertSame(owner, ComposeUtilsKt.findSavedStateRegistryOwner(view))
        val nearer = object : SavedStateOwner {}
        view.setTag(R.id.view_tree_saved_state_registry_owner, nearer)
        // A tag on the view itself wins over one set higher up.
        assertSame(nearer, ComposeUtilsKt.findSavedStateRegistryOwner(view))
    }
}
