/*
 * Collects the strings used to build redemption API calls: a base address with relative paths for
 * status lookup and redemption creation, HTTP method names, header names for client credentials
 * and the access token, and request parameter names.
 */
package com.norvetia.gamification;

public interface GamificationAPIConstants {
	public static final String baseURL = "https://account.example/";
	public static final String get_status = "api/redemption/status?game=SPCLion";
	public static final String redemption = "api/redemption/create";

	public static final String API_REQUEST_METHOD_GET = "GET";
	public static final String API_REQUEST_METHOD_POST = "POST";

	public static final String HEADER_CLIENT_ID = "client_id";
    public static final String HEADER_CLIENT_SECRET = "client_secret";
	public static final String HEADER_AUTH_TOKEN = "access_token";

	// request parameter names
	public static final String platform = "platform";
	public static final String device_id = "device_id";
	public static final String redemption_type = "redemption_type";
	public static final String message_hash = "message_hash";

}
