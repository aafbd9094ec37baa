// Stand-in for Compose foundation's PROCESS_TEXT activity query: the activities that handle plain-text PROCESS_TEXT.
package apps;

import android.content.Context;
import android.content.Intent;
import functions.Function1;

public final class AppQuery {
    public static final AppQuery INSTANCE = new AppQuery();

    public static final Function1<Object, Object> listApps = context -> ((Context) context).getPackageManager()
            .queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
}
