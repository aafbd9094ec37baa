// Stand-in for Compose runtime's Composer interface (a type only; con.ComposerImpl is the composer).
package con;

public interface Composer {
}
