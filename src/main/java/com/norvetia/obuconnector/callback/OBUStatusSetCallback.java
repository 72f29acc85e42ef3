/*
 * Lazily created singleton that relays OBU connection status to a single OBUStatusCallback
 * listener. Each notify method stores its argument, if it has one, then calls the matching
 * listener method; with no listener the event is lost and only the stored field changes. Failure
 * and disconnect share one errorCode field, and the paired device is kept until the next
 * paired-list call. setListener replaces any earlier listener and does not replay past events.
 */
package com.norvetia.obuconnector.callback;

import com.norvetia.utils.obu_data.callbacks.OBUStatusCallback;
import com.norvetia.utils.obu_data.enums.OBUErrorCodes;
import com.norvetia.utils.obu_data.model.OBUDevice;

public class OBUStatusSetCallback {

    private static OBUStatusSetCallback mInstance;
    private OBUStatusCallback mListener;
    private OBUDevice obuDevice;
    private OBUErrorCodes errorCode;

    private OBUStatusSetCallback(){

    }

    /**
     * Lets every notify method be called before setListener without failing.
     */
    private void changeState(OBUStatusCallbackType s){
        if(mListener != null){
            notifyStateChange(s);
        }
    }

    public static OBUStatusSetCallback getInstance() {
        if (mInstance == null) {
            mInstance = new OBUStatusSetCallback();
        }
        return mInstance;
    }

    /**
     * PAIRED_OBU_LIST passes the single stored device to getPairedOBUList, and CONNECTION_SUCCESS
     * passes nothing.
     */
    private void notifyStateChange(OBUStatusCallbackType callbackType){
        switch(callbackType){
            case CONNECTION_FAILURE:
                mListener.onConnectionFailure(this.errorCode);
                break;
            case DISCONNECTED:
                mListener.onDisconnected(this.errorCode);
                break;
            case PAIRED_OBU_LIST:
                mListener.getPairedOBUList(this.obuDevice);
                break;
            case CONNECTION_SUCCESS:
                mListener.onConnectionSuccess();
                break;

        }
    }

    public void notifyGetPairedOBUList(OBUDevice obuDevice){
        this.obuDevice = obuDevice;
        changeState(OBUStatusCallbackType.PAIRED_OBU_LIST);
    }

    public void notifyOnConnectionFailure(OBUErrorCodes errorCode){
        this.errorCode = errorCode;
        changeState(OBUStatusCallbackType.CONNECTION_FAILURE);
    }

    public void notifyOnConnectionSuccess(){
        // Carries no data, so nothing is stored before dispatch.
        changeState(OBUStatusCallbackType.CONNECTION_SUCCESS);
    }

    public void notifyOnDisconnected(OBUErrorCodes errorCode){
        this.errorCode = errorCode;
        changeState(OBUStatusCallbackType.DISCONNECTED);
    }

    public void setListener(OBUStatusCallback listener) {
        mListener = listener;
    }

    public enum OBUStatusCallbackType {
        CONNECTION_FAILURE,
        DISCONNECTED,
        PAIRED_OBU_LIST,
        CONNECTION_SUCCESS
    }
}
