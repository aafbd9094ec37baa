// Stand-in for a Material3 defaults object that the snackbar host touches before use.
package app.compose;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
