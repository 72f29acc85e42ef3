package app.navigation;

import android.content.Context;

import java.util.Hashtable;

public class ErrorMessages
{
	/**
	 * Maps an error code to a string resource; codes missing from this table get the default
	 * message.
	 */
	private static Hashtable<Integer, Integer> errorStringIds;

	static
	{
		// Initialize error string IDs
		errorStringIds = new Hashtable<Integer, Integer>();
		errorStringIds.put(1153, Strings.errorMessage1153);
		errorStringIds.put(1036, Strings.errorMessage1036);
		errorStringIds.put(1155, Strings.errorMessage1155);
		errorStringIds.put(1157, Strings.errorMessage1157);
		errorStringIds.put(1158, Strings.errorMessage1158);
		errorStringIds.put(1118, Strings.errorMessage1118);
		errorStringIds.put(1119, Strings.errorMessage1119);
		errorStringIds.put(1121, Strings.errorMessage1121);
	}

	// Further resource IDs for the same error codes; not read in this class
	private static Hashtable<Integer, Integer> fallbackStringIds;

	static
	{
		fallbackStringIds = new Hashtable<Integer, Integer>();
		fallbackStringIds.put(1153, ResourceIds.errorResource1153);
		// Code 1036 shares the resource of 1153 in this table.
		fallbackStringIds.put(1036, ResourceIds.errorResource1153);
		fallbackStringIds.put(1155, ResourceIds.errorResource1155);
		fallbackStringIds.put(1157, ResourceIds.errorResource1157);
		fallbackStringIds.put(1158, ResourceIds.errorResource1158);
		fallbackStringIds.put(1118, ResourceIds.errorResource1118);
		fallbackStringIds.put(1119, ResourceIds.errorResource1119);
		fallbackStringIds.put(1121, ResourceIds.errorResource1121);
	}

	/**
	 * Retrieves the error message for the provided error ID.
	 *
	 * @param context The application context
	 * @param errorId The error ID for which the message is needed
	 * @return The corresponding error message string for the error ID
	 */
	public static String getErrorMessage(Context context, int errorId)
	{
		// Looked up with a boxed key; an errorId not in the table never reaches getString.
		Integer resId;

		// Check if the error ID exists in the provided error message mapping
		if (errorStringIds.containsKey(errorId))
		{
			// If found, get the corresponding string resource ID and return the message
			resId = errorStringIds.get(Integer.valueOf(errorId));
			return context.getResources().getString(resId.intValue());
		}
		else
		{
			return context.getResources().getString(
			    Strings.defaultErrorMessage);
		}
	}
}
