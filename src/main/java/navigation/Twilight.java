package navigation;

/** A navigation argument's type. */
public class Twilight {
}
