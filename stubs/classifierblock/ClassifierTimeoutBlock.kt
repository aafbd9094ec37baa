// Stand-in for Compose foundation's text-classifier block run under a time limit (a merged suspend lambda; kind 14 hands the classifier to the action).
package classifierblock

import functions.Function2

class ClassifierTimeoutBlock(@JvmField val classifier: Any?, @JvmField val action: Function2<Any?, Any?, Any?>, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = action.invoke(classifier, cont)
}
