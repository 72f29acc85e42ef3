/*
 * Converts SDK OBU enums to the app's enums by matching constant names, and null input gives null.
 * valueOf throws IllegalArgumentException when the app enum has no constant with the same name, so
 * both enums must keep matching names.
 */
package sg.elterio.norvetia.utils

import com.norvetia.utils.obu_data.enums.OBUCardStatusType
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType
import com.norvetia.utils.obu_data.enums.OBUPaymentModeType
import sg.gov.lanvanix.obu.sdk.core.enums.OBUCardStatus
import sg.gov.lanvanix.obu.sdk.core.enums.OBUChargingPaymentMode
import sg.gov.lanvanix.obu.sdk.core.enums.OBUPaymentMode

/**
 * Extension functions that map SDK enums to the app's enums by constant name.
 */

fun OBUCardStatus?.toCardStatusType(): OBUCardStatusType? = this?.let {
    OBUCardStatusType.valueOf(it.name)
}

fun OBUChargingPaymentMode?.toChargePaymentModeType(): OBUChargePaymentModeType? = this?.let {
    OBUChargePaymentModeType.valueOf(it.name)
}

fun OBUPaymentMode?.toPaymentModeType(): OBUPaymentModeType? = this?.let {
    OBUPaymentModeType.valueOf(it.name)
}
