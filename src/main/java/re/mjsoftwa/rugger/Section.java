package re.mjsoftwa.rugger;

/**
 * One fast-scroll section: its label and the adapter row it starts at.
 */
final class Section {
    public String label;
    public int position;
    final InventoryAdapter adapter;

    public Section(InventoryAdapter adapter1, String s, int i) {
        adapter = adapter1;
        label = s;
        position = i;
    }
}
