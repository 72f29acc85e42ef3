/*
 * Holds int resource ids in two kinds: six groups of literal values named resId and resIdSmall
 * with letter and digit suffixes, then named fields copied from R.drawable. Inside each literal
 * group the values rise strictly, and the groups' ranges never overlap, so no two literals share a
 * value. Numerically the groups interleave as Small, plain, Small0, plain0, Small1, plain1,
 * although the file lists each plain group before its Small partner.
 */
package app.navigation;

/**
 * Under Java rules the literal fields are constant variables, so their values are compiled into
 * every class that reads them; after changing one, recompile those readers or they keep the old
 * number.
 */
public final class ResourceIdsA {

    /**
     * This group runs from resIdA at 2131231474 to resIdZ at 2131231643 in strictly rising order,
     * 26 fields, one per letter. Its range sits between the first Small group, which ends at
     * 2131231461, and the Small0 group, which starts at 2131231644.
     */
    public static final int resIdA                             =  2131231474;
    public static final int resIdB                             =  2131231475;
    public static final int resIdC                             =  2131231483;
    public static final int resIdD                             =  2131231484;
    public static final int resIdE                             =  2131231485;
    public static final int resIdF                             =  2131231492;
    public static final int resIdG                             =  2131231502;
    public static final int resIdH                             =  2131231518;
    public static final int resIdI                             =  2131231521;
    public static final int resIdJ                             =  2131231522;
    public static final int resIdK                             =  2131231534;
    public static final int resIdL                             =  2131231535;
    public static final int resIdM                             =  2131231536;
    public static final int resIdN                             =  2131231537;
    public static final int resIdO                             =  2131231550;
    public static final int resIdP                             =  2131231551;
    public static final int resIdQ                             =  2131231561;
    public static final int resIdR                             =  2131231562;
    public static final int resIdS                             =  2131231563;
    public static final int resIdT                             =  2131231564;
    public static final int resIdU                             =  2131231578;
    public static final int resIdV                             =  2131231612;
    public static final int resIdW                             =  2131231618;
    public static final int resIdX                             =  2131231627;
    public static final int resIdY                             =  2131231629;
    public static final int resIdZ                             =  2131231643;


    /**
     * This group runs from 2131231755 to 2131232417, strictly rising. It begins one above
     * resIdSmallZ0 at 2131231754, so this group and Small0 fill adjacent ranges; a value added to
     * either must stay out of the other's span to keep every literal distinct.
     */
    public static final int resIdA0                            =  2131231755;
    public static final int resIdB0                            =  2131231756;
    public static final int resIdC0                            =  2131231757;
    public static final int resIdD0                            =  2131231758;
    public static final int resIdE0                            =  2131231759;
    public static final int resIdF0                            =  2131231761;
    public static final int resIdG0                            =  2131231762;
    public static final int resIdH0                            =  2131231763;
    public static final int resIdI0                            =  2131231764;
    public static final int resIdJ0                            =  2131231765;
    public static final int resIdK0                            =  2131231766;
    public static final int resIdL0                            =  2131231832;
    public static final int resIdM0                            =  2131231838;
    public static final int resIdN0                            =  2131231839;
    public static final int resIdO0                            =  2131232046;
    public static final int resIdP0                            =  2131232201;
    public static final int resIdQ0                            =  2131232283;
    public static final int resIdR0                            =  2131232284;
    public static final int resIdS0                            =  2131232369;
    public static final int resIdT0                            =  2131232370;
    public static final int resIdU0                            =  2131232377;
    public static final int resIdV0                            =  2131232385;
    public static final int resIdW0                            =  2131232414;
    public static final int resIdX0                            =  2131232415;
    public static final int resIdY0                            =  2131232416;
    public static final int resIdZ0                            =  2131232417;

