// Stand-in for a Compose Foundation layout default (an alignment) that a container is given.
package control;

public final class SourceDefaults {
    public static final Object standard = new Object();
}
