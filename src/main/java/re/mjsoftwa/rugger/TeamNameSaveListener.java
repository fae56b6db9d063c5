/*
 * Save handler for the team-name screen. It reads the typed name, stores it as team_name in the
 * preferences named by the activity's prefKey, then closes the activity.
 */
package re.mjsoftwa.rugger;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

final class TeamNameSaveListener implements View.OnClickListener {
    final AddTeamName activity;

    TeamNameSaveListener(AddTeamName addTeamName) {
        activity = addTeamName;
    }

    public final void onClick(View view) {
        AddTeamName addTeamName = activity;
        String nameValue = ((EditText) addTeamName.findViewById(R.id.team_name)).getText().toString();
        // When the name is empty and editUser is set, the screen closes with nothing saved.
        // Otherwise the default nickname is saved instead, so the value stored is never empty.
        if (nameValue == null || nameValue.equals("")) {
            if (addTeamName.editUser != null) {
                addTeamName.finish();
                return;
            }
            nameValue = addTeamName.getString(R.string.default_nickname);
        }
        addTeamName.getSharedPreferences(addTeamName.prefKey, Context.MODE_PRIVATE).edit().putString("team_name", nameValue).commit();
        addTeamName.finish();
    }
}
