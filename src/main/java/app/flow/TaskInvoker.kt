/*
 * Produces a value on demand from payload, with taskType choosing the branch in invoke(); each
 * branch casts payload to its expected type, so a mismatched pairing throws. The class serves both
 * as a no-argument function and as a Callback. It keeps no state of its own: results are returned,
 * and side effects land on the payload. Branches that only act return UnitResult.INSTANCE, while
 * the others return a built object, a value read from the payload, or null when their condition
 * isn't met.
 */
package app.flow

import android.app.RemoteAction
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import anchors.AnchorSet
import androidx.room.RoomDatabase
import base.BaseSource
import builders.Config
import callbacks.Callback
import bundles.BundleBuilder
import checks.Verifier
import coroutines.ContextUtils
import daos.ConfigBlock
import app.db.DbDriver
import app.installed.InstalledAppDaoImpl
import functions.Function0
import geometry.PackedSize
import geometry.ShapeSpec
import velteno.KeyValuePair
import errors.illegalState
import velteno.UnitResult
import kotlin.jvm.internal.KTypeParameterBase
import lazyinit.PendingValue
import lazyinit.SavedValue
import lifecycle.LifecycleHelpers
import lifecycle.LifecycleSource
import locals.LocalConsumerNode
import locals.LocalKeys
import locals.LocalValue
import locals.ResolvedLocal
import motion.MotionSpec
import motion.AnchoredDraggableState
import nodes.NodeHandle
import observation.ChangeObserver
import observation.ScopeMap
import placement.SizeAwareValue
import resources.Outcome
import resources.ResourceHandle
import roominit.PendingCreate
import roomsupport.DatabaseRef
import routing.Router
import runtime.NodeHelpers
import savedstate.Recreator
import savedstate.StateOwner
import scopes.ScopedComponent
import sources.SourceNode
import sources.SourceResolver
import sqlite.HelperConfig
import sqlite.OpenHelper
import state.StateSource
import state.StateValue
import support.Wrapper
import tasks.TaskSource
import tasks.TaskWrapper
import textactions.ActionSender
import toggles.ToggleState
import website.xihan.signhelper.data.AppDatabase_Impl
import widgets.WidgetController

/**
 * taskType picks the branch of invoke(), and payload must have the type that branch casts to.
 */
