// Stand-in for Compose ui-text's OffsetMapping (no members are called here).
package com5;

public final class who_am_i_to_stop_you_2 {
}
