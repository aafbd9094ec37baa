// Stand-in for Material3's container draw block of the text field: it fills the shape with the producer's colour.
package support;

public final class ContainerDrawLambda {
    public final int kind;
    public final Object shape;
    public final Object color;

    public ContainerDrawLambda(int kind, Object shape, Object color) {
        this.kind = kind;
        this.shape = shape;
        this.color = color;
    }
}
