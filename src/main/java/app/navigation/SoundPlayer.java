package app.navigation;

import android.media.MediaPlayer;

/**
 * A wrapper around playback of a single source. Positions and durations are in milliseconds, as
 * the parameter name of seekTo shows.
 */
public interface SoundPlayer {
    void setSource(String path);
    void play();
    void pause();
    void seekTo(int positionMs);

    /**
     * Lets the caller supply the MediaPlayer. Ownership of its release is not defined by this
     * interface.
     */
    void setPlayer(MediaPlayer mediaPlayer);

    int getCurrentPosition();
    int getDuration();
    boolean isPlaying();
    boolean isPaused();
    int getVolume();

    boolean isEnabled();

    /**
     * Whether the volume keys should control getStream() instead of the music stream.
     */
    boolean overridesStream();

    int getStream();
}
