// Stand-in for Compose UI's TextInputServiceAndroid as its command coalescing runs: the host, the view and the queued commands.
package textinput;

import android.view.View;

import vector.MutableVectorStore;

public class InputSession {
    public final Host host;
    public final View view;
    public final MutableVectorStore commands = new MutableVectorStore(new Object[16]);
    public Runnable pendingRun;

    public InputSession(Host host, View view) {
        this.host = host;
        this.view = view;
    }

    /** The input method side: the lazily got manager, the view it restarts input on and the keyboard control. */
    public static class Host {
        public Object inputManager;
        public Object view;
        public Object keyboardControl;
    }
}
