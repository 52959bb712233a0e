package q7;

/** Sign-in options; b is the default. */
public final class SignInOptions {
    public static final SignInOptions b = new SignInOptions();
}
