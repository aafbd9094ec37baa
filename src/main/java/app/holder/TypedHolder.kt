/*
 * Holds one untyped value with an integer kind tag and implements many unrelated interfaces by
 * casting that value to whatever type each method expects, so one class serves as request queue,
 * subscription-manager holder, database driver, menu and popup callback, animation spec, magnifier
 * helper, swipe-dismiss command and preferences source. The secondary constructors fix the kind
 * and build the value, for example arc segment rows (8), a fling calculator (7), a long list (24),
 * spring specs (9, 10, 12), a weak reference (17) or a map (28). A method works only when value
 * holds the type it casts to; otherwise the cast throws ClassCastException. The only state is kind
 * and value, and runAndWatch may replace value.
 */
package app.holder

import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.Magnifier
import androidx.appcompat.widget.ActionMenuView
import anim.AnimVector
import anim.ArcSegment
import anim.FloatSpec
import anim.SpringFloatSpec
import anim.VectorTypes
import anim.VectorizedSpec
import animation.FloatSpecVectorizer
import bounds.BoundsErrors
import checks.Require
import collection.LongArrayList
import collection.MutableLongArrayList
import com.google.android.material.behavior.SwipeDismissBehavior
import commands.ViewCommand
import compat.DelayedHoverAction
import compat.ViewCompatState
import core.ArrayTools
import core.Ranges
import velteno.UnitResult as UnitValue
import db.DatabaseConfig
import driver.DriverConnection
import entries.RequestEntry
import events.MenuEventListener
import failures.ErrorMessages
import fling.FlingCalculator
import fling.FlingConstants
import fling.FlingDefaults
import functions.Function0
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.CancellationException
import listeners.ItemListener
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import menu.MenuPopup
import menu.PresenterCallback
import menu.ShownMenu
import menu.SubMenuModel
import popup.PopupPosition
import position.PopupPositioner
import app.prefs.PreferencesProvider
import refs.TrackedObject
import requests.PendingRequest
import snapshot.Snapshot
import snapshot.SnapshotKit
import sqlite.DatabaseConnection
import sqlite.DatabaseDriver
import text.StringTools
import unit.DensityProvider
import unit.IntBounds
import unit.LayoutDirection
import unit.PackedOffset
import vector.MutableVectorStore
import watch.SubscriptionChannel
import widget.ActionPresenter
import widget.ItemHoverListener
import widget.ToolbarMenuCallback

/**
 * kind decides how getItem reads value; value is a var because runAndWatch swaps a single-channel
 * manager for a multi-channel one.
 */
