package values;

/** A value an animation callback gives. */
public class AnimatedValue {
}
