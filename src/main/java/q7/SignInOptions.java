/*
 * Sign-in options, with one shared default instance and no state.
 */
package q7;

/** Sign-in options. */
public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();
}
