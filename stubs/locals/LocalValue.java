// Stand-in for the value of a composition local that a consumer node reads.
package locals;

public class LocalValue {
    public Object context;
    public Object surface;
    public Object stamp;
    public Object platform;
}
