// Stand-in for kotlinx.coroutines' Dispatchers.Main.immediate.
package coroutinecontexts

import runtime.Dispatcher

object Dispatchers {
    @JvmField
    val Main = MainDispatcher()

    class MainDispatcher {
        @JvmField
        val immediate = Dispatcher("Dispatchers.Main.immediate")
    }
}
