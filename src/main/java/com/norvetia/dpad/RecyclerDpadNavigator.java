/*
 * Moves a position over a RecyclerView's adapter items and clicks the item at that position. The
 * adapter is captured once in the constructor and supplies the count. Each move calls
 * onPositionChanged, which rebinds all items, scrolls the position into view and requests focus.
 * No key listener is installed here, so onKey2 runs only when the owner passes keys to it; LEFT
 * and RIGHT map to moveUp and moveDown.
 */
package com.norvetia.dpad;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerDpadNavigator extends DpadNavigator {
	RecyclerView recyclerView;
	RecyclerView.Adapter adapter;
	DpadNavigatorProvider host;
	public RecyclerDpadNavigator(RecyclerView recyclerView, DpadNavigatorProvider host) {
		super();
		this.recyclerView = recyclerView;
		this.adapter = recyclerView.getAdapter();
		this.host = host;
	}

	@Override
	public int getCount() {
		return adapter.getItemCount();
	}

	@Override
	public void onPositionChanged(int newPos) {
		adapter.notifyDataSetChanged();
		recyclerView.scrollToPosition(newPos);
		recyclerView.requestFocus();
	}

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
				// Position is checked against the adapter; findViewHolderForAdapterPosition may return
				// null when the item has no attached view, and then nothing is clicked.
				if(position>=0 && position<getCount()) {
					RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
					if(holder != null)
						holder.itemView.performClick();
				}
				break;
		}
	}
}
