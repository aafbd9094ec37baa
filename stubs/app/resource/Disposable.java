// Stand-in for a releasable resource handed to CoreUtils.closeAnyDisposable (a type only).
package app.resource;

public interface Disposable {
}
