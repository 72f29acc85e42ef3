/*
 * Shows a list of share rows and runs the share action for the tapped row. onCreateView seeds the
 * row map and the set of preferred package names. onStart then asks the package manager for
 * installed text/plain send handlers: it fills rows for preferred apps that are present and drops
 * rows for those that are not, before building a new adapter. The adapter tags each row view with
 * its ShareTarget, and onItemClick reads that tag to choose between the email chooser, the
 * clipboard, a preferred app or the merged "More" chooser. setContent must be called before
 * onStart, because building a preferred app's intent already reads the subject and message from
 * the content.
 */
package qi.mnav.sos.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.UpdateReceiverInternet;
import app.navigation.DrawableRes;
import app.navigation.ViewIds;
import app.navigation.LayoutRes;
import app.navigation.StringRes;

public class ShareOptionsFragment extends Fragment implements AdapterView.OnItemClickListener{
	
	/**
	 * Supplies the text for each kind of share. onOptionSelected is told of every tapped row
	 * before its action runs.
	 */
	public interface ShareContent{
		void onOptionSelected(ShareTarget target);
		CharSequence getTwitterMessage();
		CharSequence getSubject();//email subject
		CharSequence getMessage();//generic message
		CharSequence getSmsMessage();//sms message
		CharSequence getCopyText();//copy to clipboard
		Bundle getFacebookParams();//facebook params
	}

	public enum ShareTarget{
		None, Facebook, Email, WhatsApp, Viber, Line, Copy, More
	}
	
	/**
	 * One list row. Email, Copy and More rows stay empty; preferred-app rows get the icon, label
	 * and send intent of the installed app.
	 */
	public class ShareOption{
		Drawable icon;
		LabeledIntent labeledIntent;
		Intent intent;//for startActivity
		boolean customIconSet = false;	
	}
	
	private ListView listView;
	MainShareAdapter adapter;
	Context context;
	
	HashSet<String> preferredPackages = new HashSet<String>();
	HashSet<String> chooserPackages = new HashSet<String>();
	/**
	 * Insertion order is the on-screen row order, because the adapter snapshots this map's keys in
	 * iteration order.
	 */
	LinkedHashMap<ShareTarget, ShareOption> options = new LinkedHashMap<ShareTarget, ShareOption>();
	
	ShareContent content;
	
	/**
	 * Guards activityCreated, which is set in onActivityCreated and cleared in onDetach.
	 */
	Object lock = new Object();
	boolean activityCreated = false;
	boolean ready = false;
	
	private void copyText(){
		// getCopyText must not return null, since toString is called on it. The same string serves
		// as the clip label and the clip text.
		String c = content.getCopyText().toString();
		ClipData clip = ClipData.newPlainText(c, c);
		ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(clip);
		Context context = this.context;
		Toast.makeText(context, StringRes.copiedToClipboard, Toast.LENGTH_SHORT).show();
	}
	
