/*
 * Robolectric tests of DispatchRunnable, whose int kind picks what run does to its argument. Kind
 * 3 runs a semantics check, 14 runs content capture and 9 drives the process lifecycle. Kind 1
 * re-lays out a text input's EditText and kind 5 settles a side sheet. Each test sets the flags
 * the task reads, runs it once or twice, and checks the counters, events or state it leaves.
 * Robolectric supplies the application context that the real Android views need.
 */
package app.flow

import android.widget.EditText
import capture.ContentCaptureHelper
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import lifecycle.LifecycleEvent
import lifecycle.LifecycleState
import lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uihelpers.ComposeOwnerView
import uihelpers.ComposeOwnerView.SemanticsNode
import uihelpers.SemanticsChecker
import uihelpers.SheetSettleTask

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /**
     * Needed to build the real TextInputLayout and EditText below.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun semanticsCheckLaysOutFirstThenChecksAndClearsTheSchedule() {
        val view = ComposeOwnerView()
        // The check only has something to do while one is scheduled.
        val checker = SemanticsChecker(view).apply { checkScheduled = true }
        DispatchRunnable(3, checker).run()
        assertEquals(1, checker.checks)
        // A layout pass count of 1 at check time shows layout ran before the check.
        assertEquals(1, checker.layoutPassesAtCheck)
        assertFalse(checker.checkScheduled)
    }

    @Test
    fun contentCaptureReportsNodesThatAppearedAndDisappeared() {
        val view = ComposeOwnerView()
        val helper = ContentCaptureHelper(view).apply { eventTime = 5L; checkPending = true }
        // On the first run every node in the tree is new. The root -1 and its children 1 and 2 are
        // each reported as appeared, type 0.
        view.semanticsOwner.root = SemanticsNode(-1, SemanticsNode(1), SemanticsNode(2))
        DispatchRunnable(14, helper).run()
        assertEquals(listOf(-1 to 0, 1 to 0, 2 to 0), helper.pendingEvents.map { it.id to it.type })
        assertFalse(helper.checkPending)
        helper.pendingEvents.clear()
        view.semanticsOwner.root = SemanticsNode(-1, SemanticsNode(2), SemanticsNode(3))
        DispatchRunnable(14, helper).run()
        // Node 1 went away (type 2), node 3 came; node 2 is reported no more.
        assertEquals(listOf(1 to 2, 3 to 0), helper.pendingEvents.map { it.id to it.type })
        // Each event carries the helper's eventTime of 5 at the time of the run.
        assertEquals(5L, helper.pendingEvents[0].eventTime)
    }

    @Test
    fun contentCaptureDoesNothingWhileDisabled() {
        val view = ComposeOwnerView()
        // With capture disabled, run changes nothing: the pending flag stays set and no layout
        // pass is made.
        val helper = ContentCaptureHelper(view).apply { enabled = false; checkPending = true }
        DispatchRunnable(14, helper).run()
        assertTrue(helper.pendingEvents.isEmpty())
        assertTrue(helper.checkPending)
        assertEquals(0, view.layoutPasses)
    }

    @Test
    fun processPausesAndStopsWhenNoActivityIsLeft() {
        // With no started or resumed activity and neither event sent yet, both pause and stop go
        // out. The state drops to CREATED.
        val state = ProcessLifecycleOwner().apply { pauseSent = false; stopSent = false }
        DispatchRunnable(9, state).run()
        assertEquals(listOf(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), state.registry.dispatched)
        assertEquals(LifecycleState.CREATED, state.registry.state)
        assertTrue(state.stopSent)
    }

    @Test
    fun processStopsOnlyAfterAPauseAndNotWhileStarted() {
        // Still started: only the pause goes out.
        val started = ProcessLifecycleOwner().apply { pauseSent = false; startedCount = 1 }
        // A started activity keeps the stop back.
        DispatchRunnable(9, started).run()
        assertEquals(listOf(LifecycleEvent.ON_PAUSE), started.registry.dispatched)
        // Resumed again and no pause sent: nothing, not even the stop.
        val resumed = ProcessLifecycleOwner().apply { pauseSent = false; stopSent = false; resumedCount = 1 }
        DispatchRunnable(9, resumed).run()
        assertTrue(resumed.registry.dispatched.isEmpty())
        assertFalse(resumed.stopSent)
    }

    @Test
    fun textInputLayoutLaysOutItsEditTextAgain() {
        val layout = TextInputLayout(context)
        val editText = EditText(context)
        layout.editText = editText
        // Laying the EditText out once clears its layout request, so a request seen after run can
        // only come from run.
        editText.layout(0, 0, 10, 10)
        assertFalse(editText.isLayoutRequested)
        DispatchRunnable(1, layout).run()
        // The same run must leave the EditText with a new layout request.
        assertTrue(editText.isLayoutRequested)
    }

    @Test
    fun sideSheetSettlingGoesOnWhileDraggingElseTakesTheTargetState() {
        val behavior = SideSheetBehavior<android.view.View>()
        // One frame of settling is left. The first run keeps settling and leaves the sheet in
        // state 2.
        behavior.dragHelper = SideSheetBehavior.DragHelper().apply { framesLeft = 1 }
        behavior.state = 2
        val task = SheetSettleTask(behavior, 3).apply { posted = true }
        // State 3 is the target state the task should apply once settling ends.
        DispatchRunnable(5, task).run()
        assertEquals(1, task.settleCalls)
        assertEquals(2, behavior.state)
        // Settling is over: a sheet still in state 2 takes the target state, and nothing is reposted.
        task.posted = true
        DispatchRunnable(5, task).run()
        assertEquals(3, behavior.state)
        assertFalse(task.posted)
        assertEquals(1, task.settleCalls)
        // Not settling and not in state 2: left as it is.
        DispatchRunnable(5, SheetSettleTask(behavior, 5)).run()
        assertEquals(3, behavior.state)
    }
}
