// Stand-in for Compose ui-text's Locale: a platform locale.
package locales;

import java.util.Locale;

public final class LanguageLocale {
    public final Locale locale;

    public LanguageLocale(Locale locale) {
        this.locale = locale;
    }
}
