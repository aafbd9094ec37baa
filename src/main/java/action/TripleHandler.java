/*
 * Emits two dropdown menu items for a composable scope, both bound to firstState. The composer and
 * a packed int of change bits decide whether to emit at all or skip the group. The first item
 * shows a lambda over secondState and calls a remembered HandlerCall built from both states. The
 * second item shows a marker value and calls a remembered ActivityFunction bound to the activity.
 * Each callback is rebuilt only when its inputs changed or its slot is still empty.
 */
package action;

import base.ContentScope;
import velteno.SetUtils;
import velteno.UnitResult;
import compose.CompositionLambda;
import app.core.HandlerCall;
import functions.Function0;
import functions.Function3;
import app.holder.ComposeDefaults;
import app.holder.ComposeKey;
import app.holder.ComposerImpl;
import app.holder.CompositionContext;
import app.holder.ContentHolder;
import app.holder.EmptySlot;
import app.holder.SlotTableDefaults;
import kotlin.reflect.KFunction;
import platform.ActivityFunction;
import runtime.ComposableLambda;
import runtime.Composables;
import website.xihan.signhelper.ui.MainActivity;

public final class TripleHandler implements Function3 {
	/**
	 * Passed to both dropdownMenuItem calls and compared by the composer when deciding whether to
	 * rebuild the first callback.
	 */
	public final ContentHolder firstState;
	public final ContentHolder secondState;
	public final MainActivity activity;

	public TripleHandler(ContentHolder contentHolder, ContentHolder contentHolder2, MainActivity mainActivity) {
		firstState = contentHolder;
		secondState = contentHolder2;
		activity = mainActivity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ContentScope recomposeScope = (ContentScope) obj;
		CompositionContext compositionContext = (CompositionContext) obj2;
		int intValue = (Integer) obj3;
		// z is false only when bit 4 is set and bit 0 is clear: 16 gives false, while 17 or 0 give
		// true; shouldRecompute decides from this and bit 0.
		boolean z = (intValue & 17) != 16;
		int intValue2 = 1 & intValue;
		ComposerImpl composerImpl = (ComposerImpl) compositionContext;
		if (composerImpl.shouldRecompute(intValue2, z)) {
			ComposeKey composeKey = ComposeDefaults.defaultKey;
			ComposableLambda composableLambda = Composables.composableLambda(-659910639, new CompositionLambda(secondState, 2), composerImpl);
			// The non-short-circuit | makes both changed calls run even when the first already
			// reports a change.
			boolean changed = composerImpl.changed(firstState) | composerImpl.changed(secondState);
			Object nextSlot = composerImpl.nextSlot();
			EmptySlot emptySlot = SlotTableDefaults.emptySlot;
			// Reuse the remembered callback unless an input changed or the slot is still empty
			if (changed || nextSlot == emptySlot) {
				nextSlot = new HandlerCall(9, firstState, secondState);
				composerImpl.updateValue(nextSlot);
			}
			SetUtils.dropdownMenuItem(firstState, composableLambda, (Function0) nextSlot, null, false, null, null, null, composerImpl, 48);
			ComposeMarker.INSTANCE.getClass();
			MainActivity mainActivity = activity;
			// Same remember step as above, keyed only on the activity, so a new activity instance
			// produces a new ActivityFunction.
			boolean changedActivity = composerImpl.changedActivity(mainActivity);
			Object nextSlot2 = composerImpl.nextSlot();
			if (changedActivity || nextSlot2 == emptySlot) {
				nextSlot2 = new ActivityFunction(5, mainActivity);
				composerImpl.updateValue(nextSlot2);
			}
			SetUtils.dropdownMenuItem(firstState, ComposeMarker.markerValue, (Function0) ((KFunction) nextSlot2), null, false, null, null, null, composerImpl, 48);
		} else {
			// With nothing to recompute, the composer skips to the end of this group and emits
			// neither item.
			composerImpl.skipToGroupEnd();
		}
		return UnitResult.INSTANCE;
	}
}
