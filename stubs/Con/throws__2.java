// Stand-in for Compose runtime's MultiValueMap: a scatter map whose values are one element or a list of them.
package Con;

import finally_.aux_2;

public final class throws__2 {
    public final aux_2 map;

    public throws__2(aux_2 map) {
        this.map = map;
    }
}
