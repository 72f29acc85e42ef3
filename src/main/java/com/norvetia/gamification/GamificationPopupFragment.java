/*
 * Builds a popup view whose message carries an inline goodie icon and whose two buttons report
 * accept or ignore to a listener. The listener is set through setOnPopupListener and read at click
 * time through getPopupListener, so it may be set after the view is created. While no listener is
 * set, clicks do nothing.
 */
package com.norvetia.gamification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class GamificationPopupFragment extends Fragment {
	private IGamificationPopup mPopupFragment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View inflate = inflater.inflate(ResourceIdsB.fragment_gamification_popup, container,
				false);
		TextView view = (TextView) inflate.findViewById(ViewIds.popup_message);

		SpannableStringBuilder builder = new SpannableStringBuilder(
				getString(StringRes.gamification_popup_message));

		Bitmap icon = BitmapFactory.decodeResource(getResources(),
				ResourceIdsA.goodie_icon);

		ImageSpan imageSpan = new ImageSpan(icon);

		// Replaces the character at index 31 of the message with the icon bitmap; the message
		// resource must be at least 32 characters long or setSpan throws.
		builder.setSpan(imageSpan, 31, 32, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		view.setText(builder, TextView.BufferType.SPANNABLE);

		Button cancel = (Button) inflate.findViewById(ViewIds.popup_ignore);
		Button ok = (Button) inflate.findViewById(ViewIds.popup_accept);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IGamificationPopup l = getPopupListener(GamificationPopupFragment.this);
				if (l != null)
					l.onGamificationPopupIgnore();
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IGamificationPopup l = getPopupListener(GamificationPopupFragment.this);
				if (l != null)
					l.onGamificationPopupAccept();
			}
		});
		return inflate;
	}

	/**
	 * Callbacks for the two buttons: accept fires for popup_accept and ignore fires for
	 * popup_ignore.
	 */
	public static interface IGamificationPopup {
		public void onGamificationPopupAccept();

		public void onGamificationPopupIgnore();
	}

	static IGamificationPopup getPopupListener(
			GamificationPopupFragment gamificationPopupFragment) {
		return gamificationPopupFragment.mPopupFragment;
	}

	public void setOnPopupListener(IGamificationPopup popupListener) {
		mPopupFragment = popupListener;
	}

}
