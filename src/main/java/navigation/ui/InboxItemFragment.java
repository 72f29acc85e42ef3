/*
 * Shows one push message with its subject, body and received time, plus a sliding panel of action
 * buttons and a message count. newInstance stores the message in the arguments, onCreate reads it
 * back, and onViewCreated binds and fills the views, so the message has to be set before the view
 * is created. Button clicks from DynamicButtonView are forwarded to the host context, which
 * onAttach requires to implement InboxItemListener and onDetach releases. updateCount switches
 * between the message content and the other layout.
 */
package navigation.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.StringUtils;
import app.navigation.ViewIds;
import qi.mnav.ui.slidingpanel.SlidingUpPanelLayout;
import com.norvetia.messages.MessageAction;
import com.norvetia.messages.PushMessage;

public class InboxItemFragment extends Fragment implements DynamicButtonView.OnDynamicButtonClickListener {

  /**
   * Holds the attached context; it is null after onDetach, which is why onDynamicButtonClick
   * checks it.
   */
  private InboxItemListener listener;
  private PushMessage inboxItem;

  private TextView subjectView;
  private TextView bodyView;
  private TextView dateView;
  private TextView timeView;
  private TextView countView;
  private TextView labelView;

  private LinearLayout emptyLayout, contentLayout;
  private SlidingUpPanelLayout slidingPanel;
  private DynamicButtonView buttonsView;


  /**
   * Values below 10 go through StringUtils.appendNumber with a "0" prefix; all other values are
   * printed as they are.
   */
  private String appendZeros(int num)
  {
    if (num < 10) {
      return StringUtils.appendNumber("0", num);
    }
    return String.valueOf(num);
  }

  public static InboxItemFragment newInstance(PushMessage param1){
    InboxItemFragment fragment = new InboxItemFragment();
    Bundle args = new Bundle();
    // The message is stored as a Serializable in the arguments bundle, which the framework keeps
    // when the fragment is recreated.
    args.putSerializable("inboxItem", param1);
    fragment.setArguments(args);
    return fragment;
  }

  private void showDateTime(long timestamp){



    // Calendar.getInstance uses the default time zone and locale, so the shown time is local to
    // the device.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timestamp);

    // Calendar months are zero-based, hence the + 1. The output is month/day/year; for example,
    // month index 2 and day 4 give "03/04/" followed by the year.
    String date = appendZeros(calendar.get(Calendar.MONTH) + 1) + "/" + appendZeros(calendar.get(Calendar.DATE)) + "/" + appendZeros(calendar.get(Calendar.YEAR));
    // Calendar.HOUR is the 12-hour field running from 0 to 11, so 14:05 prints as "02:05 PM".
    String time = appendZeros(calendar.get(Calendar.HOUR)) + ":" + appendZeros(calendar.get(Calendar.MINUTE)) + " " + ((calendar.get(Calendar.AM_PM) == Calendar.AM)?"AM":"PM");

    dateView.setText(date);
    timeView.setText(time);
  }

  private void showInboxItem(PushMessage pushMessage){

    subjectView.setText(pushMessage.title);
    showDateTime(pushMessage.receivedAt);

    bodyView.setText(pushMessage.content);

  }

  @Override
  public void onDynamicButtonClick(DynamicButtonView.ButtonType type, MessageAction msgAction, DynamicButtonView.ButtonAction action) {

       if (listener!= null){
         listener.onInboxAction(type, msgAction, action);
       }

  }

  /**
   * Sets the count number and its label. A count of 0 shows the message content and buttons and
   * passes false to updateButtons. Any other count hides them, shows the other layout and passes
   * true. Counts of 0 and 1 use the singular label, and 2 or more use the plural.
   */
  public void updateCount(int mCount){

    String stringCount = "";
    if (mCount == 0){
      stringCount = getString(StringRes.inboxCountSingular);
      buttonsView.updateButtons(inboxItem, false);
      emptyLayout.setVisibility(View.GONE);
      contentLayout.setVisibility(View.VISIBLE);
      buttonsView.setVisibility(View.VISIBLE);
    }else{
      if (mCount == 1){
        stringCount = getString(StringRes.inboxCountSingular);
      }else{
        stringCount = getString(StringRes.inboxCountPlural);
      }
      buttonsView.updateButtons(inboxItem, true);
      emptyLayout.setVisibility(View.VISIBLE);
      contentLayout.setVisibility(View.GONE);
      buttonsView.setVisibility(View.GONE);
    }

    countView.setText(String.valueOf(mCount));
    labelView.setText(stringCount);

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the context does not implement InboxItemListener, attaching throws, so the host activity
    // must implement it.
    if (context instanceof InboxItemListener) {
      listener = (InboxItemListener) context;
    } else {
      throw new RuntimeException(context.toString()
              + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, inboxItem stays null, yet onViewCreated still passes it to showInboxItem,
    // which reads its fields.
    if (getArguments() != null) {
      inboxItem = (PushMessage) getArguments().getSerializable("inboxItem");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // Only inflates here; view lookup and filling happen in onViewCreated.
    return inflater.inflate(ResourceIdsB.fragmentInboxItem, container, false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    slidingPanel = (SlidingUpPanelLayout) view.findViewById(ViewIds.inboxSlidingPanel);
    emptyLayout = (LinearLayout) view.findViewById(ViewIds.inboxEmptyLayout);
    contentLayout = (LinearLayout) view.findViewById(ViewIds.inboxContentLayout);
    buttonsView = (DynamicButtonView) view.findViewById(ViewIds.inboxButtons);
    subjectView = (TextView) view.findViewById(ViewIds.inboxSubjectText);
    bodyView = (TextView) view.findViewById(ViewIds.inboxBodyText);
    dateView = (TextView) view.findViewById(ViewIds.inboxDateText);
    timeView = (TextView) view.findViewById(ViewIds.inboxTimeText);
    countView = (TextView) view.findViewById(ViewIds.inboxCountText);
    labelView = (TextView) view.findViewById(ViewIds.inboxCountLabel);

    // The buttons view receives the panel, and it reports its button clicks back to this fragment.
    buttonsView.setSlidingPanel(slidingPanel);
    buttonsView.setOnDynamicButtonClickListener(this);

    // Both filling the text and building the buttons use the message that onCreate read.
    showInboxItem(inboxItem);
    buttonsView.setUpButtons(inboxItem);

    slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
      @Override
      public void onPanelSlide(View panel, float slideOffset) {

      }

      @Override
      public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

        // The collapsed handle icon is used only in the COLLAPSED state; every other state uses
        // the default icon.
        int handleResID = ResourceIdsA.handleDefaultIcon;

        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
          handleResID = ResourceIdsA.handleCollapsedIcon;
        }

        buttonsView.setHandleImageResource(handleResID);

      }
    });

    // Tapping the faded area outside the panel collapses it.
    slidingPanel.setFadeOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
      }
    });

    buttonsView.setHandleClickListener(slidingPanel);

  }


  /**
   * Implemented by the host context. It receives the button type, message action and button action
   * exactly as DynamicButtonView reported them.
   */
  public interface InboxItemListener{
    public void onInboxAction(DynamicButtonView.ButtonType type, MessageAction action, DynamicButtonView.ButtonAction btnAction);
  }

}
