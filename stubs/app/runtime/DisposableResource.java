// Stand-in for kotlinx.coroutines' DisposableHandle: something registered that dispose() takes back.
package app.runtime;

public interface DisposableResource {
    void dispose();
}
