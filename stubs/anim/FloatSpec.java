// Stand-in for Compose Animation's FloatAnimationSpec, as the spring specs per dimension are typed.
package anim;

public interface FloatSpec {
}
