package com.norvetia.utils.obu_data.enums;

/**
 * @brief traffic messaging type for  OBU
 */
@SuppressWarnings("unused")
public enum OBUTrafficMessagingType {

    /**
     * Unplanned incidents Type1
     */
    UnplannedIncidentsTypeI,
    /**
     * Unplanned incidents Type2
     */
    UnplannedIncidentsTypeII,
    /**
     * Free text 5 lines
     */
    FreeText5Line,
    /**
     * Free text 6 lines
     */
    FreeText6Line,
    /**
     * Free text 7 lines
     */
    FreeText7Line,
    /**
     * Free text 8 lines
     */
    FreeText8Line,
    /**
     * Planned incidents
     */
    PlannedIncidents,
    /**
     * Travel time information
     */
    TravelTime,
    /**
     * Parking guidance
     */
    ParkingGuidance,
    /**
     * Preloaded data
     */
    PreloadedData,
    /**
     * Image display information
     */
    ImageDisplay
}
