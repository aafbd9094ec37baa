/*
 * Bundles the thirteen chip colors as packed longs and gives them value semantics. equals walks
 * the fields in constructor order through Color.isSame and stops at the first difference. hashCode
 * folds the same fields in the same order through CoreUtils.hashCombineLong. Both must cover
 * exactly the same fields, so adding a color means changing the constructor, equals and hashCode
 * together.
 */
package app.compose;

import app.options.CoreUtils;

import graphics.Color;

/**
 * Value key of thirteen packed longs. equals and hashCode both cover every field, so instances can
 * serve as hash-map keys.
 */
public final class SelectableChipColors {
    /**
     * All fields are final and set only in the constructor, so the hash of an instance cannot
     * change while it sits in a map.
     */
    public final long containerColor;
    public final long labelColor;
    public final long selectedLabelColor;
    public final long selectedLeadingIconColor;
    public final long selectedTrailingIconColor;
    public final long leadingIconColor;
    public final long trailingIconColor;
    public final long disabledContainerColor;
    public final long disabledLabelColor;
    public final long disabledLeadingIconColor;
    public final long disabledTrailingIconColor;
    /**
     * Declared after the disabled colors, but passed ninth and tenth to the constructor.
     */
    public final long selectedContainerColor;
    public final long disabledSelectedContainerColor;

    /**
     * Arguments map to fields by name. The field declaration order differs, so match by name,
     * not by position.
     */
    public SelectableChipColors(long containerColor, long labelColor, long leadingIconColor, long trailingIconColor, long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconColor, long disabledTrailingIconColor, long selectedContainerColor, long disabledSelectedContainerColor, long selectedLabelColor, long selectedLeadingIconColor, long selectedTrailingIconColor) {
        // Each assignment names its field. Reordering parameters would swap colors of the same
        // long type without the compiler noticing.
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledLabelColor = disabledLabelColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.selectedContainerColor = selectedContainerColor;
        this.disabledSelectedContainerColor = disabledSelectedContainerColor;
        this.selectedLabelColor = selectedLabelColor;
        this.selectedLeadingIconColor = selectedLeadingIconColor;
        this.selectedTrailingIconColor = selectedTrailingIconColor;
    }

    /**
     * Colors are never compared with ==. Color.isSame decides each pair.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: an instance always equals itself without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types, so equals(null) returns false instead
        // of throwing.
        if (!(obj instanceof SelectableChipColors)) {
            return false;
        }
        // Each later comparison casts obj again. The cast cannot fail, because the type was
        // checked above.
        long otherContainerColor = ((SelectableChipColors) obj).containerColor;
        // Fields are compared with Color.isSame, while hashCode hashes the raw bits. Any
        // change to what isSame treats as equal must be mirrored in hashCode.
        if (!Color.isSame(this.containerColor, otherContainerColor)) {
            return false;
        }
        // The order of these checks does not change the result, only how early a mismatch returns.
        if (!Color.isSame(this.labelColor, ((SelectableChipColors) obj).labelColor)) {
            return false;
        }
        if (!Color.isSame(this.leadingIconColor, ((SelectableChipColors) obj).leadingIconColor)) {
            return false;
        }
        if (!Color.isSame(this.trailingIconColor, ((SelectableChipColors) obj).trailingIconColor)) {
            return false;
        }
        if (!Color.isSame(this.disabledContainerColor, ((SelectableChipColors) obj).disabledContainerColor)) {
            return false;
        }
        if (!Color.isSame(this.disabledLabelColor, ((SelectableChipColors) obj).disabledLabelColor)) {
            return false;
        }
        if (!Color.isSame(this.disabledLeadingIconColor, ((SelectableChipColors) obj).disabledLeadingIconColor)) {
            return false;
        }
        if (!Color.isSame(this.disabledTrailingIconColor, ((SelectableChipColors) obj).disabledTrailingIconColor)) {
            return false;
        }
        if (!Color.isSame(this.selectedContainerColor, ((SelectableChipColors) obj).selectedContainerColor)) {
            return false;
        }
        if (!Color.isSame(this.disabledSelectedContainerColor, ((SelectableChipColors) obj).disabledSelectedContainerColor)) {
            return false;
        }
        if (!Color.isSame(this.selectedLabelColor, ((SelectableChipColors) obj).selectedLabelColor)) {
            return false;
        }
        if (!Color.isSame(this.selectedLeadingIconColor, ((SelectableChipColors) obj).selectedLeadingIconColor)) {
            return false;
        }
        if (!Color.isSame(this.selectedTrailingIconColor, ((SelectableChipColors) obj).selectedTrailingIconColor)) {
            return false;
        }
        // Reached only when all thirteen pairs matched.
        return true;
    }

    /**
     * Long.hashCode folds the two halves as (int)(v ^ (v >>> 32)). A containerColor of
     * 0x0000000100000002 hashes to 3, so the fold starts from 93.
     */
    @Override
    public final int hashCode() {
        // Starts from hash(containerColor) * 31 and folds labelColor through selectedLeadingIconColor via hashCombineLong
        // with 31. selectedTrailingIconColor's hash is added last without multiplying.
        return Long.hashCode(this.selectedTrailingIconColor) + CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(CoreUtils.hashCombineLong(Long.hashCode(this.containerColor) * 31, 31, this.labelColor), 31, this.leadingIconColor), 31, this.trailingIconColor), 31, this.disabledContainerColor), 31, this.disabledLabelColor), 31, this.disabledLeadingIconColor), 31, this.disabledTrailingIconColor), 31, this.selectedContainerColor), 31, this.disabledSelectedContainerColor), 31, this.selectedLabelColor), 31, this.selectedLeadingIconColor);
    }
}
