// Stand-in for androidx.core's bundleOf: a Bundle of key and value pairs.
package bundles;

import android.os.Bundle;

import java.io.Serializable;

import velteno.KeyValuePair;

public final class BundleBuilder {
    public static Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // Every value other than a String or a Bundle goes through putSerializable, unlike
            // bundleOf's typed puts.
            if (value == null || value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
            else bundle.putSerializable(key, (Serializable) value);
        }
        return bundle;
    }
}
