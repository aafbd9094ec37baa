/*
 * Abstract class that declares no members, adding nothing to Object.
 */
package common;

public abstract class IntegerHolder {
}
