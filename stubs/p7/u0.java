package p7;

// Stand-in for a Play services measurement component that has the measurement log.
public interface u0 {
    g0_2 g();
}
