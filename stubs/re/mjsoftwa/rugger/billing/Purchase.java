// Stand-in for a Play billing purchase: the SKU bought and the developer payload sent with the purchase.
package re.mjsoftwa.rugger.billing;

public final class Purchase {
    public final String sku;
    public final String payload;

    public Purchase(String sku, String payload) {
        this.sku = sku;
        this.payload = payload;
    }
}
