// Stand-in for Compose foundation's MutableInteractionSource (no members are called here).
package new_;

public class else__2 {
}
