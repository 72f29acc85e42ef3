/*
 * Displays a licences page bundled in the app's assets inside a WebView. The layout is inflated in
 * onCreateView and the page is loaded in onActivityCreated, which needs getView() to already
 * return that layout.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class LicensesFragment extends Fragment
{
	WebView webView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(ResourceIdsB.licenses_fragment, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		webView = (WebView)getView().findViewById(ViewIds.licenses_webview);
		// The android_asset path prefix makes the WebView read from files packaged in the app's
		// assets folder.
		webView.loadUrl("file:///android_asset/norvetia_licenses.html");
	}
}
