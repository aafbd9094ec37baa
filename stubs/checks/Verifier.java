// Stand-in for a check that throws when it fails.
package checks;

public interface Verifier {
    void verify();
}
