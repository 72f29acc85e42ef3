/*
 * Builds a location share from a form and submits it. onActivityCreated reads the share type
 * argument (0 anytime, 1 indefinite, 2 destination), maps it to a localized label in selectedType,
 * finds the views, loads saved destinations by frequency and fills the type spinner. Spinner,
 * checkbox and time picker listeners write the chosen values into the model fields. The send
 * button shows the loading dialog and runs CreateShareTask: createShareNow reads those fields and
 * calls ShareApi, and on success onPostExecute stores the share in LocationShareDb and starts
 * LocationReporter. onActivityCreated must run before any click, because it sets the type labels
 * and the dialog that onClick uses.
 */
package app.social;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norvetia.LoadingDialog;
import com.norvetia.utils.logger.SdkLogger;

import java.util.Calendar;
import java.util.Date;

import app.navigation.FormatUtils;
import app.navigation.MapPlace;
import app.navigation.ResourceIdsB;
import app.navigation.RouteTypes;
import app.navigation.StringRes;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import navigation.ui.ConfirmDialogBuilder;
import qi.mnav.util.NetworkUtils;

public class PositionShareCreateFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{

	// UI elements
	ViewGroup durationGroup;
	ViewGroup destinationGroup;
	ViewGroup frequencyGroup;
	ViewGroup optionsGroup;
	ViewGroup notesGroup;

	Spinner typeSpinner;

	TimePicker timePicker;
	CheckBox entryCheckBox;
	CheckBox exitCheckBox;
	CheckBox arrivalCheckBox;

	TextView noteText;
	TextView destinationText;
	TextView sendButton;


	// Model variables
	String selectedType;
	private String typeIndefinite;
	private String typeDestination;
	private String typeAnytime;
	String destinationName;

	int durationHours = 0;
	int durationMinutes = 30;

	boolean notifyOnEntry = true;
	boolean notifyOnExit = true;
	boolean notifyOnArrival = true;

	double latitude = 0;
	double longitude = 0;

	boolean hasDestinations = false;

	private int shareType = 0;

	LoadingDialog loadingDialog;
	CreateShareTask shareTask;
	ShareInfo share;

	/**
	 * Runs on the worker thread of CreateShareTask. It turns selectedType into a destination, a
	 * duration in minutes and a route type, builds the share field that onPostExecute later
	 * stores, and returns ShareApi's result as the task result. selectedType must not be null
	 * here; it is set in onActivityCreated for share types 0 to 2 and replaced by the spinner
	 * listener.
	 */
	private boolean createShareNow()
	{

		SdkLogger.logDebugWithTag("PositionShareCreateFragment", "Create Share");
		Date dt = new Date();

		// The creation time, in milliseconds, of the share being built.
		Calendar ts = Calendar.getInstance();
		ts.setTime(dt);
		long timeStamp = ts.getTimeInMillis();


		int duration;
		String routeType = "";

		String destination;
		// Type checks use equals against the localized labels, so selectedType must hold one of
		// the three strings loaded in onActivityCreated.
		if (selectedType.equals(typeIndefinite))
		{
			destination = "";
			// A duration of -1 marks an indefinite share; ShareListFragment tests for this value
			// when it picks the row layout.
			duration = -1;

			// Entry and exit notifications are switched off for this share type
			notifyOnEntry =  false;
			notifyOnExit = false;
		}
		else if (selectedType.equals(typeDestination))
		{
			destination = destinationName;
			// Destination shares carry no duration, only the route type named by
			// RouteTypes.defaultRouteType.
			duration = 0;
			routeType = RouteTypes.routeTypeNames.get(RouteTypes.defaultRouteType);
		}
		else
		{
			destination = "";
			// Any label other than indefinite or destination lands here as a timed share. Example:
			// with the picker at 1:15, duration = 1 * 60 + 15 = 75 minutes.
			duration = durationHours * 60 + durationMinutes;
			// Entry and exit notifications are switched off for this share type
			notifyOnEntry = false;
			notifyOnExit = false;
			SdkLogger.logDebugWithTag("PositionShareCreateFragment", "Duration : " + duration );
		}

		// latitude and longitude are those of the most frequent destination loaded in
		// onActivityCreated, or 0 when none exists, and are passed for every share type.
		share = new ShareInfo(destination, duration,
				notifyOnEntry, notifyOnExit, notifyOnArrival, "", 0, "", latitude, longitude,
				timeStamp);
		share.setRouteType(routeType);
		return ShareApi.createShare(share);
	}

