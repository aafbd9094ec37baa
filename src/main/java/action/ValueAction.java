/*
 * Runs one no-argument body over a single ContentHolder, chosen by the id fixed at construction.
 * The bodies set the held value to false, true or an empty string, wrap or call a held function,
 * or return a held Boolean. Cases 7, 8 and the default return the held Element, and reach the
 * failure calls when it is null.
 */
package action;

import checks.Require;
import velteno.Preconditions;
import velteno.UnitResult;
import element.Element;
import functions.Function0;
import functions.Function1;
import app.holder.ContentHolder;
import model.LazyListIntervalContent;
import model.LazyLayoutItemProvider;

public final class ValueAction implements Function0 {

	/**
	 * Values 0–8 select a case; any other value reaches the default branch, which acts like cases
	 * 7 and 8.
	 */
	public final int classId;
	public final ContentHolder valueHolder;

	public ValueAction(ContentHolder contentHolder, int i) {
		classId = i;
		valueHolder = contentHolder;
	}

	@Override
	public final Object invoke() {
		int i = classId;
		ContentHolder valueHolder = this.valueHolder;
		// classId selects which of the merged lambda bodies runs
		switch (i) {
			case 0:
				valueHolder.setValue(Boolean.FALSE);
				return UnitResult.INSTANCE;
			case 1:
				valueHolder.setValue(Boolean.TRUE);
				return UnitResult.INSTANCE;
			case 2:
				valueHolder.setValue(Boolean.TRUE);
				return UnitResult.INSTANCE;
			case 3:
				valueHolder.setValue("");
				return UnitResult.INSTANCE;
			case 4:
				// The held value must be a Function1, or the cast throws ClassCastException.
				return new LazyListIntervalContent((Function1) valueHolder.getValue());
			case 5:
				return (LazyLayoutItemProvider) ((Function0) valueHolder.getValue()).invoke();
			case 6:
				Boolean bool = (Boolean) valueHolder.getValue();
				// Unboxing throws NullPointerException when the holder is empty, so null is never
				// returned here.
				bool.booleanValue();
				return bool;
			case 7:
				Element element = (Element) valueHolder.getValue();
				if (element != null) {
					return element;
				}
				// The trailing return null runs only if both failure calls return normally.
				Require.fail("Required value was null.");
				Preconditions.throwMissing();
				return null;
			case 8:
				Element element2 = (Element) valueHolder.getValue();
				if (element2 != null) {
					return element2;
				}
				Require.fail("Required value was null.");
				Preconditions.throwMissing();
				return null;
			default:
				Element element3 = (Element) valueHolder.getValue();
				if (element3 != null) {
					return element3;
				}
				Require.fail("Required value was null.");
				Preconditions.throwMissing();
				return null;
		}
	}
}
