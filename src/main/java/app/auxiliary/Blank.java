/*
 * Final class with no fields, methods or instances of its own.
 */
package app.auxiliary;

public final class Blank {}
