package androidx.fragment.app;

/** A special-effects operation on a fragment. */
public class k1_2 {
}
