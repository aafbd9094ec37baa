// Stand-in for the layout scope that a subtitle row is composed in (a type only; the receiver is passed on).
package shape;

public interface SubtitleScope {
}
