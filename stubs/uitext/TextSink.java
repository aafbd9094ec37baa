// Stand-in for the sink that Compose ui-text's span styles are applied to; it takes a pair of floats.
package uitext;

public interface TextSink {
    void accept(float first, float second);
}
