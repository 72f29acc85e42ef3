/*
 * Speaks text through the Android platform TextToSpeech engine behind the Vocalizer interface, as
 * one shared instance. getInstance builds the engine lazily and has to run before speak, stop or
 * isSpeaking, because those call the engine directly.
 */
package qi.mnav.vocalizer;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.norvetia.utils.logger.SdkLogger;

public class TtsVocalizer implements Vocalizer {

	private static TtsVocalizer instance;

	private Context context;
	private TextToSpeech tts;
	private int status = TextToSpeech.ERROR;

	public static TtsVocalizer getInstance(Context context) {
		
		if (instance == null) {
			instance = new TtsVocalizer();
		}
		// The engine is created once, on the first context, and reports its init result to
		// status.
		if (instance.tts == null) {
			final TtsVocalizer vocalizer = instance;
			vocalizer.tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
				@Override
				public void onInit(int initStatus) {
					// Runs later, on the engine's callback, so status holds ERROR until
					// initialization reports back.
					vocalizer.status = initStatus;
				}
			});
		}
		// Replaced on every call, so the field holds the latest caller's context while the engine
		// keeps the first application context.
		instance.context = context;
		
		return instance;
	}

	@Override
	public boolean isSpeaking() {
		
		return tts.isSpeaking();
	}

	@Override
	public boolean speak(String text, boolean useEcl, String userDefinedId) {
		
		try {
			
			// QUEUE_FLUSH drops any utterance still queued or playing, so each call replaces
			// current speech.
			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
			return true;
			
		} catch (Exception e) {
			SdkLogger.logDebugWithTag("NuanceVocalizerHandler", e.toString());
			return false;
			
		}
		
	}

	@Override
	public boolean isInitialized() {
		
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
