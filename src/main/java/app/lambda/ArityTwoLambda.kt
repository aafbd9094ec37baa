/*
 * Abstract SuspendLambdaBase with a fixed arity of 2. Its toString uses the lambda rendering only
 * when completion is null.
 */
package app.lambda

import coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class ArityTwoLambda(completion: Continuation<Any>?) :
    SuspendLambdaBase(completion), FunctionBase<Any> {
    final override val arity: Int = 2

    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
