/*
 * Lets auth screens ask the hosting activity to move to a numbered step.
 */
package app.auth;

public interface AuthFlowListener {

	public void goToStep(int i);
	
}
