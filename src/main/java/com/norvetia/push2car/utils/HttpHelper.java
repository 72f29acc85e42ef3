/*
 * Makes blocking HTTP calls through HttpURLConnection and writes the outcome into a
 * caller-supplied QiResponse instead of returning it. request sends any method, reads the body
 * only on status 200 and catches its own IOExceptions. post and get set a 5-second connect
 * timeout, copy headers from a Hashtable, read the body, and mark status true only for 200. Each
 * call blocks until the response is read.
 */
package com.norvetia.push2car.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;

public class HttpHelper {

	/**
	 * Created lazily by getInstance; the class keeps no per-call state, so one shared instance
	 * serves every caller.
	 */
	private static HttpHelper instance;
	private final static String TAG = "g";
	
	public static HttpHelper getInstance () {
		if (instance == null) {
			instance = new HttpHelper ();
		}
		return instance;
	}


	// Request with the given method; the body is read only on HTTP 200
	public void request (QiResponse qiResponse, String address, Hashtable <String, String >headers, String method) throws URISyntaxException, IOException {
		try {
			URL url = new URL(address);
			URLConnection c = url.openConnection();
			// openConnection gives a non-HTTP URLConnection for schemes such as file:; the
			// IOException thrown here is caught below.
			if (!(c instanceof HttpURLConnection)) {
				throw new IOException("URL is not an Http URL");
			}
			HttpURLConnection httpcon = (HttpURLConnection) c;
			httpcon.setAllowUserInteraction(false);
			httpcon.setInstanceFollowRedirects(true);
			httpcon.setRequestMethod(method);
			if (headers != null) {
				Enumeration <String> e = headers.keys();
				while(e.hasMoreElements()) {
					String key = e.nextElement();
					String value = headers.get(key);
					httpcon.setRequestProperty(key, value);
				}
			}
			httpcon.connect();
			int responseCode =  httpcon.getResponseCode();
			// On any other code responseText keeps its previous value, which is empty for a new
			// QiResponse.
			qiResponse.status = (responseCode == 200);
			if (responseCode == 200) {
				InputStream is = httpcon.getInputStream();
				BufferedReader in = new BufferedReader(new InputStreamReader(is));
				String line;
				StringBuilder sb = new StringBuilder();
				while ((line = in.readLine()) != null) sb.append(line);
				qiResponse.responseText = sb.toString();
			}
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void post (QiResponse qiResponse,  String urlStr, String data, Hashtable <String, String> headers ) throws URISyntaxException, IOException{
		URL url = new URL(urlStr);
		// A null body is sent as zero bytes.
		data = data == null ? "" : data;
		byte[] postData = data.getBytes("UTF-8");

		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		c.setRequestMethod("POST");
		c.setConnectTimeout(5000);

		if (headers != null) {
			Enumeration <String> e = headers.keys();
			while(e.hasMoreElements()) {
				String key = e.nextElement();
				String value = headers.get(key);
				c.setRequestProperty(key, value);
			}
		}

		// getOutputStream connects implicitly, so no connect() call is needed here.
		c.setDoOutput(true);
		c.getOutputStream().write( postData );

		int responseCode = c.getResponseCode();

		Log.d(TAG, urlStr);
		Log.d(TAG, "Response Code : " + responseCode);

		// getInputStream throws for statuses 400 and above, so such a response propagates an
		// IOException and leaves qiResponse unchanged.
		BufferedReader in = new BufferedReader(
				new InputStreamReader(c.getInputStream()));
		String inputLine;
		StringBuffer response = new StringBuffer();

		while ((inputLine = in.readLine()) != null) {
			response.append(inputLine);
		}
		in.close();

		qiResponse.status = (c.getResponseCode() == 200);
		qiResponse.responseText = response.toString();

		Log.d(TAG, response.toString());
	}

	public void get (QiResponse qiResponse, String urlStr, Hashtable <String, String> headers) throws URISyntaxException, IOException{
		URL url = new URL(urlStr);

		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		c.setRequestMethod("GET");
		c.setConnectTimeout(5000);

		if (headers != null) {
			Enumeration <String> e = headers.keys();
			while(e.hasMoreElements()) {
				String key = e.nextElement();
				String value = headers.get(key);
				c.setRequestProperty(key, value);
			}
		}
		
		// Sends the GET and waits for the status line; the 5-second timeout covers only
		// connecting.
		int responseCode = c.getResponseCode();
		
		Log.d(TAG, urlStr);
		Log.d(TAG, "Response Code : " + responseCode);
		
		BufferedReader in = new BufferedReader(
				new InputStreamReader(c.getInputStream()));
		String inputLine;
		StringBuffer response = new StringBuffer();
		while ((inputLine = in.readLine()) != null) {
			response.append(inputLine);
		}
		in.close();
		// Only 200 counts as success; a 204 still fills responseText but leaves status false.
		qiResponse.status = (c.getResponseCode() == 200);
		qiResponse.responseText = response.toString();
		
		Log.d(TAG, response.toString());
	}
}
