/*
 * Pairs each navigation result constant with a fixed integer code.
 */
package app.navigation;

public enum NavResult {
    IGNORE(-100), OK_DONOTHING(-1), CANCELLED(0), OK_MAPVIEW(2), OK_NAVIGATE(3);
    final int code;

    NavResult(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
