// Stand-in for the layout scope that a title row is composed in (a type only; the receiver is passed on).
package theme;

public interface TitleScope {
}
