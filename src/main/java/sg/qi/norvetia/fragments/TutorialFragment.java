/*
 * Shows a swipeable carousel of the images listed in the tutorialImages array resource, with a
 * circle page indicator, and advances it on its own. A TutorialHandler message with what 200 moves
 * to the next page and posts itself again 10 seconds later. onResume builds the adapter and starts
 * this loop, onPause removes pending messages, and selecting a page restarts the 10-second wait.
 * onActivityCreated must run before onResume because it looks up the pager and indicator and
 * creates the handler.
 */
package sg.qi.norvetia.fragments;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.mobile.sg.R;
import com.norvetia.utils.logger.SdkLogger;
import com.viewpagerindicator.CirclePageIndicator;

public class TutorialFragment extends Fragment
{
    // Advances the pager to the next page (wrapping around) every 10 seconds
    private class TutorialHandler extends Handler
    {
        @Override
        public void handleMessage(final Message msg)
        {
            // Only message 200 is handled. The next index wraps to 0 after the last page; for
            // example, with 3 pages, index 2 goes to 0.
            if (msg.what == 200)
            {
                final int page;
                page = viewPager.getCurrentItem() + 1;
                final int nbPages = viewPager.getAdapter().getCount();

                viewPager.setCurrentItem(page == nbPages ? 0 : page, true);

                // Posting again keeps the loop going until onPause removes message 200.
                getPageHandler().sendEmptyMessageDelayed(200, 10000);
            }
        }
    }

    /**
     * Supplies one inflated image page per drawable id. instantiateItem returns the page view
     * itself, which is why isViewFromObject compares by identity.
     */
    private class TutorialPagerAdapter extends PagerAdapter
    {

        int[] imageIds;

        TutorialFragment fragment;

        public TutorialPagerAdapter(final int[] imageIdList, final TutorialFragment frag)
        {
            this.imageIds = imageIdList;
            this.fragment = frag;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object)
        {
            container.removeView((View) object);
        }

        @Override
        public int getCount()
        {
            return imageIds.length;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position)
        {
            // Inflated without a parent, then added to the container at index 0.
            final View view = getActivity().getLayoutInflater().inflate(R.layout.tutorial_pager_item, null);
            final ImageView imageView = (ImageView) view.findViewById(R.id.image);
            container.addView(view, 0);
            imageView.setImageResource(imageIds[position]);
            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View v)
                {
                    // Image taps only write a debug log.
                    SdkLogger.logDebugWithTag("click", "msg1");

                }

            });
            return view;
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object)
        {
            return view == object;
        }

    }

    ViewPager viewPager;
    CirclePageIndicator pageIndicator;
    PagerAdapter adapter;

    /**
     * attached is set to true in onActivityCreated and to false in onDetach, each time while
     * holding lock.
     */
    Object lock = new Object();
    boolean attached = false;

    private TutorialHandler pageHandler;

    private TutorialHandler getPageHandler()
    {
        return pageHandler;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        synchronized (lock)
        {
            attached = true;
        }

        final View root = getView();
        viewPager = (ViewPager) root.findViewById(R.id.tutorial_view_pager);
        pageIndicator = (CirclePageIndicator) root.findViewById(R.id.tutorialPageindicator);
        // The handler is created here, so getPageHandler returns null until this method has run.
        pageHandler = new TutorialHandler();

        pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels)
            {
            }

            @Override
            public void onPageScrollStateChanged(final int state)
            {

            }

            @Override
            public void onPageSelected(final int position)
            {
                // Any page change, by swipe or by automatic advance, cancels the pending advance
                // and starts a full 10-second wait again.
                getPageHandler().removeMessages(200);
                getPageHandler().sendEmptyMessageDelayed(200, 10000);
            }
        });

    }

    @Override
    public void onAttach(final Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.tutorial_fragment_layout, container, false);
    }

    @Override
    public void onDetach()
    {
        synchronized (lock)
        {
            attached = false;
        }

        super.onDetach();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Removing pending messages stops automatic advancing while the fragment is paused.
        getPageHandler().removeMessages(200);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Drawable ids are read from the array resource on each resume; an entry that is not a
        // resource gives id 0.
        final TypedArray tut = getActivity().getResources().obtainTypedArray(R.array.tutorialImages);
        final int[] imageIds = new int[tut.length()];

        for (int i = 0; i < tut.length(); i++)
        {
            imageIds[i] = tut.getResourceId(i, 0);
        }

        // A new adapter is set on every resume and the indicator is bound to the pager again.
        adapter = new TutorialPagerAdapter(imageIds, this);
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);

        // Starts the 10-second advance loop.
        getPageHandler().sendEmptyMessageDelayed(200, 10000);

    }

}
