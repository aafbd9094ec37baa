// Stand-in for an unidentified Compose parameter type, passed through unread.
package app.compose;

public interface SceneOptions {
}
