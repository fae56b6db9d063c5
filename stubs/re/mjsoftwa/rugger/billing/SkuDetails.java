// Stand-in for Play billing's SKU details: the price text shown for a SKU.
package re.mjsoftwa.rugger.billing;

public final class SkuDetails {
    public final String displayText;

    SkuDetails(String displayText) {
        this.displayText = displayText;
    }
}
