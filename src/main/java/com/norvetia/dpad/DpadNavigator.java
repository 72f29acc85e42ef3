package com.norvetia.dpad;

import android.view.KeyEvent;

public abstract class DpadNavigator {
	/**
	 * Starts at -1, meaning nothing is selected yet; the first moveUp or moveDown lands on 0.
	 */
	int position=-1;

	/**
	 * total number of items positions
	 */
	public abstract int getCount();

	public int getPosition() {
		return position;
	}

	/**
	 * abstract method.
	 * to handle the rendering of selected positions
	 *
	 * @param newPos
	 *            - current selected position
	 */
	public abstract void onPositionChanged(int newPos);

	/**
	 * moves to previous position.
	 * when on first, stays there; always calls {onPositionChanged}
	 *
	 * */
	public void moveUp() {
		if (position <= 0) {
			position = 0;
		} else {
			position--;
		}
		onPositionChanged(position);
	}

	/**
	 * moves to next position.
	 * when on last, stays there; always calls {onPositionChanged}
	 *
	 * */

	public void moveDown() {
		// With an empty list getCount() is 0, so position becomes -1 and onPositionChanged
		// receives -1.
		if (position >= getCount() - 1) {
			position = getCount() - 1;
		} else {
			position++;
		}
		onPositionChanged(position);
	}

	/**
	 * handles a released D-pad key
	 * @param keyId key code
	 * @param event key event
	 */
	public abstract void onKey2(int keyId, KeyEvent event);
}
