// Stand-in for Compose UI's MeasurePolicy as the cursor handle types its box policy: the Box policy it carries.
package element;

public final class MeasurePolicy {
    public final app.box.BoxPolicies policy;

    public MeasurePolicy(app.box.BoxPolicies policy) {
        this.policy = policy;
    }
}
