// Stand-in for Compose runtime's MultiValueMap: a scatter map whose values are one element or a list of them.
package Con;

import mutablecollections.MutableScatterMap;

public final class throws__2 {
    public final MutableScatterMap map;

    public throws__2(MutableScatterMap map) {
        this.map = map;
    }
}
