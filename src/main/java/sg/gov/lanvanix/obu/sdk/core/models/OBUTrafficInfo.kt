package sg.gov.lanvanix.obu.sdk.core.models

import sg.gov.lanvanix.obu.sdk.core.enums.OBUTrafficDataPriority
import sg.gov.lanvanix.obu.sdk.core.enums.OBUTrafficMessageType

/*
 * Traffic data in the form of template.
 */
sealed class OBUTrafficInfo<T>(
    val priority: OBUTrafficDataPriority,
    val templateId: OBUTrafficMessageType,
    val dataList: List<T>,
    val icon: String?
) {
    /** Parking traffic data.
     * @param priority Priority level of data
     * @param templateId Template ID type
     * @param dataList Parking info
     * @param icon Icon image
     */
    class OBUTrafficParking(
        priority: OBUTrafficDataPriority,
        templateId: OBUTrafficMessageType,
        dataList: List<Parking>,
        icon: String?,
    ) : OBUTrafficInfo<Parking>(priority, templateId, dataList, icon)

    /** Text traffic data.
     * @param priority Priority level of data
     * @param templateId Template ID type
     * @param dataList Text info
     * @param icon Icon image
     */
    class OBUTrafficText(
        priority: OBUTrafficDataPriority,
        templateId: OBUTrafficMessageType,
        dataList: List<OBUTextWithStyle>,
        icon: String?,
    ) : OBUTrafficInfo<OBUTextWithStyle>(priority, templateId, dataList, icon)

    /** Travel time traffic data.
     * @param priority Priority level of data
     * @param templateId Template ID type
     * @param dataList Travel time info
     * @param icon Icon image
     */
    class OBUTravelTime(
        priority: OBUTrafficDataPriority,
        templateId: OBUTrafficMessageType,
        dataList: List<TravelTime>,
        icon: String?,
    ) : OBUTrafficInfo<TravelTime>(priority, templateId, dataList, icon)

    /**
     * Equality ignores the concrete subclass: any two OBUTrafficInfo values with equal priority,
     * templateId, dataList and icon are equal, so an OBUTrafficParking and an OBUTrafficText with
     * both lists empty compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is OBUTrafficInfo<*>) {
            if (other.priority == priority &&
                other.templateId == templateId &&
                other.dataList == dataList &&
                other.icon == icon
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects always share a hash code;
     * adding a field to one requires adding it to the other.
     */
    override fun hashCode(): Int {
        var result = priority.hashCode()
        result = 31 * result + templateId.hashCode()
        result = 31 * result + dataList.hashCode()
        // A null icon contributes 0, so a null icon and an icon whose hash is 0 collide without
        // breaking equality.
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
