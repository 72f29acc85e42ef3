/*
 * Collects registration details (name, email, password, gender and date of birth), checks them
 * locally and submits them through ApiService.createProfile. The result comes back through the
 * ResponseCallback methods. Views are bound in onCreateView and wired in onActivityCreated, which
 * also creates the progress dialog that onClick shows and onResponse or onFailure dismiss. A
 * Facebook login can prefill names, email and gender through a Graph request. On success the form
 * is cleared and the attached host, which must implement LoginSignUpListener, is asked to show the
 * sign-in tab.
 */
package sg.qi.norvetia.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.norvetia.mobile.sg.R;
import com.norvetia.utils.logger.SdkLogger;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import sg.qi.norvetia.apiservice.ApiService;
import sg.qi.norvetia.apiservice.ResponseCallback;
import sg.qi.norvetia.interfaces.LoginSignUpListener;
import sg.qi.norvetia.models.RegistrationResponse;
import sg.elterio.norvetia.utils.AppHelper;

/**
 * SignUpFragment being used for signup
 *
 */

public class SignUpFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, ResponseCallback<RegistrationResponse>
{

    protected static final String TAG = "c";
    Button signUpButton;
    EditText firstNameInput;
    EditText lastNameInput;
    EditText emailInput;
    EditText passwordInput;
    EditText dobInput;
    RadioGroup genderGroup;
    RadioButton maleButton;
    RadioButton femaleButton;
    TextView termsText;
    /**
     * Receives Facebook login results forwarded from onActivityResult; the login callback is
     * registered against it in onClick.
     */
    private CallbackManager callbackManager;
    private FrameLayout facebookContainer;
    /**
     * The host activity, cast in onAttach; after a successful registration it is asked to switch
     * to the sign-in tab.
     */
    private LoginSignUpListener listener;

    /**
     * Created in onActivityCreated, shown while a registration request is in flight and dismissed
     * by onResponse or onFailure.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.sign_up_fragment, container, false);

        // This only looks the views up; listeners are attached later in onActivityCreated, which
        // relies on these fields being set here.
        bindViews(view);

        return view;
    }

    /**
     * Starting date for the picker when the field is empty: 1 January 1997, since Calendar months
     * are zero-based and 0 is January. The time-of-day fields keep the current time.
     */
    private Calendar createDefaultDobCalendar()
    {
        Calendar calendar = Calendar.getInstance();

        calendar.set(1997, 0, 1);

        return calendar;
    }

