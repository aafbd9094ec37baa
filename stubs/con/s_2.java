// Stand-in for Compose runtime's Composer interface under its obfuscated name (a type only; con.r0_2 is the composer).
package con;

public interface s_2 {
}
