/*
 * Covers several unrelated TypedHolder behaviours chosen by the first constructor argument:
 * placing a context menu popup, handing submenus to a presenter callback, delaying a submenu on
 * hover, swipe-to-dismiss, and the app's settings preferences. Offsets and sizes travel as Longs
 * built by packed. Menu and popup state are plain models, so each test checks flags such as open
 * and performed after a call. Delays run on Robolectric's main looper, advanced with idleFor.
 */
package app.holder

import android.content.Context
import android.os.Looper
import app.prefs.SettingsKeys
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.android.material.behavior.SwipeDismissBehavior
import control.Controller
import framework.FrameworkService
import handlers.CallbackLambda
import menu.MenuEntry
import menu.MenuModel
import menu.MenuPopup
import menu.PresenterCallback
import menu.ShownMenu
import menu.SubMenuModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import unit.IntBounds
import unit.LayoutDirection
import unit.PackedOffset
import website.xihan.signhelper.ui.MainActivity
import widget.ActionPresenter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    /**
     * x goes in the high 32 bits and y in the low 32. Masking y keeps a negative y from filling
     * the high half with sign bits, so packed(110, 220) is 110 shl 32 or 220.
     */
    private fun packed(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    private fun positioner(offsetX: Int, offsetY: Int) =
        TypedHolder(14, CallbackLambda(14, Controller().apply { offset = PackedOffset(packed(offsetX, offsetY)) }, null))

    @Test
    fun contextMenuPopupOpensWhereTheMenuWasAsked() {
        val position = positioner(10, 20).calculatePosition(IntBounds(100, 200, 400, 300), packed(1000, 2000), LayoutDirection.Ltr, packed(300, 500))
        // When the popup fits, its top left is the anchor's top left plus the controller's offset:
        // 100 + 10 and 200 + 20.
        assertEquals(packed(110, 220), position)
    }

    // The context menu's popup carries its content, and dismissing it closes the menu's state.
    @Test
    fun contextMenuPopupIsDismissedByClosingItsState() {
        var closed = false
        val controller = Controller()
        val composer = ComposerImpl()
        vector.parse.drawWithModifier({ closed = true }, controller, { null }, composer, 0)
        val popup = composer.emitted.single()
        assertEquals("Popup", popup.kind)
        // The emitted Popup holds, at argument 3, content that captures the controller, and at
        // argument 1 the dismiss callback that runs the close lambda.
        assertSame(controller, ((popup.args[3] as runtime.ComposableLambda).body as restart.RenderLambda).first)
        (popup.args[1] as callbacks.Callback).invoke()
        assertTrue(closed)
    }

    @Test
    fun popupFlipsOrPinsWhenItDoesNotFitAfterItsPosition() {
        val window = packed(1000, 1000)
        // Right to left: the popup ends at the position when it fits before it.
        assertEquals(packed(200, 0), positioner(0, 0).calculatePosition(IntBounds(500, 0, 600, 10), window, LayoutDirection.Rtl, packed(300, 10)))
        // Too close to the end: it ends at the position instead.
        assertEquals(packed(600, 500), positioner(0, 0).calculatePosition(IntBounds(900, 800, 950, 850), window, LayoutDirection.Ltr, packed(300, 300)))
        // Fits neither way: the far edge. Wider than the window: the near edge.
        assertEquals(packed(400, 0), positioner(0, 0).calculatePosition(IntBounds(500, 0, 510, 0), window, LayoutDirection.Ltr, packed(600, 1000)))
    }

    private class Recorder : PresenterCallback {
        val closed = mutableListOf<MenuModel?>()
        val opened = mutableListOf<MenuModel?>()

        override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
            closed += menu
        }

        override fun onOpenSubMenu(menu: MenuModel?): Boolean {
            opened += menu
            return true
        }
    }

    @Test
    fun actionMenuOpensAndClosesSubmenusThroughItsCallback() {
        val root = MenuModel()
        val sub = SubMenuModel(root, RoboMenuItem(7))
        val recorder = Recorder()
        val presenter = ActionPresenter().apply { menu = root; callback = recorder }
        val holder = TypedHolder(3, presenter)
        assertTrue(holder.onOpenSubMenu(sub))
        // Opening the submenu stores its item's id, 7 from RoboMenuItem(7), on the presenter.
        assertEquals(7, presenter.openSubMenuId)
        // The presenter's own menu is not a submenu to open.
        assertFalse(holder.onOpenSubMenu(root))
        assertEquals(listOf(sub), recorder.opened)
        holder.onCloseMenu(sub, false)
        assertFalse(root.open)
        assertEquals(listOf(sub), recorder.closed)
    }

    @Test
    fun hoveringAnItemOpensItsSubmenuAfter200MsUnlessCleared() {
        val root = MenuModel()
        val shown = MenuModel()
        val popup = MenuPopup().apply { showingMenus += ShownMenu(root); showingMenus += ShownMenu(shown) }
        val holder = TypedHolder(4, popup)
        val item = MenuEntry().apply { hasSubMenu = true }
        holder.postDelayedRemove(root, item)
        // At 199 ms the delay has not passed, so the menu shown after root is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199))
        assertTrue(shown.open)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        // At 200 ms the menu shown after root is closed, and the hovered item is performed on
        // root.
        assertFalse(shown.open)
        assertSame(item, root.performed)
        // Leaving the item in time cancels it; a menu that is not shown posts nothing.
        root.performed = null
        holder.postDelayedRemove(root, item)
        // clearCallbacks drops what was posted for root, so nothing runs later.
        holder.clearCallbacks(root, null)
        holder.postDelayedRemove(MenuModel(), item)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(root.performed)
    }

    @Test
    fun swipeDismissMovesTheViewOutAndTellsTheListener() {
        val view = View(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 120, 40)
        val dismissed = mutableListOf<View>()
        val behavior = SwipeDismissBehavior<View>().apply { swipeDirection = 1; listener = SwipeDismissBehavior.OnDismissListener { dismissed += it } }
        assertTrue(TypedHolder(5, behavior).dismissView(view))
        // Direction 1 in left to right slides left by the width.
        assertEquals(-120, view.left)
        assertEquals(0f, view.alpha)
        assertEquals(listOf(view), dismissed)
    }

    @Test
    fun settingsAreReadAndWrittenThroughTheAppsPreferences() {
        FrameworkService.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        assertSame(settings, SettingsKeys.provider.preferences)
        SettingsKeys.hideAppIcons = true
        assertTrue(settings.getBoolean("hideAppIcons", false))
        // commit writes synchronously, so the next read of SettingsKeys already sees false.
        settings.edit().putBoolean("hideSystemApps", false).commit()
        assertFalse(SettingsKeys.hideSystemApps)
    }
}
