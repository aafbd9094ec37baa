package website.xihan.signhelper.ui

import android.app.Activity

class MainActivity : Activity() {
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
