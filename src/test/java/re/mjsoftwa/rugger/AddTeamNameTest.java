/*
 * Robolectric tests of the team-name screen. It is started with the name of a SharedPreferences
 * file and, optionally, a name to edit. On save it writes the typed name under team_name in that
 * file and finishes. Adding with an empty name stores the default nickname, while editing with an
 * empty name stores nothing.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddTeamNameTest {

    private AddTeamName launch(String editUser) {
        Intent intent = new Intent();
        // This extra names the preferences file the screen writes to; prefs() opens the same name,
        // so both sides must agree.
        intent.putExtra("PREFKEY", "teamprefs");
        // Without EDITUSER the screen adds a name; with it, the field starts out holding that
        // name.
        if (editUser != null) intent.putExtra("EDITUSER", editUser);
        return Robolectric.buildActivity(AddTeamName.class, intent).setup().get();
    }

    private SharedPreferences prefs(AddTeamName activity) {
        return activity.getSharedPreferences("teamprefs", 0);
    }

    private void save(AddTeamName activity, String name) {
        ((EditText) activity.findViewById(R.id.team_name)).setText(name);
        // Sets the text of the team_name field and clicks save, as a user would.
        activity.findViewById(R.id.save).performClick();
    }

    @Test
    public void typedNameIsSavedUnderThePrefKey() {
        AddTeamName activity = launch(null);
        save(activity, "Mud Larks");
        assertEquals("Mud Larks", prefs(activity).getString("team_name", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNameSavesTheDefaultNickname() {
        AddTeamName activity = launch(null);
        save(activity, "");
        assertEquals(activity.getString(R.string.default_nickname), prefs(activity).getString("team_name", null));
    }

    @Test
    public void editShowsTheOldNameAndAnEmptyNameClosesWithoutSaving() {
        AddTeamName activity = launch("Old Boys");
        assertEquals("Old Boys", ((EditText) activity.findViewById(R.id.team_name)).getText().toString());
        save(activity, "");
        // Preferences start empty in each test, so null here means nothing was written.
        assertNull(prefs(activity).getString("team_name", null));
        assertTrue(activity.isFinishing());
    }
}
