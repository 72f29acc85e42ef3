/*
 * Holds one process-wide Volley request queue, built on first use from the application context,
 * and tags every request added through it.
 */
package qi.mnav.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleyManager {
	public static final String TAG = "VolleyRequest";

	private static VolleyManager instance;
	private RequestQueue requestQueue;
	private Context context;

	private VolleyManager(Context context) {
		this.context = context;
	}

	public static synchronized VolleyManager getInstance(Context context) {
		if (instance == null) {
			instance = new VolleyManager(context);
		}
		return instance;
	}

	public <T> void addRequest(Request<T> request) {
		// The shared tag marks these requests so that RequestQueue.cancelAll(TAG) can cancel them
		// together.
		request.setTag(TAG);
		getRequestQueue().add(request);
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new VolleyHttpStack());
		}
		return requestQueue;
	}

}
