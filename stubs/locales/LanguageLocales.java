// Stand-in for Compose ui-text's LocaleList.
package locales;

import java.util.List;

public final class LanguageLocales {
    public final List<LanguageLocale> locales;

    public LanguageLocales(List<LanguageLocale> locales) {
        this.locales = locales;
    }
}
