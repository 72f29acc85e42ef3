package app.navigation;

/**
 * Static string helpers with no state.
 */
public final class StringUtils2 {

    /**
     * Appends the decimal form of number to prefix. For example, ("item", 3) gives "item3" and
     * ("item", -3) gives "item-3". A null prefix makes the StringBuilder constructor throw
     * NullPointerException.
     */
    public static String appendNumber(String prefix, int number) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(number);
        return builder.toString();
    }
}