	/**
	 * Shows the form groups that the given type label needs. A label that matches no branch leaves
	 * visibility as it was. For destination shares it also re-reads saved destinations and shows
	 * the first, most frequent one.
	 */
	private void updateFieldVisibility(String shareType)
	{
		if (shareType.equals(typeAnytime))
		{
			durationGroup.setVisibility(View.VISIBLE);
			destinationGroup.setVisibility(View.GONE);
			frequencyGroup.setVisibility(View.GONE);
			optionsGroup.setVisibility(View.GONE);
			notesGroup.setVisibility(View.VISIBLE);
		}
		else if (shareType.equals(typeDestination))
		{
			durationGroup.setVisibility(View.GONE);
			destinationGroup.setVisibility(View.VISIBLE);
			frequencyGroup.setVisibility(View.VISIBLE);
			optionsGroup.setVisibility(View.VISIBLE);
			notesGroup.setVisibility(View.VISIBLE);

			UserDataDatabase db = new UserDataDatabase(getActivity());
			MapPlace[] shareDests = db.getSortedEntries(UserDataDatabase.UserType.DESTINATION, UserDataDatabase.SortField.FREQUENCY);
			// The text shown comes from showDestinationName, while the destination sent with the
			// share is destinationName, set from getBriefDesc in onActivityCreated.
			if (shareDests.length > 0) showDestinationName(shareDests[0], destinationText);
		}
		else if (shareType.equals(typeIndefinite))
		{
			durationGroup.setVisibility(View.GONE);
			destinationGroup.setVisibility(View.GONE);
			frequencyGroup.setVisibility(View.GONE);
			optionsGroup.setVisibility(View.GONE);
			notesGroup.setVisibility(View.VISIBLE);
		}

		// Checked after the per-type branches so that, offline, the options group stays hidden
		// whatever the type chose.
		if (!NetworkUtils.isOnline(getContext()))
		{
			optionsGroup.setVisibility(View.GONE);
		}
	}

	/**
	 * Runs createShareNow off the UI thread. onPostExecute dismisses the loading dialog, then
	 * either stores the share or shows an error dialog. The fragment may have left its activity by
	 * then (rotation, the screen closed): the share is still stored and reported, and only the
	 * screen is not updated.
	 */
	public class CreateShareTask extends AsyncTask<Integer, Integer, Boolean>
	{

		// Taken when the task is made, while the fragment is attached.
		private final Context context = getActivity().getApplicationContext();

		/**
		 * Reads the fragment's fields from the background thread; the form is not locked while the
		 * task runs.
		 */
		@Override
		public Boolean doInBackground(Integer... arg0)
		{
			return createShareNow();
		}

		@Override
		public void onPostExecute(Boolean arg0)
		{

			// The dialog is cancelled only while the fragment is attached.
			if (isAdded()) loadingDialog.cancel();
			if (arg0)
			{

				// Insert into database and start reporter
				LocationShareDb db = LocationShareDb.getInstance(context);

				share.setDuration(share.getDuration());
				// The share and reporter use the application context taken when the task was made,
				// so they work even if the fragment has left its activity.
				db.insertShare(share);
				LocationReporter.start(context);

				// Update UI
				if (isAdded())
				{
					((ShareCallback) getActivity()).onShareSelected(share);
					// The host activity must implement ShareCallback for the cast above to
					// succeed.
					Toast.makeText(getActivity(), getString(StringRes.shareCreated), Toast.LENGTH_SHORT).show();
				}
			}
			else if (isAdded())
			{
				// The error dialog needs an activity, so it is only shown while attached.
				ConfirmDialogBuilder dlg = new ConfirmDialogBuilder(getActivity());
				dlg.setTitle(getString(StringRes.shareErrorTitle));
				dlg.setMessage(getString(StringRes.shareErrorMessage));
				dlg.setPositiveButton(getString(StringRes.ok), null);
				dlg.show();
			}
		}

	}

