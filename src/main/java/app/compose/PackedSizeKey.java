package app.compose;

import app.options.CoreUtils;

import graphics.Color;

/**
 * Value key of thirteen packed longs. equals and hashCode both cover every field, so instances can
 * serve as hash-map keys.
 */
public final class PackedSizeKey {
    public final long packed0;
    public final long packed1;
    public final long packed10;
    public final long packed11;
    public final long packed12;
    public final long packed2;
    public final long packed3;
    public final long packed4;
    public final long packed5;
    public final long packed6;
    public final long packed7;
    public final long packed8;
    public final long packed9;

    /**
     * Arguments map to fields by number. The field declaration order differs, so match by name,
     * not by position.
     */
    public PackedSizeKey(long packed0, long packed1, long packed2, long packed3, long packed4, long packed5, long packed6, long packed7, long packed8, long packed9, long packed10, long packed11, long packed12) {
        this.packed0 = packed0;
        this.packed1 = packed1;
        this.packed2 = packed2;
        this.packed3 = packed3;
        this.packed4 = packed4;
        this.packed5 = packed5;
        this.packed6 = packed6;
        this.packed7 = packed7;
        this.packed8 = packed8;
        this.packed9 = packed9;
        this.packed10 = packed10;
        this.packed11 = packed11;
        this.packed12 = packed12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackedSizeKey)) {
            return false;
        }
        long otherPacked0 = ((PackedSizeKey) obj).packed0;
        // Fields are compared with Color.isSame, while hashCode hashes the raw bits. Any
        // change to what isSame treats as equal must be mirrored in hashCode.
        if (!Color.isSame(this.packed0, otherPacked0)) {
            return false;
        }
        if (!Color.isSame(this.packed1, ((PackedSizeKey) obj).packed1)) {
            return false;
        }
        if (!Color.isSame(this.packed2, ((PackedSizeKey) obj).packed2)) {
            return false;
        }
        if (!Color.isSame(this.packed3, ((PackedSizeKey) obj).packed3)) {
            return false;
        }
        if (!Color.isSame(this.packed4, ((PackedSizeKey) obj).packed4)) {
            return false;
        }
        if (!Color.isSame(this.packed5, ((PackedSizeKey) obj).packed5)) {
            return false;
        }
        if (!Color.isSame(this.packed6, ((PackedSizeKey) obj).packed6)) {
            return false;
        }
        if (!Color.isSame(this.packed7, ((PackedSizeKey) obj).packed7)) {
            return false;
        }
        if (!Color.isSame(this.packed8, ((PackedSizeKey) obj).packed8)) {
            return false;
        }
        if (!Color.isSame(this.packed9, ((PackedSizeKey) obj).packed9)) {
            return false;
        }
        if (!Color.isSame(this.packed10, ((PackedSizeKey) obj).packed10)) {
            return false;
        }
        if (!Color.isSame(this.packed11, ((PackedSizeKey) obj).packed11)) {
            return false;
        }
        if (!Color.isSame(this.packed12, ((PackedSizeKey) obj).packed12)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from hash(packed0) * 31 and folds packed1 through packed11 via hashCombineLong
        // with 31. packed12's hash is added last without multiplying.
        return Long.hashCode(this.packed12) + CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(Long.hashCode(this.packed0) * 31, 31, this.packed1), 31, this.packed2), 31, this.packed3), 31, this.packed4), 31, this.packed5), 31, this.packed6), 31, this.packed7), 31, this.packed8), 31, this.packed9), 31, this.packed10), 31, this.packed11);
    }
}
