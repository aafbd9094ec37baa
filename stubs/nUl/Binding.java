// Stand-in for a composable's value parameter type that SignTask passes on unchanged (a type only).
package nUl;

public interface Binding {
}
