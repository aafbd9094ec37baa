// Stand-in for AppCompat's font-loading callback passed to ResourcesCompat (a type only).
package androidx.appcompat.widget;

/**
 * Extends nothing and takes no font result, unlike AppCompat's callback, a
 * ResourcesCompat.FontCallback.
 */
public class TextHelperFontCallback {
}
