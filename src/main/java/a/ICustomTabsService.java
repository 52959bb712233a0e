package a;

/** A custom-tabs service. */
public interface e_2 {
}
