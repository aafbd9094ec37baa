// Stand-in for Kotlin's bound property reference (PropertyReference0Impl): get() calls the getter named by the signature on the receiver.
package support;

public final class BoundPropertyReference {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public BoundPropertyReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public Object get() {
        try {
            return owner.getMethod(signature.substring(0, signature.indexOf('('))).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
