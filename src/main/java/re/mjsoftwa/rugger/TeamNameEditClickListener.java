/*
 * Opens the AddTeamName screen to edit a team name, passing the inventory's preference key and the
 * current user name, and waits for a result under request code 2.
 */
package re.mjsoftwa.rugger;

import android.content.Intent;
import android.view.View;

final class TeamNameEditClickListener implements View.OnClickListener {
	final ViewInventory inventory;
	final String userName;

	@Override
    public final void onClick(View view) {
		Intent intent = new Intent(this.inventory.context, AddTeamName.class);
		intent.putExtra("PREFKEY", inventory.prefKey);
		intent.putExtra("EDITUSER", this.userName);
		inventory.startActivityForResult(intent, 2);
    }

	TeamNameEditClickListener(ViewInventory viewInventory, String userName) {
		this.inventory = viewInventory;
		this.userName = userName;
	}
}
