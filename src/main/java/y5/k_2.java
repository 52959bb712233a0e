package y5;

import c6.f0_2;
import c6.l0_2;

/** The ads runtime: g reports exceptions, c computes request values. */
public final class k_2 {
    /**
     * The single shared instance, created when the class loads.
     */
    public static final k_2 A = new k_2();
    public final f0_2 g = new f0_2();
    public final l0_2 c = new l0_2();
}
