// Stand-in for Compose's FloatProducer: a float read on each call.
package app.auxiliary;

public interface FloatProducer {
    float invoke();
}
