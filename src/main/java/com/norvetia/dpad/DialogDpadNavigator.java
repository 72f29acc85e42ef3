/*
 * Lets the D-pad move a pressed highlight across an AlertDialog's buttons and click the
 * highlighted one. The constructor collects the visible buttons, sends released CENTER, LEFT and
 * RIGHT keys to onKey2 through a dialog key listener, and removes that listener when the dialog is
 * dismissed. LEFT and RIGHT become the base class's clamped moveUp and moveDown, and the
 * onPositionChanged call they make marks only the selected button as pressed.
 */
package com.norvetia.dpad;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public class DialogDpadNavigator extends DpadNavigator {
	AlertDialog dialog;
	ArrayList<Button> buttons;
	public DialogDpadNavigator(AlertDialog dialog) {
		super();
		this.dialog = dialog;

		// collect visible buttons only
		buttons = new ArrayList<>(3);
		Button button;
		// Missing or non-visible buttons are skipped, so the list holds zero to three buttons in
		// neutral, negative, positive order, which is the order LEFT and RIGHT step through.
		button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		if(button!=null && button.getVisibility()==View.VISIBLE) {
			buttons.add(button);
		}
		button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		if(button!=null && button.getVisibility()==View.VISIBLE) {
			buttons.add(button);
		}
		button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		if(button!=null && button.getVisibility()==View.VISIBLE) {
			buttons.add(button);
		}

		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Only key releases act; presses return false and get the dialog's default
				// handling.
				if (event.getAction() != KeyEvent.ACTION_UP)
					return false;

				switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_CENTER:
					case KeyEvent.KEYCODE_DPAD_RIGHT:
					case KeyEvent.KEYCODE_DPAD_LEFT:
						onKey2(keyCode, event);
						return true;
				}
				return false;
			}
		});
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				DialogDpadNavigator.this.dialog.setOnKeyListener(null);
			}
		});
	}

	@Override
	public int getCount() {
		return buttons.size();
	}

	@Override
	public void onPositionChanged(int newPos) {
		for (int i = 0; i < getCount(); i++) {
			Button button = buttons.get(i);
			if (i == newPos) {
				button.setPressed(true);
			} else {
				button.setPressed(false);
			}
		}
	}

	/**
	 * call this within onKeyEvent listener
	 */
	@Override
	public void onKey2(int keyId, KeyEvent event) {
		switch (keyId) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				moveUp();
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				moveDown();
				break;

			case KeyEvent.KEYCODE_DPAD_CENTER:
				// Position stays -1 until a LEFT or RIGHT press, and with an empty list moveDown
				// leaves it at -1, so this check stops CENTER from clicking when nothing is
				// selected.
				if(position>=0 && position<getCount())
				buttons.get(position).performClick();
				break;
		}
	}
}
