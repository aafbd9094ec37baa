// Stand-in for the Kotlin runtime's root function type (kotlin.Function) as the text field restart lambda types its function slot; Base extends it.
package velteno;

public interface FunctionBase {
}
