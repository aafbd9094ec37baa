// Stand-in for Compose UI's ContentScale (a type only).
package app.modifier;

public interface ContentScaling {
}
