package p7;

import android.util.Log;

// Stand-in for the Play services measurement log: error and warning channels in three kinds
// each, then info, debug and verbose.
public final class g0_2 {
    public final i0_2 j0 = new i0_2(Log.ERROR);
    public final i0_2 k0 = new i0_2(Log.ERROR);
    public final i0_2 l0 = new i0_2(Log.ERROR);
    public final i0_2 m0 = new i0_2(Log.WARN);
    public final i0_2 n0 = new i0_2(Log.WARN);
    public final i0_2 o0 = new i0_2(Log.WARN);
    public final i0_2 p0 = new i0_2(Log.INFO);
    public final i0_2 q0 = new i0_2(Log.DEBUG);
    public final i0_2 r0 = new i0_2(Log.VERBOSE);
}
