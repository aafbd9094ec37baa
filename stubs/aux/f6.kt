// Stand-in for Compose foundation's text-classifier holder: its lock and the classifier it keeps.
package aux

import a0.assert__2

class f6 {
    @JvmField
    val class__3 = assert__2()

    @JvmField
    var const__3: android.view.textclassifier.TextClassifier? = null
}
