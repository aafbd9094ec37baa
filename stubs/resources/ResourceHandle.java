// Stand-in for a Compose resource that is closed when done with, such as the text context menu's session that its popup's dismiss closes.
package resources;

public interface ResourceHandle {
    void close();
}
