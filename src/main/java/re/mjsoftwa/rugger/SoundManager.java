/*
 * Plays short effects through a SoundPool and background music through a set of looping
 * MediaPlayers, of which at most one is current. loadSounds turns raw resources into pool ids for
 * playEffect. prepareTracks builds the players and may start one. The pause, resume, duck and stop
 * methods all act on the player at currentIndex, and each checks that index against the array
 * first. release() tears both down.
 */
package re.mjsoftwa.rugger;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

public final class SoundManager
{
    Context context;
    SoundPool soundPool;
    /**
     * Index into players of the track that should be playing, or -1 when none is. Every track
     * method range-checks it, so -1 makes them no-ops.
     */
    int currentIndex;
    float duckVolume;
    float fullVolume;
    float leftVolume;
    float rightVolume;
    private AudioManager audioManager;
    /**
     * priority and loop are passed unchanged to SoundPool.play for every effect; loop 0 plays each
     * effect once.
     */
    int priority;
    int loop;
    /**
     * One looping player per resource given to prepareTracks, in the same order. It is null before
     * the first call and after release().
     */
    MediaPlayer players[];

    public SoundManager(Context context)
    {
        currentIndex = -1;
        duckVolume = 1.0F;
        fullVolume = 1.0F;
        leftVolume = 1.0F;
        rightVolume = 1.0F;
        priority = 1;
        loop = 0;
        this.context = context;
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // From API 21 the pool is built with game-usage attributes. Older devices use the legacy
        // constructor on the music stream. Both allow at most 10 effects at once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AudioAttributes attributes = (new AudioAttributes.Builder()).setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = (new SoundPool.Builder()).setAudioAttributes(attributes).setMaxStreams(10).build();
        } else
        {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }
    }

    /**
     * Returns the pool ids in the same order as the resource ids, so callers can index them alike.
     * Loading is asynchronous in SoundPool, so an id may not be playable straight away.
     */
    public final int[] loadSounds(int sounds[])
    {
        int ids[] = new int[sounds.length];
        for(int i = 0; i < sounds.length; i++)
            ids[i] = soundPool.load(context, sounds[i], 1);

        return ids;
    }

    /**
     * Pauses any current track, releases every old player, then creates one looping player per
     * resource. Only the player at startIndex is started. If startIndex is outside the array, no
     * track plays and currentIndex ends at -1.
     */
    public final void prepareTracks(int sounds[], int startIndex)
    {
        if(currentIndex != -1)
            stopTrack();
        if(players != null)
            for(MediaPlayer player : players)
                player.release();
        players = new MediaPlayer[sounds.length];
        for(int i = 0; i < sounds.length; i++)
        {
            players[i] = MediaPlayer.create(context, sounds[i]);
            players[i].setLooping(true);
            if(i == startIndex)
            {
                players[i].start();
                currentIndex = startIndex;
            }
        }

    }

    /**
     * Each effect is played on a new short-lived thread, so the caller never waits on
     * SoundPool.play.
     */
    public final void playEffect(int soundId, float rate)
    {
        (new SoundPlayThread(this, soundId, rate)).start();
    }

    /**
     * The track is paused rather than stopped, so its player keeps its position, but onResume will
     * not restart it because currentIndex becomes -1.
     */
    public final void stopTrack()
    {
        pauseCurrent();
        currentIndex = -1;
    }

    /**
     * Pauses all pool streams and the current track without clearing currentIndex, which lets
     * onResume restart the same track.
     */
    public final void onPause()
    {
        soundPool.autoPause();
        pauseCurrent();
    }

    public final void onResume()
    {
        soundPool.autoResume();
        if(players != null && currentIndex >= 0 && currentIndex < players.length && players[currentIndex] != null)
            players[currentIndex].start();
    }

    final void pauseCurrent()
    {
        if(players != null && currentIndex >= 0 && currentIndex < players.length && players[currentIndex] != null)
            players[currentIndex].pause();
    }

    /**
     * Lowers only the current track to 30% on both channels; effects keep their volume. A later
     * prepareTracks builds new players at the MediaPlayer default volume.
     */
    public final void duck()
    {
        if(players != null && currentIndex >= 0 && currentIndex < players.length && players[currentIndex] != null)
            players[currentIndex].setVolume(0.3F, 0.3F);
    }

    public final void unduck()
    {
        if(players != null && currentIndex >= 0 && currentIndex < players.length && players[currentIndex] != null)
            players[currentIndex].setVolume(1.0F, 1.0F);
    }

    /**
     * The pool is released and not rebuilt here, so no further effects can be loaded or played
     * through this instance. Players are released and the array dropped, so a later prepareTracks
     * starts clean.
     */
    public final void release()
    {
        soundPool.release();
        currentIndex = -1;
        if(players != null)
        {
            MediaPlayer all[] = players;
            int count = all.length;
            for(int i = 0; i < count; i++)
            {
                MediaPlayer player = all[i];
                player.release();
            }

        }
        players = null;
    }
}
