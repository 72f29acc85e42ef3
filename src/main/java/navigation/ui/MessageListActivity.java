/*
 * Builds its whole layout in code: a list of message titles, an empty-state text, and a frame on
 * top where a tapped message's fragment is placed. The messages are read once in onCreate, ordered
 * by LOCAL_TIME_STAMP descending. The messages field and the adapter's titles share positions, so
 * a click's position picks the message directly. Buttons inside the shown fragment report back
 * through onInboxAction.
 */
package navigation.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetia.messages.MessageAction;
import com.norvetia.messages.PushMessage;
import com.norvetia.mobile.sg.R;

import java.util.ArrayList;

import app.navigation.UserDataDatabase;

/**
 * The message inbox that the guidance screen's shortcut opens: the stored messages, newest first;
 * a tap shows the message (InboxItemFragment). A URL button of a message opens its link.
 */
public class MessageListActivity extends AppCompatActivity implements InboxItemFragment.InboxItemListener {

    /**
     * Same order as the adapter's titles, so a clicked row's position indexes this list; it is
     * filled only in onCreate.
     */
    private final ArrayList<PushMessage> messages = new ArrayList<PushMessage>();
    private FrameLayout messageContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.map_messages_title);
        FrameLayout root = new FrameLayout(this);
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText(R.string.map_messages_empty);
        empty.setPadding(32, 32, 32, 32);
        root.addView(list);
        root.addView(empty);
        // The list shows this text in its place only while the adapter has no rows, as when the
        // database returns null or nothing.
        list.setEmptyView(empty);
        messageContainer = new FrameLayout(this);
        // Fragment transactions address their container by id, so a code-built frame needs a
        // generated one; it is added last so it draws above the list.
        messageContainer.setId(View.generateViewId());
        root.addView(messageContainer);
        setContentView(root);

        ArrayList<PushMessage> stored = new UserDataDatabase(this).getMessages("LOCAL_TIME_STAMP DESC", null);
        // A null result leaves the inbox empty instead of failing.
        if (stored != null) messages.addAll(stored);
        ArrayList<String> titles = new ArrayList<String>();
        for (PushMessage m : messages) titles.add(m.title);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // addToBackStack lets Back remove the message fragment and show the list again.
                getSupportFragmentManager().beginTransaction()
                        .replace(messageContainer.getId(), InboxItemFragment.newInstance(messages.get(position)))
                        .addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void onInboxAction(DynamicButtonView.ButtonType type, MessageAction action, DynamicButtonView.ButtonAction btnAction) {
        // Only actions with a non-empty URL open anything; the button type and button action are
        // not consulted.
        if (action != null && action.url != null && action.url.length() > 0) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.url)));
        }
    }
}
