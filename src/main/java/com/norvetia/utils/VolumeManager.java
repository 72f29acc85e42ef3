/*
 * Keeps an app-level volume and a volume-restriction setting separate from the system stream
 * volume. Current and max volume are ints in the private "volume" preferences. Levels and
 * fractions come from their ratio, so initVolumes should seed both first. The restriction is
 * stored inverted under key "120" in the default shared preferences, with its default taken from a
 * boolean resource. When a SoundPlayer is set and playing, volume changes are pushed to it through
 * seekTo, and its duration and position serve as defaults.
 */
package com.norvetia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import app.navigation.BoolRes;
import app.navigation.SoundPlayer;

public class VolumeManager {
    private String tag = "VolumeInfo";
    private SharedPreferences prefs;
    private SoundPlayer volumeController;

    private Context appContext;


    public VolumeManager(Context context) {
        appContext = context;
        prefs = appContext.getSharedPreferences("volume", Context.MODE_PRIVATE);
    }

    private int toPercent(int value) {
        // Truncates toward zero: 7 of a max of 15 gives 46.67, which becomes 46. With a max of 0,
        // a value of 0 gives NaN, which casts to 0. Any positive value gives infinity, which casts
        // to Integer.MAX_VALUE.
        float percentage = (value / (float) getMaxVolume()) * 100;
        return (int) percentage;
    }

    public boolean isMuted() {
        // When nothing is stored, this reads the default from getCurrentVolume: 0, or the player's
        // duration while it plays.
        int vol = getCurrentVolume();
        return (vol == 0);
    }

    public enum VolumeLevel {
        /**
         * Each constant holds a number in value, in declaration order from Mute as 0 to Low as 3.
         */
        Mute(0), High(1), Mid(2), Low(3);
        int value;

        VolumeLevel(int value) {
            this.value = value;
        }
    }


    private void saveMaxVolume(int value) {
        SharedPreferences.Editor preferences = prefs.edit();

        preferences.putInt("appMaxVolume", value);
        preferences.apply();
    }

    public int getCurrentVolume() {
        int defaultVolume = 0; // default to muted

        if (volumeController != null && volumeController.isPlaying()) {
            defaultVolume = volumeController.getDuration();
        }

        // The stored value always wins over the default once initVolumes or setCurrentVolume has
        // written it.
        return prefs.getInt("appCurrentVolume", defaultVolume);
    }

    public int getMaxVolume() {
        return prefs.getInt("appMaxVolume", 0);
    }


    public int getDefaultStreamVolume() {
        // 3 unless a player is set and playing, in which case its current position is returned.
        int defaultVolume = 3;

        if (volumeController != null && volumeController.isPlaying()) {
            defaultVolume = volumeController.getCurrentPosition();
        }

        return defaultVolume;
    }

    /**
     * Returns the level for the stored current volume.
     */
    public VolumeLevel getCurrentLevel() {
        int currentVolume = getCurrentVolume();
        VolumeLevel level = getLevelForVolume(currentVolume);

        return level;

    }

    /**
     * Returns the level based on the supplied current volume and the prefs saved max volume.
     */
    public VolumeLevel getLevelForVolume(int currentVolume) {
        int toPercent = toPercent(currentVolume);


        // With a max of 15: 12 gives 80 and High, 6 gives 40 and Mid, 3 gives 20 and Low, and 0 is
        // Mute. Both 75 and 25 are Mid, while 24 is Low.
        if (toPercent == 0) return VolumeLevel.Mute;
        if (toPercent > 75) return VolumeLevel.High;
        if (toPercent <= 75 && toPercent >= 25) return VolumeLevel.Mid;
        else return VolumeLevel.Low;
    }

    /**
     * Returns the current volume as a fraction of the max volume,
     * or zero when the volume is restricted.
     */
    public float getVolumeFraction() {
        int currentVolume = getCurrentVolume();
        int maxVolume = getMaxVolume();
        boolean isMuted = isVolumeRestricted();
        // For example, 6 of 15 gives 0.4, while a restricted volume gives 0 whatever is stored.
        return isMuted ? 0 : currentVolume / (float) maxVolume;
    }

    public void initVolumes(int currentV, int maxV) {
        // Fills only missing keys, so values the user changed later are kept across calls.
        if (!prefs.contains("appCurrentVolume")) {
            setCurrentVolume(currentV);
        }
        if (!prefs.contains("appMaxVolume")) {
            saveMaxVolume(maxV);
        }
    }

    public boolean isVolumeRestricted() {
        // The volume read here is passed on, but the result depends on the stored setting and the
        // stored current volume.
        int currentVolume = getDefaultStreamVolume();
        return checkVolumeRestriction(currentVolume);
    }

    public boolean checkVolumeRestriction(int currentVolume) {
        // Key "120" holds the opposite of "restricted". A missing key takes the resource default,
        // which is then negated as well.
        boolean manuallyMuted = !PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean(Integer.toString(120), appContext.getResources().getBoolean(BoolRes.restrainedVolumeDefault));

        // A manual restriction wins; otherwise the volume counts as restricted only when the
        // stored current volume is 0.
        return (manuallyMuted ? manuallyMuted : isMuted());
    }

    public void setCurrentVolume(int v) {

        SharedPreferences.Editor preferences = prefs.edit();
        preferences.putInt("appCurrentVolume", v);
        preferences.apply();
        if (volumeController != null) {
            if (volumeController.isPlaying()) {
                // The volume is forwarded to the player only while it is playing; otherwise it is
                // only stored.
                volumeController.seekTo(v);
            }
        }
    }

    public void setVolumeRestricted(boolean volumeRestriction) {
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
        // Stored inverted to match the negation in checkVolumeRestriction, then applied at once.
        preferences.putBoolean(Integer.toString(120), !volumeRestriction);
        preferences.apply();
        applyVolumeRestriction(volumeRestriction);
    }

    /**
     * Applies the volume restriction to the player; when the restriction is lifted
     * and the stored volume is zero, a non-zero volume is stored first.
     */
    public void applyVolumeRestriction(boolean restrained) {

        if (!restrained) {
            AudioManager audioMgr = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            if (getCurrentVolume() == 0) {
                /*
                * use the music stream's max volume,
                * or 1 when no AudioManager is available
                * */
                if (audioMgr != null) {
                    setCurrentVolume(audioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                } else {
                    setCurrentVolume(1);
                }
            }

        }

        // Pushes 0 when restrained; otherwise it pushes the current volume, which may just have
        // been restored above.
        if (volumeController != null && volumeController.isPlaying()) {
            if (restrained) {
                volumeController.seekTo(0);
            } else {
                volumeController.seekTo(getCurrentVolume());
            }
        }
    }
}
