/*
 * Tests an elevation animation lambda that moves an animatable Dp to a target value and, in some
 * cases, keeps the triggering interaction in a holder. The test names tie the boolean argument to
 * whether the button is enabled. The lambda is invoked with null arguments, and its results are
 * checked immediately afterwards.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import animation.AnimatableValue;
import app.holder.ContentHolder;
import interactions.PendingEvent;
import org.junit.Test;
import unit.Dp;

public class ButtonElevationTest {
    @Test
    public void aPressMovesTheElevationToItsTargetAndIsRemembered() {
        AnimatableValue elevation = new AnimatableValue(new Dp(0f));
        ContentHolder lastInteraction = new ContentHolder(null);
        PendingEvent press = new PendingEvent();
        new DpAnimationLambda(elevation, 6f, true, press, lastInteraction, null).invoke(null, null);
        assertEquals(new Dp(6f), elevation.valueState.getValue());
        // The press itself is kept as the last interaction.
        assertSame(press, lastInteraction.getValue());
    }

    @Test
    public void aDisabledButtonSnapsAndAnElevationAtItsTargetLeavesTheInteraction() {
        AnimatableValue elevation = new AnimatableValue(new Dp(6f));
        ContentHolder lastInteraction = new ContentHolder(null);
        new DpAnimationLambda(elevation, 0f, false, new PendingEvent(), lastInteraction, null).invoke(null, null);
        // With the flag false, the value still ends at the target 0.
        assertEquals(new Dp(0f), elevation.valueState.getValue());

        ContentHolder untouched = new ContentHolder(null);
        new DpAnimationLambda(elevation, 0f, true, new PendingEvent(), untouched, null).invoke(null, null);
        // The value was already at 0, so the holder stays null.
        assertNull(untouched.getValue());
    }
}
