// Stand-in for Compose UI's composition locals, such as LocalContext.
package platform;

public final class Defaults {
    private static final holder.AbstractFlow localContext = new holder.AbstractFlow();

    public static holder.AbstractFlow getLocalContext() {
        return localContext;
    }
}
