/*
 * Both methods look up the shared auth manager for the given context and pass their string
 * arguments straight on to it.
 */
package app.navigation;

import android.content.Context;

import app.auth.AuthManager;

public class AuthGateway {
    public void authenticate(String email, String accessCode, Context context) {
        AuthManager.getInstance(context).login(email, accessCode);
     }

    /**
     * The context parameter sits between phone and email; it only selects the manager and is not
     * forwarded, while the other values keep their order.
     */
    public void updateProfile(
            String firstName, String middleName, String lastName,
            String dob, String phone, Context mapViewActivity,
            String email, String checkIn) {

        AuthManager.getInstance(mapViewActivity).sendRequest(
                firstName, middleName, lastName,
                dob, phone, email, checkIn);
     }

}
