package app.compose

import aux.TextSelectionColors

/**
 * Immutable value holder for 42 Long values and one non-null edgeInsets; overlay builds a new
 * instance and never changes this one. Because overlay treats 16L as "keep", overlay can never set
 * a field to 16L when this instance holds another value; only the constructor can.
 */
class Spacing(
	val assertSize: Long,
	val breakSize: Long,
	val caseSize: Long,
	val catchSize: Long,
	val classSize: Long,
	val constSize: Long,
	val continueSize: Long,
	val defaultSize: Long,
	val elseSize: Long,
	val enumSize: Long,
	val edgeInsets: TextSelectionColors,
	val falseSize: Long,
	val finalSize: Long,
	val finallySize: Long,
	val forSize: Long,
	val gotoSize: Long,
	val implementsSize: Long,
	val importSize: Long,
	val instanceofSize: Long,
	val interfaceSize: Long,
	val nativeSize: Long,
	val newSize: Long,
	val nullSize: Long,
	val packageSize: Long,
	val privateSize: Long,
	val protectedSize: Long,
	val publicSize: Long,
	val returnSize: Long,
	val staticSize: Long,
	val strictfpSize: Long,
	val superSize: Long,
	val switchSize: Long,
	val synchronizedSize: Long,
	val thisSize: Long,
	val throwSize: Long,
	val throwsSize: Long,
	val transientSize: Long,
	val trueSize: Long,
	val trySize: Long,
	val volatileSize: Long,
	val whileSize: Long,
	val auxValue: Long,
	val auxLimit: Long
) {
	// 16L marks an unspecified value; such an argument, like a null edgeInsets, keeps this instance's value
	fun overlay(
		assertSize: Long,
		breakSize: Long,
		caseSize: Long,
		catchSize: Long,
		classSize: Long,
		constSize: Long,
		continueSize: Long,
		defaultSize: Long,
		elseSize: Long,
		enumSize: Long,
		edgeInsets: TextSelectionColors?,
		falseSize: Long,
		finalSize: Long,
		finallySize: Long,
		forSize: Long,
		gotoSize: Long,
		implementsSize: Long,
		importSize: Long,
		instanceofSize: Long,
		interfaceSize: Long,
		nativeSize: Long,
		newSize: Long,
		nullSize: Long,
		packageSize: Long,
		privateSize: Long,
		protectedSize: Long,
		publicSize: Long,
		returnSize: Long,
		staticSize: Long,
		strictfpSize: Long,
		superSize: Long,
		switchSize: Long,
		synchronizedSize: Long,
		thisSize: Long,
		throwSize: Long,
		throwsSize: Long,
		transientSize: Long,
		trueSize: Long,
		trySize: Long,
		volatileSize: Long,
		whileSize: Long,
		auxValue: Long,
		auxLimit: Long
	): Spacing = Spacing(
		if (assertSize != 16L) assertSize else this.assertSize,
		if (breakSize != 16L) breakSize else this.breakSize,
		if (caseSize != 16L) caseSize else this.caseSize,
		if (catchSize != 16L) catchSize else this.catchSize,
		if (classSize != 16L) classSize else this.classSize,
		if (constSize != 16L) constSize else this.constSize,
		if (continueSize != 16L) continueSize else this.continueSize,
		if (defaultSize != 16L) defaultSize else this.defaultSize,
		if (elseSize != 16L) elseSize else this.elseSize,
		if (enumSize != 16L) enumSize else this.enumSize,
		edgeInsets ?: this.edgeInsets,
		if (falseSize != 16L) falseSize else this.falseSize,
		if (finalSize != 16L) finalSize else this.finalSize,
		if (finallySize != 16L) finallySize else this.finallySize,
		if (forSize != 16L) forSize else this.forSize,
		if (gotoSize != 16L) gotoSize else this.gotoSize,
		if (implementsSize != 16L) implementsSize else this.implementsSize,
		if (importSize != 16L) importSize else this.importSize,
		if (instanceofSize != 16L) instanceofSize else this.instanceofSize,
		if (interfaceSize != 16L) interfaceSize else this.interfaceSize,
		if (nativeSize != 16L) nativeSize else this.nativeSize,
		if (newSize != 16L) newSize else this.newSize,
		if (nullSize != 16L) nullSize else this.nullSize,
		if (packageSize != 16L) packageSize else this.packageSize,
		if (privateSize != 16L) privateSize else this.privateSize,
		if (protectedSize != 16L) protectedSize else this.protectedSize,
		if (publicSize != 16L) publicSize else this.publicSize,
		if (returnSize != 16L) returnSize else this.returnSize,
		if (staticSize != 16L) staticSize else this.staticSize,
		if (strictfpSize != 16L) strictfpSize else this.strictfpSize,
		if (superSize != 16L) superSize else this.superSize,
		if (switchSize != 16L) switchSize else this.switchSize,
		if (synchronizedSize != 16L) synchronizedSize else this.synchronizedSize,
		if (thisSize != 16L) thisSize else this.thisSize,
		if (throwSize != 16L) throwSize else this.throwSize,
		if (throwsSize != 16L) throwsSize else this.throwsSize,
		if (transientSize != 16L) transientSize else this.transientSize,
		if (trueSize != 16L) trueSize else this.trueSize,
		if (trySize != 16L) trySize else this.trySize,
		if (volatileSize != 16L) volatileSize else this.volatileSize,
		if (whileSize != 16L) whileSize else this.whileSize,
		if (auxValue != 16L) auxValue else this.auxValue,
		if (auxLimit != 16L) auxLimit else this.auxLimit
	)

	/**
	 * Equality is by value over every constructor property, so any property added to the class
	 * must be compared here and hashed in hashCode, or equal objects could hash differently.
	 */
	override fun equals(other: Any?): Boolean {
		// The identity shortcut skips all 43 comparisons when an instance is compared with itself.
		if (this === other) return true
		// This also rejects null. Spacing is final, so no subclass can make this check one-sided.
		if (other !is Spacing) return false
		if (assertSize != other.assertSize) return false
		if (breakSize != other.breakSize) return false
		if (caseSize != other.caseSize) return false
		if (catchSize != other.catchSize) return false
		if (classSize != other.classSize) return false
		if (constSize != other.constSize) return false
		if (continueSize != other.continueSize) return false
		if (defaultSize != other.defaultSize) return false
		if (elseSize != other.elseSize) return false
		if (enumSize != other.enumSize) return false
		// This is the only property compared through its own equals rather than as a primitive
		// Long.
		if (edgeInsets != other.edgeInsets) return false
		if (falseSize != other.falseSize) return false
		if (finalSize != other.finalSize) return false
		if (finallySize != other.finallySize) return false
		if (forSize != other.forSize) return false
		if (gotoSize != other.gotoSize) return false
		if (implementsSize != other.implementsSize) return false
		if (importSize != other.importSize) return false
		if (instanceofSize != other.instanceofSize) return false
		if (interfaceSize != other.interfaceSize) return false
		if (nativeSize != other.nativeSize) return false
		if (newSize != other.newSize) return false
		if (nullSize != other.nullSize) return false
		if (packageSize != other.packageSize) return false
		if (privateSize != other.privateSize) return false
		if (protectedSize != other.protectedSize) return false
		if (publicSize != other.publicSize) return false
		if (returnSize != other.returnSize) return false
		if (staticSize != other.staticSize) return false
		if (strictfpSize != other.strictfpSize) return false
		if (superSize != other.superSize) return false
		if (switchSize != other.switchSize) return false
		if (synchronizedSize != other.synchronizedSize) return false
		if (thisSize != other.thisSize) return false
		if (throwSize != other.throwSize) return false
		if (throwsSize != other.throwsSize) return false
		if (transientSize != other.transientSize) return false
		if (trueSize != other.trueSize) return false
		if (trySize != other.trySize) return false
		if (volatileSize != other.volatileSize) return false
		if (whileSize != other.whileSize) return false
		if (auxValue != other.auxValue) return false
		if (auxLimit != other.auxLimit) return false
		return true
	}

	/**
	 * This must use exactly the same properties as equals. The order here need not match equals,
	 * but changing it changes every hash value.
	 */
	override fun hashCode(): Int {
		// For example, if assertSize is 1 and breakSize is 2, the first two steps give 31 * 1 + 2
		// = 33.
		var result = assertSize.hashCode()
		result = 31 * result + breakSize.hashCode()
		result = 31 * result + caseSize.hashCode()
		result = 31 * result + catchSize.hashCode()
		result = 31 * result + classSize.hashCode()
		result = 31 * result + constSize.hashCode()
		result = 31 * result + continueSize.hashCode()
		result = 31 * result + defaultSize.hashCode()
		result = 31 * result + elseSize.hashCode()
		result = 31 * result + enumSize.hashCode()
		// edgeInsets is non-null, so no null check is needed before hashing it.
		result = 31 * result + edgeInsets.hashCode()
		result = 31 * result + falseSize.hashCode()
		result = 31 * result + finalSize.hashCode()
		result = 31 * result + finallySize.hashCode()
		result = 31 * result + forSize.hashCode()
		result = 31 * result + gotoSize.hashCode()
		result = 31 * result + implementsSize.hashCode()
		result = 31 * result + importSize.hashCode()
		result = 31 * result + instanceofSize.hashCode()
		result = 31 * result + interfaceSize.hashCode()
		result = 31 * result + nativeSize.hashCode()
		result = 31 * result + newSize.hashCode()
		result = 31 * result + nullSize.hashCode()
		result = 31 * result + packageSize.hashCode()
		result = 31 * result + privateSize.hashCode()
		result = 31 * result + protectedSize.hashCode()
		result = 31 * result + publicSize.hashCode()
		result = 31 * result + returnSize.hashCode()
		result = 31 * result + staticSize.hashCode()
		result = 31 * result + strictfpSize.hashCode()
		result = 31 * result + superSize.hashCode()
		result = 31 * result + switchSize.hashCode()
		result = 31 * result + synchronizedSize.hashCode()
		result = 31 * result + thisSize.hashCode()
		result = 31 * result + throwSize.hashCode()
		result = 31 * result + throwsSize.hashCode()
		result = 31 * result + transientSize.hashCode()
		result = 31 * result + trueSize.hashCode()
		result = 31 * result + trySize.hashCode()
		result = 31 * result + volatileSize.hashCode()
		result = 31 * result + whileSize.hashCode()
		result = 31 * result + auxValue.hashCode()
		result = 31 * result + auxLimit.hashCode()
		// The repeated multiply by 31 overflows Int and wraps silently, which is expected; only
		// agreement with equals matters.
		return result
	}
}
