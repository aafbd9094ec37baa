// Stand-in for the shared default values that a values holder's companion points at.
package app.holder;

public final class CommonValues {
    public static final CommonValues DEFAULT = new CommonValues();
}
