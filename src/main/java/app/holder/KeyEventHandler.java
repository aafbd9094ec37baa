package app.holder;

import Com2.KeyEventHolder;
import input.KeyEventTypeCompanion;
import input.KeyEvents;

import navigation.NavigationTarget;
import navigation.NavigatorHolder;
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
import session.RequestSession;

import job.ListenerEntry;

import focus.HandleState;
import support.KeyCodeChecker;
import focus.LegacyTextFieldState;

import coroutine.body.ViewReference;
import views.ViewHandle;

// The kind selects which of the callback bodies below this instance runs.
public final class KeyEventHandler implements Function1 {
    /**
     * Values 0 to 4 pick a case; any other value runs the directional key branch.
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
        boolean z = false;
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                // Removes the entry once a throwable arrives; the throwable itself is not read.
                SubscriptionState state = (SubscriptionState) this.owner;
                Object lock = state.lock;
                ListenerEntry entry = (ListenerEntry) this.source;
                // Removal holds the state's lock so it cannot interleave with other changes to the
                // list.
                synchronized (lock) {
                    ((ArrayList) state.active).remove(entry);
                }
                return UnitResult.INSTANCE;
            case 1:
                // The argument indexes the source list; an out-of-range index throws.
                int index = ((Number) obj).intValue();
                return ((ActionDispatcher) this.owner).invoke(((List) this.source).get(index));
            case 2:
                int index2 = ((Number) obj).intValue();
                return ((Function1) this.owner).invoke(((List) this.source).get(index2));
            case 3:
                RequestContext requestContext = (RequestContext) obj;
                long id;
                // Ids are taken under one shared lock, so no two sessions get the same id.
                synchronized (IdCounter.lock) {
                    id = IdCounter.nextId++;
                }
                return new RequestSession(id, requestContext, (Function1) this.owner, (Function1) this.source);
            case 4:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                // Acts only on key code 4 in Selection state when classify returns 1, clicking
                // with a null view; otherwise false.
                if (((LegacyTextFieldState) this.owner).getState() == HandleState.Selection && keyEvent.getKeyCode() == 4) {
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
                NavigationTarget navigationTarget = (NavigationTarget) this.owner;
                InputDevice device = keyEvent2.getDevice();
                // Needs a device supporting source 513 that is either not virtual or reports
                // source 33554433.
                if (device != null && (device.supportsSource(513) && (!device.isVirtual() || keyEvent2.getSource() == 33554433))) {
                    int classify2 = KeyEvents.classify(keyEvent2);
                    KeyEventTypeCompanion.Companion.getClass();
                    // classify must return 2, and source 257 is excluded.
                    if (classify2 == 2 && keyEvent2.getSource() != 257) {
                        // Codes 19 to 22 each navigate one direction; 23 releases any focused view
                        // and consumes the event even when there is none.
                        if (KeyCodeChecker.matches(19, keyEvent2)) {
                            NavigatorHolder.Companion.getClass();
                            z = ((DirectionalNavigator) navigationTarget).navigate(5, true);
                        } else if (KeyCodeChecker.matches(20, keyEvent2)) {
                            NavigatorHolder.Companion.getClass();
                            z = ((DirectionalNavigator) navigationTarget).navigate(6, true);
                        } else if (KeyCodeChecker.matches(21, keyEvent2)) {
                            NavigatorHolder.Companion.getClass();
                            z = ((DirectionalNavigator) navigationTarget).navigate(3, true);
                        } else if (KeyCodeChecker.matches(22, keyEvent2)) {
                            NavigatorHolder.Companion.getClass();
                            z = ((DirectionalNavigator) navigationTarget).navigate(4, true);
                        } else if (KeyCodeChecker.matches(23, keyEvent2)) {
                            ViewReference viewReference = ((LegacyTextFieldState) this.source).keyboardController;
                            if (viewReference != null) {
                                ((ViewHandle) viewReference).release();
                            }
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
