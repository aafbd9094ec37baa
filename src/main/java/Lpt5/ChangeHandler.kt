/*
 * Adapts one Function1 object to several unrelated callbacks, choosing the behavior in invoke by
 * the integer kind fixed at construction. The secondary constructor fills in the owner class, name
 * and signature that FunctionReferenceImpl reports, while invoke casts the receiver and the
 * argument to the types its kind expects and acts on them. Most branches return UnitResult, but
 * kind 7 returns a Boolean telling whether the key event was consumed. Callers must pair each kind
 * with a matching receiver and argument, because every branch casts without checking and a
 * mismatch throws ClassCastException.
 */
package Lpt5

import textediting.MappingUtils
import keyinput.KeyEventHolder
import keyinput.KeyEventTypes
import coroutine.body.SuspendBody
import android.os.RemoteException
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import app.compose.RippleAlphaCoroutine
import aux.PreferenceTask
import aux.TextFieldPreparedSelection
import aux.ShowContextMenuTask
import aux.BaseTextPreparedSelection
import uinode.ObserverLookup
import textediting.TextFieldValueCopy
import textediting.TextInput
import app.holder.KeyCommandRunner
import velteno.SetUtils
import velteno.UnitResult
import functions.Function1
import instanceof_.PressCancelLambda
import instanceof_.TrackerHolder
import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.reflect.KMutableProperty0
import action.SignViewModel
import app.prefs.PreferencesProvider
import app.prefs.SettingsKeys
import interactions.PendingEvent
import pointertime.TimestampEvent
import job.ErrorHandler2
import coroutinebuilders.Builders
import ktcollections.CollectionUtils
import ktcollections.EmptySet
import app.foundation.KeyEventProcessor
import errorhost.ErrorLoggerHost
import menurequest.ContextMenuTask
import app.lambdas.LambdaDispatcher
import menuprovider.ContextMenuProvider
import menuprovider.ContextMenuLocal
import stringsets.StringSet

/**
 * The kind field is the only input to the dispatch in invoke; the reflective name and signature
 * passed to the superclass are metadata and do not change which branch runs.
 */
class ChangeHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    /**
     * Kinds 4, 5 and 8 get their own method name and signature. Every other kind reports the
     * onQueryChange metadata with the SignViewModel owner, whatever its branch actually does.
     */
    constructor(kind: Int, receiver: Any?) : this(
        1,
        receiver,
        when (kind) {
            8 -> LambdaDispatcher::class.java
            else -> SignViewModel::class.java
        },
        when (kind) {
            4 -> "onHideSystemAppsChange"
            5 -> "onHideAppIconsChange"
            8 -> "tryShowContextMenu"
            else -> "onQueryChange"
        },
        when (kind) {
            4 -> "onHideSystemAppsChange(Z)V"
            5 -> "onHideAppIconsChange(Z)V"
            8 -> "tryShowContextMenu-k-4lQ0M(J)V"
            else -> "onQueryChange(Ljava/lang/String;)V"
        },
        0,
        kind,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {

        0 -> {
            val affectedIds = p1 as Set<Int>
            val registry    = receiver as ObserverRegistry
            // The observer values are copied to a list while the lock is held, so callbacks run
            // outside the lock and later changes to the map do not affect this pass.
            val links = registry.lock.withLock {
                CollectionUtils.toList(registry.observers.values)
            }
            for (link in links as Iterable<ObserverData>) {
                // Resolve which of the watched tables are actually in [affectedIds].
                val columnIds = link.columnIds
                // With one watched column the link's own table set is reused. With several columns
                // only the matching table names are collected; for example, ids [3, 7] with
                // affected {7} yield just the second table name.
                val activeTables: Collection<*> = when (columnIds.size) {
                    0    -> EmptySet
                    1    -> if (columnIds[0] in affectedIds) link.tables else EmptySet
                    else -> {
                        val found = StringSet()
                        columnIds.forEachIndexed { i, colId ->
                            if (colId in affectedIds) found.add(link.tableNames[i])
                        }
                        SetUtils.unmodifiableSet(found)
                    }
                }
                if (activeTables.isEmpty()) continue

                val wrapper = link.observer.delegate as ObserverWrapper
                // A wrapper whose pending flag is set gets no invalidation in this pass.
                if (wrapper.pending.get()) continue

                try {
                    wrapper.listener?.onInvalidated(
                        wrapper.observerId,
                        (activeTables as Collection<String>).toTypedArray(),
                    )
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot broadcast invalidation", e)
                }
            }
            UnitResult
        }
        1 -> {
            val isVisible    = p1 as Boolean
            val tracker      = receiver as TrackerHolder
            val observerTable = tracker.state
            // A visible state only refreshes the tracker. Hiding it cancels outstanding work and
            // then resets the table.
            if (isVisible) {
                tracker.refresh()
            } else {
                if (tracker.listener != null) {
                    // Launch an invalidation for every occupied slot of the table,
                    // scanning its metadata one 8-slot word at a time.
                    val keys = observerTable.keys
                    val metadata = observerTable.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Words that fail this mask test are skipped whole, so no slot in them
                            // is read.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For groups before lastGroup, group - lastGroup is negative, its
                                // inverse is non-negative and the shift gives 0, so count is 8. At
                                // group == lastGroup the inverse of 0 is -1, the shift gives 1 and
                                // only 7 slots are read.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A slot is treated as occupied when its low metadata byte is
                                    // below 128, and its key sits at index group * 8 + slot.
                                    if ((word and 0xffL) < 128L) {
                                        val entry = keys[(group shl 3) + slot] as PendingEvent
                                        Builders.launch(
                                            3, null,
                                            PressCancelLambda(tracker, entry, null, 0),
                                            tracker.contextHost(),
                                        )
                                    }
                                    word = word shr 8
                                }
                                // A partial count is only possible on the last group, so this ends
                                // the scan after it.
                                if (count != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    val pendingEntry = tracker.pendingEntry
                    // The separate pending entry gets its own cancel launch, with a final argument
                    // of 1 instead of the 0 used for table entries.
                    if (pendingEntry != null) {
                        Builders.launch(
                            3, null,
                            PressCancelLambda(tracker, pendingEntry, null, 1),
                            tracker.contextHost(),
                        )
                    }
                }
                // The table is cleared, the pending entry dropped and onStateCleared called even
                // when no listener is set.
                observerTable.clear()
                tracker.pendingEntry = null
                tracker.onStateCleared()
            }
            UnitResult
        }
        2 -> {
            (receiver as KMutableProperty0<Boolean>).set(p1 as Boolean)
            UnitResult
        }
        3 -> {                          // onQueryChange(String)
            val query = p1 as String
            val viewModel = receiver as SignViewModel
            // The new query is not stored here; it travels to the view model inside the
            // SuspendBody task.
            viewModel.intent(true, SuspendBody(viewModel, query, null, 16))
            UnitResult
        }
        4 -> {
            val enabled   = p1 as Boolean
            val vm        = receiver as SignViewModel
            // Persist the setting; failures are ignored.
            try {
                val delegate = SettingsKeys.secondaryBundle
                val property = SettingsKeys.properties[2]
                val store = delegate.writer
                val name = property.name
                (store.owner as PreferencesProvider).preferences.edit().putBoolean(name, enabled).commit()
            } catch (_: Throwable) {}
            vm.intent(true, RippleAlphaCoroutine(vm, enabled, null))
            UnitResult
        }

        5 -> {
            val enabled   = p1 as Boolean
            val vm = receiver as SignViewModel
            // Persist the setting; failures are ignored.
            try {
                val delegate = SettingsKeys.primaryBundle
                val property = SettingsKeys.properties[1]
                val store = delegate.writer
                val name = property.name
                (store.owner as PreferencesProvider).preferences.edit().putBoolean(name, enabled).commit()
            } catch (_: Throwable) {}
            vm.intent(true, PreferenceTask(enabled, null))
            UnitResult
        }
        6 -> {
            val error = p1 as Throwable
            (receiver as ErrorHandler2).handleError(error)
            UnitResult
        }
        7 -> {
            val holder = p1 as KeyEventHolder
            val event  = holder.event
            val processor = receiver as KeyEventProcessor
            val builder = processor.builder
            val enabled = processor.enabled

            // Typed character, combined with a pending dead key if there is one.
            val typedInput = if (
                event.action == KeyEvent.ACTION_DOWN &&
                !Character.isISOControl(event.unicodeChar)
            ) {
                val composer = processor.keyCombiner
                val unicodeChar = event.unicodeChar
                // A key whose unicodeChar has the COMBINING_ACCENT bit only records the accent and
                // produces no text. The next key either combines with that accent or, when
                // getDeadChar returns 0, is typed as it is.
                val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    composer.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    val pending = composer.pendingDeadChar
                    if (pending != null) {
                        composer.pendingDeadChar = null
                        val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                        if (deadChar != 0) deadChar else unicodeChar
                    } else {
                        unicodeChar
                    }
                }
                if (codePoint != null) {
                    TextInput(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                null
            }

            var handled = false
            if (typedInput != null) {
                // With editing disabled, typed text is dropped and handled stays false.
                if (enabled) {
                    processor.submit(listOf(typedInput))
                    builder.composing = null
                    handled = true
                }
            } else if (KeyEventTypes.typeOf(event) == 2) {   // key down
                val command = processor.keyMap.classify(event)
                if (command != 0) {
                    // Commands that modify the text only run while editing is enabled.
                    val editsText = when (command) {
                        in 1..18, in 27..44  -> false
                        in 19..26, in 45..49 -> true
                        else -> throw NullPointerException()
                    }
                    if (!editsText || enabled) {
                        val wasHandled = Ref.BooleanRef()
                        wasHandled.element = true
                        val callback      = KeyCommandRunner(command, processor, wasHandled)
                        val request       = processor.value
                        val callbackInput: BaseTextPreparedSelection =
                            TextFieldPreparedSelection(request, processor.offsetMapping, processor.fieldState.snapshot(), builder)

                        // The runner edits callbackInput in place, and afterwards its builder and
                        // connection id are compared against the original value.
                        callback.invoke(callbackInput)

                        val keyChanged    = MappingUtils.matches(callbackInput.builder, request.observerKey)
                        val connectionId  = callbackInput.connectionId
                        // A new value is sent to onValueChange only if the builder no longer
                        // matches the request's observer key or the connection id changed.
                        if (!keyChanged || connectionId != request.connectionId) {
                            processor.onValueChange.invoke(
                                TextFieldValueCopy.copyWith(request, connectionId, callbackInput.builder, 4))
                        }

                        processor.undoManager?.repeating = true
                        // The result comes from the runner through the shared BooleanRef, which
                        // begins as true.
                        handled = wasHandled.element
                    }
                }
            }

            handled
        }
        8 -> {
            val downTime = (p1 as TimestampEvent).timestamp
            val dispatcher = receiver as LambdaDispatcher

            // Without a ContextMenuProvider found for this dispatcher nothing is launched, and the
            // event is ignored.
            val key = ObserverLookup.find(dispatcher, ContextMenuLocal.key) as ContextMenuProvider?
            if (key != null) {
                val contextMenuHandler = ContextMenuTask(dispatcher, downTime)
                Builders.launch(
                    3, null,
                    ShowContextMenuTask(dispatcher, downTime, key, contextMenuHandler, null),
                    dispatcher.contextHost(),
                )
            }
            UnitResult
        }
        else -> {
            // The argument is handed to the receiver's errorHandler through accept.
            val handler = p1 as Function1<*, *>
            (receiver as ErrorLoggerHost).errorHandler.accept(handler)
            UnitResult
        }
    }
}
