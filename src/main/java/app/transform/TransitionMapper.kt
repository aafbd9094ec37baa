/*
 * Turns a page wrapper into a page state by mapping the wrapper's current transition with the
 * shared page handle.
 */
package app.transform

import functions.Function1
import pages.PageConstants
import pages.PageState
import pages.PageWrapper

object TransitionMapper : Function1<PageWrapper, PageState> {

    override fun invoke(wrapper: PageWrapper): PageState {

        val state =
            wrapper.state()

        return state.transition.map(
            PageConstants.pageHandle
        )
    }
}
