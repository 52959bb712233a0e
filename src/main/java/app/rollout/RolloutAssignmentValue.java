/*
 * An immutable record tying one remote-config parameter's key and value to the rollout variant
 * that assigned it and to the template version. Every field is set once, in the constructor.
 */
package app.rollout;

/** A remote-config parameter's value as assigned by a rollout. */
public final class RolloutAssignmentValue {
    public final RolloutVariantValue rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final Long templateVersion;

    public RolloutAssignmentValue(RolloutVariantValue rolloutVariant, String parameterKey, String parameterValue, Long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
