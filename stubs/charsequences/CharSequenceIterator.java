// Stand-in for the Kotlin runtime's iterator over the chars of a CharSequence (CharSequence.iterator()).
package charsequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator<Character> {
    private final CharSequence text;
    private int index;

    public CharSequenceIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public Character next() {
        if (!hasNext()) throw new NoSuchElementException();
        return text.charAt(index++);
    }
}