    /**
     * Both attach variants do the same cast, so the listener is set whichever one the framework
     * calls. A host that does not implement LoginSignUpListener fails at once with a
     * ClassCastException naming it.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            listener = (LoginSignUpListener) context;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement LoginSignUpSuccessful");
        }

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try
        {
            listener = (LoginSignUpListener) activity;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement LoginSignUpSuccessful");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clears the password error only while the text is 1 to 12 characters long; for example,
     * typing a 13th character leaves any existing error shown. The length limits themselves are
     * enforced in validateForm.
     */
    private void clearPasswordErrorOnChange()
    {
        passwordInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (s.length() > 0 && s.length() <= 12)
                {
                    passwordInput.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    /**
     * Removes a field's error as soon as it holds any text, without revalidating it; used for the
     * two name fields.
     */
    private void clearErrorOnTextChange(final EditText view)
    {
        view.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (s.length() > 0)
                {
                    view.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    /**
     * Converts the shown date from the "dd MMM yyyy" form written by onDateSet into "dd/MM/yyyy"
     * for the API, so "05 Mar 1997" becomes "05/03/1997". An empty or blank field yields an empty
     * string.
     */
    private String getFormattedDob()
    {
        String dobString = dobInput.getText().toString().trim();

        if (dobString.length() > 0)
        {
            Calendar selectedCal = AppHelper.parseDate("dd MMM yyyy", dobString);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            return simpleDateFormat.format(selectedCal.getTime());
        }
        else
        {
            return "";
        }
    }

    /**
     * Maps the checked radio button to "m" or "f"; with neither checked, the API receives an empty
     * string.
     */
    private String getGenderCode()
    {
        if (this.maleButton.isChecked())
        {
            return "m";
        }
        else if (this.femaleButton.isChecked())
        {
            return "f";
        }
        else
        {
            return "";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is required for the Facebook login result to reach the callback registered in
        // onClick.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Submits only when validateForm passes and a network is available. Because of
            // short-circuiting, the no-internet dialog appears only for a form that is already
            // valid.
            case R.id.bt_sign_up:

                // call Registration API

                if (validateForm() && checkInternetConnection())
                {
                    progressDialog.setMessage(getString(R.string.registering));
                    // Outside touches cannot dismiss the dialog; it stays until onResponse or
                    // onFailure closes it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                    // Raw, untrimmed field text is sent. This fragment is passed as the callback,
                    // so the outcome arrives in onResponse or onFailure.
                    ApiService.getInstance().createProfile(firstNameInput.getText().toString(),
                                                           lastNameInput.getText().toString(), emailInput.getText().toString(),
                                                           passwordInput.getText().toString(), getGenderCode(), getFormattedDob(), this);

                }

                break;
            // Gender clicks need no action; getGenderCode reads the buttons at submit time.
            case R.id.radioButtonMale:

                break;

            case R.id.radioButtonFemale:

                break;

            case R.id.fl_facebook:

                // Starts the Facebook login with profile, birthday and email permissions; a
                // callback is registered against the same CallbackManager on each click.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_birthday", "email"));

                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>()
                {
                    @Override
                    public void onSuccess(LoginResult loginResult)
                    {
                        // A null result is ignored; cancellation does nothing and errors are only
                        // logged.
                        if (loginResult != null)
                        {
                            handleFacebookToken(loginResult.getAccessToken());
                        }

                    }

                    @Override
                    public void onCancel()
                    {
                    }

                    @Override
                    public void onError(FacebookException error)
                    {
                        SdkLogger.logWarningWithTag(TAG, "onError: " + error.getLocalizedMessage());

                    }
                });
                break;
            case R.id.tv_terms_condition:
                // Opens the terms page in whichever app handles web URLs.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.navapp.example/eula"));
                startActivity(intent);
                break;
        }

    }

    /**
     * Shows the no-internet error dialog and returns false when AppHelper reports no network;
     * otherwise returns true.
     */
    private boolean checkInternetConnection()
    {
        if (!AppHelper.isNetworkAvailable(getActivity()))
        {
            AppHelper.showErrorDialog(getActivity(), getString(R.string.no_internet), getString(R.string.error_title));
            return false;
        }

        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        // The date is written only while the picker view is on screen. For example, year 1997,
        // month 0 and day 5 are shown as "05 Jan 1997"; Locale.US fixes English month
        // abbreviations whatever the device locale.
        if (view.isShown())
        {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            dobInput.setText(simpleDateFormat.format(calendar.getTime()));
        }
    }

    /**
     * Runs every check without stopping early, so all invalid fields show their errors at once.
     * Each validateRequiredField result is treated as that field's error flag, and the format
     * checks below run only when the field passed it. The form is valid only when none of those
     * flags and not the local flag is set.
     */
    private boolean validateForm()
    {
        boolean flag = false;
        boolean firstNameError = AppHelper.validateRequiredField(firstNameInput.getText().toString(), firstNameInput,
                                                                 getString(R.string.field_cannot_be_empty));
        boolean lastNameError = AppHelper.validateRequiredField(lastNameInput.getText().toString(), lastNameInput,
                                                                getString(R.string.field_cannot_be_empty));

        String email = emailInput.getText().toString();

        boolean emailError = AppHelper.validateRequiredField(email, emailInput, getString(R.string.field_cannot_be_empty));

        if (!emailError)
        {
            // The email must match the platform's standard email address pattern.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
            {
                emailInput.setError(getString(R.string.enter_valid_email));
                flag = true;
            }

        }

        String pass = passwordInput.getText().toString();

        boolean passError = AppHelper.validateRequiredField(pass, passwordInput, getString(R.string.field_cannot_be_empty));

        if (!passError)
        {
            // The trimmed length must be 6 to 12; for example, "abc12" (5 characters) and any
            // 13-character password both get pass_length_error.
            if ((pass.trim().length() < 6) || (pass.trim().length() > 12))
            {
                passwordInput.setError(getString(R.string.pass_length_error));
                flag = true;
            }
            else if (!(pass.trim() == null) && !pass.trim().equals(""))
            {
                // A trimmed password matched entirely by this character-class pattern is rejected
                // with only_spc_char.
                if (pass.trim().matches("[\" + \"-/@?,;:#!*$%^&~<>.'_+={}()\"+ \"]+"))
                {
                    passwordInput.setError(getString(R.string.only_spc_char));
                    flag = true;
                }
            }

        }

        return !(flag || firstNameError || lastNameError || emailError || passError);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        getView();

        getResources().getBoolean(R.bool.enable_fb);

        // Views were bound in onCreateView, so listeners can be attached now.
        setupListeners();

        // The typeface is reset to the default before masking is applied.
        passwordInput.setTypeface(Typeface.DEFAULT);
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());

        // Created here, after the host activity exists; the sign-up click in onClick relies on it
        // being set.
        progressDialog = new ProgressDialog(getActivity());
    }

    /**
     * Asks for the signed-in user's profile with an asynchronous Graph "me" call, limited to the
     * listed fields. A null token does nothing.
     */
    private void handleFacebookToken(final AccessToken accessToken)
    {
        if (accessToken != null)
        {
            GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback()
            {
                @Override
                public void onCompleted(JSONObject user, GraphResponse response)
                {
                    fillFieldsFromJson(user);
                }

            });

            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,first_name,last_name,email,gender,birthday");
            graphRequest.setParameters(parameters);
            graphRequest.executeAsync();

        }
    }

    /**
     * optString yields an empty string for missing keys, so absent fields are blanked rather than
     * left unchanged. The email error is cleared here directly because the email field has no
     * error-clearing watcher.
     */
    private void fillFieldsFromJson(JSONObject json)
    {
        if (json != null)
        {
            firstNameInput.setText(json.optString("first_name"));
            lastNameInput.setText(json.optString("last_name"));
            emailInput.setText(json.optString("email"));
            emailInput.setError(null);

            selectGender(json.optString("gender"));
        }

    }

    /**
     * Looks up each view in the inflated layout; every other method assumes these fields are set.
     */
    private void bindViews(View view)
    {
        signUpButton = (Button) view.findViewById(R.id.bt_sign_up);
        firstNameInput = (EditText) view.findViewById(R.id.ed_fname);
        lastNameInput = (EditText) view.findViewById(R.id.ed_lname);
        dobInput = (EditText) view.findViewById(R.id.ed_dob);
        genderGroup = (RadioGroup) view.findViewById(R.id.radioButtonGroup);
        maleButton = (RadioButton) view.findViewById(R.id.radioButtonMale);
        femaleButton = (RadioButton) view.findViewById(R.id.radioButtonFemale);
        emailInput = (EditText) view.findViewById(R.id.ed_email);
        passwordInput = (EditText) view.findViewById(R.id.ed_password);
        termsText = (TextView) view.findViewById(R.id.tv_terms_condition);
        facebookContainer = (FrameLayout) view.findViewById(R.id.fl_facebook);
    }

    @Override
    public void onPause()
    {
        // Hides the soft keyboard using the fragment view's window token before the pause
        // completes.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        super.onPause();
    }

    /**
     * Only "male" or "female", in any letter case, checks a button; other values and null leave
     * the current selection as it is.
     */
    private void selectGender(final String gender)
    {
        if (gender != null)
        {
            if (gender.equalsIgnoreCase("male"))
            {
                maleButton.setChecked(true);
            }
            else if (gender.equalsIgnoreCase("female"))
            {
                femaleButton.setChecked(true);
            }
        }
    }

    /**
     * Resets all inputs after a successful registration; clearCheck unchecks both gender buttons.
     */
    private void clearForm()
    {
        firstNameInput.setText("");
        lastNameInput.setText("");
        emailInput.setText("");
        passwordInput.setText("");
        dobInput.setText("");
        genderGroup.clearCheck();
    }

    private void setupListeners()
    {
        // Input type 0 stops the keyboard from editing the date, so the field is filled only by
        // the picker.
        dobInput.setInputType(0);
        dobInput.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Acts only when the finger lifts, so one tap opens one dialog.
                if (MotionEvent.ACTION_UP == event.getAction())
                {
                    View view = getActivity().getCurrentFocus();
                    if (view != null)
                    {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    // The picker starts from the field's current date if it has one, otherwise
                    // from 1 January 1997.
                    Calendar calendar = createDefaultDobCalendar();

                    if ((dobInput.getText() != null) && (!dobInput.getText().toString().equalsIgnoreCase("")))
                    {
                        Calendar selectedCal = AppHelper.parseDate("dd MMM yyyy", dobInput.getText().toString());

                        Date date = selectedCal.getTime();

                        calendar.setTime(date);
                    }

                    // Sets the process-wide default locale to the configured resource locale
                    // before the dialog is built, which affects all later default-locale
                    // formatting.
                    Locale.setDefault(getResources().getConfiguration().locale);
                    DatePickerDialog dlg = new DatePickerDialog(getActivity(),
                                                                SignUpFragment.this,
                                                                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                                                calendar.get(Calendar.DAY_OF_MONTH));

                    // Future dates cannot be picked; the limit is the moment the dialog is
                    // created.
                    dlg.getDatePicker().setMaxDate(new Date().getTime());

                    dlg.show();
                }
                // Returning false lets the touch continue to the view's normal handling.
                return false;
            }
        });

