// Stand-in for Material3's RippleAlpha (the state-layer alphas of a ripple); its one user keeps a shared default.
package flow;

public final class RippleAlpha {
}
