package com.norvetia.utils.obu_data.callbacks;

import com.norvetia.utils.obu_data.enums.OBUErrorCodes;
import com.norvetia.utils.obu_data.model.OBUDevice;

/**
 * Listener for the search and selection flow: pairing in progress, the device finally selected, or
 * an error code on failure.
 */
public interface OBUSearchCallback {
    /**
     * Event triggered when the operation failed
     *
     * @param errorCode - Represents Error Code Type as a constant from {@link OBUErrorCodes}
     */
    void onSearchFailure(OBUErrorCodes errorCode);

    /**
     * Event triggered when a {@link OBUDevice} is being paired.
     */
    void onPairing();

    /**
     * Event triggered when a {@link OBUDevice} has been successfully selected.
     *
     * @param selectedOBUDevice - OBUDevice that has been selected as an object
     */
    void onObuSelected(OBUDevice selectedOBUDevice);
}
