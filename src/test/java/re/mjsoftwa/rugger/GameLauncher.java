package re.mjsoftwa.rugger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start: launches RugbyRunGame on Robolectric, does the GL thread's part through
 * GameDriver (surface created and changed, frames as time passes) and prints what the screen shows. Not a test: run it
 * with -Dtest=GameLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "re.mjsoftwa.rugger")
public class GameLauncher extends GameDriver {

    /**
     * Not a test: run it alone with -Dtest=GameLauncher, and it prints the menu's state instead of
     * asserting it.
     */
    @Test
    public void start() throws Exception {
        // Robolectric plays no media; it is told how long each track is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        launch();
        frames(100);
        System.out.println("RugbyRunGame started: " + game.getTitle());
        System.out.println("renderer: main menu shown=" + renderer.showingMenu + ", run stopped=" + renderer.gameStopped
                + ", kick mode=" + renderer.inKickMode + ", options panel open=" + game.panelOpen);
        System.out.println("settings: music=" + game.musicEnabled + ", sound=" + game.soundEnabled
                + ", instructions=" + game.showInstructions + ", kick instructions=" + game.showKickInstructions);
        System.out.println("season: " + game.seasonState.getTitle(game) + ", golden boots: " + game.getStoredBoots(game));
        System.out.println("visible views:");
        print(game.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids above 0x7f000000, the app's own resources, are printed by name. Framework views
        // give no line and add no indent level, and the NO_ID check keeps getResourceEntryName
        // from being asked about a view without an id.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ")" + text);
            // Children of a named view are printed one step deeper.
            indent = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
