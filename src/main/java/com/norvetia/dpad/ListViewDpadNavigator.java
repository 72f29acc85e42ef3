/*
 * Drives a ListView's selection from D-pad keys. Navigator positions count adapter items only, so
 * they are shifted past header rows to get list positions. The constructor finds the BaseAdapter,
 * unwrapping a HeaderViewListAdapter, and installs a key listener that sends released CENTER, LEFT
 * and RIGHT keys to onKey2. Moves go through the base class, which calls onPositionChanged to
 * select, scroll to and focus the row.
 */
package com.norvetia.dpad;

import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

public class ListViewDpadNavigator extends DpadNavigator {
	ListView listView;
	BaseAdapter adapter;
	DpadNavigatorProvider host;
	public ListViewDpadNavigator(ListView listView, DpadNavigatorProvider host) {
		super();
		this.listView = listView;
		if(listView.getAdapter() instanceof BaseAdapter) {
			this.adapter = (BaseAdapter) this.listView.getAdapter();
		} else if(this.listView.getAdapter() instanceof HeaderViewListAdapter) {
			this.adapter = (BaseAdapter) ((HeaderViewListAdapter) this.listView.getAdapter()).getWrappedAdapter();
		}
		this.host = host;
		this.listView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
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
	}

	@Override
	public int getCount() {
		return adapter.getCount();

	}

	@Override
	public void onPositionChanged(int newPos) {
		adapter.notifyDataSetChanged();
		// With two header views, item position 0 maps to list position 2.
		listView.setSelection(newPos + listView.getHeaderViewsCount());
		listView.smoothScrollToPosition(newPos + listView.getHeaderViewsCount());
		listView.requestFocus();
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
				if(position>=0 && position<getCount())
					listView.performItemClick(adapter.getView(position, null,null), position + listView.getHeaderViewsCount(), adapter.getItemId(position));
				break;
		}
	}
}
