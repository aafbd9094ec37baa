// Stand-in for the Kotlin runtime's ListBuilder, the collection whose backing array is printed (a type only).
package ktcollections;

public class CollectionType {
}
