// Stand-in for androidx.collection's IntObjectMap that throttled callbacks keep their entries in; only constructed here.
package records;

public class IntObjectMap {
}
