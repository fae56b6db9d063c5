/*
 * Holds the title and detail text for one boots purchase row. getPrice returns customTitle once it
 * is set and falls back to defaultTitle while it is null.
 */
package re.mjsoftwa.rugger;

final class BootsItemEntry {
    public String defaultTitle;
    public String detail;
    String customTitle;
    final PurchaseBoots owner;

    public BootsItemEntry(PurchaseBoots purchaseBoots, String defaultTitle, String detail) {
        owner = purchaseBoots;
        this.defaultTitle = defaultTitle;
        this.detail = detail;
    }

    public final String getPrice() {
        return this.customTitle == null ? this.defaultTitle : this.customTitle;
    }
}
