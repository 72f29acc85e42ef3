/*
 * Callback receiving the chosen suggestion and the manager's suggest flag.
 */
package app.social;

public interface SuggestionListener {
	public void onSuggestionDecided(boolean shouldSuggest, SuggestionManager.SuggestionType suggestion);
}
