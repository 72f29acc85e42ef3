/*
 * Shows three voucher tiers, each with a goodie cost, a remaining count and a redeem button, and
 * runs the confirm-and-redeem flow. After the activity is created, init looks up the views, writes
 * the costs, applies the sign-in state and enables or disables the buttons. A signed-in user also
 * starts a GetStatus fetch that is given this fragment. A redeem click checks the cost, asks for
 * confirmation and starts a RedeemptionTask. setRedemptionStatus applies a status response to the
 * tiers, and setRedemptionResult reports a redemption outcome and charges goodies through the
 * shared model.
 */
package com.norvetia.gamification;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.norvetia.gamification.IGamificationModel.IGamificationCallback;

import app.navigation.AppConfig;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import app.auth.AuthManager;
import navigation.ui.ConfirmDialogBuilder;

public class GamificationCouponFragment extends Fragment implements
		OnClickListener, IGamificationCallback {
	private static final String TAG = "GamificationCouponFragment";

	public static final String YES = "y";

	public static final String NO = "n";
	public static final String REDEEMED = "Redeemed";

	/**
	 * Goodie cost of each tier. These mutable statics are shared by every instance and feed the
	 * cost labels, the button enabling, the redeem check and the amount charged after a
	 * redemption.
	 */
	public static int redeem_type1_required_lion = 20;

	public static int redeem_type2_required_lion = 30;

	public static int redeem_type3_required_lion = 50;

	TextView vouchers_1_available_count_view, vouchers_2_available_count_view,
			vouchers_3_available_count_view;
	TextView gamification_type1_goodies_required,
			gamification_type2_goodies_required,
			gamification_type3_goodies_required, game_text, terms;

	Button sign_in, redeem_button_voucher1, redeem_button_voucher2,
			redeem_button_voucher3;
	TextView tvGotItemsCount;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}

	/**
	 * Runs from onActivityCreated, when this fragment's view is already in the activity, so
	 * getActivity().findViewById finds its views. setLoginStatus needs game_text, and
	 * updateUserGoddiesCount needs the three redeem buttons, so both calls come after those
	 * lookups.
	 */
	private void init() {
		vouchers_1_available_count_view = (TextView) getActivity().findViewById(
				ViewIds.vouchers_1_available_count);
		vouchers_2_available_count_view = (TextView) getActivity().findViewById(
				ViewIds.vouchers_2_available_count);
		vouchers_3_available_count_view = (TextView) getActivity().findViewById(
				ViewIds.vouchers_3_available_count);
		game_text = (TextView) getActivity().findViewById(ViewIds.game_text);
		terms = (TextView) getActivity().findViewById(ViewIds.terms);
		terms.setOnClickListener(this);

		redeem_button_voucher1 = (Button) getActivity().findViewById(
				ViewIds.redeem_button_voucher1);
		redeem_button_voucher2 = (Button) getActivity().findViewById(
				ViewIds.redeem_button_voucher2);
		redeem_button_voucher3 = (Button) getActivity().findViewById(
				ViewIds.redeem_button_voucher3);

		gamification_type1_goodies_required = (TextView) getActivity()
				.findViewById(ViewIds.gamification_type1_goodies_required);
		gamification_type1_goodies_required.setText(redeem_type1_required_lion
				+ "");

		gamification_type2_goodies_required = (TextView) getActivity()
				.findViewById(ViewIds.gamification_type2_goodies_required);
		gamification_type2_goodies_required.setText(redeem_type2_required_lion
				+ "");

		gamification_type3_goodies_required = (TextView) getActivity()
				.findViewById(ViewIds.gamification_type3_goodies_required);
		gamification_type3_goodies_required.setText(redeem_type3_required_lion
				+ "");

		tvGotItemsCount = (TextView) getActivity().findViewById(ViewIds.got_items_count);

		setLoginStatus();
		updateUserGoddiesCount();
	}

	/**
	 * Wires the add-goodies image to ask the model to collect one goodie; both model classes shown
	 * return false from that call and change nothing.
	 */
	private void toAddDummyGuddies() {
		ImageView addLollies=((ImageView) getActivity().findViewById(ViewIds.add_goodies));
		addLollies.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GamificationModel.getInstance().forceCollectGoodiesForTest(1);
			}
		});

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final View view = inflater.inflate(ResourceIdsB.fragment_gamification_coupon,
				container, false);
		// Undone in onDestroyView. Both model classes hold a single callback, so registering
		// replaces any earlier one, and deregistering clears it whatever argument is passed.
		GamificationModel.getInstance().registerCallbackForGoodieStatus(this,
				getActivity());
		return view;
	}

	@Override
	public void onDestroyView() {
		GamificationModel.getInstance().deRegisterCallbackForGoodieStatus(
				this);
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		// One listener serves the redeem buttons, the sign-in button, the sign-in area and the
		// terms link, told apart by view id.
		int viewId = v.getId();
		if (viewId == ViewIds.redeem_button_voucher1) {
			checkNredeem(1);
		} else if (viewId == ViewIds.redeem_button_voucher2) {
			checkNredeem(2);
		} else if (viewId == ViewIds.redeem_button_voucher3) {
			checkNredeem(3);
		} else if (viewId == ViewIds.sign_in) {// SIGN IN
			// The login activity starts only with a network connection; otherwise a short toast is
			// shown.
			if (UpdateReceiverInternet.isNetworkConnected(getActivity())) {
				Intent intent = new Intent(getActivity(),
						AppConfig.loginActivity);
				startActivity(intent);
			} else {
				Toast.makeText(getActivity(), StringRes.no_internet, Toast.LENGTH_SHORT).show();
			}
		} else if (viewId == ViewIds.sign_in_layout) {
			// clicks on the sign-in area itself are ignored
		} else if (viewId == ViewIds.terms) {// TERMS AND CONDITIONS
			tnc();
		}
	}



	private void tnc() {
		// Opens the terms address from a string resource in whatever app handles ACTION_VIEW;
		// startActivity throws if none does.
		String tncURL = getResources().getString(StringRes.terms_url);
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(tncURL));
		startActivity(browserIntent);
	}

	private void checkNredeem(int redemption_type) {
		// A tier opens the confirm dialog only when its cost is zero or less, and an unknown type
		// counts as cost 0. With the initial costs of 20, 30 and 50, each of types 1 to 3 shows
		// the not-enough toast instead.
		if (getRequiredLollipopCount(redemption_type) <= 0)
			showRedeemPopup(redemption_type);
		else
			notEnoughGoodies();
	}

	private void notEnoughGoodies() {
		Toast.makeText(getActivity(), StringRes.not_enough_goodies, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Confirming dismisses the dialog before starting the redemption for the type captured here;
	 * cancelling only dismisses.
	 */
	private void showRedeemPopup(final int redemption_type) {
		final AlertDialog.Builder builder = new ConfirmDialogBuilder(
				getActivity());
		builder.setNegativeButton(StringRes.redeem_cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.setPositiveButton(StringRes.redeem_confirm,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						redeem(redemption_type);
					}
				});
		builder.setMessage(StringRes.redeem_confirm_message);
		builder.show();
	}

	private void redeem(int redemption_type) {
		// Hands the activity, the tier type and this fragment to a RedeemptionTask and runs it
		// through execute().
		new RedeemptionTask(getActivity(), redemption_type, this).execute();
	}

	public void setRedemptionStatus(GetStatus.StatusResponse response) {
		// Nothing changes unless the response exists, the fragment is attached, the status is ok
		// in any letter case and a data list is present. The goodie count and button states are
		// reset first, then each entry can override its own tier, for example to mark it redeemed.
		if (response != null && getActivity() != null && response.status.equalsIgnoreCase("ok") && response.data != null) {
			updateUserGoddiesCount();
			for (Redemption redemption : response.data) {
				updatePrizeCounts(redemption);
			}
		}
	}

	public void updatePrizeCounts(Redemption redemption) {
		// Entries are matched by type 1, 2 or 3, and any other type is ignored. A positive number
		// left shows the count and button and hides the unavailable view; zero or less does the
		// reverse. A has_user_redeemed of y in any letter case disables the button and relabels
		// it, and the cost label is rewritten in every case.
		switch (redemption.redemption_type) {
			case 1:
				if (redemption.getNumber_left() > 0) {
					vouchers_1_available_count_view.setText(redemption
							.getNumber_left() + "");
					getActivity()
							.findViewById(ViewIds.vouchers_1_unavailable)
							.setVisibility(View.GONE);
					redeem_button_voucher1.setVisibility(View.VISIBLE);
					vouchers_1_available_count_view.setVisibility(View.VISIBLE);
					if(redemption.has_user_redeemed.equalsIgnoreCase(YES)) {
						redeem_button_voucher1.setEnabled(false);
						redeem_button_voucher1
								.setBackgroundResource(ResourceIdsA.redeem_button_disabled);
						redeem_button_voucher1.setText(REDEEMED);
					}
				} else {
					getActivity()
							.findViewById(ViewIds.vouchers_1_unavailable)
							.setVisibility(View.VISIBLE);
					redeem_button_voucher1.setVisibility(View.GONE);
					vouchers_1_available_count_view.setVisibility(View.GONE);
				}
				gamification_type1_goodies_required.setText(redeem_type1_required_lion
						+ "");
				break;
			case 2:
				if (redemption.getNumber_left() > 0) {
					vouchers_2_available_count_view.setText(redemption
							.getNumber_left() + "");
					getActivity()
							.findViewById(ViewIds.vouchers_2_unavailable)
							.setVisibility(View.GONE);
					redeem_button_voucher2.setVisibility(View.VISIBLE);
					vouchers_2_available_count_view.setVisibility(View.VISIBLE);

					if(redemption.has_user_redeemed.equalsIgnoreCase(YES)) {
						redeem_button_voucher2.setEnabled(false);
						redeem_button_voucher2
								.setBackgroundResource(ResourceIdsA.redeem_button_disabled);
						redeem_button_voucher2.setText(REDEEMED);
					}
				} else {
					getActivity()
							.findViewById(ViewIds.vouchers_2_unavailable)
							.setVisibility(View.VISIBLE);
					redeem_button_voucher2.setVisibility(View.GONE);
					vouchers_2_available_count_view.setVisibility(View.GONE);
				}
				gamification_type2_goodies_required.setText(redeem_type2_required_lion
						+ "");
				break;
			case 3:
				if (redemption.getNumber_left() > 0) {
					vouchers_3_available_count_view.setText(redemption
							.getNumber_left() + "");
					getActivity()
							.findViewById(ViewIds.vouchers_3_unavailable)
							.setVisibility(View.GONE);
					redeem_button_voucher3.setVisibility(View.VISIBLE);
					vouchers_3_available_count_view.setVisibility(View.VISIBLE);
					if(redemption.has_user_redeemed.equalsIgnoreCase(YES)) {
						redeem_button_voucher3.setEnabled(false);
						redeem_button_voucher3
								.setBackgroundResource(ResourceIdsA.redeem_button_disabled);
						redeem_button_voucher3.setText(REDEEMED);
					}
				} else {
					getActivity()
							.findViewById(ViewIds.vouchers_3_unavailable)
							.setVisibility(View.VISIBLE);
					redeem_button_voucher3.setVisibility(View.GONE);
					vouchers_3_available_count_view.setVisibility(View.GONE);
				}
				gamification_type3_goodies_required.setText(redeem_type3_required_lion
						+ "");
				break;
		}
	}

	public void setRedemptionResult(RedeemptionTask.StatusResponse response, int redemption_type) {
		// When detached, no dialog can be built, but an OK or SERVER_MESSAGE result still charges
		// the tier's cost.
		if (getActivity() == null) {
			// Detached: charge goodies for a completed redemption but show nothing.
			if (response != null && ("OK".equalsIgnoreCase(response.status)
					|| "SERVER_MESSAGE".equalsIgnoreCase(response.status)))
				GamificationModel.getInstance().redeemGoodie(
						getRequiredLollipopCount(redemption_type));
			return;
		}
		int err = StringRes.redemption_failed;
		final AlertDialog.Builder builder = new ConfirmDialogBuilder(
				getActivity());
		builder.setPositiveButton(StringRes.dialog_ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		// OK shows the success text and charges the cost, SERVER_MESSAGE shows the server's own
		// message and charges, any other status shows the failure text, and a missing response
		// shows the no-response text. With the initial costs, a type 2 charge is 30.
		if (response != null) {
			if (response.status.equalsIgnoreCase("OK")) {
				err = StringRes.redemption_success;
				GamificationModel.getInstance().redeemGoodie(
						getRequiredLollipopCount(redemption_type));
				builder.setMessage(err);
			} else if("SERVER_MESSAGE".equalsIgnoreCase(response.status)) {
				builder.setMessage(response.message);
				GamificationModel.getInstance().redeemGoodie(
						getRequiredLollipopCount(redemption_type));
			} else
				builder.setMessage(err);
		} else
			builder.setMessage(StringRes.redemption_no_response);
		builder.setTitle(StringRes.redemption_dialog_title);
		builder.show();
		// Every attached outcome, failure included, ends by starting a new GetStatus fetch.
		new GetStatus(this, getActivity()).execute();
	}

	private int getRequiredLollipopCount(int redemption_type) {
		// Types 1 to 3 map to their static costs; any other type costs 0.
		switch (redemption_type) {
			case 1:
				return redeem_type1_required_lion;
			case 2:
				return redeem_type2_required_lion;
			case 3:
				return redeem_type3_required_lion;
		}
		return 0;
	}

	public void updateUserGoddiesCount() {
		// The count text is always the format string filled with 0 and rendered as HTML. Each
		// button gets the enabled state and background only when its tier costs zero or less. The
		// click listener is set in both branches, but a disabled button receives no clicks.
		tvGotItemsCount.setText(Html.fromHtml(String.format(getString(StringRes.goodies_count_format), 0)));
		if (redeem_type1_required_lion <= 0) {
			redeem_button_voucher1.setEnabled(true);
			redeem_button_voucher1.setOnClickListener(this);
			redeem_button_voucher1.setBackgroundResource(ResourceIdsA.redeem_button_enabled);
		} else {
			redeem_button_voucher1.setEnabled(false);
			redeem_button_voucher1.setOnClickListener(this);
			redeem_button_voucher1.setBackgroundResource(ResourceIdsA.redeem_button_disabled);
		}

		if (redeem_type2_required_lion <= 0) {
			redeem_button_voucher2.setEnabled(true);
			redeem_button_voucher2.setOnClickListener(this);
			redeem_button_voucher2.setBackgroundResource(ResourceIdsA.redeem_button_enabled);
		} else {
			redeem_button_voucher2.setEnabled(false);
			redeem_button_voucher2.setOnClickListener(this);
			redeem_button_voucher2.setBackgroundResource(ResourceIdsA.redeem_button_disabled);
		}

		if (redeem_type3_required_lion <= 0) {
			redeem_button_voucher3.setEnabled(true);
			redeem_button_voucher3.setOnClickListener(this);
			redeem_button_voucher3.setBackgroundResource(ResourceIdsA.redeem_button_enabled);
		} else {
			redeem_button_voucher3.setEnabled(false);
			redeem_button_voucher3.setOnClickListener(this);
			redeem_button_voucher3.setBackgroundResource(ResourceIdsA.redeem_button_disabled);
		}
	}

	private void setLoginStatus() {

		// Signed-in users get the sign-in area hidden, the game text shown and a GetStatus fetch.
		// Others get the sign-in area and button wired to onClick, and the game text set to
		// INVISIBLE, which keeps its space. Both init and onResume call this, so a signed-in
		// user's first display starts two fetches, and returning from the login activity checks
		// the state again.
		if (AuthManager.getInstance(getActivity()).isActivated()) {

			getActivity().findViewById(ViewIds.sign_in_layout).setVisibility(
					View.GONE);
			new GetStatus(this, getActivity()).execute();
			game_text.setVisibility(View.VISIBLE);
		} else {
			getActivity().findViewById(ViewIds.sign_in_layout).setVisibility(
					View.VISIBLE);
			getActivity().findViewById(ViewIds.sign_in_layout).setOnClickListener(
					this);
			sign_in = (Button) getActivity().findViewById(ViewIds.sign_in);
			sign_in.setOnClickListener(this);

			game_text.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setLoginStatus();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			// Home goes back through the activity, but the superclass result is still returned, so
			// the selection is not reported as consumed here.
			case android.R.id.home:
				getActivity().onBackPressed();
				break;
			default:
				break;

		}
		return super.onOptionsItemSelected(item);
	}


}
