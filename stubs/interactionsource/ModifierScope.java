// Stand-in for a composable's value parameter type that MenuItemRestart passes on unchanged (a type only).
package interactionsource;

public interface ModifierScope {
}
