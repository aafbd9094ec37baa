// Stand-in for a Compose runtime state holder with a settable value.
package con;

public class g2 {
    public Object value;
}
