/*
 * Callbacks for connection, verification, loading state and session clearing.
 */
package app.auth;

public interface AuthStateListener {
	public void notifyConnected(boolean connected);
	public void notifyVerified(boolean verified);
	void clearSession();
	public void notifyLoading(boolean isLoading);
}
