/*
 * Splits a string into pieces whose estimated UTF-8 size stays within 4000 bytes and writes each
 * piece, in order, to the Android log at the priority given. logError turns a throwable into its
 * stack-trace text and hands it with the fixed tag SignHelper to e$app, which sends it on to
 * logChunked at error priority.
 */
package app.prefs;

import Lpt5.MergedFunctionReference;

import android.util.Log;

/**
 * Logs long strings in chunks whose estimated UTF-8 size stays within 4000 bytes.
 */
public final class ChunkedLogger {

    public static final ChunkedLogger INSTANCE = new ChunkedLogger();

    public static final void logError(Throwable th) {
        new MergedFunctionReference(2, ChunkedLogger.INSTANCE, ChunkedLogger.class, "e", "e$app(Ljava/lang/String;Ljava/lang/String;)V", 0, 3).invoke("SignHelper", Log.getStackTraceString(th));
    }

    /**
     * Logs msg at the error priority; logError reaches it through a function reference.
     */
    public final void e$app(String tag, String msg) {
        logChunked(Log.ERROR, tag, msg);
    }

    public static void logChunked(int i, String str, String str2) {
        // An empty message logs nothing, and a null message fails here with a
        // NullPointerException.
        if (str2.length() == 0) {
            return;
        }
        int i2 = 0;
        while (i2 < str2.length()) {
            int i3 = 0;
            int i4 = i2;
            while (i4 < str2.length()) {
                // Each char counts as 1 byte up to 127, 2 up to 2047 and 3 above that, and the
                // inner loop stops before the char that would push the total past 4000; 3999 ASCII
                // chars followed by 'é' give a first chunk of 3999 chars, since 3999 + 2 = 4001.
                int i5 = (str2.charAt(i4) <= 127 ? 1 : str2.charAt(i4) <= 2047 ? 2 : str2.charAt(i4) <= 65535 ? 3 : 4) + i3;
                if (i5 > 4000) {
                    break;
                }
                i4++;
                i3 = i5;
            }
            // Forces each pass to take at least one char, so the outer loop always advances and
            // ends.
            if (i4 == i2) {
                i4++;
            }
            String substring = str2.substring(i2, i4);
            if (i == Log.VERBOSE) {
                Log.v(str, substring);
            } else if (i == Log.DEBUG) {
                Log.d(str, substring);
            } else if (i == Log.INFO) {
                Log.i(str, substring);
            } else if (i != Log.WARN) {
                if (i == Log.ERROR) {
                    Log.e(str, substring);
                }
            } else {
                Log.w(str, substring);
            }
            i2 = i4;
        }
    }
}
