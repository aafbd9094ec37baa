// Stand-in for a Compose node that reads composition locals: the context it finds under LocalContext.
package runtime;

public class HostApp {
    public final android.content.Context context;

    public HostApp(android.content.Context context) {
        this.context = context;
    }
}
