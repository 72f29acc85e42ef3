package app.social;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norvetia.mobile.sg.R;

import java.util.ArrayList;

/**
 * Shows how long an active position share still runs and lets the user stop it. The share is
 * ended like the other share tasks do: the server is told, a failed call marks it dirty for a
 * later retry, and it becomes inactive locally either way.
 */
public class ShareIntervalFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_SHARE_ID = "share_id";

    private ShareInfo share;
    private TextView intervalText;

    /**
     * Only the ID is stored. onResume reloads the share from the database with it.
     */
    public static ShareIntervalFragment newInstance(long shareId) {
        ShareIntervalFragment fragment = new ShareIntervalFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_SHARE_ID, shareId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Minutes the share still runs at the given time: -1 while it runs until stopped (duration
     * -1), 0 for a share that ends on arrival (duration 0) or that has run out, else the minutes
     * left, counted up, so 30 s left gives 1.
     */
    public static int minutesLeft(ShareInfo share, long now) {
        if (share.getDuration() == -1) {
            return -1;
        }
        if (share.getDuration() == 0) {
            return 0;
        }
        // Duration is in minutes. For example, a share created at t with duration 30 ends at t +
        // 1,800,000 ms.
        long end = share.getDateTimeCreated() + share.getDuration() * 60000L;
        // Adding 59999 rounds up: 90,000 ms left gives (90,000 + 59,999) / 60,000 = 2.
        return end <= now ? 0 : (int) ((end - now + 59999) / 60000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        intervalText = new TextView(getActivity());
        intervalText.setId(R.id.share_interval_text);
        root.addView(intervalText);
        Button stop = new Button(getActivity());
        stop.setId(R.id.share_interval_stop);
        stop.setText(R.string.share_interval_stop);
        stop.setOnClickListener(this);
        root.addView(stop);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The share is reloaded on every resume so the minutes left are current. If the share no
        // longer exists, share stays null, the text is not set and the stop button does nothing.
        share = LocationShareDb.getInstance(getActivity()).getShareById(getArguments().getLong(ARG_SHARE_ID));
        if (share == null) {
            return;
        }
        int left = minutesLeft(share, System.currentTimeMillis());
        if (left == -1) {
            intervalText.setText(R.string.share_interval_indefinite);
        } else if (share.getDuration() == 0) {
            intervalText.setText(R.string.share_interval_destination);
        } else {
            intervalText.setText(getString(R.string.share_interval_left, left));
        }
    }

    @Override
    public void onClick(View v) {
        if (share == null) {
            return;
        }
        // The application context is used because the task can finish after this activity is gone.
        final android.content.Context context = getActivity().getApplicationContext();
        // The activity must implement ShareCallback, or this cast throws ClassCastException.
        final ShareCallback host = (ShareCallback) getActivity();
        ArrayList<ShareInfo> shares = new ArrayList<ShareInfo>();
        shares.add(share);
        // The thread pool lets the task run alongside other AsyncTasks instead of queuing behind
        // them on the serial default.
        new ShareUtil.MarkSharesTask(context) {
            @Override
            public void onPostExecute(Boolean result) {
                // This runs whatever the result, since the share is inactive locally either way;
                // the reporter then follows the remaining active shares.
                ShareUtil.updateReporterState(context);
                Toast.makeText(context, R.string.share_interval_stopped, Toast.LENGTH_SHORT).show();
                host.onSharingChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, shares);
    }
}
