/*
 * Implemented by activities hosting LoginFragment to run and cancel sign-in.
 */
package app.auth;

public interface LoginHost {
    public void loginWithCredentials(String username, String password, LoginCallback callback);
    public void onAuthCancelled();

}
