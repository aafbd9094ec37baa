/*
 * Marker class holding one shared instance and no fields.
 */
package app.auxiliary;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
