// Stand-in for the handle under which a page's transition is mapped.
package pages;

public final class PageConstants {
    public static final Object pageHandle = new Object();
}
