// Stand-in for the bundled dependency registry's Qualifier: its value.
package app.keys;

public interface KeyPart {
    String getValue();
}
