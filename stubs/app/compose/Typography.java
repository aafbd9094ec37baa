// Stand-in for Material3's Typography; its users here only pass it on.
package app.compose;

/**
 * No text styles, unlike Material3's Typography.
 */
public final class Typography {
}
