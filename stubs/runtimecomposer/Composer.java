// Stand-in for Compose runtime's Composer interface (a type only; runtimecomposer.ComposerImpl is the composer).
package runtimecomposer;

public interface Composer {
}
