/*
 * Checks three behaviours of the voice-prompt code under Robolectric. Spoken text reaches the
 * platform TextToSpeech only while the volume is not restricted. A downloaded voice's sound folder
 * must exist before its path is handed out. A prompt queue whose MediaPlayer has finished can
 * start playing again. The speech test reaches the vocalizer's private engine so it can ask the
 * Robolectric shadow for the last text spoken.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;

import com.norvetia.utils.VolumeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.downloader.StoragePaths;
import qi.mnav.vocalizer.TtsVocalizer;

@RunWith(RobolectricTestRunner.class)
public class VoicePromptTest {

    /**
     * Reads the private "tts" field of the TtsVocalizer singleton by reflection, which gives the
     * engine whose shadow records spoken text; this throws NoSuchFieldException if the field does
     * not exist.
     */
    private static TextToSpeech platformTts(Context context) throws Exception {
        Field field = TtsVocalizer.class.getDeclaredField("tts");
        field.setAccessible(true);
        return (TextToSpeech) field.get(TtsVocalizer.getInstance(context));
    }

    @Test
    public void promptsAreSpokenByThePlatformTtsUnlessTheVolumeIsRestricted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VolumeManager volume = new VolumeManager(context);
        // The restriction is cleared first, so the first prompt is expected to be spoken whatever
        // value the restriction had before.
        volume.setVolumeRestricted(false);
        VoiceSettings.VoiceController voice = new VoiceSettings.VoiceController(context, null);
        assertTrue(voice.isInitialized());

        voice.speak("Turn left onto Orchard Road");
        assertEquals("Turn left onto Orchard Road", shadowOf(platformTts(context)).getLastSpokenText());

        volume.setVolumeRestricted(true);
        voice.speak("Turn right");
        // The expected text is still the earlier one, because "Turn right" must not reach the
        // engine while the volume is restricted.
        assertEquals("Turn left onto Orchard Road", shadowOf(platformTts(context)).getLastSpokenText());
    }

    @Test
    public void aDownloadedVoiceIsPlayedFromItsOwnSoundFolderOnceItIsThere() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StoragePaths.getInstance(context);
        // With language id 1 and "ENG", currentSoundDir yields an empty string rather than a
        // folder.
        VoiceSettings.setLanguage(context, 1, "ENG");
        assertEquals("", VoiceSettings.currentSoundDir());

        // The nanoTime suffix makes the voice name unique, so its sound folder cannot be left over
        // from an earlier run.
        String voice = "ENG" + System.nanoTime();
        VoiceSettings.setLanguage(context, 23, voice);
        // The language id is stored as the string "23" under preference key "90".
        assertEquals("23", PreferenceManager.getDefaultSharedPreferences(context).getString("90", null));
        try {
            // A voice whose folder is absent makes currentSoundDir throw FileNotFoundException,
            // but currentSoundPath is still set, and the next lines create that folder from it.
            VoiceSettings.currentSoundDir();
            fail("a voice without its sound folder cannot be played");
        } catch (FileNotFoundException expected) {
        }
        File folder = new File(VoiceSettings.currentSoundPath);
        assertTrue(folder.mkdirs());
        assertTrue(VoiceSettings.currentSoundDir().endsWith("Sounds" + File.separator + voice));
    }

    @Test
    public void aPromptQueueThatFinishedPlaysTheNextPromptToo() {
        Context context = RuntimeEnvironment.getApplication();
        new VolumeManager(context).setVolumeRestricted(false);
        // The shadow player needs media info for a data source before it can prepare it: here a
        // 100 ms duration with no preparing delay. The info is registered under the .ogg name
        // while the queue is handed the .wav name.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/voice/turn_left.ogg"), new ShadowMediaPlayer.MediaInfo(100, 0));
        VoiceSettings.PlaybackQueue queue = new VoiceSettings.PlaybackQueue(new VolumeManager(context), false, null);
        // In this mode a player call made in the wrong state goes to the error listener instead of
        // throwing, so mishandled state shows up as a player that never starts.
        shadowOf(queue.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as on a device

        queue.play(new String[]{"/voice/turn_left.wav"});
        assertTrue(queue.isPlaying());
        // 200 ms of main-looper time passes the 100 ms duration, so the completion callback runs.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS); // the prompt ends
        assertFalse(queue.isPlaying());

        // Pausing a queue that has already finished and then playing again must still bring the
        // player to STARTED.
        queue.pause();
        queue.play(new String[]{"/voice/turn_left.wav"});
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(queue.player).getState());
    }
}
