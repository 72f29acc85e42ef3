package app.navigation;

import android.content.Context;

import qi.mnav.volley.RequestExecutor;
import com.norvetia.utils.logger.SdkLogger;

import java.util.Hashtable;

public class WebClient
{
	private static String TAG = "WebClient";
	private Context context;
	private static WebClient instance;

	private WebClient()
	{
		// Needs MapApp.appContext to be set before first use.
		context = MapApp.appContext;
	}

	/**
	 * Gets the single instance of WebClient, creating it if necessary.
	 *
	 * @return The single instance of WebClient.
	 */
	public static WebClient getInstance()
	{
		// Lazy creation is not synchronized, so two threads may each build an instance.
		if (instance == null)
		{
			instance = new WebClient();
		}
		return instance;
	}

	public void postJson(WebResponse response, String url, String data, Hashtable<String, String> headers)
	{
		// This changes the caller's header table; a null table throws.
		headers.put("Content-Type", "application/json");
		String val = "";

		if (data != null)
		{
			val = data;
		}
		byte[] dataByte = val.getBytes();

		// The second argument here is 2; postJsonResponse passes 1 with otherwise the same
		// arguments.
		String[] responseArr = (String[]) RequestExecutor.getInstance(context).execute(5, 2,
				url, null, headers, null, "application/json", dataByte);

		// responseArr[0] must hold a numeric status, or valueOf throws NumberFormatException.
		int statusCode = Integer.valueOf(responseArr[0]);
		// Only exactly 200 counts as success; other 2xx codes do not.
		response.success = (statusCode == 200);
		response.responseText = responseArr[1];
	}

	/**
	 * Result of a request: the response text and whether the status code was 200.
	 */
	public static class WebResponse
	{
		public String responseText;
		public boolean success;

		public WebResponse()
		{
			this.responseText = "";
			this.success = false;
		}

		@Override
		public String toString()
		{
			return "QiResponse [responseText=" + this.responseText + ", status=" + this.success + "]";
		}
	}

	/**
	 * Fetches a text response from the given URL.
	 *
	 * @param url The URL to fetch the text response from.
	 * @return The text response.
	 */
	public String getText(String url)
	{
		String[] response = (String[]) RequestExecutor.getInstance(context).execute(1, 0,
				url, null, null, null, null, null);

		return response[1];
	}

	/**
	 * Fetches a text response from the given URL with the given headers.
	 *
	 * @param url          The URL to fetch the text response from.
	 * @param requestParam The request headers.
	 * @return The text response, or an empty string on error.
	 */
	public String getTextWithHeaders(String url, Hashtable<String, String> requestParam)
	{
		try
		{
			String[] responseArr = (String[]) RequestExecutor.getInstance(context).execute(1,
					0, url, null, requestParam, null, null, null);
			// Any failure, including a short response array, returns "" after logging.
			return responseArr[1];
		}
		catch (Exception e)
		{
			SdkLogger.logErrorWithThrowable("ExamplecoSDK", e.getMessage(),e);
		}
		return "";
	}

	/**
	 * Fetches a response from the given URL and populates the WebResponse object.
	 *
	 * @param response The WebResponse object to populate.
	 * @param url      The URL to fetch the response from.
	 */
	public void fetchResponse(WebResponse response, String url)
	{
		String[] responseArr = (String[]) RequestExecutor.getInstance(context).execute(1, 0,
				url,
				null, null, null, null, null);

		int statusCode = Integer.valueOf(responseArr[0]);
		response.success = (statusCode == 200);
		response.responseText = responseArr[1];
	}

	public byte[] downloadBytes(String url, Hashtable<String, String> requestParameters)
	{
		// The cast requires the executor to return a byte array for mode 4.
		byte[] bytes = (byte[]) RequestExecutor.getInstance(context).execute(4, 0, url, null,
				requestParameters, null, null, null);
		return bytes;
	}

	/**
	 * Fetches a text response from the given URL.
	 *
	 * @param url The URL to fetch the text response from.
	 * @return The text response.
	 */
	public String fetchText(String url)
	{
		String[] responseArr = (String[]) RequestExecutor.getInstance(context).execute(1, 0,
				url, null, null, null, null, null);
		return responseArr[1];
	}

	/**
	 * Fetches a response from the given URL with the provided request parameters and populates the WebResponse object.
	 *
	 * @param webResponse The WebResponse object to populate.
	 * @param url         The URL to fetch the response from.
	 * @param headers     The request parameters.
	 */
	public void fetchResponseWithHeaders(WebResponse webResponse, String url, Hashtable<String, String> headers)
	{
		String[] responseArr = (String[]) RequestExecutor.getInstance(context).execute(1, 0,
				url,
				null, headers, null, null, null);

		int statusCode = Integer.valueOf(responseArr[0]);
		webResponse.success = (statusCode == 200);
		webResponse.responseText = responseArr[1];
	}

	/**
	 * Gets the JSON text response from the given URL with the provided request parameters.
	 *
	 * @param url     The URL to fetch the JSON text response from.
	 * @param headers The request parameters.
	 * @return The JSON text response.
	 */
	public String getJsonText(String url, Hashtable<String, String> headers)
	{
		String val = "";

		try
		{
			String empty = "";
			String[] responseArr = (String[]) RequestExecutor.getInstance(context).execute(5, 1,
					url, null, headers, null, "application/json", empty.getBytes());
			return responseArr[1];
		}
		catch (Exception e)
		{
			SdkLogger.logErrorWithThrowable("ExamplecoSDK", e.getMessage(),e);
		}

		return val;
	}

	/**
	 * Posts a JSON response to the given URL with the provided data and request parameters and populates the WebResponse
	 * object.
	 *
	 * @param response The WebResponse object to populate.
	 * @param url      The URL to post the JSON response to.
	 * @param data     The data to be posted as JSON.
	 * @param headers  The request parameters.
	 */
	public void postJsonResponse(WebResponse response, String url, String data, Hashtable<String, String> headers)
	{
		headers.put("Content-Type", "application/json");
		String val = "";

		if (data != null)
		{
			val = data;
		}
		byte[] dataByte = val.getBytes();

		String[] responseArr = (String[]) RequestExecutor.getInstance(context).execute(5, 1,
				url, null, headers, null, "application/json", dataByte);

		int statusCode = Integer.valueOf(responseArr[0]);
		response.success = (statusCode == 200);
		response.responseText = responseArr[1];
	}

	/**
	 * Posts Protobuf data to the given URL and returns the text response.
	 *
	 * @param protoData The Protobuf data to be posted.
	 * @param url       The URL to post the Protobuf data to.
	 * @return The text response.
	 */
	public String postProtobuf(byte[] protoData, String url)
	{
		try
		{
			String[] responseArr = (String[]) RequestExecutor.getInstance(context).execute(5, 1,
					url, null, null, null, "application/x-protobuf", protoData);
			return responseArr[1];
		}
		catch (Exception e)
		{
			SdkLogger.logErrorWithThrowable(TAG, "error: " + e.getMessage(),e);
		}
		return "";
	}
}
