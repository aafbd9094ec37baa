// Stand-in for androidx.collection's shared empty IntObjectMap.
package records;

public final class ChangeRecords {
    public static final ChangeRecord DEFAULT = new ChangeRecord();
}
