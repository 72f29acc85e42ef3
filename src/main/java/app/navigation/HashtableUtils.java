package app.navigation;

import java.util.Hashtable;

public final class HashtableUtils
{
	/**
	 * Adds an entry to a Hashtable with an integer value and key, then returns the specified return value.
	 *
	 * @param value  The integer value to be added to the Hashtable.
	 * @param table  The Hashtable to which the value will be added.
	 * @param key    The key associated with the value in the Hashtable.
	 * @param result The integer result to be returned after adding the value to the Hashtable.
	 * @return The specified result value after adding the entry to the Hashtable.
	 */
	public static Integer putEntry(int value, Hashtable table, Integer key, int result)
	{
		// A null key throws NullPointerException, since Hashtable rejects nulls.
		table.put(key, value);
		// Returns result unrelated to the stored value, letting an insert sit inside an
		// expression.
		return result;
	}
}
