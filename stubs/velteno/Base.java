// Stand-in for the Kotlin runtime's root function type (kotlin.Function), which the bundled function interfaces extend.
package velteno;

public interface Base extends FunctionBase {
}
