/*
 * One line of traffic message text paired with a style and a colour enum; OBUTrafficDataInfo and
 * its subclasses hold up to twelve of these. The colour is turned into a resource id through
 * OBUTextColorType.getColorRes, so a null color must be checked before that call.
 */
package com.norvetia.utils.obu_data.model;

import com.norvetia.utils.obu_data.enums.OBUTextColorType;
import com.norvetia.utils.obu_data.enums.OBUTextStyleType;

/**
 * Basic Text with style information for traffic messages
 */

public class OBUTextWithStyleInfo {
    private OBUTextStyleType style;
    private String text;
    private OBUTextColorType color;

    public OBUTextWithStyleInfo(OBUTextStyleType style, String text, OBUTextColorType color) {
        this.style = style;
        this.text = text;
        this.color = color;
    }

    public OBUTextColorType getColor() {
        return color;
    }

    public OBUTextStyleType getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public void setColor(OBUTextColorType color) {
        this.color = color;
    }

    public void setStyle(OBUTextStyleType style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }
}
