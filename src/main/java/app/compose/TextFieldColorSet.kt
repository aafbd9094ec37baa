/*
 * Holds the colours a text field uses for each of its parts in the focused, unfocused, disabled
 * and error states, plus one TextSelectionColors object, as Long values that never change after
 * construction. copy merges overrides into a new instance: it takes each Long argument unless it
 * equals Color.Unspecified, and takes textSelectionColors unless it is null. equals and hashCode
 * walk the same 43 properties in constructor order, so two sets built from the same values compare
 * equal and hash alike, and can serve as map keys or be checked for change. None of the methods
 * changes state, so they can be called in any order.
 */
package app.compose

import aux.TextSelectionColors
import graphics.Color

/**
 * Immutable value holder for 42 Long values and one non-null textSelectionColors; copy builds a new
 * instance and never changes this one. Because copy treats 16L as "keep", copy can never set
 * a field to 16L when this instance holds another value; only the constructor can.
 */
class TextFieldColorSet(
	val focusedTextColor: Long,
	val unfocusedTextColor: Long,
	val disabledTextColor: Long,
	val errorTextColor: Long,
	val focusedContainerColor: Long,
	val unfocusedContainerColor: Long,
	val disabledContainerColor: Long,
	val errorContainerColor: Long,
	val cursorColor: Long,
	val errorCursorColor: Long,
	val textSelectionColors: TextSelectionColors,
	val focusedIndicatorColor: Long,
	val unfocusedIndicatorColor: Long,
	val disabledIndicatorColor: Long,
	val errorIndicatorColor: Long,
	val focusedLeadingIconColor: Long,
	val unfocusedLeadingIconColor: Long,
	val disabledLeadingIconColor: Long,
	val errorLeadingIconColor: Long,
	val focusedTrailingIconColor: Long,
	val unfocusedTrailingIconColor: Long,
	val disabledTrailingIconColor: Long,
	val errorTrailingIconColor: Long,
	val focusedLabelColor: Long,
	val unfocusedLabelColor: Long,
	val disabledLabelColor: Long,
	val errorLabelColor: Long,
	val focusedPlaceholderColor: Long,
	val unfocusedPlaceholderColor: Long,
	val disabledPlaceholderColor: Long,
	val errorPlaceholderColor: Long,
	val focusedSupportingTextColor: Long,
	val unfocusedSupportingTextColor: Long,
	val disabledSupportingTextColor: Long,
	val errorSupportingTextColor: Long,
	val focusedPrefixColor: Long,
	val unfocusedPrefixColor: Long,
	val disabledPrefixColor: Long,
	val errorPrefixColor: Long,
	val focusedSuffixColor: Long,
	val unfocusedSuffixColor: Long,
	val disabledSuffixColor: Long,
	val errorSuffixColor: Long
) {
	// 16L marks an unspecified value; such an argument, like a null textSelectionColors, keeps this instance's value
	fun copy(
		focusedTextColor: Long,
		unfocusedTextColor: Long,
		disabledTextColor: Long,
		errorTextColor: Long,
		focusedContainerColor: Long,
		unfocusedContainerColor: Long,
		disabledContainerColor: Long,
		errorContainerColor: Long,
		cursorColor: Long,
		errorCursorColor: Long,
		textSelectionColors: TextSelectionColors?,
		focusedIndicatorColor: Long,
		unfocusedIndicatorColor: Long,
		disabledIndicatorColor: Long,
		errorIndicatorColor: Long,
		focusedLeadingIconColor: Long,
		unfocusedLeadingIconColor: Long,
		disabledLeadingIconColor: Long,
		errorLeadingIconColor: Long,
		focusedTrailingIconColor: Long,
		unfocusedTrailingIconColor: Long,
		disabledTrailingIconColor: Long,
		errorTrailingIconColor: Long,
		focusedLabelColor: Long,
		unfocusedLabelColor: Long,
		disabledLabelColor: Long,
		errorLabelColor: Long,
		focusedPlaceholderColor: Long,
		unfocusedPlaceholderColor: Long,
		disabledPlaceholderColor: Long,
		errorPlaceholderColor: Long,
		focusedSupportingTextColor: Long,
		unfocusedSupportingTextColor: Long,
		disabledSupportingTextColor: Long,
		errorSupportingTextColor: Long,
		focusedPrefixColor: Long,
		unfocusedPrefixColor: Long,
		disabledPrefixColor: Long,
		errorPrefixColor: Long,
		focusedSuffixColor: Long,
		unfocusedSuffixColor: Long,
		disabledSuffixColor: Long,
		errorSuffixColor: Long
	): TextFieldColorSet = TextFieldColorSet(
		if (focusedTextColor != Color.Unspecified) focusedTextColor else this.focusedTextColor,
		if (unfocusedTextColor != Color.Unspecified) unfocusedTextColor else this.unfocusedTextColor,
		if (disabledTextColor != Color.Unspecified) disabledTextColor else this.disabledTextColor,
		if (errorTextColor != Color.Unspecified) errorTextColor else this.errorTextColor,
		if (focusedContainerColor != Color.Unspecified) focusedContainerColor else this.focusedContainerColor,
		if (unfocusedContainerColor != Color.Unspecified) unfocusedContainerColor else this.unfocusedContainerColor,
		if (disabledContainerColor != Color.Unspecified) disabledContainerColor else this.disabledContainerColor,
		if (errorContainerColor != Color.Unspecified) errorContainerColor else this.errorContainerColor,
		if (cursorColor != Color.Unspecified) cursorColor else this.cursorColor,
		if (errorCursorColor != Color.Unspecified) errorCursorColor else this.errorCursorColor,
		textSelectionColors ?: this.textSelectionColors,
		if (focusedIndicatorColor != Color.Unspecified) focusedIndicatorColor else this.focusedIndicatorColor,
		if (unfocusedIndicatorColor != Color.Unspecified) unfocusedIndicatorColor else this.unfocusedIndicatorColor,
		if (disabledIndicatorColor != Color.Unspecified) disabledIndicatorColor else this.disabledIndicatorColor,
		if (errorIndicatorColor != Color.Unspecified) errorIndicatorColor else this.errorIndicatorColor,
		if (focusedLeadingIconColor != Color.Unspecified) focusedLeadingIconColor else this.focusedLeadingIconColor,
		if (unfocusedLeadingIconColor != Color.Unspecified) unfocusedLeadingIconColor else this.unfocusedLeadingIconColor,
		if (disabledLeadingIconColor != Color.Unspecified) disabledLeadingIconColor else this.disabledLeadingIconColor,
		if (errorLeadingIconColor != Color.Unspecified) errorLeadingIconColor else this.errorLeadingIconColor,
		if (focusedTrailingIconColor != Color.Unspecified) focusedTrailingIconColor else this.focusedTrailingIconColor,
		if (unfocusedTrailingIconColor != Color.Unspecified) unfocusedTrailingIconColor else this.unfocusedTrailingIconColor,
		if (disabledTrailingIconColor != Color.Unspecified) disabledTrailingIconColor else this.disabledTrailingIconColor,
		if (errorTrailingIconColor != Color.Unspecified) errorTrailingIconColor else this.errorTrailingIconColor,
		if (focusedLabelColor != Color.Unspecified) focusedLabelColor else this.focusedLabelColor,
		if (unfocusedLabelColor != Color.Unspecified) unfocusedLabelColor else this.unfocusedLabelColor,
		if (disabledLabelColor != Color.Unspecified) disabledLabelColor else this.disabledLabelColor,
		if (errorLabelColor != Color.Unspecified) errorLabelColor else this.errorLabelColor,
		if (focusedPlaceholderColor != Color.Unspecified) focusedPlaceholderColor else this.focusedPlaceholderColor,
		if (unfocusedPlaceholderColor != Color.Unspecified) unfocusedPlaceholderColor else this.unfocusedPlaceholderColor,
		if (disabledPlaceholderColor != Color.Unspecified) disabledPlaceholderColor else this.disabledPlaceholderColor,
		if (errorPlaceholderColor != Color.Unspecified) errorPlaceholderColor else this.errorPlaceholderColor,
		if (focusedSupportingTextColor != Color.Unspecified) focusedSupportingTextColor else this.focusedSupportingTextColor,
		if (unfocusedSupportingTextColor != Color.Unspecified) unfocusedSupportingTextColor else this.unfocusedSupportingTextColor,
		if (disabledSupportingTextColor != Color.Unspecified) disabledSupportingTextColor else this.disabledSupportingTextColor,
		if (errorSupportingTextColor != Color.Unspecified) errorSupportingTextColor else this.errorSupportingTextColor,
		if (focusedPrefixColor != Color.Unspecified) focusedPrefixColor else this.focusedPrefixColor,
		if (unfocusedPrefixColor != Color.Unspecified) unfocusedPrefixColor else this.unfocusedPrefixColor,
		if (disabledPrefixColor != Color.Unspecified) disabledPrefixColor else this.disabledPrefixColor,
		if (errorPrefixColor != Color.Unspecified) errorPrefixColor else this.errorPrefixColor,
		if (focusedSuffixColor != Color.Unspecified) focusedSuffixColor else this.focusedSuffixColor,
		if (unfocusedSuffixColor != Color.Unspecified) unfocusedSuffixColor else this.unfocusedSuffixColor,
		if (disabledSuffixColor != Color.Unspecified) disabledSuffixColor else this.disabledSuffixColor,
		if (errorSuffixColor != Color.Unspecified) errorSuffixColor else this.errorSuffixColor
	)

	/**
	 * Equality is by value over every constructor property, so any property added to the class
	 * must be compared here and hashed in hashCode, or equal objects could hash differently.
	 */
	override fun equals(other: Any?): Boolean {
		// The identity shortcut skips all 43 comparisons when an instance is compared with itself.
		if (this === other) return true
		// This also rejects null. TextFieldColorSet is final, so no subclass can make this check one-sided.
		if (other !is TextFieldColorSet) return false
		// Each Long is compared by value, so two colours match only when all 64 bits are the same.
		// The first mismatch returns false, so the order of these checks decides how soon unequal
		// sets are rejected but never the outcome.
		if (focusedTextColor != other.focusedTextColor) return false
		if (unfocusedTextColor != other.unfocusedTextColor) return false
		if (disabledTextColor != other.disabledTextColor) return false
		if (errorTextColor != other.errorTextColor) return false
		// The container group, like every group after it, is checked in focused, unfocused,
		// disabled, error order. This is the same order as the constructor and hashCode, which
		// keeps the three lists easy to compare line by line when a property is added.
		if (focusedContainerColor != other.focusedContainerColor) return false
		if (unfocusedContainerColor != other.unfocusedContainerColor) return false
		if (disabledContainerColor != other.disabledContainerColor) return false
		if (errorContainerColor != other.errorContainerColor) return false
		// The cursor has no unfocused or disabled variant, so this group has two checks instead of
		// four.
		if (cursorColor != other.cursorColor) return false
		if (errorCursorColor != other.errorCursorColor) return false
		// This is the only property compared through its own equals rather than as a primitive
		// Long.
		if (textSelectionColors != other.textSelectionColors) return false
		// Comparison of the Long groups resumes here. A set that differs from another only in its
		// selection colours has already returned false on the check above.
		if (focusedIndicatorColor != other.focusedIndicatorColor) return false
		if (unfocusedIndicatorColor != other.unfocusedIndicatorColor) return false
		if (disabledIndicatorColor != other.disabledIndicatorColor) return false
		if (errorIndicatorColor != other.errorIndicatorColor) return false
		// Leading and trailing icon colours are separate properties, so a set whose leading and
		// trailing icon colours are swapped is not equal to the original.
		if (focusedLeadingIconColor != other.focusedLeadingIconColor) return false
		if (unfocusedLeadingIconColor != other.unfocusedLeadingIconColor) return false
		if (disabledLeadingIconColor != other.disabledLeadingIconColor) return false
		if (errorLeadingIconColor != other.errorLeadingIconColor) return false
		if (focusedTrailingIconColor != other.focusedTrailingIconColor) return false
		if (unfocusedTrailingIconColor != other.unfocusedTrailingIconColor) return false
		if (disabledTrailingIconColor != other.disabledTrailingIconColor) return false
		if (errorTrailingIconColor != other.errorTrailingIconColor) return false
		// Equality compares raw stored values. A property holding Color.Unspecified matches only
		// another Color.Unspecified, even though copy treats that value as "keep this instance's
		// value".
		if (focusedLabelColor != other.focusedLabelColor) return false
		if (unfocusedLabelColor != other.unfocusedLabelColor) return false
		if (disabledLabelColor != other.disabledLabelColor) return false
		if (errorLabelColor != other.errorLabelColor) return false
		if (focusedPlaceholderColor != other.focusedPlaceholderColor) return false
		if (unfocusedPlaceholderColor != other.unfocusedPlaceholderColor) return false
		if (disabledPlaceholderColor != other.disabledPlaceholderColor) return false
		if (errorPlaceholderColor != other.errorPlaceholderColor) return false
		if (focusedSupportingTextColor != other.focusedSupportingTextColor) return false
		if (unfocusedSupportingTextColor != other.unfocusedSupportingTextColor) return false
		if (disabledSupportingTextColor != other.disabledSupportingTextColor) return false
		if (errorSupportingTextColor != other.errorSupportingTextColor) return false
		if (focusedPrefixColor != other.focusedPrefixColor) return false
		if (unfocusedPrefixColor != other.unfocusedPrefixColor) return false
		if (disabledPrefixColor != other.disabledPrefixColor) return false
		if (errorPrefixColor != other.errorPrefixColor) return false
		// Suffix colours are the last group in the constructor, in copy, in equals and in
		// hashCode, so the four lists end on the same property.
		if (focusedSuffixColor != other.focusedSuffixColor) return false
		if (unfocusedSuffixColor != other.unfocusedSuffixColor) return false
		if (disabledSuffixColor != other.disabledSuffixColor) return false
		if (errorSuffixColor != other.errorSuffixColor) return false
		// Reaching here means all 43 properties matched, so two distinct instances built from the
		// same arguments are equal. For example, copy called with Color.Unspecified for every Long
		// and null for textSelectionColors returns a new object equal to this one.
		return true
	}

	/**
	 * This must use exactly the same properties as equals. The order here need not match equals,
	 * but changing it changes every hash value.
	 */
	override fun hashCode(): Int {
		// For example, if focusedTextColor is 1 and unfocusedTextColor is 2, the first two steps give 31 * 1 + 2
		// = 33.
		var result = focusedTextColor.hashCode()
		// Each step multiplies the running total by 31 before adding the next hash, so position
		// matters. Swapping the values 1 and 2 between the first two properties gives 31 * 2 + 1 =
		// 63 instead of 33.
		result = 31 * result + unfocusedTextColor.hashCode()
		result = 31 * result + disabledTextColor.hashCode()
		result = 31 * result + errorTextColor.hashCode()
		// Long.hashCode folds 64 bits into an Int by XOR-ing the high and low halves, so two
		// different colours can hash the same. For example, 0x0000000100000001 and 0 both hash to
		// 0, yet equals still tells them apart.
		result = 31 * result + focusedContainerColor.hashCode()
		result = 31 * result + unfocusedContainerColor.hashCode()
		result = 31 * result + disabledContainerColor.hashCode()
		result = 31 * result + errorContainerColor.hashCode()
		// Because such collisions are possible, a matching hashCode only narrows a lookup; equals
		// still decides whether two sets are the same.
		result = 31 * result + cursorColor.hashCode()
		result = 31 * result + errorCursorColor.hashCode()
		// textSelectionColors is non-null, so no null check is needed before hashing it.
		result = 31 * result + textSelectionColors.hashCode()
		// This term comes from TextSelectionColors.hashCode, so equal sets hash alike only while
		// that type's hashCode agrees with its equals.
		result = 31 * result + focusedIndicatorColor.hashCode()
		result = 31 * result + unfocusedIndicatorColor.hashCode()
		result = 31 * result + disabledIndicatorColor.hashCode()
		result = 31 * result + errorIndicatorColor.hashCode()
		result = 31 * result + focusedLeadingIconColor.hashCode()
		result = 31 * result + unfocusedLeadingIconColor.hashCode()
		result = 31 * result + disabledLeadingIconColor.hashCode()
		result = 31 * result + errorLeadingIconColor.hashCode()
		result = 31 * result + focusedTrailingIconColor.hashCode()
		result = 31 * result + unfocusedTrailingIconColor.hashCode()
		result = 31 * result + disabledTrailingIconColor.hashCode()
		result = 31 * result + errorTrailingIconColor.hashCode()
		// Each term ends up weighted by a different power of 31, wrapped to 32 bits, so a change
		// in any single colour alters the whole result.
		result = 31 * result + focusedLabelColor.hashCode()
		result = 31 * result + unfocusedLabelColor.hashCode()
		result = 31 * result + disabledLabelColor.hashCode()
		result = 31 * result + errorLabelColor.hashCode()
		result = 31 * result + focusedPlaceholderColor.hashCode()
		result = 31 * result + unfocusedPlaceholderColor.hashCode()
		result = 31 * result + disabledPlaceholderColor.hashCode()
		result = 31 * result + errorPlaceholderColor.hashCode()
		result = 31 * result + focusedSupportingTextColor.hashCode()
		result = 31 * result + unfocusedSupportingTextColor.hashCode()
		result = 31 * result + disabledSupportingTextColor.hashCode()
		result = 31 * result + errorSupportingTextColor.hashCode()
		result = 31 * result + focusedPrefixColor.hashCode()
		result = 31 * result + unfocusedPrefixColor.hashCode()
		result = 31 * result + disabledPrefixColor.hashCode()
		result = 31 * result + errorPrefixColor.hashCode()
		result = 31 * result + focusedSuffixColor.hashCode()
		result = 31 * result + unfocusedSuffixColor.hashCode()
		result = 31 * result + disabledSuffixColor.hashCode()
		// The last property is added without a further multiply, so it has weight 1, while the
		// first property has weight 31 to the 42nd power, wrapped to 32 bits.
		result = 31 * result + errorSuffixColor.hashCode()
		// The repeated multiply by 31 overflows Int and wraps silently, which is expected; only
		// agreement with equals matters.
		return result
	}
}
