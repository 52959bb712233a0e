package app.adruntime;

import c6.f0_2;

/** The ads runtime; errorReporter reports exceptions. */
public final class AdRuntime {
    /**
     * One shared instance; errorReporter is made with it and never replaced.
     */
    public static final AdRuntime INSTANCE = new AdRuntime();
    public final f0_2 errorReporter = new f0_2();
}
