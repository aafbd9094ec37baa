// Stand-in for Compose UI's MeasurePolicy as the cursor handle types its box policy: the Box policy it carries.
package element;

public final class NoOpMarker {
    public final app.box.BoxPolicies policy;

    public NoOpMarker(app.box.BoxPolicies policy) {
        this.policy = policy;
    }
}
