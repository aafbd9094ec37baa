// Stand-in for a Compose runtime state whose value is read.
package con;

public class m1_2 {
    public Object value;
}
