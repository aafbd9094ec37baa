// Stand-in for an unidentified Compose parameter type, passed through unread.
package ui;

public interface LabelText {
}
