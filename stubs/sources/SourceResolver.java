// Stand-in for the resolution of a Compose source node; a plain stand-in resolves nothing.
package sources;

public final class SourceResolver {
    public static resources.Outcome resolve(base.BaseSource source) {
        return resources.Outcome.NONE;
    }
}
