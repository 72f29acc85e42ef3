/*
 * Contract for speech output: speak, query speaking and readiness, stop.
 */
package qi.mnav.vocalizer;

public interface Vocalizer {

	public boolean isSpeaking();

	public boolean speak(String text, boolean useEcl, String userDefinedId);

	public boolean isInitialized();

	public boolean stop();

}
