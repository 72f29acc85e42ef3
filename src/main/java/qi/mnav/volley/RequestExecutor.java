/*
 * Runs HTTP requests synchronously on top of Volley. execute picks a private helper by return
 * type. The helper builds a Volley request carrying the caller's headers and form parameters, adds
 * it to the shared VolleyManager queue, and blocks on a RequestFuture for up to 60 seconds.
 * Failures, interrupts and timeouts are logged and yield null. Because the thread waits, callers
 * must not run on the main thread, where Volley delivers results, or every call would wait out the
 * full 60 seconds.
 */
package qi.mnav.volley;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.norvetia.utils.logger.SdkLogger;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestExecutor {
	/**
	 * Created on the first call and kept for the process; later calls ignore their context
	 * argument.
	 */
	private static RequestExecutor instance = null;
	private Context context;

	private RequestExecutor(Context context) {
		this.context = context;
	}

	/**
	 * A fresh table for each getHeaders call, into which every helper merges the caller's headers.
	 */
	private Hashtable<String, String> newHeaderTable() {
		Hashtable<String, String> headers = new Hashtable<String, String>();
		return headers;
	}

	private RetryPolicy createRetryPolicy() {
		// 30 seconds per attempt, with Volley's default retry count and backoff multiplier; a
		// retried request can still be running when the 60-second wait in the helpers gives up and
		// returns null.
		DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
		return retryPolicy;
	}
	
	public static RequestExecutor getInstance(Context context) {
		if (instance == null) {
			instance = new RequestExecutor(context);
		}
		return instance;
	}


	/**
	 * Returns the raw body, or null on failure or timeout.
	 */
	private byte[] requestBytes(int method, final String url,
			final Hashtable<String, String> headers,
			final Hashtable<String, String> params) {
		final RequestFuture<byte[]> future = RequestFuture.newFuture();
		// The future serves as both success and error listener, so an error response surfaces as
		// an ExecutionException from get.
		Request<byte[]> request = new ByteArrayRequest(method, url, future, future) {
			@Override
			public Map<String, String> getHeaders() {
				Hashtable<String, String> myHeaders = newHeaderTable();
				// A null or empty table leaves the request with no extra headers.
				if (headers != null && headers.size() > 0) {
					myHeaders.putAll(headers);
				}
				return myHeaders;
			}

			@Override
			public Map<String, String> getParams() {
				Hashtable<String, String> myParams = new Hashtable<String, String>();
				// Volley form-encodes these into the body only for methods that send one, such as
				// POST or PUT; they are never added to the URL.
				if (params != null && params.size() > 0) {
					myParams.putAll(params);
				}
				return myParams;
			}
			
		};
		request.setRetryPolicy(this.createRetryPolicy());
		// Queued on the shared queue; Volley's threads complete the future while this thread waits
		// below.
		VolleyManager.getInstance(context).addRequest(request);
		byte[] response = null;
		try {
			// Blocks the calling thread for at most 60 seconds, in addition to any time the
			// request already spent queued.
			response = future.get(60, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (ExecutionException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (TimeoutException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		return response;
	}

	/**
	 * Returns the parsed array, or null on failure, timeout or a body that is not a JSON array,
	 * since parse errors also reach the error listener.
	 */
	private JSONArray requestJsonArray(int method, final String url, final Hashtable<String, String> headers,
			final Hashtable<String, String> params) {
		final RequestFuture<JSONArray> future = RequestFuture.newFuture();
		Request<JSONArray> request = new JsonArrayRequest(url, future, future) {
			@Override
			public Map<String, String> getHeaders() {
				Hashtable<String, String> myHeaders = newHeaderTable();
				if (headers != null && headers.size() > 0) {
					myHeaders.putAll(headers);
				}
				return myHeaders;
			}

			@Override
			public Map<String, String> getParams() {
				Hashtable<String, String> myParams = new Hashtable<String, String>();
				if (params != null && params.size() > 0) {
					myParams.putAll(params);
				}
				return myParams;
			}
		};
		request.setRetryPolicy(this.createRetryPolicy());
		VolleyManager.getInstance(context).addRequest(request);
		JSONArray response = null;
		try {
			response = future.get(60, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (ExecutionException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (TimeoutException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		return response;
	}

	/**
	 * jsonBody is sent as the request body with a JSON content type; a reply that does not parse
	 * as an object ends as an ExecutionException and null.
	 */
	private JSONObject requestJsonObject(int method, final String url, final JSONObject jsonBody, final Hashtable<String, String> headers,
			final Hashtable<String, String> params) {
		final RequestFuture<JSONObject> future = RequestFuture.newFuture();
		Request<JSONObject> request = new JsonObjectRequest(method, url, jsonBody, future, future) {
			@Override
			public Map<String, String> getHeaders() {
				Hashtable<String, String> myHeaders = newHeaderTable();
				if (headers != null && headers.size() > 0) {
					myHeaders.putAll(headers);
				}
				return myHeaders;
			}

			@Override
			public Map<String, String> getParams() {
				Hashtable<String, String> myParams = new Hashtable<String, String>();
				// JsonObjectRequest supplies its own body from jsonBody, so these parameters are
				// not encoded into the request.
				if (params != null && params.size() > 0) {
					myParams.putAll(params);
				}
				return myParams;
			}
		};
		request.setRetryPolicy(this.createRetryPolicy());
		VolleyManager.getInstance(context).addRequest(request);
		JSONObject response = null;
		try {
			response = future.get(60, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (ExecutionException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (TimeoutException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		return response;
	}

	/**
	 * Returns a two-element array of the HTTP status as text and the body. Example: a 200 reply
	 * gives {"200", body}, while a timeout gives {"0", null}. An HTTP error status goes to the
	 * error listener without passing through parseNetworkResponse, so it also yields {"0", null}.
	 */
	private String[] requestString(int method, final String url, final Hashtable<String, String> headers, final Hashtable<String, String> params) {
		String response = null;
		// Held per request so a failed request reports status 0 instead of another request's code.
		final int[] status = new int[1];
		final RequestFuture<String> future = RequestFuture.newFuture();
		Request<String> request = new StringRequest(method, url, future, future) {
			
			@Override
			public Map<String, String> getHeaders() {
				Hashtable<String, String> myHeaders = newHeaderTable();
				if (headers != null && headers.size() > 0) {
					myHeaders.putAll(headers);
				}
				return myHeaders;
			}
			
			@Override
			public Map<String, String> getParams() {
				Hashtable<String, String> myParams = new Hashtable<String, String>();
				if (params != null && params.size() > 0) {
					myParams.putAll(params);
				}
				return myParams;
			}
			
			@Override
			public Response<String> parseNetworkResponse(NetworkResponse response) {
				if (response != null) {
					// Runs on a Volley network thread before the response is delivered to the
					// future, so the code is set by the time get returns a body.
					status[0] = response.statusCode;
				}
				
				// StringRequest decodes the bytes with the charset named in the response headers.
				return super.parseNetworkResponse(response);
			}
		};
		request.setRetryPolicy(this.createRetryPolicy());
		VolleyManager.getInstance(context).addRequest(request);
		try {
			response = future.get(60, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (ExecutionException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (TimeoutException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		String[] resultArray = new String[2];
		// String.valueOf turns the code into text, e.g. 201 gives "201"; "0" means no response was
		// parsed.
		resultArray[0] = String.valueOf(status[0]);
		resultArray[1] = response;
		
		return resultArray;
	}
	
	/**
	 * Same result shape as requestString, but sends body as the raw request payload, labelled with
	 * bodyContentType.
	 */
	private String[] requestStringWithBody(int method, final String url, final Hashtable<String, String> headers, final Hashtable<String, String> params, final String bodyContentType, final byte[] body) {
		String response = null;
		final int[] status = new int[1];
		final RequestFuture<String> future = RequestFuture.newFuture();
		Request<String> request = new StringRequest(method, url, future, future) {
			
			@Override
			public Map<String, String> getHeaders() {
				Hashtable<String, String> myHeaders = newHeaderTable();
				if (headers != null && headers.size() > 0) {
					myHeaders.putAll(headers);
				}
				return myHeaders;
			}
			
			@Override
			public Map<String, String> getParams() {
				Hashtable<String, String> myParams = new Hashtable<String, String>();
				// getBody is overridden below, so these parameters are not encoded into the
				// payload.
				if (params != null && params.size() > 0) {
					myParams.putAll(params);
				}
				return myParams;
			}
			
			@Override
			public Response<String> parseNetworkResponse(NetworkResponse response) {
				if (response != null) {
					status[0] = response.statusCode;
				}
				
				return super.parseNetworkResponse(response);
			}
			
			@Override
			public byte[] getBody() {

				// HurlStack writes this only for methods that carry a body, such as POST, PUT or
				// PATCH, and skips it when it is null.
				return body;
			}
			
			@Override
			public String getBodyContentType() {

				// Sent as the Content-Type header whenever the body is written.
				return bodyContentType;
			}
		};
		request.setRetryPolicy(this.createRetryPolicy());
		VolleyManager.getInstance(context).addRequest(request);
		try {
			response = future.get(60, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (ExecutionException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		} catch (TimeoutException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
		}
		String[] resultArray = new String[2];
		resultArray[0] = String.valueOf(status[0]);
		resultArray[1] = response;
		
		return resultArray;
	}

	/**
	 * 
	 * @param returnType 1 String, 2 JSONObject, 3 JSONArray, 4 bytes, 5 String with body
	 * @param method
	 * @param url
	 * @param jsonBody
	 * @param headers
	 * @param params
	 * @param bodyContentType
	 * @param body
	 * @return the response, or null for an unknown return type
	 */
	public Object execute(int returnType, int method, final String url, final JSONObject jsonBody, final Hashtable<String, String> headers, final Hashtable<String, String> params, final String bodyContentType, final byte[] body) {
		
		// jsonBody is read only by type 2, and bodyContentType and body only by type 5. Types 1
		// and 5 return String[], 2 a JSONObject, 3 a JSONArray and 4 a byte[], so callers cast by
		// the type they asked for.
		if (returnType == 1) {
			
			//REQUEST STRING
			return requestString(method, url, headers, params);

		} else if (returnType == 2) {

			//REQUEST JSONOBJECT
			return requestJsonObject(method, url, jsonBody, headers, params);

		} else if (returnType == 3) {
			
			//REQUEST JSONARRAY
			return requestJsonArray(method, url, headers, params);
		} else if (returnType == 4) {
			
			//REQUEST BYTES
			return requestBytes(method, url, headers, params);
		} else if (returnType == 5) {
			
			//REQUEST STRING WITH BODY
			return requestStringWithBody(method, url, headers, params, bodyContentType, body);
		}
		
		// Any returnType outside 1 to 5 sends nothing.
		return null;

	}

}
