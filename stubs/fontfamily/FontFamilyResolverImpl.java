// Stand-in for Compose ui-text's FontFamilyResolverImpl: a platform family resolves at once; a downloadable one starts on the default typeface and may change later.
package fontfamily;

import android.graphics.Typeface;

public final class FontFamilyResolverImpl implements FontFamilyResolver {
    public TypefaceResult create(FontFamily family, FontWeight weight, int style, int synthesis) {
        if (family.downloadable) {
            return new TypefaceResult(Typeface.DEFAULT);
        }
        // Weights of 600 up become bold; API 28+ Compose keeps exact weights.
        int platformStyle = (weight.weight >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0);
        return new ImmutableTypefaceResult(Typeface.create(family.name, platformStyle));
    }
}
