package options;

/** A resolution strategy. */
public final class OptionSpec {
}
