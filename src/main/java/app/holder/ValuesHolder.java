/*
 * Interface whose only member is Companion, fixed to CommonValues.DEFAULT.
 */
package app.holder;

public interface ValuesHolder {

    public static final CommonValues Companion = CommonValues.DEFAULT;
}
