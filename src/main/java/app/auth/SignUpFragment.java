/*
 * Runs a sign-up form with first and last name, email, password, a birthday chosen from a date
 * picker and a gender radio pair, plus optional Facebook login that prefills the form from the
 * Graph profile. Submitting runs validateForm and, when nothing is wrong, passes request code 1 to
 * the LoadingController. The ResponseHandler callbacks makeRequest and handleResponse act only on
 * that code: they send the fields through AuthGateway.updateProfile and read the outcome from
 * AuthManager.getStatus. onLoginResult then shows an error dialog, or shows a toast and asks the
 * host AuthFlowListener for step 1.
 */
package app.auth;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.norvetia.LoadingDialog;
import com.norvetia.utils.logger.SdkLogger;

import navigation.ui.AlertDialogBuilder;
import qi.mnav.util.NetworkUtils;
import app.navigation.AuthGateway;
import app.navigation.BoolRes;
import app.navigation.LoadingController;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.Strings;
import app.navigation.ViewIds;

public class SignUpFragment extends Fragment implements android.view.View.OnClickListener, LoginCallback, ResponseHandler,
DatePickerDialog.OnDateSetListener, FacebookCallback<LoginResult> {
	
	/**
	 * Created in setupFacebookLogin; onActivityResult forwards every result to it.
	 */
	private CallbackManager callbackManager;
    private AuthGateway registrationRequest;
    /**
     * Request code shared by showLoading, makeRequest and handleResponse; both callbacks ignore
     * any other code.
     */
    private final int stepRequestCode = 1;
    public LoadingController registrationPresenter;

    /**
     * genderErrorField is an EditText used only to show the missing-gender error.
     */
    EditText firstNameField, lastNameField,emailField, passwordField, birthdayField, genderErrorField;
	RadioGroup genderGroup;
	RadioButton maleButton, femaleButton;
	Button submitButton;
	TextView privacyPolicyLink;
	private LoadingDialog progressDialog;
    private AuthManager authManager;
    private LoginButton facebookLoginButton;
	
	/**
	 * Reads text in the dd MMM yyyy form with US month names; unparseable text is logged, and the
	 * current date and time are returned instead.
	 */
	private Calendar parseBirthday(String birthdayText) {
		Calendar birthdayCal = Calendar.getInstance();

		SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
		try {
			birthdayCal.setTime(format.parse(birthdayText));
		} catch (ParseException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK",e.getMessage(),e);
		}
		return birthdayCal;
	}

	/**
	 * Calendar months start at 0, so this is the first of January of the hard-coded year, keeping
	 * the current time of day.
	 */
	private Calendar createDefaultBirthday() {
		Calendar birthdayCal = Calendar.getInstance();
		birthdayCal.set(1997, 0, 1);
		return birthdayCal;
	}

	/**
	 * Blank input gives an empty string; otherwise the field text is rewritten as dd/MM/yyyy,
	 * falling back to the current date when it can't be parsed.
	 */
	private String getFormattedBirthday() {
		String birthdayText = birthdayField.getText().toString().trim();
		if (birthdayText.length() > 0) {
			Calendar birthdayCal = parseBirthdayLenient(birthdayText);
			SimpleDateFormat serialFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			return serialFormat.format(birthdayCal.getTime());
		}
		return "";
	}

	private String getGenderCode() {
		// Starts at f so there is always a value, though validateForm blocks submit when neither
		// button is checked.
		String gender = "f";
		if (maleButton.isChecked()) {
			gender = "m";
		} else if (femaleButton.isChecked()) {
			gender = "f";
		}
		return gender;
	}

	private void requestFacebookProfile(final AccessToken token) {
		// A null token does nothing; the request runs asynchronously and fills the form in its
		// callback.
		if (token != null) {
			GraphRequest request = GraphRequest.newMeRequest(token,
					new GraphRequest.GraphJSONObjectCallback() {
						@Override
						public void onCompleted(JSONObject user, GraphResponse response) {
							populateFormFromProfile(user);
						}
					});
			// Graph fields requested for the current user; any missing from the reply become empty
			// strings through optString.
			String fields = "id,first_name,last_name,email,gender,birthday";
			Bundle parameters = new Bundle();
			parameters.putString("fields", fields);
			request.setParameters(parameters);
			request.executeAsync();
		}
	}

	/**
	 * Returns true when something is wrong, the reverse of a success flag. Every check runs, so
	 * all failing fields show their errors together instead of stopping at the first.
	 */
	private boolean validateForm() {
		boolean hasError = false;
		if (firstNameField.getText().toString().trim().isEmpty()) {
			firstNameField.setError(getString(Strings.fieldRequired));
			hasError = true;
		}
		if (lastNameField.getText().toString().trim().isEmpty()) {
			lastNameField.setError(getString(Strings.fieldRequired));
			hasError = true;
		}
		String emailString = emailField.getText().toString();
		if (emailString.isEmpty()) {
			emailField.setError(getString(Strings.fieldRequired));
			hasError = true;
		}

		// This check runs even after the empty check; a later setError on the same field replaces
		// the earlier message.
		if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailString)
				.matches()) {
			emailField.setError(getString(Strings.invalidEmail));
			hasError = true;
		}

		String passworString = passwordField.getText().toString();
		if(passworString.trim().isEmpty())
		{
			passwordField.setError(getString(Strings.fieldRequired));
			hasError = true;
		}
		// A non-blank password made only of characters from this class is rejected; since matches
		// needs the whole string, one letter or digit anywhere lets it pass.
		if (!passworString.trim().isEmpty() && passworString.trim().matches("[\" + \"-/@#!*$%^&~<>.'_+={}()\"+ \"]+")) {
			passwordField.setError(getString(Strings.invalidPassword));
			hasError = true;
		}
		// getCheckedRadioButtonId returns -1 when nothing is checked, so this catches a missing
		// gender.
		if (genderGroup.getCheckedRadioButtonId() <= 0) {
			genderErrorField.setError(getString(Strings.fieldRequired));
			hasError = true;
		}
		return hasError;
	}

	/**
	 * A null profile leaves the form untouched; otherwise names, email and gender are overwritten
	 * and the email error is cleared.
	 */
	private void populateFormFromProfile(JSONObject profile) {
		if (profile != null) {
			firstNameField.setText(profile.optString("first_name"));
			lastNameField.setText(profile.optString("last_name"));
			emailField.setText(profile.optString("email"));
			emailField.setError(null);
			selectGender(profile.optString("gender"));
		}
	}

	/**
	 * Matching ignores case; any other value leaves both buttons as they were but still clears the
	 * gender error.
	 */
	private void selectGender(String genderString) {

		if (genderString != null) {
			if (genderString.equalsIgnoreCase("male")) {
				maleButton.setChecked(true);
			} else {
				if (genderString.equalsIgnoreCase("female")) {
					femaleButton.setChecked(true);
				}
			}
			genderErrorField.setError(null);
		}
	}
	
	/**
	 * The button and its container follow the facebookLoginEnabled flag, while the callback
	 * manager, permissions and callback are set up either way.
	 */
	private void setupFacebookLogin(View rootView, boolean hasFacebookLogin) {
		facebookLoginButton = (LoginButton) rootView.findViewById(ViewIds.facebookLoginButton);
		facebookLoginButton.setVisibility(
				NetworkUtils.isAvailable()? View.VISIBLE: View.GONE);
		facebookLoginButton.setText(getString(Strings.facebookLoginText));
		facebookLoginButton.setVisibility(hasFacebookLogin ? View.VISIBLE : View.GONE);
		rootView.findViewById(ViewIds.facebookLoginContainer).setVisibility(hasFacebookLogin ? View.VISIBLE : View.GONE);

		callbackManager = CallbackManager.Factory.create();
		facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "user_birthday", "email"));
		// Tying the button to this fragment sends the login result to this fragment's
		// onActivityResult, which feeds callbackManager.
		facebookLoginButton.setFragment(this);
		facebookLoginButton.registerCallback(callbackManager, this);
		// When the Facebook token goes away, the names and email are blanked; gender and password
		// are left as they are.
		new AccessTokenTracker() {
			@Override
			public void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
					AccessToken currentAccessToken) {
				if (currentAccessToken == null) {
					firstNameField.setText("");
					lastNameField.setText("");
					emailField.setText("");
				}
			}
		};

		// An existing session prefills the form right away, without a new login.
		if (AccessToken.getCurrentAccessToken() != null) {
			requestFacebookProfile(AccessToken.getCurrentAccessToken());
		}
	}
	
	/**
	 * Same parsing and fallback as parseBirthday; used when building the request's birthday.
	 */
	private Calendar parseBirthdayLenient(String birthdayText) {
		Calendar birthdayCal = Calendar.getInstance();

		SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
		try {
			birthdayCal.setTime(format.parse(birthdayText));
		} catch (ParseException e) {
			SdkLogger.logErrorWithThrowable("NorvetiaSDK",e.getMessage(),e);
		}
		return birthdayCal;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);		
		View rootView = getView();
		boolean hasFacebookLogin = getResources().getBoolean(BoolRes.facebookLoginEnabled);

		// Facebook setup runs before the form fields below are looked up; profile data reaches
		// them later, through the Graph callback.
		setupFacebookLogin(rootView, hasFacebookLogin);
		rootView.findViewById(ViewIds.facebookLoginSeparator).setVisibility(
				hasFacebookLogin ? View.VISIBLE : View.GONE);

		submitButton = (Button) rootView.findViewById(ViewIds.submitButton);
		firstNameField = (EditText) rootView.findViewById(ViewIds.firstNameEdit);
		lastNameField = (EditText) rootView.findViewById(ViewIds.lastNameEdit);	
		birthdayField = (EditText) rootView.findViewById(ViewIds.birthdayEdit);
		// TYPE_NULL keeps the soft keyboard from opening, so the birthday comes only from the date
		// picker.
		birthdayField.setInputType(InputType.TYPE_NULL);

		birthdayField.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Acts only when the finger lifts. The picker opens at the field's current date or
				// at the default, and returning false lets the field handle the touch as usual.
				if (MotionEvent.ACTION_UP == event.getAction()) {
					NetworkUtils.hideKeyboard(getActivity());
					Calendar birthdayCal = createDefaultBirthday();
					if (birthdayField.getText() != null
							&& !birthdayField.getText().toString().equalsIgnoreCase("")) {
						birthdayCal.setTime(parseBirthday(birthdayField.getText().toString()).getTime());
					}

					DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), SignUpFragment.this,
							birthdayCal.get(Calendar.YEAR), birthdayCal.get(Calendar.MONTH),
							birthdayCal.get(Calendar.DAY_OF_MONTH));
					// The maximum date is the current time, so a future birthday can't be picked.
					datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
					datePickerDialog.show();
				}
				return false;
			}
		});

		genderGroup = (RadioGroup) rootView.findViewById(ViewIds.genderGroup);
		maleButton = (RadioButton) rootView.findViewById(ViewIds.maleRadio);
		femaleButton = (RadioButton) rootView.findViewById(ViewIds.femaleRadio);
		genderErrorField = (EditText) rootView.findViewById(ViewIds.genderErrorEdit);

		firstNameField.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {

				// The error clears once any text is present; emptying the field again does not
				// bring it back until the next submit.
				if (s.length() > 0) {
					firstNameField.setError(null);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		lastNameField.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {

				if (s.length() > 0) {
					// Same rule as the first-name watcher: any text clears the last-name error.
					lastNameField.setError(null);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		maleButton.setOnClickListener(this);
		femaleButton.setOnClickListener(this);

		emailField = (EditText) rootView.findViewById(ViewIds.emailEdit);
		passwordField = (EditText) rootView.findViewById(ViewIds.passwordEdit);
		submitButton.setOnClickListener(this);

		progressDialog = new LoadingDialog(getActivity());
		progressDialog.setCancelable(false);
		progressDialog.setTitle(getActivity().getString(Strings.signUpProgressTitle));
		progressDialog.setMessageText(getActivity().getString(Strings.signUpProgressMessage));

		privacyPolicyLink = (TextView) rootView.findViewById(ViewIds.privacyPolicyLink);
		privacyPolicyLink.setOnClickListener(SignUpFragment.this);

		// It is to show dot for newly entered password
		passwordField.setTypeface(Typeface.DEFAULT);
		// Pairs with the default typeface above so the password shows masked dots in the normal
		// font.
		passwordField.setTransformationMethod(new PasswordTransformationMethod());

		registrationRequest = new AuthGateway();
        authManager = AuthManager.getInstance(getActivity());
        registrationPresenter = new LoadingController();
        // init is given this fragment, which implements ResponseHandler for request code 1.
        registrationPresenter.init(getActivity(), this);
	}

	@Override
	public void onLoginResult(boolean success, String errorMessage) {

		// On failure, the status message is shown in a dialog whose button only dismisses it. On
		// success, a toast is shown and the host moves to step 1, so the host must implement
		// AuthFlowListener.
		if (!success) {

			AlertDialog.Builder alertDialogBuilderBase = new AlertDialogBuilder(
					getActivity());

			DialogInterface.OnClickListener OKClickListener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			};

			alertDialogBuilderBase.setMessage(errorMessage);

			alertDialogBuilderBase.setTitle(Strings.signUpFailedTitle);

			alertDialogBuilderBase.setPositiveButton(Strings.dismissLabel, OKClickListener);
			alertDialogBuilderBase.show();

		} else {

			String successMessage = getString(Strings.signUpSuccess);
			Toast.makeText(getActivity(), successMessage, Toast.LENGTH_SHORT)
					.show();
			((AuthFlowListener) getActivity()).goToStep(1);
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.submitButton) {

			// Submit proceeds only when validation reports no errors.
			boolean hasErrorInForm = validateForm();
			if (!hasErrorInForm) {
                registrationPresenter.showLoading(stepRequestCode);
			}
		} else if (v.getId() == ViewIds.privacyPolicyLink) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(getString(Strings.privacyPolicyUrl)));
			startActivity(intent);
		} else if (v.getId() == ViewIds.maleRadio) {
			genderErrorField.setError(null);
		} else if (v.getId() == ViewIds.femaleRadio) {
			genderErrorField.setError(null);
		}
	}

	/**
	 * A Facebook cancel or error is ignored, and the form stays as it is.
	 */
	@Override
	public void onCancel() {

	}

	@Override
	public void onError(FacebookException error) {
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		// A successful Facebook login prefills the form from the new token's profile.
		if (loginResult != null)
			requestFacebookProfile(loginResult.getAccessToken());

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(ResourceIdsB.fragmentSignUp,
				container, false);
		return rootView;
	}	

	@Override
	public void onPause() {
		// Hides the soft keyboard using this fragment's window token before pausing.
		InputMethodManager manager = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
		super.onPause();
	}	

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login result reaches the SDK only through callbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

	@Override
	public void onResume() {
		super.onResume();
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		actionBar.setTitle(Strings.signUpTitle);
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Reacts only while the picker is on screen. It writes dd MMM yyyy with US month names,
		// the same form parseBirthday reads, so reopening the picker starts at the chosen date.
		if (view.isShown()) {
			Calendar birthdayCal = Calendar.getInstance();
			birthdayCal.set(year, monthOfYear, dayOfMonth);
			SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
			birthdayField.setText(format.format(birthdayCal.getTime()));
		}
	}

    @Override
    public void handleResponse(int resultCode) {
        if (resultCode == stepRequestCode) {
                // The outcome is read from AuthManager's stored status rather than passed in, and
                // its message is forwarded only on failure.
                AuthManager.AuthStatus registrationResult = authManager.getStatus();
            boolean isSuccessfull = registrationResult.isSuccess();
            if (!isSuccessfull) {
                onLoginResult(isSuccessfull, registrationResult.getMessage());
            } else {
                onLoginResult(isSuccessfull, null);
            }
        }
    }

    @Override
    public void makeRequest(int resultCode) {
        if (resultCode == stepRequestCode) {
            // The email text is passed in two argument positions; gender is m or f, and the
            // birthday is dd/MM/yyyy or empty.
            registrationRequest.updateProfile(firstNameField.getText().toString(), lastNameField.getText()
                    .toString(), emailField.getText().toString(), emailField.getText().toString(), passwordField
                    .getText().toString(), getActivity(), getGenderCode(), getFormattedBirthday());
        }
    }
	
}
