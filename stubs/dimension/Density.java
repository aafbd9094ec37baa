// Stand-in for Compose UI's Density, the receiver of an offset lambda.
package dimension;

public interface Density {
}
