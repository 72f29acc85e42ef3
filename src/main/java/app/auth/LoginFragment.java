/*
 * Shows the sign-in form, checks its fields and hands valid input to the host activity. The casts
 * assume that activity implements LoginHost and AuthFlowListener. The fragment passes itself as
 * the LoginCallback: on failure it shows an error dialog, on success a toast, and then it moves
 * the flow to step 3. onResume closes the activity at once when AuthManager already reports an
 * activated account.
 */
package app.auth;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import navigation.ui.ConfirmDialogBuilder;
import qi.mnav.util.NetworkUtils;

/**
 * Fragment presenting the login form and forwarding credentials to the host.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, LoginCallback {

	private final int initialMode = 0;
	EditText emailField;
	EditText passwordField;

	Button loginButton;

	Button registerButton;
	TextView forgotPasswordView;

	/**
	 * Show an informational dialog whose message contains clickable links.
	 */
	private void showTermsDialog() {
		
		// Linkify turns web URLs in the message into spans; the LinkMovementMethod set after show
		// makes them tappable in the message view.
		SpannableString link = new SpannableString(getActivity().getText(StringRes.linksMessage));
		Linkify.addLinks(link, Linkify.WEB_URLS);

		// create a dialog with the link in it
		ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(getActivity());
		dialogBuilder.setTitle( StringRes.linksTitle);
		dialogBuilder.setMessage(link);
		// Not cancelable, so only the OK button closes it, and that button's handler adds nothing
		// to the default dismiss.
		dialogBuilder.setCancelable(false);
		dialogBuilder.setPositiveButton(StringRes.okLabel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int that) {

			}
		});
		final Dialog dialog = dialogBuilder.create();

		dialog.show();

		((TextView)dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Returns true when there are errors. Both fields are checked so both errors show together.
	 * Input without an at sign passes, so "user" is accepted, while "user@host" fails because the
	 * address pattern needs a dotted domain.
	 */
	private boolean validateInputs() {
		boolean hasErrors = false;
		String email = emailField.getText().toString();
		if (email.trim().isEmpty()) {
			hasErrors = true;
			emailField.setError(getString(StringRes.requiredFieldError));
		} else  if (email.contains("@") && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			hasErrors = true;
			emailField.setError(getString(StringRes.invalidEmailError));
		}

		String password = passwordField.getText().toString();
		if (password.trim().isEmpty()) {
			hasErrors = true;
			passwordField.setError(getString(StringRes.requiredFieldError));
		} 

		return hasErrors;
	}

	/**
	 * On failure the message is whatever the host passed, and the dialog only offers OK; on
	 * success the activity is cast to AuthFlowListener to advance.
	 */
	@Override
	public void onLoginResult(boolean success, String errorMessage) {
		if (!success) {
			AlertDialog.Builder builder = new ConfirmDialogBuilder(getActivity());
			builder.setMessage(errorMessage);
			builder.setTitle( StringRes.loginFailedTitle);
			builder.setPositiveButton(StringRes.okLabel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.dismiss();
				}
			});
			builder.show();
		} else {			
			Toast.makeText(getActivity(), StringRes.loginSucceeded, Toast.LENGTH_SHORT).show();
			((AuthFlowListener) getActivity()).goToStep(3);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		View baseView = getView();
		// The login button and the forgot-password link are assumed to exist in the layout; the
		// register button is optional, hence its null check.
		emailField = (EditText) baseView.findViewById(ViewIds.emailInput);

		passwordField = (EditText) baseView.findViewById(ViewIds.passwordInput);
		// The default typeface keeps the masked field in the same font as the email field, while
		// the transformation hides the characters.
		passwordField.setTypeface(Typeface.DEFAULT);
		passwordField.setTransformationMethod(new PasswordTransformationMethod());

		loginButton = (Button) baseView.findViewById(ViewIds.loginButton);

		TextView register = (TextView) baseView.findViewById(ViewIds.registerText);
		registerButton = (Button) baseView.findViewById(ViewIds.registerButton);
		if (registerButton != null) {
			registerButton.setOnClickListener(this);
		}

		forgotPasswordView = (TextView) baseView.findViewById(ViewIds.forgotPasswordLink);

		loginButton.setOnClickListener(this);
		forgotPasswordView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == ViewIds.loginButton) {			
			// The negation proceeds only when validation found no errors.
			if (!validateInputs()) {
				String uname = emailField.getText().toString();
				String upass = passwordField.getText().toString();
				((LoginHost)getActivity()).loginWithCredentials(uname, upass, this);
			}
		} else if (id == ViewIds.registerButton) {
			((AuthFlowListener) getActivity()).goToStep(2);
		} else if (id == ViewIds.forgotPasswordLink) {
			showTermsDialog();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(ResourceIdsB.loginFragment, container, false);
	}

	@Override
	public void onPause() {
		// Hides the soft keyboard before the fragment pauses.
		NetworkUtils.hideKeyboard(getActivity());
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(StringRes.loginScreenTitle);
		AuthManager authManager = AuthManager.getInstance(getActivity());
		// getInstance here also replaces AuthManager's stored context with this activity; an
		// already activated account skips the form entirely.
		if (authManager.isActivated()) {
			getActivity().finish();
		}
	}
}
