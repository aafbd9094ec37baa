// Stand-in for dropWhile's predicate: whether a value is still dropped.
package holder;

public interface GuardAction {
    boolean drops(Object value);
}
