/*
 * Builds an icon and a hidden count badge in code; setUnreadCount drives the badge. No tap
 * listener is set here, so the popup appears only when handleTap is called. Each call builds a
 * fresh PopupMenu and checks both feature flags at that moment. The chosen item's id, 1 or 2, is
 * passed to whatever listener setOnPopupWindowItemClickListener stored last.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.norvetia.mobile.sg.R;
import com.norvetia.notification.NotificationCountManager;

/**
 * The guidance screen's notification shortcut: an icon with the unread count. A tap opens a popup
 * with received places (shortcut 1) and messages (shortcut 2), each shown only when its feature is
 * on; the chosen one goes to the listener.
 */
public class NotificationShortcutLayout extends FrameLayout {

    public interface ShortcutListener {
        void onShortcutSelected(int shortCutId);
    }

    private final TextView countView;
    private ShortcutListener listener;

    public NotificationShortcutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_notification);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        countView = new TextView(context);
        countView.setTextColor(0xFFFFFFFF);
        countView.setBackgroundColor(0xFFD32F2F);
        // The badge stays hidden until setUnreadCount receives a positive count.
        countView.setVisibility(View.GONE);
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setOnPopupWindowItemClickListener(ShortcutListener listener) {
        this.listener = listener;
    }

    public void setUnreadCount(int count) {
        countView.setText(String.valueOf(count));
        // The text is set for any count, but zero or a negative count hides the badge.
        countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void handleTap() {
        PopupMenu popup = new PopupMenu(getContext(), this);
        // Item ids 1 and 2 are the shortcut ids the listener receives; order 0 and 1 keeps places
        // above messages. With both features off the popup is shown with no items.
        if (NotificationCountManager.isPush2CarEnabled(getContext())) {
            popup.getMenu().add(0, 1, 0, R.string.map_shortcut_places);
        }
        if (NotificationCountManager.isMessageFeatureEnabled(getContext())) {
            popup.getMenu().add(0, 2, 1, R.string.map_shortcut_messages);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // With no listener the tap is still consumed by returning true.
                if (listener != null) listener.onShortcutSelected(item.getItemId());
                return true;
            }
        });
        popup.show();
    }
}
