// Stand-in for Compose ui-text's FontWeight (100 to 1000).
package fontfamily;

public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
