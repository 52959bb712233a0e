package app.policy;

/** Base of the measure policies that layout nodes hold. */
public abstract class BasePolicy {
}