	/**
	 * Spinner adapter whose drop-down row at position 2 (the destination label, by the item order
	 * set in onActivityCreated) is disabled while no saved destination exists.
	 */
	public class ShareTypeAdapter
			extends
			ArrayAdapter<String>
	{

		public ShareTypeAdapter(Context context, int layoutId, String[] items)
		{
			super(context, layoutId, items);
		}

		@Override
		public View getDropDownView(int position, View convertView,
									ViewGroup parent)
		{
			CheckedTextView txtView = (CheckedTextView) super.getDropDownView(position, convertView, parent);
			// Reads hasDestinations each time the list is drawn. A clickable row handles the touch
			// itself, so the spinner does not select it; enabled rows are made non-clickable so
			// the touch reaches the list.
			if (position == 2 && !hasDestinations)
			{
				txtView.setClickable(true);
				txtView.setEnabled(false);
			}
			else
			{
				txtView.setClickable(false);
				txtView.setEnabled(true);
			}

			return txtView;
		}

	}

	/**
	 * Stores shareType under the key that onActivityCreated reads; 0, 1 and 2 select the anytime,
	 * indefinite and destination types.
	 */
	public static PositionShareCreateFragment newInstance(int shareType)
	{
		PositionShareCreateFragment f = new PositionShareCreateFragment();
		Bundle args = new Bundle();
		args.putInt("PositionShareEditFragment.EXTRA_SHARE_TYPE", shareType);
		f.setArguments(args);
		return f;
	}

