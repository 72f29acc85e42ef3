/*
 * Holds int resource ids in two kinds: nine groups of literal values named resId and resIdSmall
 * with letter and digit suffixes, then named fields copied from R.layout. Inside each literal
 * group the values rise strictly, and the groups' ranges never overlap, so every literal is
 * distinct. Numerically the groups interleave as Small, plain, Small0, plain0, Small1, plain1,
 * Small2, plain2, Small3, which differs from their order in the file. Every literal here is larger
 * than every literal in ResourceIdsA, so the two classes share no literal value.
 */
package app.navigation;

/**
 * The literal fields are constant variables under Java rules, so their numbers are compiled into
 * each class that reads them, and editing one needs those readers recompiled.
 */
public final class ResourceIdsB {

    /**
     * resIdA to resIdZ run from 2131492955 to 2131493019, strictly rising, with 26 fields. The
     * range sits between resIdSmallZ at 2131492945 and resIdSmallA0 at 2131493021.
     */
    public static final int resIdA                             = 2131492955;
    public static final int resIdB                             = 2131492962;
    public static final int resIdC                             = 2131492966;
    public static final int resIdD                             = 2131492967;
    public static final int resIdE                             = 2131492974;
    public static final int resIdF                             = 2131492976;
    public static final int resIdG                             = 2131492979;
    public static final int resIdH                             = 2131492995;
    public static final int resIdI                             = 2131492996;
    public static final int resIdJ                             = 2131492997;
    public static final int resIdK                             = 2131492998;
    public static final int resIdL                             = 2131492999;
    public static final int resIdM                             = 2131493000;
    public static final int resIdN                             = 2131493001;
    public static final int resIdO                             = 2131493003;
    public static final int resIdP                             = 2131493005;
    public static final int resIdQ                             = 2131493006;
    public static final int resIdR                             = 2131493007;

    /**
     * The blank line only splits the listing: resIdS continues the same run at 2131493008, one
     * above resIdR.
     */
    public static final int resIdS                             = 2131493008;
    public static final int resIdT                             = 2131493010;
    public static final int resIdU                             = 2131493011;
    public static final int resIdV                             = 2131493012;
    public static final int resIdW                             = 2131493014;
    public static final int resIdX                             = 2131493015;
    public static final int resIdY                             = 2131493017;
    public static final int resIdZ                             = 2131493019;

    /**
     * resIdA0 to resIdZ0 run from 2131493062 to 2131493108. resIdA0 is one above resIdSmallZ0 and
     * resIdZ0 is one below resIdSmallA1, so this group is boxed in on both sides with no free
     * value at either end.
     */
    public static final int resIdA0                            = 2131493062;
    public static final int resIdB0                            = 2131493065;
    public static final int resIdC0                            = 2131493066;
    public static final int resIdD0                            = 2131493067;
    public static final int resIdE0                            = 2131493068;
    public static final int resIdF0                            = 2131493071;
    public static final int resIdG0                            = 2131493072;
    public static final int resIdH0                            = 2131493073;
    public static final int resIdI0                            = 2131493074;
    public static final int resIdJ0                            = 2131493075;
    public static final int resIdK0                            = 2131493080;
    public static final int resIdL0                            = 2131493082;
    public static final int resIdM0                            = 2131493083;
    public static final int resIdN0                            = 2131493084;
    public static final int resIdO0                            = 2131493085;
    public static final int resIdP0                            = 2131493087;
    public static final int resIdQ0                            = 2131493088;
    public static final int resIdR0                            = 2131493089;

    /**
     * resIdS0 at 2131493090 follows resIdR0 at 2131493089, so the split is only visual.
     */
    public static final int resIdS0                            = 2131493090;
    public static final int resIdT0                            = 2131493091;
    public static final int resIdU0                            = 2131493097;
    public static final int resIdV0                            = 2131493098;
    public static final int resIdW0                            = 2131493099;
    public static final int resIdX0                            = 2131493100;
    public static final int resIdY0                            = 2131493101;
    public static final int resIdZ0                            = 2131493108;

