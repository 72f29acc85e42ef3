package com.norvetia.utils.obu_data.enums;

/**
 * Text weight for traffic messages; Default renders like Normal.
 */
@SuppressWarnings("unused")
public enum OBUTextStyleType {
    /**
     * Default, same as normal
     */
    Default,
    /**
     * Normal
     */
    Normal,
    /**
     * Bold
     */
    Bold
}
