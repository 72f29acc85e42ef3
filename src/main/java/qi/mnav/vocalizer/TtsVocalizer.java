package qi.mnav.vocalizer;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.norvetia.utils.logger.SdkLogger;

/**
 * Vocalizer backed by the platform TextToSpeech engine, shared as a single process-wide instance.
 */
public class TtsVocalizer implements Vocalizer {

	private static TtsVocalizer instance;

	private Context context;
	private TextToSpeech tts;
	private int status = TextToSpeech.ERROR;

	public static TtsVocalizer getInstance(Context context) {
		
		if (instance == null) {
			instance = new TtsVocalizer();
		}
		// The context is replaced on every call, so the shared instance always holds the most
		// recently supplied one.
		instance.context = context;
		
		return instance;
	}

	@Override
	public boolean isSpeaking() {
		
		// Nothing shown here assigns tts, so this throws NullPointerException whenever tts is
		// still null.
		return tts.isSpeaking();
	}

	@Override
	public boolean speak(String text, boolean useEcl, String userDefinedId) {
		
		try {
			
			// QUEUE_FLUSH drops anything still queued or being spoken, so each call interrupts the
			// previous utterance; useEcl and userDefinedId are ignored.
			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
			return true;
			
		} catch (Exception e) {
			SdkLogger.logDebugWithTag("NuanceVocalizerHandler", e.toString());
			return false;
			
		}
		
	}

	@Override
	public boolean isInitialized() {
		
		// Only a non-null engine counts; the status field plays no part in this check.
		return tts != null;
	}

	@Override
	public boolean stop() {
		
		try {
			
			tts.stop();
			return true;
			
		} catch (Exception e) {
			SdkLogger.logDebugWithTag("NuanceVocalizerHandler", e.toString());
			return false;
			
		}
	}

}
