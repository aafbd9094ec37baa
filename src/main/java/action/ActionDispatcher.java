/*
 * Runs one of many small one-argument bodies, chosen by the id fixed at construction. The bodies
 * include reading a package name or file path from an entity, copying a wrapped MainUiState with
 * different flags, and calling registered listeners under a lock. Others pick a bring-into-view
 * spec from a device feature, or build pairs and orientation specs from lists. Cases 23–28 turn an
 * EditTask's text and packed range into an OffsetResult, or null when no boundary is found.
 * Several cases only cast the argument and return the unit result, and cases 10–13 always throw.
 */
package action;

import config.Flags;

import app.element.EditorSession;
import holder.CompositionLocal;
import app.holder.ComposerHelper;
import mapping.TextRange;
import mapping.MappingEvent;
import mapping.TextRangeCompanion;

import errors.Errors;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.emoji2.text.EmojiCompat;

import edit.EditTask;
import edit.EditingBuffer;

import results.OffsetResult;
import results.TextFieldValue;

import velteno.UnitResult;

import app.installed.InstalledAppEntity;

import layout.Orientation;
import layout.PivotBringIntoViewSpec;
import layout.BringIntoViewSpec;
import layout.DefaultBringIntoViewSpec;

import platform.Defaults;

import state.UiStateWrapper;

import functions.Function1;

import java.util.List;

import events.IdCounter;
import events.RequestContext;

import runtime.HostApp;

import base.ContentFile;

import model.DefaultConstructorMarker;
import model.IntPair;

import settings.Options;

import support.KeyCodeChecker;
import support.OrientationSpec;

public final class ActionDispatcher implements Function1 {

	/**
	 * Values 0–28 select a case; any other value reaches the default branch, which builds an
	 * OrientationSpec from a list.
	 */
	public final int classId;

	public ActionDispatcher(int i) {
		classId = i;
	}

	// Generated variant that always selects case 18
	public ActionDispatcher(int i, DefaultConstructorMarker constructorTag) {
		classId = 18;
	}

