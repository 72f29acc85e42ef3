/*
 * Runs as the configuration screen for a widget instance. It shows the widget preferences with a
 * confirm button. Confirming broadcasts ACTION_APPWIDGET_UPDATE to all NorvetiaWidget instances
 * and returns RESULT_OK with the widget id.
 */
package com.norvetia.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.Button;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.ResourceIdsB;
import app.navigation.TabResources;
import app.navigation.ViewIds;

public class WidgetConfigurationActivity extends PreferenceActivity
{
	int	appWidgetId;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(TabResources.widgetPreferences);
		setContentView(ResourceIdsB.resIdSmallH3);
		// Canceled stays the result unless confirmSelection replaces it, so leaving the screen by
		// other means reports RESULT_CANCELED.
		setResult(RESULT_CANCELED);
		setupButton();
	}

	public void setupButton()
	{
		Button b = (Button) findViewById(ViewIds.confirmButton);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				confirmSelection();
			}
		});
	}
	private void confirmSelection()
	{
		finishWithResult();
	}

	private void finishWithResult()
	{
		appWidgetId = 0;
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null)
		{
			// If the id is missing, appWidgetId becomes INVALID_APPWIDGET_ID.
			appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			Intent i = new Intent(this, NorvetiaWidget.class);
			i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
			int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(this, NorvetiaWidget.class));
			i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
			// The "interval" extra is sent as the string "changed" rather than a number.
			i.putExtra("interval", "changed");
			sendBroadcast(i);
			Intent resultValue = new Intent();
			resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			resultValue.setAction("FROM CONFIGURATION ACTIVITY");
			setResult(RESULT_OK, resultValue);
			finish();
		}
		// When the extras are null, appWidgetId stays 0, which equals INVALID_APPWIDGET_ID, so the
		// screen logs and finishes with RESULT_CANCELED.
		if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			SdkLogger.logErrorWithTag("I am invalid", "I am invalid");
			finish();
		}
	}
}