	/**
	 * Shows the custom name if it is non-empty, otherwise the place name. If both are empty it
	 * shows the unnamed-place label followed by the formatted latitude and longitude in
	 * parentheses.
	 */
	private void showDestinationName(MapPlace m, TextView desctView)
	{
		String desc = m.getName();

		String customName = m.getCustomName();
		if ( (customName != "") && (customName.length() > 0) )
		{
			desc = customName;
		}
		else if (desc.length() == 0)
		{
			desc = getString(StringRes.unnamedPlace)
					+ "("
					+ FormatUtils.formatLatLon(m.getCoord_LatLon().getLatitude(), true)
					+ FormatUtils.formatLatLon(m.getCoord_LatLon().getLongitude(), false)
					+ ")";
		}

		desctView.setText(desc);

	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		View v = getView();

        final Context context = getActivity();

        // The labels must be loaded before the switch and the adapter, which both use them.
        typeDestination = context.getString(StringRes.shareTypeDestination);
        typeAnytime = context.getString(StringRes.shareTypeAnytime);
        typeIndefinite = context.getString(StringRes.shareTypeIndefinite);

		Bundle extras = getArguments();
		if (extras != null)
		{
			// Without the argument shareType stays 0, which selects the anytime type.
			if (extras.containsKey("PositionShareEditFragment.EXTRA_SHARE_TYPE"))
			{
				shareType = extras.getInt("PositionShareEditFragment.EXTRA_SHARE_TYPE");
			}
		}
		// Other values leave selectedType null until the spinner reports a selection.
		switch (shareType)
		{
			case 0:
				selectedType = typeAnytime;
				break;
			case 1:
				selectedType = typeIndefinite;
				break;
			case 2:
				selectedType = typeDestination;
				break;
		}

        destinationGroup = (ViewGroup) v.findViewById(ViewIds.destinationGroup);
		sendButton = (TextView) v.findViewById(ViewIds.actionButton);
		sendButton.setOnClickListener(this);
		// Check if we have destinations, type spinner will react accordingly
		UserDataDatabase db = new UserDataDatabase(getActivity());
		MapPlace[] dests = db.getSortedEntries(UserDataDatabase.UserType.DESTINATION, UserDataDatabase.SortField.FREQUENCY);
		// Read later by ShareTypeAdapter when it draws the drop-down.
		hasDestinations = ((dests.length == 0) ? false : true);

		timePicker = (TimePicker) v.findViewById(ViewIds.durationPicker);
		durationGroup = (ViewGroup) v.findViewById(ViewIds.durationGroup);

		frequencyGroup = (ViewGroup) v.findViewById(ViewIds.frequencyGroup);
		optionsGroup = (ViewGroup) v.findViewById(ViewIds.optionsGroup);
		notesGroup = (ViewGroup) v.findViewById(ViewIds.notesGroup);

		entryCheckBox = (CheckBox) v.findViewById(ViewIds.entryCheckBox);
		exitCheckBox = (CheckBox) v.findViewById(ViewIds.exitCheckBox);
		arrivalCheckBox = (CheckBox) v.findViewById(ViewIds.arrivalCheckBox);
		destinationText = (TextView) v.findViewById(ViewIds.destinationText);


		// Setup loading dialog and handle cancellations
		loadingDialog = new LoadingDialog(getActivity());
		loadingDialog.setMessage(getString(StringRes.loadingMessage));
		loadingDialog.setTitle(StringRes.loadingTitle);
		// Dismissing the dialog cancels the running task; shareTask is assigned in onClick, the
		// only place the dialog is shown.
		loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0)
			{
				if (!shareTask.isCancelled()) shareTask.cancel(true);
			}
		});
		typeSpinner = (Spinner) v.findViewById(ViewIds.shareTypeSpinner);

		// The item order matches the shareType values 0, 1, 2, so setSelection(shareType) below
		// shows the matching label.
		ArrayAdapter<String> adapter = new ShareTypeAdapter(getActivity(),
				ResourceIdsB.shareTypeItem, new String[]
				{ typeAnytime, typeIndefinite, typeDestination });
		
		// Specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource(ResourceIdsB.shareTypeDropdownItem);
		// Apply the adapter to the spinner
		typeSpinner.setAdapter(adapter);
		typeSpinner.setSelection(shareType);
		// The first entry is the most frequent destination; its brief description and coordinates
		// become the values createShareNow sends.
		MapPlace[] shareDests = new UserDataDatabase(getActivity()).getSortedEntries(UserDataDatabase.UserType.DESTINATION, UserDataDatabase.SortField.FREQUENCY);
		if (shareDests != null && shareDests.length != 0)
		{
			destinationName = shareDests[0].getBriefDesc();
			destinationText.setText(destinationName);
			latitude = shareDests[0].getCoord_LatLon().getLatitude();
			longitude = shareDests[0].getCoord_LatLon().getLongitude();
		}

		typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				// Replaces selectedType with the label at the chosen position, which
				// createShareNow compares against the three type strings.
				selectedType = (String) arg0.getItemAtPosition(arg2);

				updateFieldVisibility(selectedType);
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});
		noteText = (TextView) v.findViewById(ViewIds.noteText);
		entryCheckBox.setOnCheckedChangeListener(this);
		exitCheckBox.setOnCheckedChangeListener(this);
		arrivalCheckBox.setOnCheckedChangeListener(this);
		// The 24-hour picker is used to enter a duration: its hour and minute are the share
		// length, starting at 0:30 from the field defaults.
		timePicker.setIs24HourView(Boolean.TRUE);
		timePicker.setCurrentHour(durationHours);
		timePicker.setCurrentMinute(durationMinutes);
		timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener()
		{
			@Override
			public void onTimeChanged(TimePicker arg0, int arg1, int arg2)
			{
				// Kept in sync so that createShareNow reads the latest duration.
				durationHours = arg1;
				durationMinutes = arg2;
			}
		});

		// Sets the initial visibility for the type taken from the arguments.
		updateFieldVisibility(selectedType);
		
	}

	/**
	 * Maps each checkbox to its notify flag by view id. The flags start true and change only when
	 * a box is toggled.
	 */
	@Override
	public void onCheckedChanged(CompoundButton v, boolean isChecked)
	{
		int id = v.getId();
		if (id == ViewIds.entryCheckBox)
		{
			notifyOnEntry = isChecked;
		}
		else if (id == ViewIds.exitCheckBox)
		{
			notifyOnExit = isChecked;
		}
		else if (id == ViewIds.arrivalCheckBox)
		{
			notifyOnArrival = isChecked;
		}
	}

	/**
	 * Each press makes a new task; the Integer argument is ignored by doInBackground.
	 */
	@Override
	public void onClick(View v)
	{
		if (v.getId() == ViewIds.actionButton)
		{
			loadingDialog.show();
			shareTask = new CreateShareTask();
			shareTask.execute(new Integer[] { 0 });
		}
	}

	/**
	 * Only inflates the layout; the views are looked up in onActivityCreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(ResourceIdsB.fragmentShareCreate, container, false);
	}
}
