package quirks;

/** Devices that support output sizes they do not list. */
public final class ExtraOutputSizeQuirk {
}
