// Stand-in for Compose ui-text's FontFamily.Resolver (a type only).
package COM4;

public interface FontFamilyResolver {
}
