// Stand-in for Compose UI's Shape as the filter chip's restart (FilterChipRecomposeLambda) names it; its users only pass it on.
package app.measure;

public interface ToggleHolder extends graphics.Shape {
}
