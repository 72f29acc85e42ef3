package app.navigation;

/**
 * Static string helpers with no state.
 */
public final class StringUtils
{

	/**
	 * Concatenates two strings using StringBuilder.
	 *
	 * @param str1 the first string
	 * @param str2 the second string
	 * @return a StringBuilder containing the concatenated string
	 */
	public static StringBuilder concat(String str1, String str2)
	{
		// Returns the builder rather than a String, so callers may keep appending.
		return new StringBuilder().append(str1).append(str2);
	}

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