open class TypedHolder(
    @JvmField
    val kind: Int,
    @JvmField
    var value: Any?,
) : ItemHoverListener,
    PresenterCallback,
    MenuCallback,
    VectorizedSpec,
    ViewCommand,
    MenuEventListener,
    PopupPositioner,
    DatabaseDriver,
    PreferencesProvider {
    /**
     * Completes each queued request's PendingRequest with the unit result in index order, then
     * empties the store so no completed entry is left behind.
     */
    fun releaseAll() {
        val holder = value as MutableVectorStore
        val range = Ranges.until(0, holder.size)
        var start = range.first
        val end = range.last
        // Guards the empty store, where the range's first is past its last and no request is
        // touched.
        if (start <= end) {
            while (true) {
                (holder.content[start] as RequestEntry).request.complete(
                    UnitValue.INSTANCE,
                )
                // Testing before the increment makes end inclusive, so the last entry is completed
                // and start never steps past it.
                if (start == end) break
                start++
            }
        }
        holder.clear()
    }

    /**
     * Runs block in a nested snapshot whose read observer comes from the manager for channel,
     * bracketed by beginWatching and endWatching, and returns the block's result. A single-channel
     * SnapshotManager already watching a different channel is first promoted to a
     * MultiChannelManager.
     */
    fun runAndWatch(
        channel: SubscriptionChannel?,
        block: Function0<*>,
    ): Any? {
        // A null value marks a manager that has been disposed of, which is reported through
        // ComposePreconditions.error.
        if (value == null) {
            ComposePreconditions.error("Called runAndWatch on a manager that has been disposed of")
        }

        val manager = value as SubscriptionManager?
        if (manager is SnapshotManager) {
            val watchedChannel = manager.channel
            // Promotion happens only when the manager already watches some other channel; a null
            // or identical channel keeps the current manager.
            if (watchedChannel != null && watchedChannel != channel) {
                val promoted = MultiChannelManager()
                val promotedChannel = manager.channel
                if (promotedChannel == null) {
                    ComposePreconditions.error(
                        "promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second",
                    )
                }
                val values = manager.values
                val list = promoted.records
                // Null values means the manager tracks just one value in singleValue, copied as a
                // single record tied to the old channel.
                if (values == null) {
                    val singleValue = manager.singleValue
                    list.add(
                        ChannelRecord(singleValue, promotedChannel),
                    )
                } else {
                    // Walks the set's metadata one Long at a time, eight slots per word, so a
                    // key's index is the word index times 8 plus the slot.
                    val keys = values.elements
                    val meta = values.metadata
                    // i1 is the last metadata word visited; a negative value means there is
                    // nothing to scan.
                    val i1 = meta.size - 2
                    if (i1 >= 0) {
                        var i2 = 0
                        while (true) {
                            val l1 = meta[i2]
                            // Only groups with at least one occupied slot are visited.
                            if (((l1.inv() shl 7) and l1 and -9187201950435737472L) != -9187201950435737472L) {
                                // For words before i1, i2 - i1 is negative, its inverse is
                                // non-negative and ushr 31 gives 0, so i4 is 8; on the last word
                                // i2 - i1 is 0, the inverse is -1, ushr 31 gives 1 and only 7
                                // slots are read.
                                val i4 = 8 - ((i2 - i1).inv() ushr 31)
                                var l12 = l1
                                for (i5 in 0 until i4) {
                                    // A low byte under 128 marks a slot whose key is copied;
                                    // shifting by 8 brings the next slot's byte down.
                                    if ((l12 and 0xffL) < 128L) {
                                        val element =
                                            keys[(i2 shl 3) + i5]
                                        list.add(
                                            ChannelRecord(element, promotedChannel),
                                        )
                                    }
                                    l12 = l12 shr 8
                                }
                                // Only the final word scans fewer than 8 slots, so this break ends
                                // the walk where the i2 == i1 check would.
                                if (i4 != 8) {
                                    break
                                }
                            }
                            if (i2 == i1) break
                            i2++
                        }
                    }
                }
                // The new manager is started before the old one is released, and value is replaced
                // so every later call sees the promoted manager.
                promoted.start()
                manager.release()
                value = promoted
            }
        }
        // value is read again because the promotion above may have replaced it.
        val current = value as SubscriptionManager
        val observer = current.observerFor(channel)
        val snapshot =
            SnapshotKit.currentSnapshot().takeNestedSnapshot(
                observer,
            )
        current.beginWatching(channel)
        val result =
            try {
                // makeCurrent returns the snapshot that was current; the inner finally restores it
                // even if block throws, and the outer finally disposes the nested snapshot only
                // after that restore.
                val previous = snapshot.makeCurrent()
                try {
                    block.invoke()
                } finally {
                    Snapshot.restoreCurrent(previous)
                }
            } finally {
                snapshot.dispose()
            }
        current.endWatching()
        return result
    }

    /**
     * Cancels every queued request with e. Cancelling is expected to remove entries from the
     * store, which is why the requests are copied out first and why a non-empty store afterwards
     * is reported through Require.fail.
     */
    fun cancelRequests(e: CancellationException?) {
        val holder = value as MutableVectorStore
        val count = holder.size
        val requests = arrayOfNulls<PendingRequest>(count)
        for (i2 in 0..<count) {
            requests[i2] = (holder.content[i2] as RequestEntry).request
        }
        for (request in requests) {
            // The !! holds because the loop above filled every slot from 0 to count - 1.
            request!!.cancel(e)
        }
        if (!holder.size.let {
                it == 0
            }
        ) {
            Require.fail("uncancelled requests present")
        }
    }

    /**
     * A null configured name means an in-memory database, so only ":memory:" is accepted;
     * otherwise the names must match exactly or after their last slash, e.g. configured
     * /data/db/notes.db and requested other/notes.db both end in notes.db and are accepted.
     */
    override fun openDatabase(name: String?): DatabaseConnection? {
        val holder = value as DatabaseConfig
        val databaseName = holder.databaseName
        if (databaseName == null) {
            if (name != ":memory:") {
                ErrorMessages.failWithSuffix(
                    name,
                    "' was requested.",
                    "This driver is configured to open an in-memory database but a file-based named '",
                )
                return null
            }
        } else if (databaseName != name) {
            val configuredFile =
                StringTools.substringAfterLast(databaseName, '/')
            val requestedFile =
                StringTools.substringAfterLast(name, '/')
            if (configuredFile != requestedFile) {
                ErrorMessages.failWithParts(
                    "This driver is configured to open a database named '",
                    holder.getDatabaseName(),
                    "' but '",
                    name,
                    "' was requested.",
                )
                return null
            }
        }
        // Reached only when the name checks pass; wraps the connection opened by the config's
        // delegate.
        return DriverConnection(holder.openDelegate())
    }

    override fun isEnabled(): Boolean = true

    override fun isDisabled(): Boolean {
        value as FloatSpecVectorizer
        return false
    }

    /**
     * Closing a submenu closes its whole root menu first, then the presenter's callback, if one is
     * set, is told about the original menu.
     */
    override fun onCloseMenu(
        menu: MenuModel?,
        allMenusAreClosing: Boolean,
    ) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (value as ActionPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Returns false for the presenter's own root menu; any other menu is treated as a submenu
     * whose item id is saved in openSubMenuId, and the callback's answer is returned, or false
     * when there is none.
     */
    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        val presenter = value as ActionPresenter
        if (menu !== presenter.menu) {
            presenter.openSubMenuId = (menu as SubMenuModel).item.itemId
            val callback = presenter.callback
            if (callback != null) {
                return callback.onOpenSubMenu(menu)
            }
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuModel?) {
        val callback = (value as ActionMenuView).mMenuBuilderCallback
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * Returns false when no click listener is set or the owner's registry has no listeners.
     */
    override fun onMenuItemSelected(
        menu: MenuModel?,
        item: MenuItem?,
    ): Boolean {
        val listener = (value as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            val iterator = (listener as ToolbarMenuCallback).owner.registry.listeners.iterator()
            if (iterator.hasNext()) {
                iterator.next() as ItemListener
                throw NullPointerException()
            }
        }
        return false
    }

    /**
     * This and the next three overrides pass their arguments unchanged to the FloatSpecVectorizer
     * that the kind 12 constructor stores in value.
     */
    override fun getDurationNanos(
        initialValue: AnimVector?,
        targetValue: AnimVector?,
        initialVelocity: AnimVector?,
    ): Long = (value as FloatSpecVectorizer).getDurationNanos(initialValue, targetValue, initialVelocity)

    override fun getEndVelocity(
        initialValue: AnimVector?,
        targetValue: AnimVector?,
        initialVelocity: AnimVector?,
    ): AnimVector? = (value as FloatSpecVectorizer).getEndVelocity(initialValue, targetValue, initialVelocity)

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector?,
        targetValue: AnimVector?,
        initialVelocity: AnimVector?,
    ): AnimVector? =
        (value as FloatSpecVectorizer).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector?,
        targetValue: AnimVector?,
        initialVelocity: AnimVector?,
    ): AnimVector? =
        (value as FloatSpecVectorizer).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    /**
     * Gets the popup position from the offset function and the anchor bounds. Sizes and offsets
     * are packed with x in the high 32 bits and y in the low 32 bits, and each axis is aligned on
     * its own. Only the x axis follows layoutDirection; y always passes true.
     */
    override fun calculatePosition(
        anchorBounds: IntBounds,
        windowSize: Long,
        layoutDirection: LayoutDirection?,
        popupContentSize: Long,
    ): Long {
        val offset = ((value as Function0<*>).invoke() as PackedOffset).packedValue
        val x =
            PopupPosition.alignAxis(
                anchorBounds.left + (offset shr 32).toInt(),
                (popupContentSize shr 32).toInt(),
                (windowSize shr 32).toInt(),
                layoutDirection == LayoutDirection.Ltr,
            )
        val y =
            PopupPosition.alignAxis(
                anchorBounds.top + (offset and 0xffffffffL).toInt(),
                (popupContentSize and 0xffffffffL).toInt(),
                (windowSize and 0xffffffffL).toInt(),
                true,
            )
        // Packs the result the same way: x = 5, y = 7 gives 5 * 2^32 + 7 = 21474836487; masking y
        // keeps a negative y from filling the high half.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    /**
     * Drops every pending handler callback, then finds menu among the showing menus. If it is not
     * shown, nothing is posted; otherwise a DelayedHoverAction with the next shown menu (null when
     * menu is last) and item runs 200 ms later, tagged with menu so clearCallbacks can cancel it.
     */
    override fun postDelayedRemove(
        menu: MenuModel?,
        item: MenuEntry?,
    ) {
        val listener = value as MenuPopup
        val handler = listener.handler
        handler.removeCallbacksAndMessages(null)
        val showingMenus = listener.showingMenus
        val size = showingMenus.size
        var i = 0
        while (true) {
            if (i >= size) {
                // -1 is the not-found marker checked just below.
                i = -1
                break
            }
            if (menu === (showingMenus[i] as ShownMenu).menu) {
                break
            }
            i++
        }
        if (i == -1) {
            return
        }
        val index = i + 1
        var next: ShownMenu? = null
        if (index < showingMenus.size) {
            next = showingMenus[index] as ShownMenu
        }
        val uptime = SystemClock.uptimeMillis() + 200L
        handler.postAtTime(DelayedHoverAction(this, next, item, menu), menu, uptime)
    }

    /**
     * Removes only the callbacks tagged with menu, such as the delayed action posted by
     * postDelayedRemove.
     */
    override fun clearCallbacks(
        menu: MenuModel?,
        item: MenuItem?,
    ) {
        val listener = value as MenuPopup
        listener.handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Packs the magnifier's width into the high 32 bits and its height into the low 32 bits.
     */
    fun getSize(): Long {
        val m = value as Magnifier
        return (m.width.toLong() shl 32) or (m.height.toLong() and 0xffffffffL)
    }

    /**
     * Reads the float bit patterns of sourceCenter, x from the high half and y from the low half,
     * and shows the magnifier at that point.
     */
    fun setScale(
        sourceCenter: Long,
        magnifierCenter: Long,
    ) {
        val m = value as Magnifier
        m.show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xffffffffL).toInt()),
        )
    }

    /**
     * Kind 9 returns the spring for dimension index and throws for an index outside the array;
     * kind 10 returns its one spring whatever the index; any other kind returns value as a
     * FloatSpec.
     */
    fun getItem(index: Int): FloatSpec? {
        when (kind) {
            9 -> {
                return (value as Array<SpringFloatSpec?>)[index]
            }

            10 -> {
                return value as SpringFloatSpec?
            }

            else -> {
                return value as FloatSpec?
            }
        }
    }

    /**
     * When the behavior allows it, slides view one width off screen, makes it transparent,
     * notifies the listener and returns true; otherwise returns false. Direction 0 in RTL or
     * direction 1 in LTR moves it by -width, so a 300 px view goes to -300; every other case moves
     * it by +width.
     */
    override fun dismissView(view: View): Boolean {
        val behavior =
            value as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == 1
            val swipeDirection = behavior.swipeDirection
            val offset =
                if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) {
                    -view.width
                } else {
                    view.width
                }
            val viewAnimators = ViewCompatState.animatorMap
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            val listener = behavior.listener
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    /**
     * Returns null when value is null.
     */
    override fun getPreferences(): SharedPreferences? = value as SharedPreferences?

    constructor(
        modes: IntArray,
        timePoints: FloatArray,
        points: Array<FloatArray>,
    ) : this(8, null) {
        // Builds kind 8 rows of ArcSegment: one row per interval between consecutive time points,
        // and in each row one segment per coordinate pair. Three time points give two rows, and
        // points of size 4 give two segments per row.
        val segmentCount = timePoints.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        // lastMode carries across intervals so code 3 alternates: with lastMode starting at 1,
        // codes 3, 3, 3 give modes 2, 1, 2. Code 0 sets mode 3 without touching lastMode, and
        // codes outside 0 to 5 keep the previous mode.
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < segmentCount) {
            // Code 3 alternates between the two arc directions.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val next = index + 1
            val end = points[next]
            val startTime = timePoints[index]
            val endTime = timePoints[next]
            // The number of (x, y) pairs per point, e.g. 2 for a point of size 4; pair j reads
            // coordinates 2j and 2j + 1.
            val count = start.size / 2 + start.size % 2
            val row = arrayOfNulls<ArcSegment>(count)
            for (j in 0 until count) {
                val k = j * 2
                row[j] = ArcSegment(mode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1])
            }
            segments[index] = row
            index = next
        }
        value = segments
    }

    constructor(
        kind: Int,
        z: Boolean,
    ) : this(kind, null)

    /**
     * Kind 17 keeps only a weak reference, so target can still be garbage collected.
     */
    constructor(target: TrackedObject) : this(
        17,
        WeakReference(target),
    )

    /**
     * Kind 7 fling calculator using the default friction and a coefficient that scales with screen
     * density: density 2.0 gives 2 * 386.0878 * 160 * 0.84 ≈ 103780.4.
     */
    constructor(densityProvider: DensityProvider) : this(7, null) {
        val friction = FlingDefaults.scrollFriction
        val calculator =
            FlingCalculator()
        calculator.friction = friction
        val density = densityProvider.density
        val decelerationRate =
            FlingConstants.decelerationRate
        calculator.physicalCoefficient =
            density * 386.0878f * 160.0f * 0.84f
        value = calculator
    }

    /**
     * Kind 28 gets an empty HashMap; every other kind gets a request store with room for 16
     * entries, which releaseAll and cancelRequests read.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 28) {
            HashMap<Any?, Any?>()
        } else {
            MutableVectorStore(arrayOfNulls<RequestEntry>(16))
        },
    )

    /**
     * Kind 24 long list holding a copy of values, or an empty list when values is null. The copy
     * is inserted at the list's current size, and the backing array grows to max(needed, 1.5 ×
     * capacity), e.g. capacity 4 needing 10 grows to 10.
     */
    constructor(values: LongArray?) : this(24, null) {
        val list: LongArrayList
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            list = MutableLongArrayList(copy.size)
            val index = list.size
            if (index < 0) {
                BoundsErrors.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val newSize = copy.size + index
                val content = list.content
                if (content.size < newSize) {
                    list.content = Arrays.copyOf(content, Math.max(newSize, content.size * 3 / 2))
                }
                val grown = list.content
                val currentSize = list.size
                // index was just read from size, so this shift of trailing elements does not run
                // for the new list.
                if (index != currentSize) {
                    ArrayTools.copyRange(grown, grown, copy.size + index, index, currentSize)
                }
                System.arraycopy(copy, 0, grown, index, copy.size)
                list.size += copy.size
            }
        } else {
            list = MutableLongArrayList()
        }
        value = list
    }

    /**
     * Kind 12 wraps a spring in a FloatSpecVectorizer: a kind 9 holder with per-dimension
     * thresholds when visibilityThreshold is given, otherwise a kind 10 holder with the fixed 0.01
     * threshold.
     */
    constructor(
        dampingRatio: Float,
        stiffness: Float,
        visibilityThreshold: AnimVector?,
    ) : this(12, null) {
        val vectorSizes = VectorTypes.sizes
        val spec =
            if (visibilityThreshold != null) {
                TypedHolder(visibilityThreshold, dampingRatio, stiffness)
            } else {
                TypedHolder(dampingRatio, stiffness)
            }
        value = FloatSpecVectorizer(spec)
    }

    /**
     * Kind 9 creates one SpringFloatSpec per dimension of visibilityThreshold, each using that
     * dimension's threshold; a zero-dimension vector gives an empty array.
     */
    constructor(
        visibilityThreshold: AnimVector,
        dampingRatio: Float,
        stiffness: Float,
    ) : this(9, null) {
        val size = visibilityThreshold.dimension()
        val specs = arrayOfNulls<SpringFloatSpec>(size)
        for (i in 0 until size) {
            specs[i] = SpringFloatSpec(dampingRatio, stiffness, visibilityThreshold.valueAt(i))
        }
        value = specs
    }

    constructor(
        dampingRatio: Float,
        stiffness: Float,
    ) : this(
        10,
        SpringFloatSpec(dampingRatio, stiffness, 0.01f),
    )

    companion object {
        @JvmStatic
        fun requireApiBelow29() {
            // Throws for API level 29 (Q) and above, so callers continue only on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }
    }
}
