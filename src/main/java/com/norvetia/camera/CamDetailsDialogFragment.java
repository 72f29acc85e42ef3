/*
 * Shows one traffic camera at a time from a camera list, in a dialog with a swipeable image pager,
 * region, title and time text, a favourite toggle and optional video playback. Callers pass the
 * list to onTrafficCamera and the start index to setStyle, and optionally set a mode with
 * setViewMode, all before the view is created. onViewCreated reads cameraList.get(currentIndex)
 * without a null check, so the list must be set by then. The pager keeps currentIndex in step with
 * the visible page and rebinds the texts, the favourite icon and the video state on each change.
 * In NAV_VIEW mode, message 104 dismisses the dialog 5 seconds after the last page scroll. Every
 * dismissal sends a broadcast that the favourites list listens for.
 */
package com.norvetia.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.navigation.ColorRes;
import app.navigation.NavigationDialog;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.TrafficCameraRegion;
import app.navigation.UserDataDatabase;
import app.navigation.UserDataDatabase.UserType;
import app.navigation.ViewIds;
import qi.mnav.locale.LocaleManager;
import qi.mnav.util.NetworkUtils;

import com.norvetia.navigation.jni.wrap.CQMapInfo;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CamDetailsDialogFragment extends DialogFragment implements View.OnClickListener, NavigationDialog {
  /**
   * Created in onCreateView on the UI thread, so message 104 and its dismissal are handled there.
   */
  private CamDetailsMessageHandler messageHandler;
  ViewPager viewPager;
  CamDetailsPagerAdapter pagerAdapter;
  TrafficCameraBasicVector cameraList;

  private TextView pageCounter;
  private TextView regionText;
  private TextView titleText;
  private TextView timeText;
  private TextView pictureTab;
  private TextView videoTab;
  ImageView closeButton;
  ImageView playButton;
  ImageView favouriteButton;
  private FrameLayout videoContainer;
  /**
   * Formatted once when the view is created, and shown for any camera without its own date and
   * time.
   */
  private String lastUpdated;
  private VideoView videoView;
  private LinearLayout linkContainer;


  CameraImageLoader.ProgressHideHandler progressHandler = null;

  /**
   * Reloaded from the database for countryId when the view is created and after each favourite
   * toggle.
   */
  TrafficCameraBasicVector regionCameras;
  DialogListener listener;
  /**
   * NAV_VIEW turns on the 5-second auto-dismiss, which restarts on each page scroll.
   */
  ViewMode mode = ViewMode.NORMAL;
  /**
   * Set in show and cleared on manual dismissal, on auto-dismissal and in onDismiss. isShowing
   * also requires a camera list.
   */
  boolean shown = false;
  /**
   * Resolved from the saved map preference in onViewCreated, and combined with a camera to build
   * its favourite marker.
   */
  int countryId;
  int savedPosition = 0;

  /**
   * Index into cameraList of the camera shown. setStyle sets it before showing and onPageSelected
   * keeps it in step with the pager.
   */
  int currentIndex = 0;

  /**
   * Set from each camera's JSON. A camera whose JSON has no video_path clears it.
   */
  private String videoPath = null;



  @Override
  public void onActivityCreated(Bundle savedInstanceState) {

    super.onActivityCreated(savedInstanceState);

  }

  //using picasso to load images
  public class CamDetailsPagerAdapter extends PagerAdapter
  {
    Context context;
    private Gson gson;

    /**
     * A single Gson instance is reused to parse the JSON of every page.
     */
    public CamDetailsPagerAdapter(Context ctxt) {
      this.context = ctxt;
      gson = new Gson();

    }

    @Override
    public int getCount() {
      // The pager has no pages until onTrafficCamera has supplied a list.
      if (cameraList == null) {
        return 0;
      }

      return (int) cameraList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
      // instantiateItem returns the page view itself as the key object, so an identity check is
      // enough.
      return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
      // Inflated without a parent and added to the container by hand below, as PagerAdapter
      // requires.
      View view = getActivity().getLayoutInflater().inflate(ResourceIdsB.camDetailsPage, null);
      final ImageView thumbnail = (ImageView) view.findViewById(ViewIds.cameraImage);
      final ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.pageProgress);
      final String path;
      TrafficCameraBasic camera = cameraList.get(position);
      // Null or empty JSON makes jsonObj null; the page then shows only the placeholder.
      CameraJson jsonObj = gson.fromJson(camera.getM_cameraJson(), CameraJson.class);
      if (jsonObj == null) {
        thumbnail.setImageResource(ResourceIdsA.cameraPlaceholder);
        container.addView(view);
        return view;
      }
      // Plain concatenation with no separator added. A domain of "d/" and a path of "a.jpg" give
      // "d/a.jpg".
      path = camera.getM_domain_name() + jsonObj.getPath();

      //using picasso to load images
      Picasso.with(context).load(path).into(thumbnail, new Callback() {
        @Override
        public void onError() {
          thumbnail.setImageResource(ResourceIdsA.cameraPlaceholder);
        }

        @Override
        public void onSuccess() {
          progressBar.setVisibility(View.GONE);
        }
      });


      container.addView(view);
      return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                  Object obj) {
      // Removes exactly the view that instantiateItem added and returned for this position.
      container.removeView((View) obj);
    }

  }



  @Override
  public void setListener(DialogListener listener) {
    this.listener = listener;

  }

  @Override
  public boolean isShowing() {

    return shown && cameraList != null;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    shown = true;
    super.show(manager, tag);
  }

  @Override
  public void onTrafficCamera(TrafficCameraBasicVector vector) {

    // Keeps the reference to the vector. It must be called before the view is created, because
    // onViewCreated binds the camera at currentIndex.
    cameraList = vector;

  }

  @Override
  public void setViewMode(ViewMode mode) {
    this.mode = mode;
  }


  @Override
  public void setStyle(int style) {

    // The style value is used as the starting camera index. setStyle(3) opens on the fourth
    // camera, and the counter shows "4/N".
    currentIndex = style;
    savedPosition = style;
  }

  @Override
  public void setCallback(TrafficCameraRegion callback) {


  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == ViewIds.closeButton) {
      // Cancels a pending auto-dismiss before closing by hand.
      messageHandler.removeMessages(104);
      getDialog().dismiss();
    } else if (id == ViewIds.playButton) {

      // Plays the path stored by the last applyCameraJson call, and only when a network is
      // available.
      if (NetworkUtils.isNetworkAvailable(getActivity())) {
        playVideo(videoView, videoPath);
      } else {
        Toast.makeText(getActivity(), getResources().getString(StringRes.noNetwork), Toast.LENGTH_SHORT).show();

      }

    } else if (id == ViewIds.favouriteButton) {
      // Toggles the favourite state of the camera at currentIndex. The marker built from the
      // camera and countryId is removed if it is stored and inserted if not.
      final UserDataDatabase db = new UserDataDatabase(getActivity());
      if (new UserDataDatabase(getActivity())
              .entryExists(
                      TrafficCameraRegion.createCameraMarker(cameraList.get(currentIndex), countryId),
                      UserType.FAVCAM)) {
        //remove from favourites and show deselect
        db.removeEntry(TrafficCameraRegion.createCameraMarker(cameraList.get(currentIndex), countryId),
                UserType.FAVCAM);
        Toast.makeText(getActivity(), StringRes.removedFromFavourites, Toast.LENGTH_SHORT).show();
        favouriteButton.setImageResource(ResourceIdsA.favouriteUnselected);
      } else {
        //add to favourites and show selection
        db.insertEntry(TrafficCameraRegion.createCameraMarker(cameraList.get(currentIndex), countryId),
                UserType.FAVCAM);
        Toast.makeText(getActivity(), StringRes.addedToFavourites, Toast.LENGTH_SHORT).show();
        favouriteButton.setImageResource(ResourceIdsA.favouriteSelected);
      }
      // Reloads the stored cameras and rebinds, so the icon is set again from the database's
      // current state.
      loadRegionCameras();

      bindCamera(cameraList.get(currentIndex));
    } else if (id == ViewIds.pictureTab) {
      // The tab listeners exist only while the bound camera has a video path, so these branches
      // run only for such cameras.
      pictureTab.setTextColor(getResources().getColor(ColorRes.selectedTab));
      videoTab.setTextColor(getResources().getColor(ColorRes.unselectedTab));
      videoContainer.setVisibility(View.GONE);
      viewPager.setVisibility(View.VISIBLE);

    } else if (id == ViewIds.videoTab) {

      pictureTab.setTextColor(getResources().getColor(ColorRes.unselectedTab));
      videoTab.setTextColor(getResources().getColor(ColorRes.selectedTab));
      videoContainer.setVisibility(View.VISIBLE);
      viewPager.setVisibility(View.GONE);

    }
  }


  public class CamDetailsMessageHandler extends Handler
  {
    @Override
    public void handleMessage(Message msg) {

      super.handleMessage(msg);
      // 104 is the auto-dismiss message. The dialog may already be gone, so it is checked for null
      // first.
      if (msg.what == 104) {
        if (getDialog() != null) {
          shown = false;
          getDialog().dismiss();
        }

      }


    }
  }
  @Override
  public Dialog onCreateDialog(Bundle state) {

    RelativeLayout v = new RelativeLayout(getActivity());
    v.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT));
    Dialog d = new Dialog(getActivity());
    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
    d.setContentView(v);
    // In portrait the dialog fills the width and wraps its height. In landscape it wraps both and
    // gets a transparent window background.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      d.getWindow().setLayout(LayoutParams.MATCH_PARENT,
              LayoutParams.WRAP_CONTENT);
    } else {
      d.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
              LayoutParams.WRAP_CONTENT);
      d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    return d;
  }

  /**
   * Blank or unparsable JSON returns early, and so does a null parse result. In that case
   * videoPath and the video UI keep the state of the previously bound camera.
   */
  private void applyCameraJson(String jsonData) {
    Gson gson = new Gson();
    if (jsonData == null || jsonData.trim().length() == 0) return;
    CameraJson jsonObj = gson.fromJson(jsonData, CameraJson.class);
    if (jsonObj == null) return;

    // Trimmed so that a video_path of only spaces counts as empty and hides the video UI.
    videoPath = jsonObj.videoPath != null ? jsonObj.videoPath.trim() : null;

    if (videoPath == null || videoPath.equals("")) {
      // If there’s no video URL, hide link bar & video UI
      linkContainer.setVisibility(View.INVISIBLE);
      playButton.setEnabled(false);
      playButton.setClickable(false);
      videoContainer.setVisibility(View.GONE);
      pictureTab.setOnClickListener(null);
      videoTab.setOnClickListener(null);

    } else {
      // Show link bar & video UI, wire up tab taps
      linkContainer.setVisibility(View.VISIBLE);
      playButton.setEnabled(true);
      playButton.setClickable(true);
      playButton.setVisibility(View.VISIBLE);
      playButton.setTag(videoPath);
      videoContainer.setVisibility(View.VISIBLE);
      pictureTab.setOnClickListener(this);
      videoTab.setOnClickListener(this);


    }
  }


  private void loadRegionCameras() {
    // Reads the stored cameras for the current country.
    UserDataDatabase db = new UserDataDatabase(getActivity());
    regionCameras = db.getTrafficCameras(countryId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(ResourceIdsB.camDetailsDialog, container, false);
    messageHandler = new CamDetailsMessageHandler();

    return view;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Cleared before the superclass call. The broadcast below lets RouteFavouriteFragment's
    // DismissReceiver reload the favourites after changes made here.
    shown = false;
    super.onDismiss(dialog);
    Context context = getActivity();
    // The activity is null once the fragment is detached, and then no broadcast is sent.
    if (context != null) {
      Intent intent = new Intent("com.norvetia.camera.CamDetailsFragment.ACTION_DISMISS");
      context.sendBroadcast(intent);
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    viewPager = (ViewPager) view.findViewById(ViewIds.viewPager);
    pageCounter = (TextView) view.findViewById(ViewIds.pageCounter);
    pageCounter.setVisibility(View.VISIBLE);
    regionText = (TextView) view.findViewById(ViewIds.regionText);
    titleText = (TextView) view.findViewById(ViewIds.titleText);
    timeText = (TextView) view.findViewById(ViewIds.timeText);
    pictureTab = (TextView) view.findViewById(ViewIds.pictureTab);
    videoTab = (TextView) view.findViewById(ViewIds.videoTab);
    closeButton = (ImageView) view.findViewById(ViewIds.closeButton);
    playButton = (ImageView) view.findViewById(ViewIds.playButton);
    favouriteButton = (ImageView) view.findViewById(ViewIds.favouriteButton);
    videoContainer = (FrameLayout) view.findViewById(ViewIds.videoContainer);
    videoView = (VideoView) view.findViewById(ViewIds.videoView);
    linkContainer = (LinearLayout) view.findViewById(ViewIds.linkContainer);


    playButton.setOnClickListener(this);
    favouriteButton.setOnClickListener(this);

    closeButton.setOnClickListener(this);

    // Day, short month name, the literal "at", and 12-hour time with an AM/PM marker, in the
    // device locale.
    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM 'at' hh:mm a", Locale.getDefault());
    lastUpdated = sdf.format(new Date());

    // Preference key "50" holds the selected map index as a string and defaults to the default map
    // index. The index selects a map info, whose country code gives countryId.
    int selectLangIndex = Integer.parseInt(getActivity().getPreferences(Context.MODE_PRIVATE).getString(Integer.toString(50), Integer.toString(LocaleManager.getInstance(getActivity()).getDefaultMapIndex())));
    CQMapInfo[] countries = LocaleManager.getInstance(getActivity()).getMapInfos();
    CQMapInfo selectedCountry = countries[selectLangIndex];
    countryId = LocaleManager.getInstance(getActivity()).getCountryId(selectedCountry.getSCountryCode());

    // The pager is set up before the first bind. NAV_VIEW also schedules dismissal 5000 ms from
    // now.
    setupPager();
    switch (mode) {
      case NAV_VIEW: {
        messageHandler.sendEmptyMessageDelayed(104, 5000);
        break;
      }
    }

    loadRegionCameras();

    // The pager's listener is added after setCurrentItem, so the initial page is bound here rather
    // than through onPageSelected.
    bindCamera(cameraList.get(currentIndex));

  }


  private void setupPager() {
    progressHandler = new CameraImageLoader.ProgressHideHandler();
    pagerAdapter = new CamDetailsPagerAdapter(getActivity());
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(currentIndex);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i2) {
        // In NAV_VIEW any scrolling pushes the auto-dismiss back to 5 seconds after the latest
        // scroll.
        switch (mode) {
          case NAV_VIEW: {
            messageHandler.removeMessages(104);
            messageHandler.sendEmptyMessageDelayed(104, 5000);
            break;
          }
        }
      }

      @Override
      public void onPageSelected(int arg0) {
        // currentIndex is updated before the bind because bindCamera reads it for the favourite
        // check and the counter.
        currentIndex = arg0;
        bindCamera(cameraList.get(currentIndex));
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {

      }
    });
  }

  private void playVideo(final VideoView video, String path1) {

    // Start is requested before the path is set. VideoView records the request and begins playing
    // once the media is prepared.
    video.start();
    video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mediaPlayer) {
        // Restarting on completion loops the video. Clearing the background keeps it from covering
        // the frames.
        video.start();
        video.setBackground(null);
      }
    });

    video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error to VideoView's default handling.
        return false;
      }
    });


    video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      public void onPrepared(MediaPlayer mp) {
        // Fits the video inside the container while keeping its aspect ratio. With a 1000x500
        // container and a 1280x720 video, the ratio 1.78 is below 2, so the height becomes 500 and
        // the width (int)(1.78*500) = 888. A 1920x800 video (ratio 2.4) instead gets width 1000
        // and height 416.
        int viewWidth = videoContainer.getWidth();
        int viewHeight = videoContainer.getHeight();
        float videoWidth = mp.getVideoWidth();
        float videoHeight = mp.getVideoHeight();

        float videoProportion = videoWidth / videoHeight;

        // Calculate the new size of the view
        if (videoProportion >= (float) viewWidth / viewHeight) {
          videoWidth = viewWidth;
          videoHeight = (int) (viewWidth / videoProportion);
        } else {
          videoHeight = viewHeight;
          videoWidth = (int) (videoProportion * viewHeight);
        }

        // Assign the new size to the view
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) video.getLayoutParams();
        lp.width = Math.round(videoWidth);
        lp.height = Math.round(videoHeight);
        video.setLayoutParams(lp);
      }

    });
    video.setVideoPath(path1);
    // The play button stays hidden until applyCameraJson shows it again for a camera with a video
    // path.
    playButton.setVisibility(View.GONE);

  }

  /**
   * Stops any playing video and fills the texts, favourite icon, video state and page counter for
   * the camera. With currentIndex 2 and 7 cameras, the counter reads "3/7".
   */
  private void bindCamera(TrafficCameraBasic camera) {

    // if any previous videos was running stop it
    if (videoView.isPlaying()) {
      videoView.stopPlayback();
    }

    regionText.setText(camera.getM_region());
    titleText.setText(camera.getM_title());

    // A null or empty camera time falls back to the time the view was created.
    if (camera.getM_date_time() != null && camera.getM_date_time().length() > 0) {
      timeText.setText(camera.getM_date_time());
    } else {
      timeText.setText(lastUpdated);
    }

    // Checks cameraList.get(currentIndex) rather than the parameter. Every caller passes that same
    // element, so the two agree.
    if (new UserDataDatabase(getActivity()).entryExists(TrafficCameraRegion.createCameraMarker(cameraList.get(currentIndex), countryId), UserType.FAVCAM)) {
      favouriteButton.setImageResource(ResourceIdsA.favouriteSelected);
    } else {
      favouriteButton.setImageResource(ResourceIdsA.favouriteUnselected);
    }

    String jsonString = camera.getM_cameraJson();

    if (jsonString != null && !jsonString.equals("")) {
      // Only text beginning with "{" is parsed, so JSON with leading whitespace is skipped.
      if (jsonString.startsWith("{")) {
        applyCameraJson(jsonString);
      }
    }

    pageCounter.setText((currentIndex + 1) + "/" + cameraList.size());

  }
}
