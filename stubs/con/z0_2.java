// Stand-in for Compose runtime's JoinedKey: two keys that are equal when both parts are.
package con;

import java.util.Objects;

public final class z0_2 {
    public final Object left;
    public final Object right;

    public z0_2(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z0_2 && Objects.equals(left, ((z0_2) other).left) && Objects.equals(right, ((z0_2) other).right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }
}
