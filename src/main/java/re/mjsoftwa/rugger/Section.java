/*
 * Index entry pairing a label from getSections with the row position getPositionForSection
 * returns.
 */
package re.mjsoftwa.rugger;

final class Section {
    public String label;
    public int position;
    final InventoryAdapter adapter;

    public Section(InventoryAdapter adapter, String label, int position) {
        this.adapter = adapter;
        this.label = label;
        this.position = position;
    }
}
