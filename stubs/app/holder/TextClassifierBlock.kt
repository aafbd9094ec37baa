// Stand-in for Compose foundation's block that creates a text classifier; a plain stand-in has no classifier service, so none is created.
package app.holder

import aux.TextClassifierHolder
import functions.Function2

class TextClassifierBlock(@JvmField val helper: TextClassifierHolder, @JvmField val continuation: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = helper.classifier
}
