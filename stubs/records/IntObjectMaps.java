// Stand-in for androidx.collection's shared empty IntObjectMap.
package records;

public final class IntObjectMaps {
    public static final IntObjectMap DEFAULT = new IntObjectMap();
}
