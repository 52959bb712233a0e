package indexing;

/** A container whose set indices are listed. */
public interface IndexedContainer {
}
