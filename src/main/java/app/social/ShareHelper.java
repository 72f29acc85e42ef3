/*
 * Builds a share panel as a RecyclerView that lists e-mail, any of three messenger apps found
 * installed, copy, and a generic send, and carries out the share the user taps. The host sets one
 * of three callback interfaces. Each share first tells that interface which target was picked,
 * then pulls the subject and body texts from it. The targets map is rebuilt whenever the view is
 * created. It is both the adapter's data and the source of the explicit intents for messenger
 * targets. Email, Copy and More carry no per-target data and go through choosers or the clipboard.
 */
package app.social;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

import app.navigation.StringRes;
import navigation.ui.OnRecyclerViewClickListener;
import qi.mnav.ui.adapter.ShareTargetAdapter;

/**
 * Share panel: lists the share targets (e-mail, the messengers that are installed, copy, more)
 * and sends the texts its host supplies. Hosts supply them through one of three callback forms.
 */
public class ShareHelper extends Fragment implements OnRecyclerViewClickListener {

    /**
     * WhatsApp, Viber and Line must match the second column of MESSENGERS exactly, because
     * onCreateView looks them up with valueOf.
     */
    public enum ShareTarget {
        Email, WhatsApp, Viber, Line, Copy, More
    }

    /**
     * Filled only for installed messengers. The LabeledIntent is an ACTION_SEND text intent made
     * explicit to that app's activity, labeled with the app's name and icon.
     */
    public static class ShareTargetInfo {
        public Drawable icon;
        public LabeledIntent appInfo;
    }

    /**
     * The one form that can also supply a chooser title. Its getShareText serves both the
     * messenger text and the copied text.
     */
    public interface ShareListener {
        void onShareTargetSelected(ShareTarget target);
        CharSequence getShareSubject();
        CharSequence getShareText();
        Bundle getShareParams();
        CharSequence getShareMessage();
        CharSequence getShareTitle();
        CharSequence getShareNote();
    }

    /**
     * Unlike ShareListener, this form gives the copy action its own text through getShareLink,
     * separate from the messenger text.
     */
    public interface ContentProvider {
        void onShareTargetSelected(ShareTarget target);
        CharSequence getShareLink();
        CharSequence getShareText();
        Bundle getShareParams();
        CharSequence getEmailBody();
        CharSequence getShareSubject();
        CharSequence getShareMessage();
    }

    /**
     * getShareHint is used as the subject and getSmsText as the More body.
     */
    public interface ShareCallbacks {
        void onShareTarget(ShareTarget target);
        CharSequence getShareLink();
        CharSequence getSmsText();
        Bundle getShareBundle();
        CharSequence getShareText();
        CharSequence getShareHint();
        CharSequence getEmailBody();
    }

    /**
     * Each row is a package name followed by the ShareTarget name. Row order decides the order
     * messengers appear in the panel.
     */
    private static final String[][] MESSENGERS = {
            {"com.whatsapp", "WhatsApp"}, {"com.viber.voip", "Viber"}, {"jp.naver.line.android", "Line"}};

    /**
     * Only the first non-null of these three, in declared order, is asked for texts and notified
     * of picks.
     */
    private ShareListener listener;
    private ContentProvider contentProvider;
    private ShareCallbacks callbacks;
    /**
     * Insertion order is display order. For example, with only Viber installed the keys run Email,
     * Viber, Copy, More. Null values mark targets that need no app data.
     */
    private final LinkedHashMap<ShareTarget, ShareTargetInfo> targets = new LinkedHashMap<ShareTarget, ShareTargetInfo>();

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public void setContentProvider(ContentProvider contentProvider) {
        this.contentProvider = contentProvider;
    }

