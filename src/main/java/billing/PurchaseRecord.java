/*
 * Holds a purchase's JSON text and its signature together, both fixed at construction.
 */
package billing;

/** A purchase's JSON and signature. */
public final class PurchaseRecord {
    public final String json;
    public final String signature;

    public PurchaseRecord(String json, String signature) {
        this.json = json;
        this.signature = signature;
    }
}
