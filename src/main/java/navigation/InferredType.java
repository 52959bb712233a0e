package navigation;

/** An argument type inferred from a value. */
public class InferredType extends Twilight {
}
