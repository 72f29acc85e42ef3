/*
 * Maps a four-digit template ID string to the drawable resource int held in TdcidDrawables, so a
 * caller holding an ID can show its image. The lookup is a single exact-string match with no
 * trimming or padding, and any ID outside the listed set throws rather than falling back to a
 * default image.
 */
package sg.gov.lanvanix.obu.sdk.core.utils

import sg.gov.lanvanix.obu.sdk.TdcidDrawables

/**
 * Callers must pass the exact four-character form: "0125" resolves, while "125" or " 0125" throws
 * IllegalArgumentException with the ID in its message.
 */
internal fun getTDCIDImageRes(
    id: String
): Int {
    // Every branch key is distinct, so branch order does not affect the result. A new template
    // needs both a branch here and a matching field in TdcidDrawables, or its ID will reach the
    // else branch.
    return when (id) {
        "0125" -> TdcidDrawables.tdcid0125
        "0502" -> TdcidDrawables.tdcid0502
        "0530" -> TdcidDrawables.tdcid0530
        "1199" -> TdcidDrawables.tdcid1199
        "1410" -> TdcidDrawables.tdcid1410
        "1411" -> TdcidDrawables.tdcid1411
        "1412" -> TdcidDrawables.tdcid1412
        "1413" -> TdcidDrawables.tdcid1413
        "1414" -> TdcidDrawables.tdcid1414
        "1415" -> TdcidDrawables.tdcid1415
        "1416" -> TdcidDrawables.tdcid1416
        "1417" -> TdcidDrawables.tdcid1417
        "1418" -> TdcidDrawables.tdcid1418
        "1419" -> TdcidDrawables.tdcid1419
        "9001" -> TdcidDrawables.tdcid9001
        "9002" -> TdcidDrawables.tdcid9002
        "9003" -> TdcidDrawables.tdcid9003
        "9006" -> TdcidDrawables.tdcid9006
        "9007" -> TdcidDrawables.tdcid9007
        "9008" -> TdcidDrawables.tdcid9008
        "9009" -> TdcidDrawables.tdcid9009
        "9010" -> TdcidDrawables.tdcid9010
        "9011" -> TdcidDrawables.tdcid9011
        "0527" -> TdcidDrawables.tdcid0527
        "0528" -> TdcidDrawables.tdcid0528
        "0529" -> TdcidDrawables.tdcid0529
        "1402" -> TdcidDrawables.tdcid1402
        "1403" -> TdcidDrawables.tdcid1403
        "1404" -> TdcidDrawables.tdcid1404
        "1405" -> TdcidDrawables.tdcid1405
        "1406" -> TdcidDrawables.tdcid1406
        "1407" -> TdcidDrawables.tdcid1407
        "1408" -> TdcidDrawables.tdcid1408
        "1409" -> TdcidDrawables.tdcid1409
        "1420" -> TdcidDrawables.tdcid1420
        "1421" -> TdcidDrawables.tdcid1421
        "1422" -> TdcidDrawables.tdcid1422
        "1423" -> TdcidDrawables.tdcid1423
        "1424" -> TdcidDrawables.tdcid1424
        "1425" -> TdcidDrawables.tdcid1425
        "1426" -> TdcidDrawables.tdcid1426
        "1427" -> TdcidDrawables.tdcid1427
        "1428" -> TdcidDrawables.tdcid1428
        "1540" -> TdcidDrawables.tdcid1540
        "1541" -> TdcidDrawables.tdcid1541
        "1542" -> TdcidDrawables.tdcid1542
        "1543" -> TdcidDrawables.tdcid1543
        "2001" -> TdcidDrawables.tdcid2001
        "2002" -> TdcidDrawables.tdcid2002
        "2003" -> TdcidDrawables.tdcid2003
        "2004" -> TdcidDrawables.tdcid2004
        "2005" -> TdcidDrawables.tdcid2005
        "0520" -> TdcidDrawables.tdcid0520
        "0521" -> TdcidDrawables.tdcid0521
        "1545" -> TdcidDrawables.tdcid1545
        "1546" -> TdcidDrawables.tdcid1546
        "1701" -> TdcidDrawables.tdcid1701
        "1702" -> TdcidDrawables.tdcid1702
        "1705" -> TdcidDrawables.tdcid1705
        "1706" -> TdcidDrawables.tdcid1706
        else -> throw IllegalArgumentException("Unknown TDCID template ID $id")
    }
}