	private Intent createShareChooser(){
		PackageManager pm = context.getPackageManager();
		Resources resources = getResources();
		Intent adjustIntent = new Intent(Intent.ACTION_SEND);
		adjustIntent.setType("message/*");
		adjustIntent.putExtra(Intent.EXTRA_SUBJECT, content.getSubject());
		adjustIntent.putExtra(Intent.EXTRA_TEXT, content.getMessage());
		List<ResolveInfo> list = pm.queryIntentActivities(adjustIntent, PackageManager.MATCH_DEFAULT_ONLY);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
		for(int i=0; i<list.size(); i++){
			ResolveInfo info = list.get(i);
			ActivityInfo activityInfo = info.activityInfo;
			String packageName = activityInfo.packageName;
			chooserPackages.add(packageName);
		}
		Intent chooserIntent = Intent.createChooser(adjustIntent, resources.getString(StringRes.emailChooserTitle));
		return chooserIntent;
	}
	
	
	/**
	 * Syncs the WhatsApp, Viber and Line rows with what is installed. For example, with only
	 * WhatsApp present, the WhatsApp row gets its icon and intent, while Viber and Line are
	 * removed. The six seeded rows then become four: Email, WhatsApp, Copy, More.
	 */
	private void buildPreferredOptions(){
		PackageManager pm = context.getPackageManager();
		Intent mainIntent = new Intent(Intent.ACTION_SEND);
		mainIntent.setType("text/plain");
		List<ResolveInfo> list = pm.queryIntentActivities(mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
		// A copy, so that ticking off found packages does not shrink preferredPackages itself.
		// Whatever is left after the loop names preferred apps that were not found.
		HashSet<String> packageRemovalSet = (HashSet<String>)preferredPackages.clone();
		for(int i=0; i<list.size(); i++){
			ResolveInfo info = list.get(i);
			ActivityInfo activityInfo = info.activityInfo;
			String packageName = activityInfo.packageName;
			if(preferredPackages.contains(packageName)){
				Intent intent = buildShareIntent(info);
				// A null intent skips the package before it is ticked off, so its row is removed
				// below.
				if(intent == null) continue;
				LabeledIntent labeledIntent = new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon);
				
				ShareTarget target = ShareTarget.None;
				ShareOption shareOption = new ShareOption();
				switch(packageName){
				case "com.viber.voip":
					target = ShareTarget.Viber;
					shareOption = options.get(target);
					break;
				case "com.whatsapp":
					target = ShareTarget.WhatsApp;
					shareOption = options.get(target);
					break;
				case "jp.naver.line.android":
					target = ShareTarget.Line;
					shareOption = options.get(target);
					break;
				}
				// options.get returns null when an earlier onStart removed this row, so a fresh
				// option is made.
				if(shareOption == null) shareOption = new ShareOption();
				
				// The adapter shows this loaded icon and the app's label for preferred rows
				// instead of built-in resources.
				shareOption.icon = info.loadIcon(pm);
				shareOption.labeledIntent = labeledIntent;
				shareOption.intent = intent;
				shareOption.customIconSet = true;
				// Re-putting an existing key keeps its LinkedHashMap position, so rows stay in the
				// order set up in onCreateView: Email, WhatsApp, Viber, Line, Copy, More. A row put
				// back after its removal goes to the end.
				options.put(target, shareOption);					
				packageRemovalSet.remove(packageName);
			}
		}
		for(String packageName : packageRemovalSet){
			switch(packageName){
			case "com.viber.voip":
				options.remove(ShareTarget.Viber);
				break;
			case "com.whatsapp":
				options.remove(ShareTarget.WhatsApp);
				break;
			case "jp.naver.line.android":
				options.remove(ShareTarget.Line);
				break;
			}
		}
	}
	
	/**
	 * Chooses the message by substring of the package name. "twitter" gets the Twitter message.
	 * "facebook", "mms", "sms" or "android.gm" get the SMS message. "bluetooth" or "dropbox" give
	 * null, which both callers skip. Anything else, such as "com.whatsapp", gets the subject plus
	 * the generic message. The intent is pinned to the exact activity through its component.
	 */
	private Intent buildShareIntent(ResolveInfo info){
		context.getPackageManager();
		ActivityInfo activityInfo = info.activityInfo;
		String activityName = activityInfo.name;
		String packageName = activityInfo.packageName;
		Intent result = null;
		// Order matters: a package name matching several substrings takes the first branch that
		// fits.
		if(packageName.contains("twitter")){
			result = new Intent(Intent.ACTION_SEND);
			result.setType("text/plain");
			result.setPackage(packageName);
			result.setComponent(new ComponentName(packageName, activityName));
			result.putExtra(Intent.EXTRA_TEXT, content.getTwitterMessage());
			SdkLogger.logErrorWithTag("ShareOptionsFragment", "getRigthMessage-sms"+info);
		}else if(packageName.contains("facebook") || packageName.contains("mms") || packageName.contains("sms")|| packageName.contains("android.gm")){
			result = new Intent(Intent.ACTION_SEND);
			result.setType("text/plain");
			result.setPackage(packageName);
			result.setComponent(new ComponentName(packageName, activityName));
			result.putExtra(Intent.EXTRA_TEXT, content.getSmsMessage());
			SdkLogger.logErrorWithTag("ShareOptionsFragment", "getRigthMessage-sms"+info);
		}else if(packageName.contains("bluetooth") || packageName.contains("dropbox")){
			SdkLogger.logErrorWithTag("ShareOptionsFragment", "getRigthMessage-ignore"+info);
		}else{
			result = new Intent(Intent.ACTION_SEND);
			result.setType("text/plain");
			result.setComponent(new ComponentName(packageName, activityName));
			result.setPackage(packageName);
			
			result.putExtra(Intent.EXTRA_SUBJECT, content.getSubject());//email subject goes here
			result.putExtra(Intent.EXTRA_TEXT, content.getMessage());
			SdkLogger.logErrorWithTag("ShareOptionsFragment", "getRigthMessage-mail"+info);
		}
		return result;
	}
	
