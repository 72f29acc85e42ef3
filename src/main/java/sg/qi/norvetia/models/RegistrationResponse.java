/*
 * Reply with a message and a success flag that stays false unless deserialization sets it.
 */
package sg.qi.norvetia.models;

public class RegistrationResponse {

    private String message;
    private boolean success = false;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
