/*
 * Serves as a shared base screen for on-board unit connection. It registers itself with the host
 * activity's helper to receive status, data, Bluetooth and search events, and turns those events
 * into toasts, dialogs and screen switches. The helper is taken from the host context in onAttach
 * and handed this fragment in onCreate, so attach must come before creation. A connection attempt
 * starts with showConnectingDialog, which remembers the device and raises a blocking loader; the
 * success, failure, search-failure and disconnect callbacks take that loader down. Incoming
 * travel, traffic, charge and payment data is not kept here but passed on to the
 * OBUDataSetCallback singleton.
 */
package com.norvetia.obuconnector.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norvetia.obuconnector.callback.OBUDataSetCallback;
import com.norvetia.obuconnector.callback.OBUDeviceCallback;
import com.norvetia.obuconnector.callback.OBUDisconnectedStateObserver;
import com.norvetia.obuconnector.callback.PaymentDeletionCallback;
import com.norvetia.obuconnector.dialog.OBUConnectedDialog;
import com.norvetia.obuconnector.dialog.OBUConnectionStatusDialog;
import com.norvetia.obuconnector.dialog.OBUDeviceListDialog;
import com.norvetia.utils.logger.SdkLogger;
import com.norvetia.utils.obu_data.callbacks.OBUBluetoothCallback;
import com.norvetia.utils.obu_data.callbacks.OBUDataCallback;
import com.norvetia.utils.obu_data.callbacks.OBUHelperCallback;
import com.norvetia.utils.obu_data.callbacks.OBUSearchCallback;
import com.norvetia.utils.obu_data.callbacks.OBUStatusCallback;
import com.norvetia.utils.obu_data.enums.OBUBluetoothStateType;
import com.norvetia.utils.obu_data.enums.OBUCardStatusType;
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType;
import com.norvetia.utils.obu_data.enums.OBUErrorCodes;
import com.norvetia.utils.obu_data.enums.OBUFragmentTagType;
import com.norvetia.utils.obu_data.enums.OBUPaymentModeType;
import com.norvetia.utils.obu_data.model.OBUChargeInformation;
import com.norvetia.utils.obu_data.model.OBUDevice;
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;
import com.norvetia.utils.obu_data.model.OBUTrafficDataInfo;
import com.norvetia.utils.obu_data.model.OBUTravelSummaryInfo;

import java.util.ArrayList;
import java.util.List;

import app.navigation.StringRes;

public class OBUBaseFragment extends Fragment implements OBUStatusCallback, OBUDataCallback, OBUBluetoothCallback, PaymentDeletionCallback, OBUSearchCallback {

