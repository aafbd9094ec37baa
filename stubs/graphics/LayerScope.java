// Stand-in for Compose UI's GraphicsLayerScope under the name the alpha-from-state lambda uses.
package graphics;

public interface LayerScope extends GraphicsLayerScope {
}
