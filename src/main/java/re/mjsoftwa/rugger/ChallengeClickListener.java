package re.mjsoftwa.rugger;

/**
 * Challenge tap; passes the title view so the strikethrough can animate.
 */
final class ChallengeClickListener implements android.view.View.OnClickListener {
    final InventoryAdapter adapter;
    final int position;
    final StrikethroughTextView titleView;

    ChallengeClickListener(InventoryAdapter aAdapter, int aPosition, StrikethroughTextView aTitleView) {
        adapter = aAdapter;
        position = aPosition;
        titleView = aTitleView;
    }

    @Override
    public final void onClick(android.view.View aView) {
        adapter.handleClick(position, titleView);
    }
}
