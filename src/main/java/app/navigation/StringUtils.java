package app.navigation;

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
}
