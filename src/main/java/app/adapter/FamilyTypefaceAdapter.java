package app.adapter;

/** The font resolver's adapter for platform font families; kind is the merged role it stands for. */
public final class FamilyTypefaceAdapter {
    /**
     * Fixed at construction; one class serves every role through this number.
     */
    public final int kind;

    public FamilyTypefaceAdapter(int kind) {
        this.kind = kind;
    }
}
