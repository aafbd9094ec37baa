// Stand-in for a page's state: the transition that leads from it to other states.
package pages;

public class PageState {
    public final PageTransition transition = new PageTransition();
}
