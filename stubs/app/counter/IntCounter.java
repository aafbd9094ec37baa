// Stand-in for the Kotlin runtime's mutable int holder (kotlin.jvm.internal.Ref.IntRef).
package app.counter;

public final class IntCounter {
    public int count;
}
