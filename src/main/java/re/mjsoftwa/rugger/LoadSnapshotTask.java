/*
 * Loads game data from snapshots on a background thread and hands the merged store back on the UI
 * thread. The worker walks the metadata entries of the load result. It skips the entry named after
 * the current backup slot and resolves each other entry while the player stays signed in. The
 * RUGGER_GAME_DATA_SELECTED snapshot supplies records, which are merged with the local records and
 * scores, saved to preferences and, if dirty, written back. Other snapshots supply stats, unless
 * recordsOnly is set.
 */
package re.mjsoftwa.rugger;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.games.e_2;
import com.google.android.gms.games.g.a;

import java.io.IOException;
import java.util.Calendar;
import java.util.Iterator;

final class LoadSnapshotTask extends AsyncTask {
    final boolean recordsOnly;
    final ProgressBar progressBar;
    final RugbyRunGame game;

    LoadSnapshotTask(RugbyRunGame rugbyRunGame, boolean recordsOnly, ProgressBar progressBar) {
        this.game = rugbyRunGame;
        this.recordsOnly = recordsOnly;
        this.progressBar = progressBar;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadSnapshot();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A non-null store is applied using the same recordsOnly flag as the load, and
        // onCloudLoadFinished runs on both branches.
        StatsStore mergedRecords = (StatsStore) result;
        if (mergedRecords != null) {
            this.game.applyCloudData(mergedRecords, this.recordsOnly);
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
        this.game.onCloudLoadFinished();
    }

    private StatsStore loadSnapshot() {
        // The skipped name is RUGGER_GAME_DATA followed by slot 0 of the stored stats; for
        // example, it is RUGGER_GAME_DATA2 when that slot holds 2.
        String backupSnapshotName = "RUGGER_GAME_DATA" + RugbyRunGame.readStats(this.game.appContext, this.game.prefsName)[0];
        // This stays null unless loadResult.b().a() is true, so null reaches onPostExecute in that
        // case, after an IOException, or after an exception thrown before the store is created.
        StatsStore mergedRecords = null;
        try {
            com.google.android.gms.games.g.r loadResult = (com.google.android.gms.games.g.r) e_2.s.a(this.game.apiClient).a();
            if (loadResult.b().a()) {
                try {
                    mergedRecords = new StatsStore(this.game.appContext);
                    Iterator iterator = loadResult.c().iterator();
                    while (iterator.hasNext()) {
                        com.google.android.gms.games.g.g metadata = (com.google.android.gms.games.g.g) iterator.next();
                        // isSignedIn is checked for each entry, so signing out partway stops later
                        // snapshots from being opened while the data already merged is kept.
                        if (!backupSnapshotName.equals(metadata.g()) && this.game.isSignedIn()) {
                            a snapshot = this.game.resolveSnapshot(this.game.apiClient, (com.google.android.gms.games.g.s) e_2.s.a(this.game.apiClient, metadata).a());
                            // A null from resolveSnapshot skips the entry.
                            if (snapshot != null) {
                                if ("RUGGER_GAME_DATA_SELECTED".equals(metadata.g())) {
                                    mergedRecords.loadRecords(snapshot.c().d());
                                    mergedRecords.mergeSnapshot(this.game.localRecords, this.game.localScores);
                                    mergedRecords.saveSlot(this.game.prefsName, false);
                                    // The merged slot is exported and written back only when the
                                    // store's dirty flag is set after the merge.
                                    if (mergedRecords.dirty) {
                                        byte[] bytesSave = mergedRecords.exportSlot(this.game.prefsName);
                                        snapshot.c().a(bytesSave);
                                        com.google.android.gms.games.g.j metadataBuilder = new com.google.android.gms.games.g.j();
                                        // The description is the current local time in Date's
                                        // toString form, after the Last Save: prefix.
                                        metadataBuilder.a = "Last Save: " + Calendar.getInstance().getTime();
                                        e_2.s.a(this.game.apiClient, snapshot, metadataBuilder.a());
                                    }
                                } else if (!this.recordsOnly) {
                                    mergedRecords.loadStats(snapshot.c().d());
                                }
                            }
                        }
                    }
                } catch (IOException ex) {
                    // A read error throws away everything merged so far by returning null, so the
                    // UI only hides the progress bar.
                    Log.e("SNAPSHOT", "Error while reading Snapshot.", ex);
                    loadResult.a();
                    return null;
                } catch (IllegalStateException e) {
                    // An IllegalStateException releases the load result and returns what was
                    // merged so far.
                    loadResult.a();
                    return mergedRecords;
                }
            }
            loadResult.a();
        } catch (IllegalStateException e) {
            return mergedRecords;
        }
        return mergedRecords;
    }
}
