package app.navigation;

/**
 * The SoundPlayer that the host may hand to MapApp (MapApp.searchConfig): voice prompts pause and
 * resume it, and its stream settings decide the volume keys' stream. None is set by default.
 */
public interface SearchConfig extends SoundPlayer {
}
