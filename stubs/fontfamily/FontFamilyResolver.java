// Stand-in for Compose ui-text's FontFamily.Resolver (a type only).
package fontfamily;

public interface FontFamilyResolver {
}
