// Stand-in for Compose foundation's text-classifier holder: its lock and the classifier it keeps.
package aux

import a0.MutexImpl

class TextClassifierHolder {
    @JvmField
    val class__3 = MutexImpl()

    @JvmField
    var const__3: android.view.textclassifier.TextClassifier? = null
}
