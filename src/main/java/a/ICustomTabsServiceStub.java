package a;

/** The custom-tabs service stub. */
public final class ICustomTabsServiceStub {
    /**
     * Static and mutable: one value shared process-wide, 0 until assigned.
     */
    public static int X;
}
