// Stand-in for kotlinx.coroutines' Dispatchers.Main.immediate.
package w

import runtime.Dispatcher

object import__2 {
    @JvmField
    val assert__3 = Main()

    class Main {
        @JvmField
        val extends__3 = Dispatcher("Dispatchers.Main.immediate")
    }
}
