// Stand-in for a holder of a delegate that can be dropped.
package delegates;

public class DelegateHolder {
    public Object delegate;
}