	@Override
	public final Object invoke(Object obj) {
		// Used only as the loop index in case 3.
		int i = 0;
		// classId selects which of the merged lambda bodies runs
		switch (classId) {
			case 0:
				InstalledAppEntity installedAppEntity = (InstalledAppEntity) obj;
				return installedAppEntity.packageName;
			case 1:
				// Cases 1 and 2 differ only in the ninth boolean passed to copy (true here, false
				// in case 2) and the final int (255 versus 767); how copy applies them is decided
				// inside MainUiState.
				return MainUiState.copy((MainUiState) ((UiStateWrapper) obj).state, null, null, 0, 0, null, false, false, false, true, null, 255);
			case 2:
				return MainUiState.copy((MainUiState) ((UiStateWrapper) obj).state, null, null, 0, 0, null, false, false, false, false, null, 767);
			case 3:
				// Listeners run in list order while IdCounter.lock is held; size is read once, so
				// entries appended during the loop are not called.
				synchronized (IdCounter.lock) {
					List list = IdCounter.listeners;
					int size = list.size();
					while (i < size) {
						((Function1) list.get(i)).invoke(obj);
						i++;
					}
				}
				return UnitResult.INSTANCE;
			case 4:
				// Bodies like this one only cast the argument, which throws ClassCastException for
				// a wrong type, then return the unit result.
				RequestContext requestContext = (RequestContext) obj;
				return UnitResult.INSTANCE;
			case 5:
				HostApp context = (HostApp) obj;
				CompositionLocal abstractFlow = Defaults.getLocalContext();
				// getClass() throws NullPointerException for a null host before any lookup
				// happens.
				context.getClass();
				PackageManager packageManager = ((Context) ComposerHelper.wrap(context, abstractFlow)).getPackageManager();
				// Devices without the leanback feature get DefaultBringIntoViewSpec; all others get
				// PivotBringIntoViewSpec.
				if (!packageManager.hasSystemFeature("android.software.leanback")) {
					BringIntoViewSpec.Companion.getClass();
					return DefaultBringIntoViewSpec.value;
				}
				return PivotBringIntoViewSpec.value;
			case 6:
				((Long) obj).longValue();
				return UnitResult.INSTANCE;
			case 7:
				Flags flags = (Flags) obj;
				Flags.Companion.getClass();
				boolean z = false;
				// Only a non-null Flags with mode 2 yields FALSE; null flags or any other mode
				// yield TRUE.
				if (flags != null && flags.mode == 2) {
					z = true;
				}
				return Boolean.valueOf(!z);
			case 8:
				EditorSession editorSession = (EditorSession) obj;
				return UnitResult.INSTANCE;
			case 9:
				EditorSession editorSession2 = (EditorSession) obj;
				return UnitResult.INSTANCE;
			case 10:
				// Cases 10–13 never return; each throws whatever Errors.unexpected builds from the
				// argument.
				throw Errors.unexpected(obj);
			case 11:
				throw Errors.unexpected(obj);
			case 12:
				throw Errors.unexpected(obj);
			case 13:
				throw Errors.unexpected(obj);
			case 14:
				EditorSession editorSession3 = (EditorSession) obj;
				return UnitResult.INSTANCE;
			case 15:
				return ((ContentFile) obj).path;
			case 16:
				EditorSession editorSession4 = (EditorSession) obj;
				return UnitResult.INSTANCE;
			case 17:
				List list2 = (List) obj;
				// The list needs at least two Number elements, or get throws; for example [3, 7]
				// becomes IntPair(3, 7).
				return new IntPair(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
			case 18:
				Options options = (Options) obj;
				return UnitResult.INSTANCE;
			case 19:
				MappingEvent mappingEvent = (MappingEvent) obj;
				return UnitResult.INSTANCE;
			case 20:
				EditorSession editorSession5 = (EditorSession) obj;
				return UnitResult.INSTANCE;
			case 21:
				EditorSession editorSession6 = (EditorSession) obj;
				return UnitResult.INSTANCE;
			case 22:
				TextFieldValue observerTable = (TextFieldValue) obj;
				return UnitResult.INSTANCE;
			case 23:
				EditingBuffer transactionTask = (EditTask) obj;
				String str = transactionTask.request.text;
				long j = transactionTask.range;
				TextRangeCompanion marker = TextRange.Companion;
				// The mask keeps the low 32 bits of the packed range as the position i3; for
				// example a low half of 5 gives i3 = 5.
				int i3 = (int) (4294967295L & j);
				int offset = -1;
				// At position 0 nothing precedes, so offset stays -1 and the case returns null.
				if (i3 > 0) {
					EmojiCompat emojiCompat = KeyCodeChecker.getEmojiCompat();
					if (emojiCompat == null) {
						if (i3 > 0) {
							// Without EmojiCompat, stepping back one code point keeps a surrogate
							// pair whole: in "a😀" with i3 = 3 the result is 1.
							offset = Character.offsetByCodePoints(str, i3, -1);
						}
					} else {
						// getEmojiStart looks up the emoji covering the character before the
						// position; a negative result falls back to stepping back one code point.
						offset = emojiCompat.getEmojiStart(i3 - 1, str);
						if (offset < 0 && i3 > 0) {
							offset = Character.offsetByCodePoints(str, i3, -1);
						}
					}
				}
				if (offset != -1) {
					// The first value is the distance back from the position to the found start,
					// e.g. 3 − 1 = 2, giving OffsetResult(2, 0).
					return new OffsetResult((int) (transactionTask.range & 4294967295L) - offset, 0);
				}
				return null;
			case 24:
				EditingBuffer transactionTask2 = (EditTask) obj;
				String str2 = transactionTask2.request.text;
				long j2 = transactionTask2.range;
				TextRangeCompanion marker2 = TextRange.Companion;
				// findIndex returns -1 when nothing is found, giving null; otherwise the forward
				// distance goes in the second slot, e.g. index 4 at position 2 gives
				// OffsetResult(0, 2).
				int findIndex = KeyCodeChecker.findIndex((int) (4294967295L & j2), str2);
				if (findIndex != -1) {
					return new OffsetResult(0, findIndex - ((int) (transactionTask2.range & 4294967295L)));
				}
				return null;
			case 25:
				EditingBuffer transactionTask3 = (EditTask) obj;
				Number startIndex = transactionTask3.startIndex();
				// Cases 25–28 share this shape: a null boundary gives null, start boundaries put a
				// backward distance first, end boundaries put a forward distance second.
				if (startIndex == null) {
					return null;
				}
				int intValue = startIndex.intValue();
				long j3 = transactionTask3.range;
				TextRangeCompanion marker3 = TextRange.Companion;
				// Example: position 10 and startIndex 6 give OffsetResult(4, 0).
				return new OffsetResult((int) (4294967295L & j3) - intValue, 0);
			case 26:
				EditingBuffer transactionTask4 = (EditTask) obj;
				Number endIndex = transactionTask4.endIndex();
				if (endIndex == null) {
					return null;
				}
				int intValue2 = endIndex.intValue();
				long j4 = transactionTask4.range;
				TextRangeCompanion marker4 = TextRange.Companion;
				// Example: endIndex 15 and position 10 give OffsetResult(0, 5).
				return new OffsetResult(0, intValue2 - ((int) (4294967295L & j4)));
			case 27:
				EditingBuffer transactionTask5 = (EditTask) obj;
				Number startOffset = transactionTask5.startOffset();
				if (startOffset == null) {
					return null;
				}
				int intValue3 = startOffset.intValue();
				long j5 = transactionTask5.range;
				TextRangeCompanion marker5 = TextRange.Companion;
				return new OffsetResult((int) (4294967295L & j5) - intValue3, 0);
			case 28:
				EditingBuffer transactionTask6 = (EditTask) obj;
				Number endOffset = transactionTask6.endOffset();
				if (endOffset == null) {
					return null;
				}
				int intValue4 = endOffset.intValue();
				long j6 = transactionTask6.range;
				TextRangeCompanion marker6 = TextRange.Companion;
				return new OffsetResult(0, intValue4 - ((int) (4294967295L & j6)));
			default:
				List list3 = (List) obj;
				// Index 0 must be a Float and index 1 a Boolean; [0.5f, true] becomes
				// OrientationSpec(Vertical, 0.5f), and false picks Horizontal.
				return new OrientationSpec(((Boolean) list3.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal, (Float) list3.get(0));
		}
	}
}
