// Stand-in for a bundled marker interface (no members are used).
package app.state2;

public interface Token {
}
