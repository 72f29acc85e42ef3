package sg.qi.norvetia.interfaces;

/**
 * Implemented by the screen that hosts the sign-in and sign-up tabs.
 */
public interface LoginSignUpListener {
    /**
     * Called after a successful sign-in.
     */
    void onSignedIn();

    /**
     * Switches the host to its sign-in tab.
     */
    void showSignInTab();
}