    /**
     * Host activity, cast in onAttach. Every helper request goes through it: connect, disconnect,
     * screen switches and device lookups.
     */
    OBUHelperCallback obuHelperCallback;
    /**
     * Most recent connection status dialog. It is replaced on each success or failure, and
     * dismissed on disconnect if it is still visible.
     */
    OBUConnectionStatusDialog connectionSuccessDialog;
    /**
     * Search spinner. When it is set, it is hidden on paired-list, connection-failure,
     * search-failure and disconnect results.
     */
    ProgressBar obuSearchProgress;
    /**
     * Device last passed to showConnectingDialog, rebuilt from its name only. The status dialog's
     * retry reconnects to it.
     */
    OBUDevice storeDevice;
    /**
     * Blocking connecting loader. It is created in onCreate, so it is null before then.
     */
    private ProgressDialog mLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already run and would have thrown unless the host implements the helper.
        // This fragment is passed for each of the four arguments.
        if (obuHelperCallback != null) {
            obuHelperCallback.setOBUInitialization(this, this, this, this);
        }
        // Built once per creation. The show and dismiss calls elsewhere check it for null.
        mLoader = new ProgressDialog(requireContext());
    }


    /**
     * Adds nothing to outState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onPairing() {
    }

    @Override
    public void onBluetoothStateUpdated(OBUBluetoothStateType bluetoothStateType) {
        // The reported Bluetooth state is only logged.
        SdkLogger.logDebugWithTag("OBUBaseFragment", "Bluetooth State : " + bluetoothStateType);
        switch (bluetoothStateType) {
        }
    }

    @Override
    public void getPairedOBUList(OBUDevice obuDevice) {
        // The spinner is hidden before the isAdded check, so it stops even after the fragment has
        // been detached.
        if (obuSearchProgress != null) {
            obuSearchProgress.setVisibility(View.INVISIBLE);
        }
        if (isAdded()) {
            // A null device means no paired unit was reported, and this is shown as a toast
            // instead of a list.
            if (obuDevice != null) {
                // This method is empty here; a subclass that overrides it receives the device.
                showPairedOBUDevicesList(obuDevice);
            } else {
                Toast.makeText(requireContext(), "No OBU devices present.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onObuSelected(OBUDevice obuDevice) {
    }

    @Override
    public void onDataReInserted() {
    }

    @Override
    public void onDeletedSuccess() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching throws unless the host implements OBUHelperCallback, so the fragment cannot
        // run without a helper.
        if (context instanceof OBUHelperCallback) {
            obuHelperCallback = (OBUHelperCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OBUHelperCallback");
        }

    }

    @Override
    public void onConnectionSuccess() {
        // Takes down the loader raised by showConnectingDialog.
        if (mLoader != null && mLoader.isShowing()) {
            mLoader.dismiss();
        }
        // The toast and status dialog need a context, so they are skipped once the fragment is
        // detached. The switch to the payment screen below still runs.
        if (isAdded()) {
            Toast.makeText(requireContext(), "OBU connected.", Toast.LENGTH_LONG).show();
            showConnectionStatusDialog(true);
        }

        if (obuHelperCallback != null) {
            obuHelperCallback.showFragment(OBUFragmentTagType.OBU_PAYMENT_FRAGMENT);
        }
    }

    @Override
    public void onConnectionFailure(OBUErrorCodes obuErrorCodes) {
        if (obuSearchProgress != null) {
            obuSearchProgress.setVisibility(View.INVISIBLE);
        }
        if (mLoader != null && mLoader.isShowing()) {
            mLoader.dismiss();
        }
        if (isAdded()) {
            Toast.makeText(requireContext(), "OBU Connection " + "failed due to " + obuErrorCodes.name(), Toast.LENGTH_LONG).show();
            // The failure variant of the status dialog offers a retry that reconnects to
            // storeDevice.
            showConnectionStatusDialog(false);
        }

    }

    @Override
    public void onSearchFailure(OBUErrorCodes obuErrorCodes) {
        if (obuSearchProgress != null) {
            obuSearchProgress.setVisibility(View.INVISIBLE);
        }
        if (mLoader != null && mLoader.isShowing()) {
            mLoader.dismiss();
        }
        if (isAdded()) {
            // A null code falls back to a generic message. After either toast, the helper switches
            // back to the find screen.
            if (obuErrorCodes != null) {
                Toast.makeText(requireContext(), "" + obuErrorCodes.name(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(requireContext(), "Search Error", Toast.LENGTH_LONG).show();
            }
            if (obuHelperCallback != null) {
                obuHelperCallback.showFragment(OBUFragmentTagType.OBU_FIND_FRAGMENT);
            }
        }
    }

    @Override
    public void onDisconnected(OBUErrorCodes obuErrorCodes) {

        if (obuSearchProgress != null) {
            obuSearchProgress.setVisibility(View.INVISIBLE);
        }
        if (mLoader != null && mLoader.isShowing()) {
            mLoader.dismiss();
        }
        // The message and screen switch happen only while the fragment is attached. The dialog
        // dismissal and observer notification below run either way.
        if (isAdded()) {


            if (obuErrorCodes != null) {
                Toast.makeText(requireContext(), "OBU disconnected due to " + obuErrorCodes.name(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(requireContext(), "OBU disconnected", Toast.LENGTH_LONG).show();
            }
            if (obuHelperCallback != null) {
                obuHelperCallback.showFragment(OBUFragmentTagType.OBU_DISCONNECTED_FRAGMENT);
            }

        }
        // Closes a still-visible success or failure dialog so it does not outlive the connection.
        if (connectionSuccessDialog != null && connectionSuccessDialog.isVisible()) {
            connectionSuccessDialog.dismiss();
        }
        // Broadcasts the disconnect to the singleton observer, passing the code exactly as
        // received, including null.
        OBUDisconnectedStateObserver.getInstance().notifyObuDisconnected(obuErrorCodes);
    }

    @Override
    public void onCardInformation(OBUCardStatusType cardStatusType, OBUPaymentModeType paymentModeType, OBUChargePaymentModeType chargePaymentModeType, Integer cardBalance) {

    }

    @Override
    public void onTravelSummary(OBUTravelSummaryInfo obuTravelSummaryInfo) {
        // The data callbacks keep nothing in this fragment; each hands its payload to the
        // OBUDataSetCallback singleton unchanged.
        OBUDataSetCallback.getInstance().setTravelSummary(obuTravelSummaryInfo);
    }

    @Override
    public void onTrafficInfo(OBUTrafficDataInfo obuTrafficDataInfo) {
        OBUDataSetCallback.getInstance().setTrafficInfo(obuTrafficDataInfo);
    }

    @Override
    public void onErpChargingAndTrafficInfo(OBUTrafficDataInfo obuTrafficDataInfo, List<OBUChargeInformation> obuChargeInformationList) {
        OBUDataSetCallback.getInstance().setChargingAndTrafficInfo(obuTrafficDataInfo, obuChargeInformationList);
    }

    @Override
    public void onChargingInfo(List<OBUChargeInformation> obuChargeInformationList) {
        OBUDataSetCallback.getInstance().setChargingInfo(obuChargeInformationList);
    }

    @Override
    public void onPaymentHistoryInfo(List<OBUPaymentHistoryInfo> obuPaymentHistoryInfoList) {
        OBUDataSetCallback.getInstance().setPaymentHistory(obuPaymentHistoryInfoList);
    }

    @Override
    public void onDataReceiveError(OBUErrorCodes obuErrorCodes) {
        OBUDataSetCallback.getInstance().setDataError(obuErrorCodes);
    }


    /**
     * First stores the device for a later retry, then shows a loader that neither back nor an
     * outside touch can cancel. It stays up until a connection, search or disconnect callback
     * dismisses it. Before onCreate the loader is null, so only the device is stored.
     */
    public void showConnectingDialog(String device) {
        storeDevice = new OBUDevice(device);
        if (mLoader != null) {
            mLoader.setMessage(getString(StringRes.stringConnecting) + " " + device);
            mLoader.setCancelable(false);
            mLoader.setCanceledOnTouchOutside(false);
            mLoader.show();
        }
    }


    private void showConnectionStatusDialog(boolean isSuccess) {
        // Each call builds a fresh dialog and overwrites connectionSuccessDialog. Its dismissal
        // hook does nothing.
        connectionSuccessDialog = new OBUConnectionStatusDialog(new OBUConnectionStatusDialog.OBUConnectionStatusCallback() {
            @Override
            public void onDismissed() {

            }

            @Override
            public void retryConnecting() {
                // A retry needs an attached context and a device from an earlier
                // showConnectingDialog. It re-raises the loader before asking the helper to
                // connect.
                if (getContext() != null && storeDevice != null) {
                    showConnectingDialog(storeDevice.getName());
                    obuHelperCallback.connectOBUDevice(storeDevice);
                }
            }
        }, isSuccess);

        // Showing a dialog after the activity has saved its state would throw, so in that case the
        // dialog is not shown at all.
        if (!requireActivity().getSupportFragmentManager().isStateSaved()) {
            connectionSuccessDialog.show(requireActivity().getSupportFragmentManager(), "ConnectionSuccessDialog");
        }
    }


    public void showOBUConnectedDialog() {

        // The connected device is read once, when the dialog is built. The dialog's disconnect
        // action asks the helper to drop the connection.
        OBUConnectedDialog connectedDialog = new OBUConnectedDialog(new OBUConnectedDialog.OBUConnectionCallback() {
            @Override
            public void onDisconnectOBU() {
                if (obuHelperCallback != null) {
                    obuHelperCallback.disconnectOBUConnection();
                }
            }
        }, obuHelperCallback.getConnectedOBUDevice());
        connectedDialog.show(getChildFragmentManager(), "ConnectedDialog");
    }

    public void showPairedOBUDevicesList(OBUDevice obuDevice) {
    }

    public void showOBUDevicesListTransactionDialog(List<OBUDevice> pairedOBUDevices, OBUDeviceCallback obuDeviceCallback) {
        OBUDeviceListDialog obuDeviceDialog = new OBUDeviceListDialog(pairedOBUDevices, obuDeviceCallback);
        obuDeviceDialog.show(getChildFragmentManager(), "OBUDevicesTransactionDialog");
    }

    /**
     * Returns new copies of the helper's devices, each carrying only the name plus selected and
     * connected flags. The flags come from a case-insensitive name match: helper device "OBU-7"
     * with selected device "obu-7" gives selected true. When there is no selected or connected
     * device, that flag is false.
     */
    public List<OBUDevice> getAllOBUDevices() {
        List<OBUDevice> opdDeviceList = obuHelperCallback.getAllOBUDevices();
        ArrayList<OBUDevice> pairedOBUDeviceList = new ArrayList<>();
        for (OBUDevice obuDevice : opdDeviceList) {
            if (obuHelperCallback != null) {
                OBUDevice pairedDevice = new OBUDevice(obuDevice.getName());

                pairedDevice.setSelected(obuHelperCallback.getSelectedOBUDevice() != null && obuHelperCallback.getSelectedOBUDevice().getName().equalsIgnoreCase(obuDevice.getName()));
                pairedDevice.setConnected(obuHelperCallback.getConnectedOBUDevice() != null && obuHelperCallback.getConnectedOBUDevice().getName().equalsIgnoreCase(obuDevice.getName()));
                pairedOBUDeviceList.add(pairedDevice);

            } else {
                pairedOBUDeviceList.add(obuDevice);
            }
        }
        return pairedOBUDeviceList;
    }
}
