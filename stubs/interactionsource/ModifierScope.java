// Stand-in for a composable's value parameter type that HashTask passes on unchanged (a type only).
package interactionsource;

public interface ModifierScope {
}