    /**
     * This group has 24 fields, resIdA1 to resIdX1, with no Y1 or Z1. It runs from 2131233295 to
     * 2131233517, the largest literal in the class, and sits just above resIdSmallZ1 at
     * 2131233291.
     */
    public static final int resIdA1                            =  2131233295;
    public static final int resIdB1                            =  2131233327;
    public static final int resIdC1                            =  2131233328;
    public static final int resIdD1                            =  2131233333;
    public static final int resIdE1                            =  2131233399;
    public static final int resIdF1                            =  2131233422;
    public static final int resIdG1                            =  2131233423;
    public static final int resIdH1                            =  2131233424;
    public static final int resIdI1                            =  2131233425;
    public static final int resIdJ1                            =  2131233426;
    public static final int resIdK1                            =  2131233443;
    public static final int resIdL1                            =  2131233444;
    public static final int resIdM1                            =  2131233445;
    public static final int resIdN1                            =  2131233457;
    public static final int resIdO1                            =  2131233460;
    public static final int resIdP1                            =  2131233462;
    public static final int resIdQ1                            =  2131233463;
    public static final int resIdR1                            =  2131233472;
    public static final int resIdS1                            =  2131233497;
    public static final int resIdT1                            =  2131233500;
    public static final int resIdU1                            =  2131233503;
    public static final int resIdV1                            =  2131233509;
    public static final int resIdW1                            =  2131233513;
    public static final int resIdX1                            =  2131233517;

    /**
     * resIdSmallA, at 2131230846, is the smallest literal in the class. The group rises to
     * resIdSmallZ at 2131231461, below resIdA, so its place after the plain groups does not
     * reflect numeric order.
     */
    public static final int resIdSmallA                        =  2131230846;
    public static final int resIdSmallB                        =  2131230852;
    public static final int resIdSmallC                        =  2131230904;
    public static final int resIdSmallD                        =  2131230908;
    public static final int resIdSmallE                        =  2131230965;
    public static final int resIdSmallF                        =  2131230997;
    public static final int resIdSmallG                        =  2131231034;
    public static final int resIdSmallH                        =  2131231035;
    public static final int resIdSmallI                        =  2131231036;
    public static final int resIdSmallJ                        =  2131231037;
    public static final int resIdSmallK                        =  2131231038;
    public static final int resIdSmallL                        =  2131231060;
    public static final int resIdSmallM                        =  2131231070;
    public static final int resIdSmallN                        =  2131231090;
    public static final int resIdSmallO                        =  2131231141;
    public static final int resIdSmallP                        =  2131231156;
    public static final int resIdSmallQ                        =  2131231158;
    public static final int resIdSmallR                        =  2131231165;
    public static final int resIdSmallS                        =  2131231166;
    public static final int resIdSmallT                        =  2131231167;
    public static final int resIdSmallU                        =  2131231355;
    public static final int resIdSmallV                        =  2131231375;
    public static final int resIdSmallW                        =  2131231378;
    public static final int resIdSmallX                        =  2131231379;
    public static final int resIdSmallY                        =  2131231391;
    public static final int resIdSmallZ                        =  2131231461;

    /**
     * resIdSmallA0 to resIdSmallZ0 run from 2131231644 to 2131231754, starting one above resIdZ
     * and ending one below resIdA0, so no free value lies at either end.
     */
    public static final int resIdSmallA0                       =  2131231644;
    public static final int resIdSmallB0                       =  2131231651;
    public static final int resIdSmallC0                       =  2131231653;
    public static final int resIdSmallD0                       =  2131231654;
    public static final int resIdSmallE0                       =  2131231655;
    public static final int resIdSmallF0                       =  2131231660;
    public static final int resIdSmallG0                       =  2131231662;
    public static final int resIdSmallH0                       =  2131231665;
    public static final int resIdSmallI0                       =  2131231666;
    public static final int resIdSmallJ0                       =  2131231671;
    public static final int resIdSmallK0                       =  2131231672;
    public static final int resIdSmallL0                       =  2131231674;
    public static final int resIdSmallM0                       =  2131231676;
    public static final int resIdSmallN0                       =  2131231677;
    public static final int resIdSmallO0                       =  2131231679;
    public static final int resIdSmallP0                       =  2131231681;
    public static final int resIdSmallQ0                       =  2131231703;
    public static final int resIdSmallR0                       =  2131231704;
    public static final int resIdSmallS0                       =  2131231705;
    public static final int resIdSmallT0                       =  2131231706;
    public static final int resIdSmallU0                       =  2131231739;
    public static final int resIdSmallV0                       =  2131231740;
    public static final int resIdSmallW0                       =  2131231741;
    public static final int resIdSmallX0                       =  2131231742;
    public static final int resIdSmallY0                       =  2131231752;
    public static final int resIdSmallZ0                       =  2131231754;

