package compare;

import java.util.Comparator;

/** Orders content ratings G < PG < T < MA; null and unknown ratings come first. */
public final class ContentRatingComparator implements Comparator<String> {
    private static final java.util.List<String> ORDER = java.util.Arrays.asList("G", "PG", "T", "MA");
    public final int kind;

    public ContentRatingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String a, String b) {
        // indexOf gives -1 for null or unknown ratings, so they sort before G and tie with each
        // other.
        return ORDER.indexOf(a) - ORDER.indexOf(b);
    }
}
