/*
 * Fragment that lists nearby parkings in an expandable list, taken from the static
 * GraphicsActivity_Mobile.nearbyParkings list when the activity is created. Tapping a group or a
 * row's button opens a confirmation dialog. Confirming hands that parking to the static
 * sharedCallback and asks the host to close this fragment. The host must be a
 * GraphicsActivity_Mobile, because the toolbar and dialog handlers cast to it, and sharedCallback
 * must be set before any confirmation.
 */
package navigation.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.norvetia.navigation.graphics.OnGraphicsListener;

import java.util.ArrayList;

import app.navigation.FormatUtils;
import app.navigation.IdRes;
import app.navigation.LayoutRes;
import app.navigation.StringRes;
import qi.mnav.parkingfeature.Parking;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ParkingListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ParkingListFragment extends Fragment
{
  private Context context;
  private OnGraphicsListener graphicsListener;
  private ArrayList<Parking> parkings;
  /**
   * Static, so one listener serves every instance of this fragment and outlives any single one.
   */
  private static ParkingAdapter.OnParkingSelectedListener sharedCallback;

  public static ParkingListFragment newInstance()
  {
    return new ParkingListFragment();
  }

  /**
   * Always returns true. The group click handler passes that back, so the tap is consumed and the
   * group does not expand.
   */
  private boolean showRemoveParkingDialog(int position)
  {
    final Parking parking = parkings.get(position);
    AlertDialog.Builder builder = new ConfirmDialogBuilder(context);

    builder.setMessage(FormatUtils.getFormattedString(context, StringRes.parking_dialog_message, new String[]{parking.getName()}));
    builder.setTitle(StringRes.parking_dialog_title);
    builder.setPositiveButton(StringRes.confirm, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        // The parking handed over is the one read when the dialog opened, captured as final.
        sharedCallback.onParkingSelected(parking);
        ((GraphicsActivity_Mobile)context).closeFragment();
      }
    });
    builder.setNegativeButton(StringRes.cancel, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        dialog.dismiss();
      }
    });
    builder.show();

    return true;
  }

  public static void setSharedCallback(ParkingAdapter.OnParkingSelectedListener callback)
  {
    sharedCallback = callback;
  }

  public void refreshContext()
  {
    // getActivity() is null while the fragment is detached, so this is refreshed in
    // onActivityCreated before the list is built.
    this.context = getActivity();
  }

  public void setGraphicsListener(OnGraphicsListener listener)
  {
    this.graphicsListener = listener;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    refreshContext();
    // The same list object as the activity's static field is used, by reference.
    parkings = GraphicsActivity_Mobile.nearbyParkings;
    final ExpandableListView listView = (ExpandableListView)getView().findViewById(IdRes.parking_list);
    Toolbar toolbar = (Toolbar)getView().findViewById(IdRes.parking_toolbar);

    toolbar.setNavigationOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        ((GraphicsActivity_Mobile)getActivity()).closeFragment();
      }
    });
    ParkingListAdapter adapter = new ParkingListAdapter(getActivity(), parkings);
    adapter.setButtonMode(true, new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // Relies on the adapter tagging each button with its group position as an Integer.
        int position = (Integer)v.getTag();
        showRemoveParkingDialog(position);
      }
    });
    listView.setAdapter(adapter);
    // Stays hidden until the posted runnable has selected the first row, so the list first appears
    // at the top.
    listView.setVisibility(View.GONE);
    listView.post(new Runnable()
    {
      @Override
      public void run()
      {
        listView.setSelection(0);
        listView.setVisibility(View.VISIBLE);
      }
    });
    listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
    {
      @Override
      public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id)
      {
        return showRemoveParkingDialog(groupPosition);
      }
    });
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
  }

  @Override
  public void onStart()
  {
    super.onStart();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(LayoutRes.parking_list_fragment, null);

    return view;
  }

  @Override
  public void onDetach()
  {
    super.onDetach();
    // Drops the listener reference once detached.
    if(graphicsListener != null)
    {
      graphicsListener = null;
    }
  }
}
