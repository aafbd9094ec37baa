/*
 * Small list helpers: two throw the named exception with the given message, and joinToString
 * renders a list with a separator, an optional prefix and suffix, and an optional per-element
 * converter.
 */
package app.util;

import app.auxiliary.ConverterDispatch;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionJoiner {
    public static final Void failNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void failUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static String joinToString(List<?> list, String str, ConverterDispatch converterDispatch, int i) {
        boolean z;
        String str2;
        // Bits in i act as default flags: 1 forces ", " as separator, 2 drops the prefix, 4 leaves
        // the suffix empty, and 32 discards the converter; e.g. i = 7 on [a, b] gives "a, b".
        if ((i & 1) != 0) {
            str = ", ";
        }
        String str3 = "";
        if ((i & 2) != 0) {
            str2 = str3;
        } else {
            str2 = "[\n\t";
        }
        if ((i & 4) == 0) {
            str3 = "\n]";
        }
        if ((i & 32) != 0) {
            converterDispatch = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str2);
        int size = list.size();
        int i2 = 0;
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            i2++;
            // The separator is skipped only before the first element, so an empty list yields just
            // prefix plus suffix.
            if (i2 > 1) {
                sb.append(str);
            }
            if (converterDispatch != null) {
                sb.append((CharSequence) converterDispatch.invoke(obj));
            } else {
                // Without a converter, null and CharSequence elements are appended as they are
                // (null appends "null"), a Character as a single char, and anything else via
                // toString.
                if (obj != null) {
                    z = obj instanceof CharSequence;
                } else {
                    z = true;
                }
                if (z) {
                    sb.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) obj.toString());
                }
            }
        }
        sb.append(str3);
        return sb.toString();
    }
}
