/*
 * Drives the traffic-incident panel on a flipper widget by showing one of three panes: an error
 * message, a loading indicator or the flipping incident list. onFlipperAttached must come first,
 * since it stores the activity, binds the views and creates the adapter that every other callback
 * uses. onFlipperHidden fetches incidents into the shared ti array and hands them to the adapter.
 * onFlipperReset then picks the pane from ti and two network checks.
 */
package app.navigation;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import navigation.ui.FlipperListener;
import navigation.ui.IncidentAdapter2;
import navigation.ui.MapViewActivity_Mobile;
import navigation.ui.QIViewFlipper;

import com.norvetia.utils.logger.SdkLogger;
import qi.mnav.util.NetworkUtils;

public class FlipperScreen implements FlipperListener {

    TextView messageView;
    Activity act;
    /**
     * Last fetched incidents; null until a fetch succeeds, and set to an empty array when the
     * device reports no connection.
     */
    TrafficEvent[] ti;
    IncidentAdapter2 ia;
    LinearLayout mErrorLayout;
    LinearLayout mLoadingLayout;
    QIViewFlipper mMyViewFlipper;

    @Override
    public void onFlipperReset() {
        boolean networkOk = NetworkUtils.isNetworkAvailable(act);

        if (networkOk) {

            // Stored incidents show the flipper whatever UpdateReceiverInternet reports. With
            // none, a connection leaves the loading pane up until a later reset, and no connection
            // leads to the error pane below.
            if ((ti != null && ti.length > 0) || UpdateReceiverInternet.isNetworkConnected(act)) {
                if (ti != null && ti.length > 0) {
                    showFlipper();
                } else {
                    mErrorLayout.setVisibility(View.GONE);
                    mMyViewFlipper.setVisibility(View.GONE);
                    mLoadingLayout.setVisibility(View.VISIBLE);
                }
            }else{

                if(!UpdateReceiverInternet.isNetworkConnected(act)) {
                    ti=new TrafficEvent[0];
                    messageView.setText(R.string.internetDisconnected);
                    mErrorLayout.setVisibility(View.VISIBLE);
                    mMyViewFlipper.setVisibility(View.GONE);
                    mLoadingLayout.setVisibility(View.GONE);

                }else {
                    messageView.setText(R.string.incidentsUnavailable);
                    mErrorLayout.setVisibility(View.VISIBLE);
                    mMyViewFlipper.setVisibility(View.GONE);
                    mLoadingLayout.setVisibility(View.GONE);

                }
            }

        } else {
            messageView.setText(R.string.networkUnavailable);
            // As on the other error paths, the message is shown in the error layout.
            mErrorLayout.setVisibility(View.VISIBLE);
            mMyViewFlipper.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onFlipperAttached(Activity act, QIViewFlipper flipper) {
        this.act = act;
        bindViews();
        ia = new IncidentAdapter2(act);
        ia.setDataActivityClass(AppConfig.incidentActivity);
        // The adapter is given the incident screen class from AppConfig and the map screen class
        // as its home target.
        ia.setHomeActivityClass(MapViewActivity_Mobile.class);
    }

    @Override
    public void onFlipperShown(QIViewFlipper flipper) {
        flipper.setChildLayoutId(ResourcesFactory.incidentItemLayout);
    }

    @Override
    public void onFlipperHidden(QIViewFlipper flipper) {
        // The fetch runs on the calling thread; if it throws, the error is logged and both ti and
        // the adapter keep their previous data.
        WebAPI runnable=new WebAPI();
        try {
            mMyViewFlipper.stopFlipping();
            ti=runnable.fetchTrafficIncidents(act);
            ia.setIncidents(ti);

        }catch (Exception e)
        {
            SdkLogger.logErrorWithThrowable("NavSDK",e.getMessage(),e);
        }


    }

    @Override
    public void onFlipperChanged(QIViewFlipper flipper) {
        // On a usable network this switches to the loading pane and refetches, but does not switch
        // panes again after the fetch.
        boolean networkOk = NetworkUtils.isNetworkAvailable(act);

        if (networkOk) {
            mMyViewFlipper.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            onFlipperHidden(flipper); // fetch data and update incident adapter.

        } else {
            messageView.setText(R.string.networkUnavailable);
            mErrorLayout.setVisibility(View.VISIBLE);
            mMyViewFlipper.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onFlipperClosed() {
        onFlipperReset();
    }


    /**
     * Sets the flip animations and adapter before starting, then leaves the flipper as the only
     * visible pane.
     */
    public void showFlipper()
    {
        mMyViewFlipper.setInAnimation(AnimRes.flipIn);
        mMyViewFlipper.setOutAnimation(AnimRes.flipOut);

        setFlipperAdapter(mMyViewFlipper);
        mMyViewFlipper.startFlipping();
        mErrorLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mMyViewFlipper.setVisibility(View.VISIBLE);
    }


    /**
     * Each lookup returns null if the activity's current layout lacks that id, so the layout must
     * be set before onFlipperAttached.
     */
    public void bindViews()
    {

        messageView = (TextView) act.findViewById(ViewIds.incidentMessage);
        mErrorLayout = (LinearLayout) act.findViewById(ViewIds.incidentErrorLayout);

        mMyViewFlipper = (QIViewFlipper) act.findViewById(ViewIds.view_flipper);

        mLoadingLayout  = (LinearLayout) act.findViewById(ViewIds.incidentLoadingLayout);

    }

    public void setFlipperAdapter(QIViewFlipper mFlipper) {
        mFlipper.setFlipAdapter(ia);

    }



}