	private void shareToFacebook(){
		// getFacebookParams must hold "description" and "link" strings; the link is parsed into
		// the shared URL.
		Bundle params = content.getFacebookParams();
	      // The served SDK's link content takes no picture or name, only a quote and the link.
	      com.facebook.share.widget.ShareDialog.show(this, new com.facebook.share.model.ShareLinkContent.Builder()
	      .setQuote(params.getString("description"))
	      .setContentUrl(Uri.parse(params.getString("link")))
	      .build());
		
	}
	
	private void shareToFacebookIfOnline(){
		// Checks the network first and shows a long toast instead of opening the dialog when
		// offline.
		boolean online = UpdateReceiverInternet.isNetworkConnected(context);
		if(!online){
			Toast.makeText(context, StringRes.noInternetConnection, Toast.LENGTH_LONG).show();
			return;
		}
		shareToFacebook();
	}
	
	public void setContent(ShareContent content){
		this.content = content;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		synchronized(lock){
			activityCreated = true;
		}		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Inflated with no parent, so the root layout's own layout params are not applied from a
		// container.
		View root = inflater.inflate(LayoutRes.shareOptionsFragment, null);
		context = this.getActivity();
		// Seeds every fixed row in display order. On a recreated view, putting existing keys again
		// keeps their positions, and removed keys return at the end.
		options.put(ShareTarget.Email, new ShareOption());
		options.put(ShareTarget.WhatsApp, new ShareOption());
		options.put(ShareTarget.Viber, new ShareOption());
		options.put(ShareTarget.Line, new ShareOption());
		options.put(ShareTarget.Copy, new ShareOption());
		options.put(ShareTarget.More, new ShareOption());
		// Only these three package names have row mappings in buildPreferredOptions; any other
		// name added here would never get a row.
		preferredPackages.add("com.viber.voip");
		preferredPackages.add("com.whatsapp");
		preferredPackages.add("jp.naver.line.android");
		SdkLogger.logDebugWithTag("ShareOptionsFragment", "onCreateView() caling getMainShareOptions");
		this.listView = (ListView)root.findViewById(ViewIds.shareOptionsList);
		this.listView.setOnItemClickListener(this);
		return root;
	}

	@Override
	public void onDetach() {
		synchronized(lock){
			activityCreated = false;
		}
		super.onDetach();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id){
		// The tag is the ShareTarget set by MainShareAdapter.getView. Position and id are not
		// used, because getItem and getItemId carry no data.
		ShareTarget target = (ShareTarget)v.getTag(); 
		// The content callback runs before the share action, whichever row was tapped.
		content.onOptionSelected(target);
		switch(target){
		case Facebook:
			shareToFacebookIfOnline();
			break;
		case Email:
			shareViaChooser();
			break;
		case Copy:
			this.copyText();
			break;
		case More:
			shareViaMore();
			break;
		case Viber:
		case Line:
		case WhatsApp:
			shareViaTarget(target);
			break;
		}
		
	}
	
	@Override
	public void onResume(){
		super.onResume();
	}
	
	private void shareViaChooser(){
	      startActivity(this.createShareChooser());	
	}
	
	private void shareViaTarget(ShareTarget target){
		// The row exists only if buildPreferredOptions found the app, so its intent is set. The
		// intent is still wrapped in a chooser rather than started directly.
		Intent chooser = Intent.createChooser(options.get(target).intent, this.getResources().getText(StringRes.shareChooserTitle));
		startActivity(chooser);
		return;		
	}
	