    /**
     * resIdA1 to resIdZ1 run from 2131493237 to 2131493275, above resIdSmallZ1 at 2131493232.
     * resIdZ1 is one below resIdSmallA2 at 2131493276, so nothing can be added past its top end
     * without entering Small2's range.
     */
    public static final int resIdA1                            = 2131493237;
    public static final int resIdB1                            = 2131493238;
    public static final int resIdC1                            = 2131493239;
    public static final int resIdD1                            = 2131493240;
    public static final int resIdE1                            = 2131493242;
    public static final int resIdF1                            = 2131493243;
    public static final int resIdG1                            = 2131493244;
    public static final int resIdH1                            = 2131493245;
    public static final int resIdI1                            = 2131493246;
    public static final int resIdJ1                            = 2131493247;
    public static final int resIdK1                            = 2131493249;
    public static final int resIdL1                            = 2131493250;
    public static final int resIdM1                            = 2131493251;
    public static final int resIdN1                            = 2131493252;
    public static final int resIdO1                            = 2131493253;
    public static final int resIdP1                            = 2131493254;
    public static final int resIdQ1                            = 2131493256;
    public static final int resIdR1                            = 2131493257;

    /**
     * resIdS1 at 2131493258 is one above resIdR1 at 2131493257; the run is unbroken across the
     * blank line.
     */
    public static final int resIdS1                            = 2131493258;
    public static final int resIdT1                            = 2131493260;
    public static final int resIdU1                            = 2131493265;
    public static final int resIdV1                            = 2131493266;
    public static final int resIdW1                            = 2131493272;
    public static final int resIdX1                            = 2131493273;
    public static final int resIdY1                            = 2131493274;
    public static final int resIdZ1                            = 2131493275;


    /**
     * resIdSmallA, at 2131492892, is the smallest literal in the class. This group tops out at
     * resIdSmallZ, 2131492945, below resIdA, even though it is declared after the first three
     * plain groups.
     */
    public static final int resIdSmallA                        = 2131492892;
    public static final int resIdSmallB                        = 2131492893;
    public static final int resIdSmallC                        = 2131492895;
    public static final int resIdSmallD                        = 2131492897;
    public static final int resIdSmallE                        = 2131492912;
    public static final int resIdSmallF                        = 2131492913;
    public static final int resIdSmallG                        = 2131492915;
    public static final int resIdSmallH                        = 2131492919;
    public static final int resIdSmallI                        = 2131492920;
    public static final int resIdSmallJ                        = 2131492921;
    public static final int resIdSmallK                        = 2131492925;
    public static final int resIdSmallL                        = 2131492926;
    public static final int resIdSmallM                        = 2131492927;
    public static final int resIdSmallN                        = 2131492929;
    public static final int resIdSmallO                        = 2131492931;
    public static final int resIdSmallP                        = 2131492932;
    public static final int resIdSmallQ                        = 2131492933;
    public static final int resIdSmallR                        = 2131492934;
    public static final int resIdSmallS                        = 2131492935;
    public static final int resIdSmallT                        = 2131492936;
    public static final int resIdSmallU                        = 2131492937;
    public static final int resIdSmallV                        = 2131492940;
    public static final int resIdSmallW                        = 2131492941;
    public static final int resIdSmallX                        = 2131492943;
    public static final int resIdSmallY                        = 2131492944;
    public static final int resIdSmallZ                        = 2131492945;

