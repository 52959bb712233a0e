/*
 * Holds one crash-report stack frame in final boxed fields, so the program counter, offset or
 * importance may each be null.
 */
package m9;

/** A crash report's stack frame. */
public final class r0_2 {
    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    public final Integer importance;

    public r0_2(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