class TaskInvoker(
    val taskType: Int,
    val payload: Any?
) : Function0<Any?>, Callback {

    /**
     * taskConfiguration is neither stored nor read; this constructor always selects branch 1 with
     * the given source as payload.
     */
    constructor(payload: StateSource, taskConfiguration: Long) : this(
        taskType = 1,
        payload = payload
    )

    /**
     * Runs the action selected by [taskType] on [payload].
     */
    override fun invoke(): Any? {
        when (taskType) {
            0 -> {
                NodeHelpers.process(payload as PendingNode)
                return UnitResult.INSTANCE
            }

            1 -> {
                return (payload as StateValue).current
            }

            2 -> {
                val sized = payload as SizeAwareValue
                val sizeState = sized.sizeState
                // result stays null unless the packed size is both set and non-empty; only then is
                // valueState's current value returned.
                var result: Any? = null
                // 9205357640488583168L is the sentinel for a size that is not set
                if ((sizeState.value as PackedSize).packedValue != 9205357640488583168L &&
                    !PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)
                ) {
                    val valueState = sized.valueState
                    result = valueState.current
                }
                return result
            }

            3 -> {
                // ":memory:" is SQLite's name for a private in-memory database, so nothing is
                // written to a file.
                return (payload as DbDriver).open(":memory:")
            }

            4 -> {
                val pending = payload as PendingCreate
                return pending.factory.create(pending.argument)
            }

            5 -> {
                val config = payload as HelperConfig
                val context = config.context
                val name = config.name
                val wrapper = Wrapper('\u0000', 13)
                wrapper.inner = null
                val callback = config.callback
                val helper: SQLiteOpenHelper = OpenHelper(context, name, wrapper, callback)
                // The helper is returned without being opened, with write-ahead logging taken from
                // config.writeAheadLogging.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                return helper
            }

            6 -> {
                val database: RoomDatabase = (payload as DatabaseRef).database
                // Yields true when the database isn't in compatibility mode; in compatibility
                // mode, true only while it is open.
                return !database.inCompatibilityMode() || database.isOpen()
            }

            7 -> {
                val pending = payload as PendingValue
                val factory = pending.factory
                val value = pending.value
                var result: Any? = null
                // The factory runs only for a non-null value; a null value goes to illegalState
                // with a message instead.
                if (value != null) {
                    result = factory.produce(pending, value)
                } else {
                    illegalState("Value should be initialized")
                }
                return result
            }

            8 -> {
                val provider = (payload as SavedValue).provider
                var result: Any? = null
                if (provider != null) {
                    // The provider saves into a fresh empty bundle, which is returned only if
                    // something was written; a null provider and an empty bundle both give null.
                    val bundle: Bundle = BundleBuilder.bundleOf(*arrayOf<KeyValuePair>())
                    provider.saveInto(bundle)
                    if (!bundle.isEmpty()) {
                        result = bundle
                    }
                }
                return result
            }

            9 -> {
                (payload as Verifier).verify()
                // true is returned whenever verify() returns normally.
                return true
            }

            10 -> {
                return TaskWrapper(payload as TaskSource)
            }

            11 -> {
                (payload as Router).state.controller
                return UnitResult.INSTANCE
            }

            12 -> {
                return InstalledAppDaoImpl(payload as AppDatabase_Impl)
            }

            13 -> {
                return ContextUtils.scopeOf((payload as ScopedComponent).coroutineContext)
            }

            14 -> {
                val node = payload as LocalConsumerNode
                // The raw local value is stored on the node, and resolved is rebuilt from its four
                // fields, or set to null when no value is present.
                val localValue = NodeHelpers.currentValueOf(node, LocalKeys.CURRENT) as LocalValue?
                node.currentValue = localValue
                var resolved: ResolvedLocal? = null
                if (localValue != null) {
                    val context = localValue.context
                    val surface = localValue.surface
                    val stamp = localValue.stamp
                    val platform = localValue.platform
                    resolved = ResolvedLocal(context, surface, stamp, platform)
                }
                node.resolved = resolved
                return UnitResult.INSTANCE
            }

            15 -> {
                return KTypeParameterBase.upperBoundsOf(payload as KTypeParameterBase)
            }

            16 -> {
                val owner = payload as StateOwner
                owner.registry().register(Recreator(owner))
                return UnitResult.INSTANCE
            }

            17 -> {
                return LifecycleHelpers.resolve(payload as LifecycleSource)
            }

            18 -> {
                return payload
            }

            19 -> {
                val observer = payload as ChangeObserver
                // The block repeats as long as drainChanges() reports true. Under the lock, the
                // dispatching flag makes an invocation that finds a dispatch already in progress
                // skip delivery and go straight to drainChanges; this includes a nested call on
                // the same thread, since the lock is reentrant.
                do {
                    synchronized(observer.lock) {
                        if (!observer.dispatching) {
                            observer.dispatching = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                // Each scope map hands every invalidated element to its own
                                // onChanged, then clears its set. The finally resets dispatching
                                // even when a callback throws.
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    val lastGroup = metadata.size - 2
                                    // Visit every occupied slot of the set's metadata groups
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // slotCount is 8 for groups before lastGroup and 7
                                                // for lastGroup, so with lastGroup 0 only a single
                                                // group of 7 slots is scanned.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    if ((word and 0xffL) < 128L) {
                                                        // An element sits at index group * 8 + slot, so
                                                        // group 1, slot 2 reads index 10.
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    invalidated.clear()
                                }
                            } finally {
                                observer.dispatching = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                return UnitResult.INSTANCE
            }

            20 -> {
                return (payload as NodeHandle).current().value
            }

            21 -> {
                return payload as ShapeSpec
            }

            22 -> {
                val toggle = payload as ToggleState
                // onToggle receives the opposite of checked, false when checked is true; checked
                // itself isn't changed here.
                toggle.onToggle.invoke(!toggle.checked)
                return UnitResult.INSTANCE
            }

            23 -> {
                return (payload as MotionSpec).build()
            }

            24 -> {
                val anchors = payload as AnchorSet
                return AnchoredDraggableState(anchors, 0.0f)
            }

            25 -> {
                return (payload as WidgetController).currentState()
            }

            26 -> {
                (payload as ResourceHandle).close()
                return UnitResult.INSTANCE
            }

            27 -> {
                val action = payload as RemoteAction
                val actionIntent = action.actionIntent
                // The action's PendingIntent is sent through ActionSender, and the result is
                // always Unit.
                ActionSender.send(actionIntent)
                return UnitResult.INSTANCE
            }

            28 -> {
                val source: BaseSource = payload as SourceNode
                val outcome: Outcome
                // A disabled source yields Outcome.NONE without calling the resolver.
                if (source.enabled) {
                    outcome = SourceResolver.resolve(source)
                } else {
                    outcome = Outcome.NONE
                }
                return outcome
            }

            else -> {
                // Any taskType outside 0 to 28 lands here: a fresh Config is passed to the block
                // to fill in, and that same Config is returned.
                val block = payload as ConfigBlock
                val config = Config()
                block.invoke(config)
                return config
            }
        }
    }
}
