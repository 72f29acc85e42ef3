package sg.gov.lanvanix.obu.sdk

import com.norvetia.mobile.sg.R

/**
 * Icons of the traffic display templates (TDCID image codes).
 */
internal object TdcidDrawables {
    val tdcid0125 = R.drawable.tdcid_0125
    val tdcid0502 = R.drawable.tdcid_0502
    val tdcid0520 = R.drawable.tdcid_0520
    val tdcid0521 = R.drawable.tdcid_0521
    val tdcid0527 = R.drawable.tdcid_0527
    val tdcid0528 = R.drawable.tdcid_0528
    val tdcid0529 = R.drawable.tdcid_0529
    val tdcid0530 = R.drawable.tdcid_0530
    val tdcid1199 = R.drawable.tdcid_1199
    val tdcid1402 = R.drawable.tdcid_1402
    val tdcid1403 = R.drawable.tdcid_1403
    val tdcid1404 = R.drawable.tdcid_1404
    val tdcid1405 = R.drawable.tdcid_1405
    val tdcid1406 = R.drawable.tdcid_1406
    val tdcid1407 = R.drawable.tdcid_1407
    val tdcid1408 = R.drawable.tdcid_1408
    val tdcid1409 = R.drawable.tdcid_1409
    val tdcid1410 = R.drawable.tdcid_1410
    val tdcid1411 = R.drawable.tdcid_1411
    val tdcid1412 = R.drawable.tdcid_1412
    val tdcid1413 = R.drawable.tdcid_1413
    val tdcid1414 = R.drawable.tdcid_1414
    val tdcid1415 = R.drawable.tdcid_1415
    val tdcid1416 = R.drawable.tdcid_1416
    val tdcid1417 = R.drawable.tdcid_1417
    val tdcid1418 = R.drawable.tdcid_1418
    val tdcid1419 = R.drawable.tdcid_1419
    val tdcid1420 = R.drawable.tdcid_1420
    val tdcid1421 = R.drawable.tdcid_1421
    val tdcid1422 = R.drawable.tdcid_1422
    val tdcid1423 = R.drawable.tdcid_1423
    val tdcid1424 = R.drawable.tdcid_1424
    val tdcid1425 = R.drawable.tdcid_1425
    val tdcid1426 = R.drawable.tdcid_1426
    val tdcid1427 = R.drawable.tdcid_1427
    val tdcid1428 = R.drawable.tdcid_1428
    val tdcid1540 = R.drawable.tdcid_1540
    val tdcid1541 = R.drawable.tdcid_1541
    val tdcid1542 = R.drawable.tdcid_1542
    val tdcid1543 = R.drawable.tdcid_1543
    val tdcid1545 = R.drawable.tdcid_1545
    val tdcid1546 = R.drawable.tdcid_1546
    val tdcid1701 = R.drawable.tdcid_1701
    val tdcid1702 = R.drawable.tdcid_1702
    val tdcid1705 = R.drawable.tdcid_1705
    val tdcid1706 = R.drawable.tdcid_1706
    val tdcid2001 = R.drawable.tdcid_2001
    val tdcid2002 = R.drawable.tdcid_2002
    val tdcid2003 = R.drawable.tdcid_2003
    val tdcid2004 = R.drawable.tdcid_2004
    val tdcid2005 = R.drawable.tdcid_2005
    val tdcid9001 = R.drawable.tdcid_9001
    val tdcid9002 = R.drawable.tdcid_9002
    val tdcid9003 = R.drawable.tdcid_9003
    val tdcid9006 = R.drawable.tdcid_9006
    val tdcid9007 = R.drawable.tdcid_9007
    val tdcid9008 = R.drawable.tdcid_9008
    val tdcid9009 = R.drawable.tdcid_9009
    val tdcid9010 = R.drawable.tdcid_9010
    val tdcid9011 = R.drawable.tdcid_9011
}
