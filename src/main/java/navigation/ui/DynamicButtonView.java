/*
 * Builds a vertical layout with a handle image above a horizontal button row. setUpButtons fills
 * the row from a message's enabled buttons, sorted by sortOrder. Each button reports its action
 * data, the type typeOf gives for that data, and whether it came first. setHandleClickListener
 * toggles the panel passed to it, and updateButtons builds the row only when it is empty before
 * setting every button's enabled state.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvetia.messages.MessageAction;
import com.norvetia.messages.MessageButton;
import com.norvetia.messages.PushMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import qi.mnav.ui.slidingpanel.SlidingUpPanelLayout;

/**
 * Button bar of an inbox message: a handle that opens and closes the sliding panel, then one
 * button per enabled message button in sort order. A tap reports the button's type (from its
 * payload), its payload and whether it is the first (primary) button.
 */
public class DynamicButtonView extends LinearLayout {

    /**
     * Chosen for each tap by typeOf from the button's action data.
     */
    public enum ButtonType {
        Url,
        Request,
        Location
    }

    public enum ButtonAction {
        Primary,
        Secondary
    }

    public interface OnDynamicButtonClickListener {
        void onDynamicButtonClick(ButtonType type, MessageAction msgAction, ButtonAction action);
    }

    private final ImageView handle;
    private final LinearLayout buttonRow;
    private OnDynamicButtonClickListener listener;
    private SlidingUpPanelLayout slidingPanel;

    public DynamicButtonView(Context context) {
        this(context, null);
    }

    public DynamicButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        handle = new ImageView(context);
        // The handle is added first, so it sits above the button row.
        addView(handle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        buttonRow = new LinearLayout(context);
        addView(buttonRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSlidingPanel(SlidingUpPanelLayout slidingPanel) {
        this.slidingPanel = slidingPanel;
    }

    public void setOnDynamicButtonClickListener(OnDynamicButtonClickListener listener) {
        this.listener = listener;
    }

    public void setHandleImageResource(int resId) {
        handle.setImageResource(resId);
    }

    /** A tap on the handle collapses an open panel and expands a closed one. */
    public void setHandleClickListener(final SlidingUpPanelLayout panel) {
        handle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than COLLAPSED, not only EXPANDED, moves the panel to COLLAPSED.
                panel.setPanelState(panel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED
                        ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    public void setUpButtons(PushMessage message) {
        // The row is cleared first, so repeat calls do not stack buttons; a null message or null
        // button list leaves it empty.
        buttonRow.removeAllViews();
        if (message == null || message.buttons == null) {
            return;
        }
        ArrayList<MessageButton> buttons = new ArrayList<>();
        for (MessageButton b : message.buttons) {
            if (b.enabled) {
                buttons.add(b);
            }
        }
        // Sorted ascending by sortOrder; Collections.sort is stable, so buttons with equal order
        // keep their message order.
        Collections.sort(buttons, new Comparator<MessageButton>() {
            @Override
            public int compare(MessageButton a, MessageButton b) {
                return Integer.compare(a.sortOrder, b.sortOrder);
            }
        });
        for (int i = 0; i < buttons.size(); i++) {
            final MessageButton messageButton = buttons.get(i);
            // Only the first button after filtering and sorting is Primary; all later ones are
            // Secondary.
            final ButtonAction action = i == 0 ? ButtonAction.Primary : ButtonAction.Secondary;
            Button button = new Button(getContext());
            button.setText(messageButton.text);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The type is worked out at tap time from the same action data that is
                        // passed along.
                        listener.onDynamicButtonClick(typeOf(messageButton.actionData),
                                messageButton.actionData, action);
                    }
                }
            });
            // Width 0 with weight 1 gives every button an equal share of the row.
            buttonRow.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Disabled buttons stay visible but ignore taps. */
    public void updateButtons(PushMessage message, boolean disabled) {
        // The row is built only when empty, so a different message passed later does not replace
        // buttons already shown.
        if (buttonRow.getChildCount() == 0) {
            setUpButtons(message);
        }
        for (int i = 0; i < buttonRow.getChildCount(); i++) {
            buttonRow.getChildAt(i).setEnabled(!disabled);
        }
    }

    /**
     * No data or no url gives Location; a url with a method gives Request; a url without a method
     * gives Url.
     */
    static ButtonType typeOf(MessageAction data) {
        if (data == null || data.url == null) {
            return ButtonType.Location;
        }
        return data.method != null ? ButtonType.Request : ButtonType.Url;
    }
}
