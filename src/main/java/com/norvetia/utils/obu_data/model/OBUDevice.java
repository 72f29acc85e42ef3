/*
 * Named OBU entry with two independent flags, connected and selected, both false at construction;
 * the setters change the name and flags with no rule tying them, so a device can be selected while
 * not connected.
 */
package com.norvetia.utils.obu_data.model;

/**
 * High level OBU device model
 */

public class OBUDevice {
    private String name;
    private boolean isConnected = false;
    private boolean isSelected = false;

    public OBUDevice(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
