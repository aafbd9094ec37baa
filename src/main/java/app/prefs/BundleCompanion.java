package app.prefs;

/**
 * The companion of PreferenceBundle; it holds nothing.
 */
public final class BundleCompanion {
}
