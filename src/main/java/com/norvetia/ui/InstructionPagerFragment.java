/*
 * Pages through route guidance instructions, each page being the view an InstructionAdapter builds
 * for that position. Tapping a page, or landing on one by swipe or button, passes the instruction
 * and its index to the host activity through InstructionListener. Route data must be given with
 * setRouteData before onViewCreated, or the adapter is built without it. A start page comes from
 * the "start_pos" argument or setCurrentPosition and is applied again on every onResume.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.navigation.jni.wrap.Instruction;
import com.norvetia.navigation.jni.wrap.RgBasic;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;
import navigation.ui.InstructionAdapter;

public class InstructionPagerFragment extends Fragment implements View.OnClickListener {
	private ViewPager pager;
	private InstructionPagerAdapter adapter;
	private InstructionListener listener;
	private RgBasic routeData;
	private ImageView backButton;
	/**
	 * A value of -1 means no start page was requested, and onResume then leaves the pager where it
	 * is.
	 */
	private int startPosition = -1;

	public interface InstructionListener {
		void onInstructionSelected(Instruction instruction, int i);

		void onBackPressed2();
	}

	public class InstructionPagerAdapter extends PagerAdapter implements View.OnClickListener {
		/**
		 * Wraps a list adapter and builds every page with getView, passing null for both the
		 * recycled view and the parent.
		 */
		InstructionAdapter instructions;

		public InstructionPagerAdapter(InstructionAdapter instructions) {
			this.instructions = instructions;
		}

		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			collection.removeView((View) view);
		}

		@Override
		public int getCount() {
			return this.instructions.getCount();
		}

		@Override
		public Object instantiateItem(ViewGroup collection, int position) {
			View view = this.instructions.getView(position, null, null);
			// The position tag lets the single click handler know which instruction was tapped.
			view.setTag(Integer.valueOf(position));
			view.setOnClickListener(this);
			collection.addView(view);
			return view;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public void onClick(View v) {
			selectInstruction(((Integer) v.getTag()).intValue());
		}

		/**
		 * The item at the index is cast to Instruction, so the wrapped adapter must return
		 * Instruction objects.
		 */
		private void selectInstruction(int index) {
			if (InstructionPagerFragment.this.listener != null) {
				InstructionPagerFragment.this.listener.onInstructionSelected((Instruction) this.instructions.getItem(index), index);
			}
		}
	}

	public void setRouteData(RgBasic routeData) {
		this.routeData = routeData;
	}

	/**
	 * The stored position is also reused by onResume, so a later resume returns to this page.
	 */
	public void setCurrentPosition(int position) {
		this.startPosition = position;
		// isAdded can be true before onViewCreated sets pager. A call in that window only
		// stores the position.
		if (isAdded() && this.pager != null) {
			this.pager.setCurrentItem(this.startPosition);
		}
	}

	/**
	 * A missing "start_pos" argument keeps the -1 "no start page" value.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			this.startPosition = getArguments().getInt("start_pos", -1);
		}
	}

	/**
	 * The cast throws ClassCastException unless the activity implements InstructionListener.
	 */
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.listener = (InstructionListener) activity;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(ResourceIdsB.instructionPagerLayout, container, false);
	}

	/**
	 * Relies on onViewCreated having set the pager, which happens before onResume in the fragment
	 * lifecycle.
	 */
	public void onResume() {
		super.onResume();
		if (this.startPosition > -1) {
			this.pager.setCurrentItem(this.startPosition);
		}
	}

	/**
	 * Builds the pager adapter from the route data when it was supplied, otherwise from the
	 * adapter's own default source.
	 */
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.pager = (ViewPager) view.findViewById(ViewIds.instructionPager);
		this.backButton = (ImageView) view.findViewById(ViewIds.backButton);
		this.backButton.setOnClickListener(this);
		InstructionAdapter instructionAdapter;
		if (this.routeData != null) {
			instructionAdapter = new InstructionAdapter(getActivity(), this.routeData);
		} else {
			instructionAdapter = new InstructionAdapter(getActivity());
		}
		this.adapter = new InstructionPagerAdapter(instructionAdapter);
		this.pager.setAdapter(this.adapter);
		final ImageButton prev_btn = (ImageButton) view.findViewById(ViewIds.prevButton);
		final ImageButton next_btn = (ImageButton) view.findViewById(ViewIds.nextButton);
		// Without both arrow buttons, page changes only report the selected instruction; with
		// both, each change also enables or disables the arrows before reporting. Every page
		// change notifies the listener, including ones made through setCurrentPosition.
		if (next_btn == null || prev_btn == null) {
			this.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrollStateChanged(int state) {
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageSelected(int position) {
					InstructionPagerFragment.this.adapter.selectInstruction(position);
				}
			});
			return;
		}
		this.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					prev_btn.setEnabled(false);
				} else {
					prev_btn.setEnabled(true);
				}
				if (position == InstructionPagerFragment.this.pager.getAdapter().getCount() - 1) {
					next_btn.setEnabled(false);
				} else {
					next_btn.setEnabled(true);
				}
				InstructionPagerFragment.this.adapter.selectInstruction(position);
			}
		});
		prev_btn.setOnClickListener(this);
		next_btn.setOnClickListener(this);
	}

	/**
	 * Back goes to the listener; next and previous move one page and stop at either end, for
	 * example previous does nothing on page 0.
	 */
	public void onClick(View v) {
		if (v.getId() == ViewIds.backButton) {
			if (this.listener != null) {
				this.listener.onBackPressed2();
			}
		} else if (v.getId() == ViewIds.nextButton) {
			int nextPos = this.pager.getCurrentItem();
			if (nextPos == this.pager.getAdapter().getCount() - 1) {
				return;
			}
			this.pager.setCurrentItem(nextPos + 1);
		} else if (v.getId() == ViewIds.prevButton) {
			int prevPos = this.pager.getCurrentItem();
			if (prevPos == 0) {
				return;
			}
			this.pager.setCurrentItem(prevPos - 1);
		}
	}
}
