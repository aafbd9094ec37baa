// Stand-in for the receiver scope of a Compose content lambda; its one caller only casts to it.
package app.auxiliary;

public interface ScopeHolder {
}