        // The email field gets no watcher here; its error is cleared by fillFieldsFromJson.
        clearErrorOnTextChange(firstNameInput);
        clearErrorOnTextChange(lastNameInput);
        clearPasswordErrorOnChange();

        // All these clicks go to onClick, which switches on the view id.
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        facebookContainer.setOnClickListener(this);
        termsText.setOnClickListener(this);

    }

    @Override
    public void onResponse(Call<RegistrationResponse> call, RegistrationResponse response)
    {
        // The progress dialog is dismissed first on both the success and the failure path.
        progressDialog.dismiss();

        SdkLogger.logErrorWithTag(TAG, "onResponse: " + response.getMessage());

        // Success shows a toast, clears the form and asks the host to show the sign-in tab;
        // otherwise the server's message is shown in an alert.
        if (response.isSuccess())
        {
            Toast.makeText(getActivity(), getString(R.string.registration_success), Toast.LENGTH_SHORT).show();

            clearForm();

            listener.showSignInTab();

        }
        else
        {
            new AlertDialog.Builder(getActivity()).setMessage(response.getMessage()).setTitle(R.string.registration_failed).setPositiveButton(R.string.ok_title,
                                                                                                            null).show();
        }
    }

    /**
     * Reached when the request produced no response, so a fixed registration_error message is
     * shown instead of a server message.
     */
    @Override
    public void onFailure(Call<RegistrationResponse> call, Throwable t)
    {
        progressDialog.dismiss();

        SdkLogger.logErrorWithTag(TAG, "onResponse: " + call.toString());
        new AlertDialog.Builder(getActivity()).setMessage(R.string.registration_error).setTitle(R.string.registration_failed).setPositiveButton(R.string.ok_title,
                                                                                                              null).show();
    }

}
