/*
 * Checks that TransitionMapper maps a wrapped PageState to the state stored in its transition map
 * under PageConstants.pageHandle.
 */
package app.transform

import org.junit.Assert.assertSame
import org.junit.Test
import pages.PageConstants
import pages.PageState
import pages.PageWrapper

class TransitionMapperTest {
    @Test
    fun aPageMapsToTheStateItsTransitionLeadsTo() {
        val state = PageState()
        val next = PageState()
        state.transition.put(PageConstants.pageHandle, next)
        assertSame(next, TransitionMapper.invoke(PageWrapper(state)))
    }
}
