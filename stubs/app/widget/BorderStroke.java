// Stand-in for Compose foundation's BorderStroke as the filter chip's restart (FilterChipRecomposeLambda) names it; its users only pass it on.
package app.widget;

public interface BorderStroke {
}