    public void setCallbacks(ShareCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        // Cleared first so a recreated view rescans the installed apps instead of keeping stale
        // entries.
        targets.clear();
        targets.put(ShareTarget.Email, null);
        PackageManager pm = context.getPackageManager();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Only activities that take a plain-text ACTION_SEND with the default category are
        // candidates.
        List<ResolveInfo> apps = pm.queryIntentActivities(send, PackageManager.MATCH_DEFAULT_ONLY);
        for (String[] messenger : MESSENGERS) {
            for (ResolveInfo info : apps) {
                // Matches by package only. The break keeps the first matching activity, so a
                // package with several send activities yields one entry.
                if (messenger[0].equals(info.activityInfo.packageName)) {
                    ShareTargetInfo target = new ShareTargetInfo();
                    target.icon = info.loadIcon(pm);
                    // The copied send intent keeps its action and text type and is pointed at that
                    // exact activity.
                    target.appInfo = new LabeledIntent(new Intent(send).setClassName(messenger[0], info.activityInfo.name),
                            messenger[0], info.loadLabel(pm), info.icon);
                    // Rows whose package is not installed add nothing, so that messenger never
                    // appears.
                    targets.put(ShareTarget.valueOf(messenger[1]), target);
                    break;
                }
            }
        }
        targets.put(ShareTarget.Copy, null);
        targets.put(ShareTarget.More, null);

        ShareTargetAdapter adapter = new ShareTargetAdapter(targets, context);
        // Row clicks come back through onRecyclerViewClickListener.
        adapter.setListener(this);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onRecyclerViewClickListener(AdapterView<?> parent, View view, int position, long id) {
        // The target is read from the clicked row's tag, so the adapter must tag each row with its
        // ShareTarget.
        share((ShareTarget) view.getTag());
    }

    @Override
    public void onRecyclerViewLongClickListener(AdapterView<?> parent, View view, int position, long id) {
    }

    /** Tells the host which target was picked, then hands its texts to that target. */
    public void share(ShareTarget target) {
        // Only one callback form is notified, chosen by the same precedence the text getters below
        // use. With none set, no one is notified.
        if (listener != null) listener.onShareTargetSelected(target);
        else if (contentProvider != null) contentProvider.onShareTargetSelected(target);
        else if (callbacks != null) callbacks.onShareTarget(target);

        switch (target) {
            case Copy:
                CharSequence copy = copyText();
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text serves as both the clip label and its content.
                clipboard.setPrimaryClip(ClipData.newPlainText(copy, copy));
                Toast.makeText(getActivity(), StringRes.copiedToClipboard, Toast.LENGTH_SHORT).show();
                break;
            case Email:
                // The message/rfc822 type asks for mail-handling apps, and the subject and body go
                // in as extras.
                Intent email = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
                email.putExtra(Intent.EXTRA_SUBJECT, subject());
                email.putExtra(Intent.EXTRA_TEXT, emailBody());
                startActivity(Intent.createChooser(email, getText(StringRes.emailChooserTitle)));
                break;
            case More:
                // A plain-text send through the system chooser, covering apps not listed as
                // targets.
                Intent more = new Intent(Intent.ACTION_SEND).setType("text/plain");
                more.putExtra(Intent.EXTRA_SUBJECT, subject());
                more.putExtra(Intent.EXTRA_TEXT, moreText());
                startActivity(Intent.createChooser(more, chooserTitle()));
                break;
            default:
                // Covers WhatsApp, Viber and Line. It copies the explicit intent stored in
                // onCreateView and adds only the text, with no subject.
                Intent app = new Intent(targets.get(target).appInfo);
                app.putExtra(Intent.EXTRA_TEXT, appText());
                startActivity(app);
                break;
        }
    }

    /**
     * Falls through in the same precedence as share(). For example, with only callbacks set, the
     * subject is getShareHint().
     */
    private CharSequence subject() {
        if (listener != null) return listener.getShareSubject();
        if (contentProvider != null) return contentProvider.getShareSubject();
        return callbacks.getShareHint();
    }

    /**
     * Each form supplies the e-mail body through its own method: getShareMessage, getEmailBody, or
     * getEmailBody.
     */
    private CharSequence emailBody() {
        if (listener != null) return listener.getShareMessage();
        if (contentProvider != null) return contentProvider.getEmailBody();
        return callbacks.getEmailBody();
    }

    /**
     * Text sent to a messenger app, which is the getShareText of whichever form is set.
     */
    private CharSequence appText() {
        if (listener != null) return listener.getShareText();
        if (contentProvider != null) return contentProvider.getShareText();
        return callbacks.getShareText();
    }

    /**
     * The More body is getShareNote, getShareMessage, or getSmsText, depending on the form.
     */
    private CharSequence moreText() {
        if (listener != null) return listener.getShareNote();
        if (contentProvider != null) return contentProvider.getShareMessage();
        return callbacks.getSmsText();
    }

    /**
     * ShareListener copies its share text, while the other two forms copy their link.
     */
    private CharSequence copyText() {
        if (listener != null) return listener.getShareText();
        if (contentProvider != null) return contentProvider.getShareLink();
        return callbacks.getShareLink();
    }

    /**
     * Only ShareListener can set the More chooser title. The other two forms always get the
     * shareChooserTitle string.
     */
    private CharSequence chooserTitle() {
        if (listener != null) return listener.getShareTitle();
        return getText(StringRes.shareChooserTitle);
    }
}
