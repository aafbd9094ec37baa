// Stand-in for Compose foundation's context-menu separator item.
package menuitems;

public final class EmptyModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
