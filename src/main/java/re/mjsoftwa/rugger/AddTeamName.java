package re.mjsoftwa.rugger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

// Add team name activity class
public class AddTeamName extends Activity
{
    // members
    String editUser = null; // name as previously saved (if editing)
    String prefKey = ""; // preference key passed in with the intent

    public void onCreate(Bundle savedInstanceState)
    {
        // standard initialization
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_team_name);

        // check intent bundle for previous name/sharedPrefKey
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            editUser = bundle.getString("EDITUSER");
            prefKey = bundle.getString("PREFKEY");
        }

        // add a save button listener
        TextView save = (TextView)findViewById(R.id.save);
        save.setOnClickListener(new TeamNameSaveListener(this));
        // get the name EditText box
        EditText nameText = (EditText)findViewById(R.id.team_name);
        if (editUser != null) {
            // set previous name and select all current text before changing
            nameText.setText(editUser);
            nameText.selectAll();
        }
    }
}
