// Stand-in for Compose ui-text's Locale wrapper around a platform locale.
package app.locale;

public final class LocaleItem {
    public final java.util.Locale platformLocale;

    public LocaleItem(java.util.Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
