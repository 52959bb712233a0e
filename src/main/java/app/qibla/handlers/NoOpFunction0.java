package app.qibla.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument lambda that always returns Unit; the constructor argument is ignored.
 */
public final class NoOpFunction0 extends Lambda implements Function0 {
    /**
     * Both shared instances behave identically.
     */
    public static final NoOpFunction0 UNIT_INSTANCE = new NoOpFunction0(0);
    public static final NoOpFunction0 UNIT_INSTANCE_ALT = new NoOpFunction0(1);

    public NoOpFunction0(int n) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
