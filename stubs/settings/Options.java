// Stand-in for the MVI container's settings builder.
package settings;

public class Options {
}
