/*
 * Turns a tap on one of three boots views into a purchase call on the shared PurchaseBoots,
 * passing that view's product key.
 */
package re.mjsoftwa.rugger;

import android.view.View;

// Starts the purchase of the golden boots that were tapped.
final class BootsClickListener implements View.OnClickListener {
	final PurchaseBoots boots;
	
	BootsClickListener(PurchaseBoots boots) {
		this.boots = boots;
	}
	
	@Override
	public final void onClick(View view) {
		// Any other view id matches no case and is ignored.
		switch(view.getId()) {
			case R.id.golden_boots_1:
				boots.purchase("rugger_golden_boots_1");
				break;
			case R.id.golden_boots_2:
				boots.purchase("rugger_golden_boots_2");
				break;
			case R.id.golden_boots_3:
				boots.purchase("rugger_golden_boots_3");
		}
	}
}
