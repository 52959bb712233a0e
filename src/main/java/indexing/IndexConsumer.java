package indexing;

/** Receives each set index of a container. */
public interface IndexConsumer {
    /**
     * Called once per set index, with the item that holds it.
     */
    void consume(IndexedItem item, int index);
}
