package ga;

/** An installation's auth token. */
public final class b_2 {
}
