package text;

/** Finds the text direction of the first len characters. */
public interface DirectionAlgorithm {
    /**
     * Only characters before index len count.
     */
    int getTextDirection(CharSequence text, int len);
}
