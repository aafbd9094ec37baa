// Stand-in for the Kotlin runtime's bound property reference (PropertyReference0Impl): get() reads the receiver State's value.
package reflection;

import app.holder.State;

public class PropertyReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public PropertyReference(int kind, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((State) getBoundReceiver()).getValue();
    }
}
