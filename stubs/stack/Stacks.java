// Stand-in for Compose UI's Stack.peek over an ArrayList.
package stack;

import java.util.List;

public final class Stacks {
    /** The element n places from the end; 1 is the last. */
    public static Object peekFromEnd(int n, List<?> stack) {
        return stack.get(stack.size() - n);
    }
}
