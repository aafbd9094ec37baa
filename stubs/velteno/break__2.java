// Stand-in for the Kotlin runtime's root function type (kotlin.Function), where a Kotlin FunctionAdapter hands it out.
package velteno;

public interface break__2 extends kotlin.Function<Object> {
}
