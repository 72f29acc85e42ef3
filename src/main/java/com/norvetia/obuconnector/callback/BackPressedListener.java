/*
 * Lets a component take a back press through onBackPressed.
 */
package com.norvetia.obuconnector.callback;

public interface BackPressedListener {
    void onBackPressed();
}
