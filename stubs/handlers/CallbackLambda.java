// Stand-in for a Compose Foundation merged lambda; kind 14 gives a text context menu popup its position from the controller.
package handlers;

import callbacks.Callback;
import control.Controller;

public final class CallbackLambda implements functions.Function0<Object> {
    public final int kind;
    public final Controller controller;
    public final Callback content;

    public CallbackLambda(int kind, Controller controller, Callback content) {
        this.kind = kind;
        this.controller = controller;
        this.content = content;
    }

    /** Kind 14: where the controller's menu was opened, as the popup's offset. */
    @Override
    public Object invoke() {
        return controller.offset;
    }
}
