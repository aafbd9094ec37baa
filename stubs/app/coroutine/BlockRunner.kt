// Stand-in for the bundled runner that a suspend call hands a block to; only its calling form is known.
package app.coroutine

import Lpt5.valrabex_2
import coroutines.Continuation
import functions.Function2

interface BlockRunner {
    fun runBlock(target: valrabex_2, block: Function2<Any?, Any?, Any?>, cont: Continuation<Any?>): Any?
}
