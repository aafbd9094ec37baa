// Stand-in for AppCompat Toolbar's menu item click relay: its owner's registry of item listeners.
package widget;

import java.util.ArrayList;
import java.util.List;

public class ToolbarMenuCallback {
    public final Owner owner = new Owner();

    public static class Owner {
        public final Registry registry = new Registry();
    }

    public static class Registry {
        public final List<Object> listeners = new ArrayList<>();
    }
}
