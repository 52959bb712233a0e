package app.rollout;

/** A rollout's variant; assignments only carry it. */
public final class RolloutVariantValue {
}
