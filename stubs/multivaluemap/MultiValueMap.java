// Stand-in for Compose runtime's MultiValueMap: a scatter map whose values are one element or a list of them.
package multivaluemap;

import finally_.aux_2;

public final class MultiValueMap {
    public final aux_2 map;

    public MultiValueMap(aux_2 map) {
        this.map = map;
    }
}