    /**
     * Small0 runs from 2131493021 to 2131493061, between resIdZ at 2131493019 and resIdA0 at
     * 2131493062.
     */
    public static final int resIdSmallA0                       = 2131493021;
    public static final int resIdSmallB0                       = 2131493023;
    public static final int resIdSmallC0                       = 2131493025;
    public static final int resIdSmallD0                       = 2131493026;
    public static final int resIdSmallE0                       = 2131493027;
    public static final int resIdSmallF0                       = 2131493028;
    public static final int resIdSmallG0                       = 2131493031;
    public static final int resIdSmallH0                       = 2131493032;
    public static final int resIdSmallI0                       = 2131493034;
    public static final int resIdSmallJ0                       = 2131493035;
    public static final int resIdSmallK0                       = 2131493036;
    public static final int resIdSmallL0                       = 2131493037;
    public static final int resIdSmallM0                       = 2131493038;
    public static final int resIdSmallN0                       = 2131493039;
    public static final int resIdSmallO0                       = 2131493040;
    public static final int resIdSmallP0                       = 2131493041;
    public static final int resIdSmallQ0                       = 2131493043;
    public static final int resIdSmallR0                       = 2131493046;
    public static final int resIdSmallS0                       = 2131493047;
    public static final int resIdSmallT0                       = 2131493052;
    public static final int resIdSmallU0                       = 2131493053;
    public static final int resIdSmallV0                       = 2131493054;
    public static final int resIdSmallW0                       = 2131493055;
    public static final int resIdSmallX0                       = 2131493058;
    public static final int resIdSmallY0                       = 2131493059;
    public static final int resIdSmallZ0                       = 2131493061;

    /**
     * Small1 runs from 2131493109 to 2131493232. Its jump from resIdSmallC1 at 2131493117 to
     * resIdSmallD1 at 2131493184 is the widest gap inside any group in this class.
     */
    public static final int resIdSmallA1                       = 2131493109;
    public static final int resIdSmallB1                       = 2131493110;
    public static final int resIdSmallC1                       = 2131493117;
    public static final int resIdSmallD1                       = 2131493184;
    public static final int resIdSmallE1                       = 2131493185;
    public static final int resIdSmallF1                       = 2131493194;
    public static final int resIdSmallG1                       = 2131493195;
    public static final int resIdSmallH1                       = 2131493209;
    public static final int resIdSmallI1                       = 2131493210;
    public static final int resIdSmallJ1                       = 2131493211;
    public static final int resIdSmallK1                       = 2131493212;
    public static final int resIdSmallL1                       = 2131493213;
    public static final int resIdSmallM1                       = 2131493214;
    public static final int resIdSmallN1                       = 2131493215;
    public static final int resIdSmallO1                       = 2131493217;
    public static final int resIdSmallP1                       = 2131493219;
    public static final int resIdSmallQ1                       = 2131493220;
    public static final int resIdSmallR1                       = 2131493221;
    public static final int resIdSmallS1                       = 2131493222;
    public static final int resIdSmallT1                       = 2131493223;
    public static final int resIdSmallU1                       = 2131493224;
    public static final int resIdSmallV1                       = 2131493225;
    public static final int resIdSmallW1                       = 2131493226;
    public static final int resIdSmallX1                       = 2131493229;
    public static final int resIdSmallY1                       = 2131493230;
    public static final int resIdSmallZ1                       = 2131493232;

    /**
     * This plain group with suffix 2 is declared after Small1 and before Small2, yet its values,
     * 2131493315 to 2131493375, lie above every Small2 value, so file order is no guide to numeric
     * order.
     */
    public static final int resIdA2                            = 2131493315;
    public static final int resIdB2                            = 2131493316;
    public static final int resIdC2                            = 2131493327;
    public static final int resIdD2                            = 2131493330;
    public static final int resIdE2                            = 2131493331;
    public static final int resIdF2                            = 2131493332;
    public static final int resIdG2                            = 2131493333;
    public static final int resIdH2                            = 2131493334;
    public static final int resIdI2                            = 2131493335;
    public static final int resIdJ2                            = 2131493338;
    public static final int resIdK2                            = 2131493339;
    public static final int resIdL2                            = 2131493340;
    public static final int resIdM2                            = 2131493341;
    public static final int resIdN2                            = 2131493342;
    public static final int resIdO2                            = 2131493343;
    public static final int resIdP2                            = 2131493345;
    public static final int resIdQ2                            = 2131493346;
    public static final int resIdR2                            = 2131493347;

