// Stand-in for a configuration that a block fills in.
package builders;

public final class Config {
}
