// Stand-in for the Kotlin function types under the names the app-bar title slot uses: the bundled functions.Function1..3.
package callables

typealias Callable1 = functions.Function1<Any?, Any?>
typealias Callable2 = functions.Function2<Any?, Any?, Any?>
typealias Callable3 = functions.Function3<Any?, Any?, Any?, Any?>
