package x;

/** A camera surface whose lifetime is managed apart from its use. */
public class f0_2 {
}