    /**
     * resIdSmallA1 to resIdSmallZ1 run from 2131232423 to 2131233291, between resIdZ0 at
     * 2131232417 and resIdA1 at 2131233295. The jump from resIdSmallF1 at 2131232455 to
     * resIdSmallG1 at 2131233108 is the widest gap inside any group in this class.
     */
    public static final int resIdSmallA1                       =  2131232423;
    public static final int resIdSmallB1                       =  2131232432;
    public static final int resIdSmallC1                       =  2131232433;
    public static final int resIdSmallD1                       =  2131232434;
    public static final int resIdSmallE1                       =  2131232446;
    public static final int resIdSmallF1                       =  2131232455;
    public static final int resIdSmallG1                       =  2131233108;
    public static final int resIdSmallH1                       =  2131233132;
    public static final int resIdSmallI1                       =  2131233133;
    public static final int resIdSmallJ1                       =  2131233153;
    public static final int resIdSmallK1                       =  2131233154;
    public static final int resIdSmallL1                       =  2131233170;
    public static final int resIdSmallM1                       =  2131233171;
    public static final int resIdSmallN1                       =  2131233172;
    public static final int resIdSmallO1                       =  2131233173;
    public static final int resIdSmallP1                       =  2131233174;
    public static final int resIdSmallQ1                       =  2131233176;
    public static final int resIdSmallR1                       =  2131233177;
    public static final int resIdSmallS1                       =  2131233232;
    public static final int resIdSmallT1                       =  2131233238;
    public static final int resIdSmallU1                       =  2131233247;
    public static final int resIdSmallV1                       =  2131233252;
    public static final int resIdSmallW1                       =  2131233253;
    public static final int resIdSmallX1                       =  2131233289;
    public static final int resIdSmallY1                       =  2131233290;
    public static final int resIdSmallZ1                       =  2131233291;

