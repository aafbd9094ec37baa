// Stand-in for Compose foundation's text-classifier holder: its lock and the classifier it keeps.
package aux

import coroutinemutex.MutexImpl

class TextClassifierHolder {
    @JvmField
    val mutex = MutexImpl()

    @JvmField
    var classifier: android.view.textclassifier.TextClassifier? = null
}
