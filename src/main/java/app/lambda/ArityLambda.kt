/*
 * Abstract resume handler that is also a FunctionBase of a given arity. Its toString renders it as
 * a lambda only when it has no completion.
 */
package app.lambda

import coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class ArityLambda(public final override val arity: Int, completion: Continuation<Any>?) :
    ResumeHandler(completion), FunctionBase<Any> {
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
