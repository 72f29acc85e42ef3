/*
 * Shows the supplied devices as a titled list in a dialog that back and outside taps cannot close.
 * Tapping a row closes the dialog and passes that device to the caller's callback; the close
 * button only dismisses. The devices, title and callback arrive only through the constructor.
 * setData copies the devices into an inner adapter, which binds each one to a platform list row
 * with a tinted Bluetooth icon. The window is first laid out full width in onCreateDialog and
 * onViewCreated, then resized to 90% by 80% of the screen in onActivityCreated, which runs later.
 */
package com.norvetia.obuconnector.fragments;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.obuconnector.callback.OBUDeviceCallback;
import com.norvetia.utils.obu_data.model.OBUDevice;

import java.util.ArrayList;
import java.util.List;

import app.navigation.ColorRes;
import app.navigation.LayoutRes;
import app.navigation.StyleRes;
import app.navigation.ViewIds;

public class OBUDevicesDialogFragment extends DialogFragment {
    private final List<OBUDevice> obuDeviceList;
    private final String dialogTitle;
    private final OBUDeviceCallback obuDeviceCallback;


    /**
     * No-argument form used for framework recreation: an empty list, a null title and a null
     * callback.
     */
    public OBUDevicesDialogFragment() {
        this(new ArrayList<>(), null, null);
    }

    /**
     * The list is kept by reference; the adapter copies its entries when the view is created.
     */
    public OBUDevicesDialogFragment(List<OBUDevice> obuDeviceList, String dialogTitle, OBUDeviceCallback obuDeviceCallback) {
        this.obuDeviceList = obuDeviceList;
        this.dialogTitle = dialogTitle;
        this.obuDeviceCallback = obuDeviceCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance has no devices, title or callback, so it closes itself.
        if (savedInstanceState != null && obuDeviceCallback == null) {
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWidthPercent(90, 80);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Placeholder content only. DialogFragment sets the view returned by onCreateView as the
        // dialog's content once that view exists.
        View rootView = new RelativeLayout(getActivity());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(requireContext(), StyleRes.dialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        if (dialog.getWindow() != null) {
            // A transparent window background lets only the inflated layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.dialogObuDevices, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With back and outside taps disabled, the dialog closes only through the close button or
        // a row selection.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title = (TextView) view.findViewById(ViewIds.titleTextId);
        // A null title, as from the no-argument constructor, leaves the text empty.
        title.setText(dialogTitle);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.recyclerViewId);
        OBUDevicesAdapter recyclerViewAdapterBluetooth = new OBUDevicesAdapter(new OBUSelectionAdapterCallback() {
            @Override
            public void onSelectedDevice(OBUDevice obuDevice) {
                // Without a callback, a tap does nothing and the dialog stays open. With one, the
                // dialog is dismissed first and then the device is handed on.
                if (obuDeviceCallback != null) {
                    dismiss();
                    obuDeviceCallback.onSelectDevice(obuDevice);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Clearing first keeps rows from doubling, because setData appends to the adapter's own
        // list.
        recyclerViewAdapterBluetooth.clearDeviceList();
        recyclerViewAdapterBluetooth.setData(obuDeviceList);
        recyclerView.setAdapter(recyclerViewAdapterBluetooth);

        Button closeButton = (Button) view.findViewById(ViewIds.closeButtonId);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public class OBUDevicesAdapter extends RecyclerView.Adapter<OBUDevicesAdapter.ViewHolder> {

        /**
         * Adapter-owned copy; clearing and adding here never change the caller's list.
         */
        private final List<OBUDevice> obuDeviceList = new ArrayList<>();
        private final OBUSelectionAdapterCallback obuSelectionAdapterCallback;

        public OBUDevicesAdapter(OBUSelectionAdapterCallback obuSelectionAdapterCallback) {
            super();

            this.obuSelectionAdapterCallback = obuSelectionAdapterCallback;

        }

        public void clearDeviceList() {
            this.obuDeviceList.clear();
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;
            private final ImageView icon;

            public ViewHolder(View itemView) {
                super(itemView);
                // text1 and icon are the ids used by the platform activity_list_item layout
                // inflated below.
                textView = (TextView) itemView.findViewById(android.R.id.text1);
                icon = (ImageView) itemView.findViewById(android.R.id.icon);
            }
        }

        @NonNull
        @Override
        public OBUDevicesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(android.R.layout.activity_list_item, viewGroup, false);

            return new OBUDevicesAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull OBUDevicesAdapter.ViewHolder viewHolder, int position) {
            OBUDevice device = obuDeviceList.get(position);
            viewHolder.icon.setImageResource(android.R.drawable.stat_sys_data_bluetooth);
            // SRC_IN recolors the Bluetooth icon's opaque pixels with the tint color.
            viewHolder.icon.setColorFilter(requireContext().getResources().getColor(ColorRes.colorIconTint),
                    PorterDuff.Mode.SRC_IN);

            viewHolder.textView.setText(device.getName());
            viewHolder.textView.setTextColor(requireContext().getColor(ColorRes.colorDeviceName));
            // The listener captures the device bound at this position, so a tap reports that
            // device rather than looking up an index later.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (obuSelectionAdapterCallback != null) {
                        obuSelectionAdapterCallback.onSelectedDevice(device);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return obuDeviceList.size();
        }

        public void setData(List<OBUDevice> pairedDeviceList) {
            this.obuDeviceList.addAll(pairedDeviceList);
            notifyDataSetChanged();
        }
    }

    /**
     * Uses whole-screen metrics from the system resources, not the window's size. For example, a
     * 1080×2400 screen with 90 and 80 gives 972×1920, with any fractions dropped by the int cast.
     */
    public void setWidthPercent(int percentageWidth, int percentageHeight) {

        DisplayMetrics displaymetrics = Resources.getSystem().getDisplayMetrics();
        Rect size = new Rect(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels);

        float percentWidth = size.width() * (percentageWidth / 100.0f);
        float percentHeight = size.height() * (percentageHeight / 100.0f);
        getDialog().getWindow().setLayout((int) percentWidth, (int) percentHeight);
    }

    /**
     * Carries row taps from the adapter back to the dialog, which decides whether to dismiss and
     * forward the device.
     */
    public interface OBUSelectionAdapterCallback {
        void onSelectedDevice(OBUDevice obuDevice);

    }
}
