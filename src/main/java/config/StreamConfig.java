package config;

/** A use case's default session config. */
public final class StreamConfig {
}
