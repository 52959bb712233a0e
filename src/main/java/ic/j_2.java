package ic;

import java.util.ArrayDeque;

/** A queue: l adds at the end, w takes from the front. */
public final class j_2 extends ArrayDeque<Object> {
    public void l(Object element) {
        // ArrayDeque rejects null elements with NullPointerException.
        addLast(element);
    }

    public Object w() {
        // Throws NoSuchElementException when the queue is empty.
        return removeFirst();
    }
}
