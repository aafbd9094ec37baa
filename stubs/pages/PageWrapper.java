// Stand-in for a page that holds a state.
package pages;

public class PageWrapper {
    private final PageState state;

    public PageWrapper(PageState state) {
        this.state = state;
    }

    public PageState state() {
        return state;
    }
}
