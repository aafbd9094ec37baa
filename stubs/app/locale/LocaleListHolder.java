// Stand-in for Compose ui-text's LocaleList: the list of wrapped locales.
package app.locale;

import java.util.List;

public final class LocaleListHolder {
    public final List<LocaleItem> localeList;

    public LocaleListHolder(List<LocaleItem> localeList) {
        this.localeList = localeList;
    }
}
