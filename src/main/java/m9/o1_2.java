package m9;

/** A part of a crash report's execution record. */
public final class o1_2 {
}
