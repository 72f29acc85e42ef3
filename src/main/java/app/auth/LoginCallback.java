package app.auth;

/**
 * Callback notified when the login request finishes.
 */
public interface LoginCallback {
    /**
     * The message is shown to the user when success is false.
     */
    public void onLoginResult(boolean success, String errorMessage);
}
