/*
 * Shows the device ID both as text and as a QR code, on a screen inflated from the QR layout. In
 * onActivityCreated it fills the text view, then encodes the same ID with QrCodeEncoder. The
 * result is a square bitmap sized to three quarters of the display's shorter side. If encoding
 * fails, the error is logged and no bitmap is set.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvetia.utils.logger.SdkLogger;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;
import qi.mnav.util.DeviceIdProvider;

public class QrCodeFragment extends Fragment {

    private String TAG = "GenerateQRCode";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View returnView = inflater.inflate(ResourceIdsB.qrCodeLayout, container, false);
        getActivity().invalidateOptionsMenu();
        return returnView;
    }

    /**
     * Sizes the code from the display: a 1080 x 1920 screen gives a minimum of 1080, and 1080 * 3
     * / 4 = 810 pixels. The multiplication comes before the integer division, so only the final
     * result is truncated.
     */
    private void generateQrCode(String deviceId) {
        WindowManager manager = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = Math.min(width, height);

        smallerDimension = smallerDimension * 3/4;

        // The ID is encoded as text in QR_CODE format at the computed size.
        QrCodeEncoder qrCodeEncoder = new QrCodeEncoder(deviceId,
                null,
                "TEXT_TYPE",
                BarcodeFormat.QR_CODE.toString(),
                smallerDimension);

        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            // The image view is looked up through the activity, so the fragment's layout must
            // already be attached when this runs.
            ImageView qrImageTextView = (ImageView) getActivity().findViewById(ViewIds.qrCodeImage);

            qrImageTextView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
    }

    private void init() {
        TextView deviceIdText = (TextView) getActivity().findViewById(ViewIds.deviceIdText);
        // The label is followed directly by the ID with no space, for example "Device ID:abc".
        deviceIdText.setText("Device ID:" + DeviceIdProvider.getDeviceId(getActivity()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        generateQrCode(DeviceIdProvider.getDeviceId(getActivity()));
    }
}
