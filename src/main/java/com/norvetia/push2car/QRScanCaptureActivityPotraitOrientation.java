/*
 * CaptureActivity subclass with no own code, named by RegisterCarActivity as its QR scanner.
 */
package com.norvetia.push2car;

import com.journeyapps.barcodescanner.CaptureActivity;

public class QRScanCaptureActivityPotraitOrientation extends CaptureActivity {

}
