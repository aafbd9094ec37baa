// Stand-in for a Compose node that resolves a value when enabled.
package base;

public class BaseSource {
    public boolean enabled;
}
