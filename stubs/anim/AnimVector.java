// Stand-in for Compose Animation's AnimationVector: a fixed number of float dimensions.
package anim;

public interface AnimVector {
    int dimension();

    float valueAt(int index);
}
