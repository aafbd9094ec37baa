// Stand-in for the marker argument of a generated constructor.
package model;

public final class DefaultConstructorMarker {
}
