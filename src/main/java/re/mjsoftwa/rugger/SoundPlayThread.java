/*
 * Thread that plays one loaded SoundPool effect at the given rate. It reads the manager's left and
 * right volume, priority and loop count when it runs, not when it is created.
 */
package re.mjsoftwa.rugger;

final class SoundPlayThread extends Thread
{
    final SoundManager sound;
    final int soundId;
    final float rate;

    SoundPlayThread(SoundManager sound, int soundId, float rate)
    {
        super();
        this.sound = sound;
        this.soundId = soundId;
        this.rate = rate;
    }

    @Override
    public final void run()
    {
        sound.soundPool.play(soundId, sound.leftVolume, sound.rightVolume, sound.priority, sound.loop, rate);
    }
}
