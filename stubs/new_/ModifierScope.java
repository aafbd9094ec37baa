// Stand-in for a composable's value parameter type that MenuItemRestart passes on unchanged (a type only).
package new_;

public interface ModifierScope {
}