	public void shareViaMore(){
		PackageManager pm = context.getPackageManager();
		Intent chooser = this.createShareChooser();
		Intent mainIntent = new Intent(Intent.ACTION_SEND);
		mainIntent.setType("text/plain");
		List<ResolveInfo> list = pm.queryIntentActivities(mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
		for(int i=0; i<list.size(); i++){
			ResolveInfo info = list.get(i);
			ActivityInfo activityInfo = info.activityInfo;
			String packageName = activityInfo.packageName;
			if(chooserPackages.contains(packageName)) continue;
			if(preferredPackages.contains(packageName)) continue;
			Intent intent = buildShareIntent(info);
			if(intent==null) continue;
			LabeledIntent labeledIntent = new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon);
			intentList.add(labeledIntent);
		}
		// Extra entries appear in the chooser next to its own targets, each with the app's label
		// and icon.
		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));
		this.startActivity(chooser);
	}
	
	
	/**
	 * Adapter over a snapshot of the map's keys, taken when it is built. Later changes to the map
	 * are not picked up, which is why onStart builds a new adapter each time.
	 */
	public class MainShareAdapter extends BaseAdapter{
		HashMap<ShareTarget, ShareOption> options;
		Context context;
		ShareTarget[] keys;
		public MainShareAdapter(HashMap<ShareTarget, ShareOption> shareOptions, Context context){
			this.options = shareOptions;
			Set<ShareTarget> mainShareKeySet = options.keySet();
			keys = new ShareTarget[mainShareKeySet.size()];
			// With the LinkedHashMap passed from onStart, keys come out in insertion order, which
			// sets row positions.
			mainShareKeySet.toArray(keys);
			SdkLogger.logErrorWithTag("ShareOptionsFragment", "MainShareBaseAdapter: keys: "+keys.length);
			SdkLogger.logErrorWithTag("ShareOptionsFragment", "MainShareBaseAdapter: mainShareKeySet.size(): "+mainShareKeySet.size());
			this.context = context;
		}
		
		@Override
		public int getCount(){
			return keys.length;
		}

		@Override
		public Object getItem(int position){
			return null;
		}

		@Override
		public long getItemId(int position){
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			// Reuses recycled row views, so every visibility below is set on both branches to
			// clear state left by an earlier row.
			if (convertView == null) convertView = LayoutInflater.from(context).inflate(LayoutRes.shareOptionItem, parent, false);
			ShareTarget thisKey = keys[position];
			// onItemClick reads this tag to find the tapped target.
			convertView.setTag(thisKey);
			ImageView standardIcon = (ImageView)convertView.findViewById(ViewIds.shareIconImage);
			TextView label = (TextView)convertView.findViewById(ViewIds.shareLabelText);
			ImageView customIcon = (ImageView)convertView.findViewById(ViewIds.shareCustomIcon);
			// no divider below the last row
			if(position == getCount()-1){
				convertView.findViewById(ViewIds.shareDivider).setVisibility(View.GONE);
			}else{
				convertView.findViewById(ViewIds.shareDivider).setVisibility(View.VISIBLE);
			}
			switch(thisKey){
			// Falls back to the built-in icon and label until an app icon has been set on the
			// option. Otherwise it uses the loaded icon and the labeled intent's label.
			case Facebook:
				ShareOption facebook = options.get(thisKey);
				if(!facebook.customIconSet){
					standardIcon.setVisibility(View.VISIBLE);
					customIcon.setVisibility(View.GONE);
					standardIcon.setImageResource(DrawableRes.facebookIcon);
					label.setText(StringRes.facebookLabel);
					break;
				}
				standardIcon.setImageDrawable(facebook.icon);
				standardIcon.setVisibility(View.GONE);
				customIcon.setVisibility(View.VISIBLE);			
				customIcon.setImageDrawable(facebook.icon);
				label.setText(facebook.labeledIntent.getNonLocalizedLabel());
				break;
			case Email:
				standardIcon.setVisibility(View.VISIBLE);
				customIcon.setVisibility(View.GONE);
				standardIcon.setImageResource(DrawableRes.emailIcon);
				label.setText(StringRes.emailLabel);
				break;
			case Copy:
				standardIcon.setVisibility(View.VISIBLE);
				customIcon.setVisibility(View.GONE);
				standardIcon.setImageResource(DrawableRes.copyIcon);
				label.setText(StringRes.copyLabel);
				break;
			case More:
				standardIcon.setVisibility(View.VISIBLE);
				customIcon.setVisibility(View.GONE);
				standardIcon.setImageResource(DrawableRes.moreIcon);
				label.setText(StringRes.moreLabel);
				break;
			default:
				// WhatsApp, Viber and Line rows, which only exist with an icon and labeled intent
				// from buildPreferredOptions.
				ShareOption preferred = options.get(thisKey);
				standardIcon.setImageDrawable(preferred.icon);
				standardIcon.setVisibility(View.GONE);
				customIcon.setVisibility(View.VISIBLE);	
				customIcon.setImageDrawable(preferred.icon);
				label.setText(preferred.labeledIntent.getNonLocalizedLabel());
			break;			
		}
		return convertView;
	}
}

	@Override
	public void onStart(){
		super.onStart();
		// Runs after onCreateView has filled options and preferredPackages; removed rows come
		// back when their app is found installed again or when the view is recreated.
		this.buildPreferredOptions();
		// Rebuilt after each sync so that the row count and order match the map as it now stands.
		adapter = new MainShareAdapter(this.options, context);
		listView.setAdapter(adapter);
	}
}
