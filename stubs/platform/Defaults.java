// Stand-in for Compose UI's composition locals, such as LocalContext.
package platform;

public final class Defaults {
    private static final holder.CompositionLocal localContext = new holder.CompositionLocal();

    public static holder.CompositionLocal getLocalContext() {
        return localContext;
    }
}
