// Stand-in for Compose runtime's MultiValueMap: a scatter map whose values are one element or a list of them.
package multivaluemap;

import mutablecollections.MutableScatterMap;

public final class MultiValueMap {
    public final MutableScatterMap map;

    public MultiValueMap(MutableScatterMap map) {
        this.map = map;
    }
}
