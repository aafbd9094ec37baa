// Stand-in for Compose foundation's EditProcessor: it holds the field's current value.
package editing;

public final class AppHandle {
    public ObserverTable id;

    public AppHandle(ObserverTable value) {
        this.id = value;
    }
}
