// Stand-in for Compose foundation's OffsetProvider: where a selection handle points (a packed Offset).
package aux;

public interface OffsetProvider {
    long provide();
}