    /**
     * From here each field takes its value from R.drawable instead of a literal, so it follows the
     * generated resource table when resources are added or removed; the literal groups above do
     * not, so keep the two kinds apart when editing.
     */
    public static final int actionBarIcon = R.drawable.action_bar_icon;
    public static final int addPhotoIcon = R.drawable.add_photo_icon;
    public static final int calendarIcon = R.drawable.calendar_icon;
    public static final int cameraPlaceholder = R.drawable.camera_placeholder;
    public static final int cardIconInvalid = R.drawable.card_icon_invalid;
    public static final int cardIconNoCard = R.drawable.card_icon_no_card;
    public static final int cardIconValid = R.drawable.card_icon_valid;
    public static final int detailsActive = R.drawable.details_active;
    public static final int detailsInactive = R.drawable.details_inactive;
    public static final int extraDetailsActive = R.drawable.extra_details_active;
    public static final int extraDetailsInactive = R.drawable.extra_details_inactive;
    public static final int favouriteIcon = R.drawable.favourite_icon;
    public static final int favouriteOff = R.drawable.favourite_off;
    public static final int favouriteOn = R.drawable.favourite_on;
    public static final int favouriteSelected = R.drawable.favourite_selected;
    public static final int favouriteUnselected = R.drawable.favourite_unselected;
    public static final int goodie_icon = R.drawable.goodie_icon;
    public static final int handleCollapsedIcon = R.drawable.handle_collapsed_icon;
    public static final int handleDefaultIcon = R.drawable.handle_default_icon;
    public static final int highlighted_button = R.drawable.highlighted_button;
    public static final int homeAsUpIndicator = R.drawable.home_as_up_indicator;
    public static final int ic_contact = R.drawable.ic_contact;
    public static final int ic_intro = R.drawable.ic_intro;
    public static final int ic_rate = R.drawable.ic_rate;
    public static final int ic_share = R.drawable.ic_share;
    public static final int ic_terms = R.drawable.ic_terms;
    public static final int iconPickmeup = R.drawable.icon_pickmeup;
    public static final int iconPushToCar = R.drawable.icon_push_to_car;
    public static final int iconShareInApp = R.drawable.icon_share_in_app;
    public static final int icPredictionLess = R.drawable.ic_prediction_less;
    public static final int icPredictionMore = R.drawable.ic_prediction_more;
    public static final int icPredictionSimilar = R.drawable.ic_prediction_similar;
    public static final int icPredictionTime = R.drawable.ic_prediction_time;
    /**
     * list_divider and listDivider both read R.drawable.list_divider, so they always hold the same
     * id and either name gives the same result.
     */
    public static final int list_divider = R.drawable.list_divider;
    public static final int listDivider = R.drawable.list_divider;
    public static final int menu_cancel_background = R.drawable.menu_cancel_background;
    public static final int mode_background_drawable = R.drawable.mode_background_drawable;
    public static final int nightModeOff = R.drawable.night_mode_off;
    public static final int nightModeOn = R.drawable.night_mode_on;
    public static final int notificationSmallIcon = R.drawable.notification_small_icon;
    public static final int panelCollapse = R.drawable.panel_collapse;
    public static final int panelExpand = R.drawable.panel_expand;
    public static final int photoAddedIcon = R.drawable.photo_added_icon;
    public static final int radius_100k_icon = R.drawable.radius_100k_icon;
    public static final int radius_200k_icon = R.drawable.radius_200k_icon;
    public static final int radius_300k_icon = R.drawable.radius_300k_icon;
    public static final int radius_400k_icon = R.drawable.radius_400k_icon;
    public static final int radius_500k_icon = R.drawable.radius_500k_icon;
    public static final int rangeAheadMarker = R.drawable.range_ahead_marker;
    public static final int rangeBehindMarker = R.drawable.range_behind_marker;
    public static final int recentIcon = R.drawable.recent_icon;
    public static final int redeem_button_disabled = R.drawable.redeem_button_disabled;
    public static final int redeem_button_enabled = R.drawable.redeem_button_enabled;
    /**
     * Enabled and disabled forms, here and in the zoom fields, are separate drawables, so showing
     * the other state means picking the other field.
     */
    public static final int routeOverviewDisabled = R.drawable.route_overview_disabled;
    public static final int routeOverviewEnabled = R.drawable.route_overview_enabled;
    public static final int shareActiveAnimation = R.drawable.share_active_animation;
    public static final int shareCopyIcon = R.drawable.share_copy_icon;
    public static final int shareEmailIcon = R.drawable.share_email_icon;
    public static final int shareInactive = R.drawable.share_inactive;
    public static final int shareMoreIcon = R.drawable.share_more_icon;
    public static final int suggestion_fuel = R.drawable.suggestion_fuel;
    public static final int suggestion_gamification = R.drawable.suggestion_gamification;
    public static final int suggestion_incidents = R.drawable.suggestion_incidents;
    public static final int suggestion_offline = R.drawable.suggestion_offline;
    public static final int suggestion_offline_highlighted = R.drawable.suggestion_offline_highlighted;
    public static final int suggestion_parking = R.drawable.suggestion_parking;
    public static final int suggestion_poi_sync = R.drawable.suggestion_poi_sync;
    public static final int suggestion_position_share = R.drawable.suggestion_position_share;
    public static final int suggestion_rate_app = R.drawable.suggestion_rate_app;
    public static final int suggestion_referral = R.drawable.suggestion_referral;
    public static final int trafficCameraIcon = R.drawable.traffic_camera_icon;
    /**
     * trafficOn, trafficOff and trafficUnavailable are three distinct drawables, so there is a
     * third state besides on and off.
     */
    public static final int trafficOff = R.drawable.traffic_off;
    public static final int trafficOn = R.drawable.traffic_on;
    public static final int trafficUnavailable = R.drawable.traffic_unavailable;
    /**
     * The volume fields are listed High, Low, Mid, Mute, so declaration order does not follow
     * loudness.
     */
    public static final int volumeHigh = R.drawable.volume_high;
    public static final int volumeLow = R.drawable.volume_low;
    public static final int volumeMid = R.drawable.volume_mid;
    public static final int volumeMute = R.drawable.volume_mute;
    public static final int zoomInDisabled = R.drawable.zoom_in_disabled;
    public static final int zoomInEnabled = R.drawable.zoom_in_enabled;
    public static final int zoomOutDisabled = R.drawable.zoom_out_disabled;
    /**
     * Nothing in the class depends on the order of declaration, so a new named field can go
     * anywhere in this block.
     */
    public static final int zoomOutEnabled = R.drawable.zoom_out_enabled;
}
