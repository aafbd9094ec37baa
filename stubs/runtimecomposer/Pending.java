// Stand-in for Compose runtime's Pending: the group's children (KeyInfo) still to be placed.
package runtimecomposer;

import java.util.List;

public final class Pending {
    public final List<Object> keyInfos;

    public Pending(List<Object> keyInfos) {
        this.keyInfos = keyInfos;
    }
}
