/*
 * Packs several unrelated one-argument callbacks into one Function1; invoke switches on kind and
 * casts owner, source and the argument to the types that kind expects. Kind 0 unregisters a
 * listener. Kinds 1 and 2 look up a list item by index and pass it on. Kind 3 builds a
 * NestedSnapshot with a fresh id. Kind 4 and every other kind examine a key event and return a
 * Boolean saying whether it was handled. If the objects given at construction don't match the
 * kind, invoke fails with a ClassCastException.
 */
package app.holder;

import keyinput.KeyEventHolder;
import input.KeyEventTypeCompanion;
import input.KeyEvents;

import navigation.FocusManager;
import navigation.FocusDirection;
import navigation.DirectionalNavigator;

import android.view.InputDevice;
import android.view.KeyEvent;

import gestures.DeselectCallback;

import velteno.UnitResult;

import functions.Function1;

import java.util.ArrayList;
import java.util.List;

import action.ActionDispatcher;

import events.RequestContext;
import events.IdCounter;
import session.NestedSnapshot;

import job.ListenerEntry;

import focus.HandleState;
import support.KeyCodeChecker;
import focus.LegacyTextFieldState;

import coroutine.body.SoftwareKeyboardController;
import views.KeyboardController;

// The kind selects which of the callback bodies below this instance runs.
public final class KeyEventHandler implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0 to 4 takes the d-pad navigation branch.
     */
    public final int kind;
    public final Object owner;
    public final Object source;

    public KeyEventHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result for the two key-event branches; it stays false unless a handled path sets it.
        boolean z = false;
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                SubscriptionState state = (SubscriptionState) this.owner;
                Object lock = state.lock;
                ListenerEntry entry = (ListenerEntry) this.source;
                // Removal holds state.lock, the object other users of this SubscriptionState
                // synchronize on, and needs active to be an ArrayList; removing an absent entry
                // leaves the list unchanged.
                synchronized (lock) {
                    ((ArrayList) state.active).remove(entry);
                }
                return UnitResult.INSTANCE;
            case 1:
                int index = ((Number) obj).intValue();
                // List.get throws IndexOutOfBoundsException for an index outside the list, before
                // the dispatcher is called.
                return ((ActionDispatcher) this.owner).invoke(((List) this.source).get(index));
            case 2:
                int index2 = ((Number) obj).intValue();
                return ((Function1) this.owner).invoke(((List) this.source).get(index2));
            case 3:
                RequestContext requestContext = (RequestContext) obj;
                long id;
                // Reading and bumping the shared counter under IdCounter.lock gives each snapshot
                // a distinct id across threads; the post-increment hands out the current value, so
                // a counter at 7 yields id 7 and leaves 8.
                synchronized (IdCounter.lock) {
                    id = IdCounter.nextId++;
                }
                return new NestedSnapshot(id, requestContext, (Function1) this.owner, (Function1) this.source);
            case 4:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                // Acts only on the back key in Selection state when classify returns 1, clicking
                // with a null view; otherwise false.
                if (((LegacyTextFieldState) this.owner).getState() == HandleState.Selection && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    int classify = KeyEvents.classify(keyEvent);
                    KeyEventTypeCompanion.Companion.getClass();
                    if (classify == 1) {
                        ((DeselectCallback) this.source).deselect(null);
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).event;
                FocusManager navigationTarget = (FocusManager) this.owner;
                // getDevice can return null; such events are left unhandled by the check below.
                InputDevice device = keyEvent2.getDevice();
                // Needs a device supporting the d-pad source that is either not virtual or reports
                // the HDMI source.
                if (device != null && (device.supportsSource(InputDevice.SOURCE_DPAD) && (!device.isVirtual() || keyEvent2.getSource() == InputDevice.SOURCE_HDMI))) {
                    int classify2 = KeyEvents.classify(keyEvent2);
                    KeyEventTypeCompanion.Companion.getClass();
                    // classify must return 2, and the keyboard source is excluded.
                    if (classify2 == 2 && keyEvent2.getSource() != InputDevice.SOURCE_KEYBOARD) {
                        // The four d-pad directions each navigate one direction; the d-pad centre
                        // releases any focused view and consumes the event even when there is none.
                        if (KeyCodeChecker.matches(KeyEvent.KEYCODE_DPAD_UP, keyEvent2)) {
                            FocusDirection.Companion.getClass();
                            // Each direction key forwards to navigate with its own direction code,
                            // and the result is whatever navigate reports.
                            z = ((DirectionalNavigator) navigationTarget).navigate(5, true);
                        } else if (KeyCodeChecker.matches(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent2)) {
                            FocusDirection.Companion.getClass();
                            z = ((DirectionalNavigator) navigationTarget).navigate(6, true);
                        } else if (KeyCodeChecker.matches(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent2)) {
                            FocusDirection.Companion.getClass();
                            z = ((DirectionalNavigator) navigationTarget).navigate(3, true);
                        } else if (KeyCodeChecker.matches(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent2)) {
                            FocusDirection.Companion.getClass();
                            z = ((DirectionalNavigator) navigationTarget).navigate(4, true);
                        } else if (KeyCodeChecker.matches(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent2)) {
                            // The centre key shows the keyboard through the controller held by
                            // source when one is set, and it marks the event handled whether or
                            // not a controller exists.
                            SoftwareKeyboardController viewReference = ((LegacyTextFieldState) this.source).keyboardController;
                            if (viewReference != null) {
                                ((KeyboardController) viewReference).show();
                            }
                            z = true;
                        }
                    }
                }
                // Still false for any other key code, a failed device check, a classify result
                // other than 2, or a keyboard source.
                return Boolean.valueOf(z);
        }
    }
}
