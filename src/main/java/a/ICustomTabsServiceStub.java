package a;

/** The custom-tabs service stub. */
public final class d_2 {
    public static int X;
}
