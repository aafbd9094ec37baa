// Stand-in for Material3's SelectableChipElevation as the filter chip's restart (FilterChipRecomposeLambda) names it; its users only pass it on.
package app.compose;

public interface SelectableChipElevation {
}
