/*
 * Checks both CollectionToArray.toArray forms against collections whose size() disagrees with
 * their iterator, and requires the result to follow what the iterator actually yields. The
 * one-argument form must return a fresh array of exactly the iterated elements. The two-argument
 * form must reuse the caller's array when the elements fit and put a null after the last element
 * there; otherwise it must return a new array of the iterated length.
 */
package app.util;

import org.junit.Test;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class CollectionToArrayTest {

    /** A collection whose size says one count while its iterator gives other elements. */
    private static final class Changing extends AbstractCollection<Object> {
        private final int reportedSize;
        private final List<Object> elements;

        /**
         * Arrays.asList wraps the varargs, so the iterator yields exactly those elements whatever
         * reportedSize says.
         */
        Changing(int reportedSize, Object... elements) {
            this.reportedSize = reportedSize;
            this.elements = Arrays.asList(elements);
        }

        @Override
        public Iterator<Object> iterator() {
            return elements.iterator();
        }

        @Override
        public int size() {
            return reportedSize;
        }
    }

    @Test
    public void toArrayHoldsExactlyWhatTheIteratorGave() {
        assertArrayEquals(new Object[]{"a", "b"}, CollectionToArray.toArray(List.of("a", "b")));
        assertEquals(0, CollectionToArray.toArray(List.of()).length);
        // Size 3 but nothing to iterate gives length 0, so the length must not come from size()
        // alone.
        assertEquals(0, CollectionToArray.toArray(new Changing(3)).length);
        // grown while iterated: past 2, then past 3 (2 * 3 + 1 >>> 1)
        assertArrayEquals(new Object[]{1, 2, 3, 4, 5}, CollectionToArray.toArray(new Changing(2, 1, 2, 3, 4, 5)));
        // shrunk while iterated
        assertArrayEquals(new Object[]{1, 2}, CollectionToArray.toArray(new Changing(5, 1, 2)));
    }

    @Test
    public void toArrayIntoTheCallersArrayReusesItWhenItFits() {
        String[] roomy = {"x", "x", "x", "x"};
        String[] result = CollectionToArray.toArray(List.of("a", "b"), roomy);
        assertSame(roomy, result);
        // Two elements in four slots: index 2 becomes null and index 3 keeps its "x".
        assertArrayEquals(new String[]{"a", "b", null, "x"}, result);

        String[] small = new String[1];
        String[] copied = CollectionToArray.toArray(List.of("a", "b", "c"), small);
        assertNotSame(small, copied);
        assertArrayEquals(new String[]{"a", "b", "c"}, copied);

        String[] empty = {"x", "x"};
        assertSame(empty, CollectionToArray.toArray(List.of(), empty));
        assertNull(empty[0]);

        // A reported size of 1 fits the one-slot array, yet three elements come, so the result
        // must grow past it.
        Object[] grown = CollectionToArray.toArray(new Changing(1, 1, 2, 3), new Object[1]);
        assertArrayEquals(new Object[]{1, 2, 3}, grown);
        // fewer than reported in a new array: cut to what came
        assertArrayEquals(new Object[]{1, 2}, CollectionToArray.toArray(new Changing(3, 1, 2), new Object[1]));
        // fewer than reported in the caller's array: a null marks the end
        Object[] reused = {"x", "x", "x", "x"};
        // Only index 1 is nulled; indexes 2 and 3 keep their "x".
        assertArrayEquals(new Object[]{1, null, "x", "x"}, CollectionToArray.toArray(new Changing(3, 1), reused));
    }

    @Test(expected = NullPointerException.class)
    public void toArrayIntoNoArrayFails() {
        CollectionToArray.toArray(List.of("a"), null);
    }
}
