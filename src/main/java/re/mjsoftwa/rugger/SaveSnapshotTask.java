/*
 * Saves game data to snapshots on a background thread. It opens RUGGER_GAME_DATA_SELECTED, merges
 * the records in it with the local records and scores, stores the merged slot in preferences and
 * writes it back. When saveBackup is set and the player is still signed in, it also writes the
 * preferences save to a backup snapshot named after slot.
 */
package re.mjsoftwa.rugger;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.games.e_2;
import com.google.android.gms.games.g.a;

import java.util.Calendar;

final class SaveSnapshotTask extends AsyncTask {
    final int slot;
    final boolean saveBackup;
    final ProgressBar progressBar;
    final RugbyRunGame game;

    SaveSnapshotTask(RugbyRunGame rugbyRunGame, int slot, boolean saveBackup, ProgressBar progressBar) {
        this.game = rugbyRunGame;
        this.slot = slot;
        this.saveBackup = saveBackup;
        this.progressBar = progressBar;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return saveSnapshot();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // The progress bar is hidden whatever code the save returns.
        this.progressBar.setVisibility(View.GONE);
    }

    private Integer saveSnapshot() {
        // The result is 0 unless a step fails; any failure sets it to -1. Later steps still run
        // after a failure, so a failed main save does not skip the backup.
        int result = 0;
        // Slot 3, for example, gives RUGGER_GAME_DATA3, which is the name LoadSnapshotTask skips
        // when slot 0 of the stored stats holds 3.
        String backupSnapshotName = "RUGGER_GAME_DATA" + this.slot;
        SharedPreferences sharedPreferences = this.game.getSharedPreferences(this.game.prefsName, 0);
        try {
            a snapshot = this.game.resolveSnapshot(this.game.apiClient, (com.google.android.gms.games.g.s) e_2.s.a(this.game.apiClient, "RUGGER_GAME_DATA_SELECTED", true).a());
            if (snapshot != null) {
                StatsStore cloudStore = new StatsStore(this.game.appContext);
                try {
                    cloudStore.loadRecords(snapshot.c().d());
                    cloudStore.mergeSnapshot(this.game.localRecords, this.game.localScores);
                    // Unlike the load path, the merged slot here is always exported and written
                    // back, whether or not the merge set the dirty flag.
                    cloudStore.saveSlot(this.game.prefsName, true);
                    byte[] bytesSave = cloudStore.exportSlot(this.game.prefsName);
                    snapshot.c().a(bytesSave);
                    com.google.android.gms.games.g.j metadataBuilder = new com.google.android.gms.games.g.j();
                    metadataBuilder.a = "Last Save: " + Calendar.getInstance().getTime();
                    e_2.s.a(this.game.apiClient, snapshot, metadataBuilder.a());
                } catch (Exception ex) {
                    result = -1;
                }
            } else {
                result = -1;
            }
            if (this.saveBackup && this.game.isSignedIn()) {
                com.google.android.gms.games.g.s snapshotResult = (com.google.android.gms.games.g.s) e_2.s.a(this.game.apiClient, backupSnapshotName, true).a();
                // The backup holds the bytes that buildSaveBytes makes from the preferences, not
                // the merged store's export.
                byte[] fileSave = StatsStore.buildSaveBytes(this.game.appContext, sharedPreferences);
                snapshot = this.game.resolveSnapshot(this.game.apiClient, snapshotResult);
                if (snapshot != null) {
                    snapshot.c().a(fileSave);
                    com.google.android.gms.games.g.j metadataBuilder = new com.google.android.gms.games.g.j();
                    // Unlike the main save, the backup's metadata also records getPlayTime().
                    metadataBuilder.b = this.game.getPlayTime();
                    metadataBuilder.a = "Last Save: " + Calendar.getInstance().getTime();
                    new StringBuilder("playtime=").append(this.game.getPlayTime());
                    e_2.s.a(this.game.apiClient, snapshot, metadataBuilder.a());
                } else {
                    result = -1;
                }
            }
        } catch (IllegalStateException e) {
        }
        return Integer.valueOf(result);
    }
}