    /**
     * resIdS2 at 2131493348 follows resIdR2 at 2131493347 directly.
     */
    public static final int resIdS2                            = 2131493348;
    public static final int resIdT2                            = 2131493356;
    public static final int resIdU2                            = 2131493365;
    public static final int resIdV2                            = 2131493367;
    public static final int resIdW2                            = 2131493368;
    public static final int resIdX2                            = 2131493369;
    public static final int resIdY2                            = 2131493374;
    public static final int resIdZ2                            = 2131493375;

    /**
     * Small2 runs from 2131493276 to 2131493313, starting one above resIdZ1 and ending just below
     * resIdA2 at 2131493315.
     */
    public static final int resIdSmallA2                       = 2131493276;
    public static final int resIdSmallB2                       = 2131493277;
    public static final int resIdSmallC2                       = 2131493278;
    public static final int resIdSmallD2                       = 2131493279;
    public static final int resIdSmallE2                       = 2131493280;
    public static final int resIdSmallF2                       = 2131493283;
    public static final int resIdSmallG2                       = 2131493285;
    public static final int resIdSmallH2                       = 2131493286;
    public static final int resIdSmallI2                       = 2131493289;
    public static final int resIdSmallJ2                       = 2131493290;
    public static final int resIdSmallK2                       = 2131493292;
    public static final int resIdSmallL2                       = 2131493293;
    public static final int resIdSmallM2                       = 2131493295;
    public static final int resIdSmallN2                       = 2131493296;
    public static final int resIdSmallO2                       = 2131493297;
    public static final int resIdSmallP2                       = 2131493298;
    public static final int resIdSmallQ2                       = 2131493300;
    public static final int resIdSmallR2                       = 2131493301;
    public static final int resIdSmallS2                       = 2131493303;
    public static final int resIdSmallT2                       = 2131493304;
    public static final int resIdSmallU2                       = 2131493306;
    public static final int resIdSmallV2                       = 2131493307;
    public static final int resIdSmallW2                       = 2131493308;
    public static final int resIdSmallX2                       = 2131493309;
    public static final int resIdSmallY2                       = 2131493312;
    public static final int resIdSmallZ2                       = 2131493313;

    /**
     * The last literal group has ten fields, resIdSmallA3 to resIdSmallJ3, from 2131493377 to
     * 2131493394. resIdSmallJ3 is the largest literal in the class, so any value above it lies
     * outside every range here.
     */
    public static final int resIdSmallA3                       = 2131493377;
    public static final int resIdSmallB3                       = 2131493378;
    public static final int resIdSmallC3                       = 2131493379;
    public static final int resIdSmallD3                       = 2131493380;
    public static final int resIdSmallE3                       = 2131493382;
    public static final int resIdSmallF3                       = 2131493385;
    public static final int resIdSmallG3                       = 2131493386;
    public static final int resIdSmallH3                       = 2131493392;
    public static final int resIdSmallI3                       = 2131493393;
    public static final int resIdSmallJ3                       = 2131493394;

