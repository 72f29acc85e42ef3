package com.norvetia.utils.obu_data.callbacks;

import com.norvetia.obuconnector.callback.PaymentDeletionCallback;
import com.norvetia.utils.obu_data.enums.OBUFragmentTagType;
import com.norvetia.utils.obu_data.model.OBUChargeInformation;
import com.norvetia.utils.obu_data.model.OBUDevice;
import com.norvetia.utils.obu_data.model.OBUPaymentHistoryInfo;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Entry point a client uses to drive the OBU: initialization with its listeners, device selection,
 * connection, and queries for charge and payment data.
 */
public interface OBUHelperCallback {
    /**
     * Triggers OBU initialization process
     *
     * @param obuStatusCallback    OBU connection listener
     * @param obuDataCallback      OBU data listener
     * @param obuBluetoothCallback OBU Bluetooth data listener
     * @param obuSearchCallback    OBU search data listener
     */
    void setOBUInitialization(OBUStatusCallback obuStatusCallback, OBUDataCallback obuDataCallback, OBUBluetoothCallback obuBluetoothCallback, OBUSearchCallback obuSearchCallback);

    /**
     * Returns all known {@link com.norvetia.utils.obu_data.model.OBUDevice} entries as a list
     *
     * @return List of OBUDevice
     */
    List<OBUDevice> getAllOBUDevices();

    /**
     * Returns the last connected OBUDevice name as a string
     *
     * @return OBU device name as a String
     */
    String getLastConnectedOBUName();

    /**
     * Returns the last OBUDevice as a object
     *
     * @return OBU device as a object
     */
    OBUDevice getLastOBUDevice();

    /**
     * Returns the matched OBUDevice as a object
     *
     * @return Matched OBUDevice as a object
     */
    OBUDevice getMatchedDevice();

    /**
     * Set a selected OBUDevice as an object
     *
     * @param device - Selected OBUDevice object
     */
    void setSelectedOBUDevice(OBUDevice device);

    /**
     * Returns the selected OBUDevice as a object
     *
     * @return Selected OBUDevice object
     */
    OBUDevice getSelectedOBUDevice();

    /**
     * Start the OBU connection process
     */
    void startListeningToOBU();

    /**
     * Trigger connections to a OBU device
     *
     * @param device - OBU device object which is about to connect
     */
    void connectOBUDevice(OBUDevice device);

    /**
     * Returns the current connected OBUDevice as a object
     *
     * @return Connected OBUDevice object
     */
    OBUDevice getConnectedOBUDevice();

    /**
     * Returns the OBU connection status as a boolean value
     *
     * @return true if the OBU is connected
     */
    boolean isOBUConnected();

    /**
     * Triggers the disconnection process to the OBU
     */
    void disconnectOBUConnection();

    /**
     * Returns the charge (ERP) information list for a given OBU device
     *
     * @param obuDevice - OBUDevice info as object
     */
    List<OBUChargeInformation> getChargeInfo(OBUDevice obuDevice) throws ExecutionException, InterruptedException;

    /**
     * Retrieve list of payment transactions as list of OBUPaymentHistoryInfo
     *
     * @param obuDevice -  OBUDevice object
     * @return List of OBUPaymentHistoryInfo
     */
    List<OBUPaymentHistoryInfo> getPaymentTransactions(OBUDevice obuDevice);

    /**
     * Used to delete the payment transaction manually which is currently on the OBU device
     *
     * @param startID               - start ID of the record int value
     * @param paymentDeletionlistener - PaymentDeletionCallback which identifies the result of payment deletion
     */
    void customDeletePaymentTransactions(int startID, PaymentDeletionCallback paymentDeletionlistener);

    /**
     * This method is used to open the OBU fragment given by {@link OBUFragmentTagType}
     *
     * @param fragmentTag - fragment tag type
     */
    void showFragment(OBUFragmentTagType fragmentTag);
}
