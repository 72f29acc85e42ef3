/*
 * Holds the image VehicleAdapter puts on each row's icon in send mode.
 */
package com.norvetia.push2car;

public final class DrawableRes {
    public static final int carIcon = 2131231742;
}