    /**
     * From here each field reads R.layout, so its value follows the generated resource table,
     * unlike the literals above. These are int layout ids of the kind that layout inflation calls
     * accept.
     */
    public static final int activity_results = R.layout.activity_results;
    public static final int activity_share_location = R.layout.activity_share_location;
    public static final int activityPrayerTime = R.layout.activity_prayer_time;
    public static final int activityReportIncident = R.layout.activity_report_incident;
    public static final int camDetailsDialog = R.layout.cam_details_dialog;
    public static final int camDetailsPage = R.layout.cam_details_page;
    public static final int cameraListItem = R.layout.camera_list_item;
    public static final int favPlaceItem = R.layout.fav_place_item;
    public static final int favPlaceLayout = R.layout.fav_place_layout;
    public static final int filterListHeader = R.layout.filter_list_header;
    public static final int filterListItem = R.layout.filter_list_item;
    public static final int fragment_about = R.layout.fragment_about;
    public static final int fragment_gamification_coupon = R.layout.fragment_gamification_coupon;
    public static final int fragment_gamification_popup = R.layout.fragment_gamification_popup;
    public static final int fragment_map_mode = R.layout.fragment_map_mode;
    public static final int fragment_navigator = R.layout.fragment_navigator;
    public static final int fragment_poi_detail = R.layout.fragment_poi_detail;
    public static final int fragment_radius = R.layout.fragment_radius;
    public static final int fragment_search_menu = R.layout.fragment_search_menu;
    public static final int fragment_search_online = R.layout.fragment_search_online;
    public static final int fragment_sos_details = R.layout.fragment_sos_details;
    public static final int fragmentCategories = R.layout.fragment_categories;
    public static final int fragmentCoordDegMinSec = R.layout.fragment_coord_deg_min_sec;
    public static final int fragmentCoordLatLon = R.layout.fragment_coord_lat_lon;
    public static final int fragmentInboxItem = R.layout.fragment_inbox_item;
    public static final int fragmentObuFind = R.layout.fragment_obu_find;
    public static final int fragmentObuPairing = R.layout.fragment_obu_pairing;
    public static final int fragmentObuPayment = R.layout.fragment_obu_payment;
    public static final int fragmentObuRecentTransactions = R.layout.fragment_obu_recent_transactions;
    public static final int fragmentObuTransactionList = R.layout.fragment_obu_transaction_list;
    public static final int fragmentPoiSync = R.layout.fragment_poi_sync;
    public static final int fragmentPrayerTimeAlert = R.layout.fragment_prayer_time_alert;
    public static final int fragmentReportIncidentLane = R.layout.fragment_report_incident_lane;
    public static final int fragmentReportIncidentRange = R.layout.fragment_report_incident_range;
    public static final int fragmentShareCreate = R.layout.fragment_share_create;
    public static final int fragmentShareList = R.layout.fragment_share_list;
    public static final int fragmentSignUp = R.layout.fragment_sign_up;
    public static final int fragmentSubCategories = R.layout.fragment_sub_categories;
    public static final int fuel_list_child = R.layout.fuel_list_child;
    public static final int fuel_list_fragment = R.layout.fuel_list_fragment;
    public static final int fuel_list_group = R.layout.fuel_list_group;
    public static final int graphicsActivity = R.layout.graphics_activity;
    public static final int grid_popup_menu = R.layout.grid_popup_menu;
    public static final int grid_popup_menu_item = R.layout.grid_popup_menu_item;
    public static final int incidentChildRow = R.layout.incident_child_row;
    public static final int incidentGroupRow = R.layout.incident_group_row;
    public static final int incidentItemLayout = R.layout.incident_item_layout;
    public static final int incidentListLayout = R.layout.incident_list_layout;
    public static final int instructionItem = R.layout.instruction_item;
    public static final int instructionPagerLayout = R.layout.instruction_pager_layout;
    public static final int item_about = R.layout.item_about;
    public static final int item_calendar_event = R.layout.item_calendar_event;
    public static final int itemPoi = R.layout.item_poi;
    public static final int itemPoiCategory = R.layout.item_poi_category;
    public static final int itemPrayerTime = R.layout.item_prayer_time;
    public static final int itemPrayerTimeList = R.layout.item_prayer_time_list;
    public static final int itemSearchResult = R.layout.item_search_result;
    public static final int itemShareTarget = R.layout.item_share_target;
    public static final int itemTrafficEvent = R.layout.item_traffic_event;
    public static final int licenses_fragment = R.layout.licenses_fragment;
    public static final int listItem = R.layout.list_item;
    public static final int listPage = R.layout.list_page;
    public static final int loginFragment = R.layout.login_fragment;
    public static final int mapChildItem = R.layout.map_child_item;
    public static final int mapDownloadFragment = R.layout.map_download_fragment;
    public static final int mapGroupItem = R.layout.map_group_item;
    public static final int menu_header = R.layout.menu_header;
    public static final int menu_item = R.layout.menu_item;
    public static final int menu_separator = R.layout.menu_separator;
    public static final int notificationCollapsedLayout = R.layout.notification_collapsed_layout;
    public static final int notificationExpandedLayout = R.layout.notification_expanded_layout;
    public static final int offlineDialogLayout = R.layout.offline_dialog_layout;
    public static final int parkingChildItem = R.layout.parking_child_item;
    public static final int parkingDetailLayout = R.layout.parking_detail_layout;
    public static final int parkingGroupItem = R.layout.parking_group_item;
    public static final int parkingListItem = R.layout.parking_list_item;
    public static final int pickmeupShareLayout = R.layout.pickmeup_share_layout;
    public static final int placeDetailLayout = R.layout.place_detail_layout;
    public static final int placeholder_small_white = R.layout.placeholder_small_white;
    public static final int poiListItem = R.layout.poi_list_item;
    public static final int positionShareLayout = R.layout.position_share_layout;
    public static final int prayerAlertDialog = R.layout.prayer_alert_dialog;
    public static final int preference_list = R.layout.preference_list;
    public static final int pushLocationListLayout = R.layout.push_location_list_layout;
    public static final int qrCodeLayout = R.layout.qr_code_layout;
    /**
     * resIdDialogListItem, resIdIncidentActivity and resIdMajorRoadList share the resId prefix of
     * the literal groups but read R.layout like their neighbours. They belong to no numbered group
     * and are bound by none of its ordering.
     */
    public static final int resIdDialogListItem = R.layout.res_id_dialog_list_item;
    public static final int resIdIncidentActivity = R.layout.res_id_incident_activity;
    public static final int resIdMajorRoadList = R.layout.res_id_major_road_list;
    public static final int richPoiLayout = R.layout.rich_poi_layout;
    public static final int roadListItem = R.layout.road_list_item;
    public static final int route_incidents_fragment = R.layout.route_incidents_fragment;
    public static final int routeFavouriteFragment = R.layout.route_favourite_fragment;
    public static final int searchBarHeader = R.layout.search_bar_header;
    public static final int sendLocationLayout = R.layout.send_location_layout;
    public static final int shareDialogLayout = R.layout.share_dialog_layout;
    public static final int shareListGroup = R.layout.share_list_group;
    public static final int shareListItem = R.layout.share_list_item;
    public static final int shareOptionItemLayout = R.layout.share_option_item_layout;
    public static final int shareTypeDropdownItem = R.layout.share_type_dropdown_item;
    public static final int shareTypeItem = R.layout.share_type_item;
    public static final int simulation_speed_dialog = R.layout.simulation_speed_dialog;
    public static final int sos_details_header = R.layout.sos_details_header;
    public static final int sos_details_item = R.layout.sos_details_item;
    public static final int sosListHeader = R.layout.sos_list_header;
    public static final int sosListRow = R.layout.sos_list_row;
    public static final int spinnerDropdownItem = R.layout.spinner_dropdown_item;
    public static final int suggestion_fragment = R.layout.suggestion_fragment;
    public static final int suggestionRow = R.layout.suggestion_row;
    public static final int transactionItem = R.layout.transaction_item;
    public static final int turnByTurnDescription = R.layout.turn_by_turn_description;
    public static final int tutorialFragment = R.layout.tutorial_fragment;
    public static final int tutorialPage = R.layout.tutorial_page;
    public static final int weather_fragment = R.layout.weather_fragment;
    public static final int weather_header = R.layout.weather_header;
    public static final int weatherActivity = R.layout.weather_activity;
    /**
     * Nothing in the class depends on the order of declaration, so a new layout field can be
     * placed anywhere in this block.
     */
    public static final int widgetLayout = R.layout.widget_layout;
}
