// Stand-in for a Compose resource that is closed when forgotten.
package resources;

public interface ResourceHandle {
    void close();
}
