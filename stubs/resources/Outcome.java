// Stand-in for the outcome of a Compose source resolution.
package resources;

public final class Outcome {
    public static final Outcome NONE = new Outcome();
}
