/*
 * Lets a caller hear when a turn description is chosen or the view is dismissed.
 */
package navigation.ui;

public interface TurnByTurnCallback {
	public void onDescriptionSelected(TurnbyTurnDescription_Mobile description);

	public void onDismissed();
}
