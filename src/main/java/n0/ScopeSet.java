package n0;

/** The set of scopes an account is asked for. */
public final class ScopeSet {
}
