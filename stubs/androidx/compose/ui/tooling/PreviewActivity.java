// Stand-in for Compose ui-tooling's PreviewActivity, whose class the preview lambda touches (its log tag).
package androidx.compose.ui.tooling;

public class PreviewActivity extends android.app.Activity {
    public static final String TAG = "PreviewActivity";
}
