package indexing;

/** An item of an indexed container. */
public interface IndexedItem {
}
