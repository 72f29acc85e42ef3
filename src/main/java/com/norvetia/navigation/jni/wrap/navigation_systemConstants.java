/*
 * Exposes more than five hundred native-side settings, result codes, limits, strings and
 * characters to Java as interface fields. Each field is filled by one call to its own static
 * getter on navigation_systemJNI. None of these initializers is a constant expression, so the
 * first read of any one field initializes the whole interface, and every getter then runs in
 * declaration order. The values are whatever the loaded native library reports at that moment, so
 * its native methods must be linked before anything here is touched. Implementing classes see
 * every name unqualified, and other code writes navigation_systemConstants.NAME.
 */
package com.norvetia.navigation.jni.wrap;

/**
 * Interface fields are implicitly public, static and final, so the modifiers on each line only
 * restate that. The interface has no methods, so implementing it adds names and no behaviour.
 * Every value is fetched at run time, so none can be a switch case label or an annotation
 * argument, and javac cannot inline them into other classes. Dispatch on these codes with if/else
 * chains or a Map built after initialization.
 */
public interface navigation_systemConstants {
  /**
   * This is the first getter to run when the interface is initialized. If any getter throws, for
   * example an UnsatisfiedLinkError because the native library is not loaded, that Error
   * propagates from the first access. Every later access then fails with NoClassDefFoundError and
   * the getters are not retried. The JVM runs initialization once, and a second thread reading a
   * field during it waits until it finishes.
   */
  public final static int INVALID_COORDINATE_VALUE = navigation_systemJNI.INVALID_COORDINATE_VALUE_get();
  /**
   * When MAJOR and MINOR are used as a version pair, compare the major values first and use the
   * minor ones only to break a tie. For example, a need for 2.3 is met by 2.5 and by 3.0 but not
   * by 2.1.
   */
  public final static int VERSION_BASIC_MAJOR = navigation_systemJNI.VERSION_BASIC_MAJOR_get();
  public final static int VERSION_BASIC_MINOR = navigation_systemJNI.VERSION_BASIC_MINOR_get();
  /**
   * lUNDEFINED_ID and UNDEFINED_ID come from two different getters, so code must not assume they
   * hold the same number. Test a value against the field that belongs to the code that produced
   * it.
   */
  public final static int lUNDEFINED_ID = navigation_systemJNI.lUNDEFINED_ID_get();
  public final static int UNDEFINED_ID = navigation_systemJNI.UNDEFINED_ID_get();
  public final static int QI_UNDEFINED_LINK_SPEED = navigation_systemJNI.QI_UNDEFINED_LINK_SPEED_get();
  /**
   * JNI passes a jdouble as a 64-bit IEEE value, the same format as a Java double, so this field
   * and every other double field here arrive with no rounding on the Java side.
   */
  public final static double REDUCTION_FACTOR = navigation_systemJNI.REDUCTION_FACTOR_get();
  /**
   * These are plain Java booleans read from native getters and have no tie to Boolean.TRUE or
   * Boolean.FALSE. Inside an implementing class, the names TRUE and FALSE refer to these fields.
   * The lowercase literals true and false are not affected.
   */
  public final static boolean FALSE = navigation_systemJNI.FALSE_get();
  public final static boolean TRUE = navigation_systemJNI.TRUE_get();
  /**
   * This PI comes from the native getter and is not Math.PI. Code whose results must agree with
   * numbers produced using one of them should use that same one throughout.
   */
  public final static double PI = navigation_systemJNI.PI_get();
  /**
   * Several fields here are ints even though their names read like on/off switches, including this
   * one, ENABLE_DRAWING_MULTIMAP and USE_DEQUE_TLINKS. Java will not accept an int as a condition,
   * so a test needs an explicit comparison such as USE_LINK_BIN_FOR_SQL != 0.
   */
  public final static int USE_LINK_BIN_FOR_SQL = navigation_systemJNI.USE_LINK_BIN_FOR_SQL_get();
  /**
   * The ID_* fields come in START and END pairs with a BEFORE bound and an AFTER bound around
   * them. Their numeric order is set natively. A range test such as id >= ID_CONNLINK_START && id
   * <= ID_CONNLINK_END is correct only if those native values really are ordered that way. Nothing
   * here says whether an END value is inclusive.
   */
  public final static int ID_BEFORE_MICROLINK_START = navigation_systemJNI.ID_BEFORE_MICROLINK_START_get();
  public final static int ID_MICROLINK_START = navigation_systemJNI.ID_MICROLINK_START_get();
  public final static int ID_MICROLINK_END = navigation_systemJNI.ID_MICROLINK_END_get();
  public final static int ID_CONNLINK_START = navigation_systemJNI.ID_CONNLINK_START_get();
  public final static int ID_CONNLINK_END = navigation_systemJNI.ID_CONNLINK_END_get();
  public final static int ID_STITCHEDLINK_START = navigation_systemJNI.ID_STITCHEDLINK_START_get();
  public final static int ID_STITCHEDLINK_END = navigation_systemJNI.ID_STITCHEDLINK_END_get();
  public final static int ID_AFTER_STITCHEDLINK_END = navigation_systemJNI.ID_AFTER_STITCHEDLINK_END_get();
  public final static int ENABLE_DRAWING_MULTIMAP = navigation_systemJNI.ENABLE_DRAWING_MULTIMAP_get();
  /**
   * This is a limit, not a count. Array lengths do not need constant expressions, so new
   * int[MAX_NUM_COORDINATES_FOR_TRACK_LINK] is valid even though the value arrives at run time.
   */
  public final static int MAX_NUM_COORDINATES_FOR_TRACK_LINK = navigation_systemJNI.MAX_NUM_COORDINATES_FOR_TRACK_LINK_get();
  public final static int USE_DEQUE_TLINKS = navigation_systemJNI.USE_DEQUE_TLINKS_get();
  /**
   * Check a result with == GRAPHICSINTERFACE_SUCCESS. Do not assume success is zero or that ERROR
   * is the only failing value, because both numbers come from native code.
   */
  public final static int GRAPHICSINTERFACE_ERROR = navigation_systemJNI.GRAPHICSINTERFACE_ERROR_get();
  public final static int GRAPHICSINTERFACE_SUCCESS = navigation_systemJNI.GRAPHICSINTERFACE_SUCCESS_get();
  public final static int GRAPHICSINTERFACE_MAX_CHAR = navigation_systemJNI.GRAPHICSINTERFACE_MAX_CHAR_get();
  /**
   * GRAPHICSINTERFACE_PI has its own getter, separate from PI above, so the two need not be
   * bit-identical. Pair each one with GRAPHICSINTERFACE_RAD_PER_DEGREE or PI respectively, to stay
   * consistent within a calculation.
   */
  public final static double GRAPHICSINTERFACE_PI = navigation_systemJNI.GRAPHICSINTERFACE_PI_get();
  public final static double GRAPHICSINTERFACE_RAD_PER_DEGREE = navigation_systemJNI.GRAPHICSINTERFACE_RAD_PER_DEGREE_get();
  public final static double GRAPHICSINTERFACE_ALPHA_MAX = navigation_systemJNI.GRAPHICSINTERFACE_ALPHA_MAX_get();
  /**
   * Several codes have near-duplicate names: SPEED_CAM, SPEED_CAMERA, SPEED_TRAP, SPEEDTRAP,
   * REDLIGHT_CAM and RL_CAMERA. Each is a separate field with its own getter. Use the exact field
   * the consuming code expects, and never assume two of them are equal.
   */
  public final static int SPEED_CAM = navigation_systemJNI.SPEED_CAM_get();
  public final static int CAR_SPEED = navigation_systemJNI.CAR_SPEED_get();
  public final static int SPEED_TRAP = navigation_systemJNI.SPEED_TRAP_get();
  public final static int TOLL_GATE = navigation_systemJNI.TOLL_GATE_get();
  public final static int SAT_SEARCH = navigation_systemJNI.SAT_SEARCH_get();
  public final static int SAT_LOCKED = navigation_systemJNI.SAT_LOCKED_get();
  public final static int TOLL_WAY = navigation_systemJNI.TOLL_WAY_get();
  public final static int WELCOME = navigation_systemJNI.WELCOME_get();
  public final static int GENERIC = navigation_systemJNI.GENERIC_get();
  /**
   * SAT_LOST and SAT_LOSTP are distinct from GPS_LOST and GPS_LOST_PATH further down. A lookup
   * keyed on one spelling will not match the others.
   */
  public final static int SAT_LOST = navigation_systemJNI.SAT_LOST_get();
  public final static int SAT_LOSTP = navigation_systemJNI.SAT_LOSTP_get();
  public final static int REDLIGHT_CAM = navigation_systemJNI.REDLIGHT_CAM_get();
  public final static int DANGER_AREA = navigation_systemJNI.DANGER_AREA_get();
  /**
   * BASE_COUNT is an ordinary int read from native code like its neighbours. Whether it bounds the
   * codes above it is not settled here, so check it against the real values before using it as an
   * array length.
   */
  public final static int BASE_COUNT = navigation_systemJNI.BASE_COUNT_get();
  /**
   * NONE is a very general name. In an implementing class, the inherited field takes precedence
   * over a statically imported NONE from elsewhere, which can silently change which value a
   * comparison uses. Qualify it as navigation_systemConstants.NONE when both are in scope.
   */
  public final static int NONE = navigation_systemJNI.NONE_get();
  /**
   * GPS_SEARCHING and GPS_LOCKED are separate getters from SAT_SEARCH and SAT_LOCKED above.
   * Compare a status only against the family that produced it.
   */
  public final static int GPS_SEARCHING = navigation_systemJNI.GPS_SEARCHING_get();
  public final static int GPS_LOCKED = navigation_systemJNI.GPS_LOCKED_get();
  public final static int ENTER_EWAY = navigation_systemJNI.ENTER_EWAY_get();
  public final static int ENTER_EWAY_AHEAD = navigation_systemJNI.ENTER_EWAY_AHEAD_get();
  public final static int ENTER_EWAY_NEXT = navigation_systemJNI.ENTER_EWAY_NEXT_get();
  public final static int ENTERING_TUNNEL = navigation_systemJNI.ENTERING_TUNNEL_get();
  /**
   * The roundabout exit codes are split, with EXIT1 to EXIT4 here and EXIT5 and EXIT6 much further
   * down. A mapping from exit number to field must cover both places. It must not compute
   * ENTER_ROUNDABOUT_EXIT1 + n, since nothing here shows the numbers are consecutive.
   */
  public final static int ENTER_ROUNDABOUT_EXIT1 = navigation_systemJNI.ENTER_ROUNDABOUT_EXIT1_get();
  public final static int ENTER_ROUNDABOUT_EXIT2 = navigation_systemJNI.ENTER_ROUNDABOUT_EXIT2_get();
  public final static int ENTER_ROUNDABOUT_EXIT3 = navigation_systemJNI.ENTER_ROUNDABOUT_EXIT3_get();
  public final static int ENTER_ROUNDABOUT_EXIT4 = navigation_systemJNI.ENTER_ROUNDABOUT_EXIT4_get();
  public final static int ENTER_ROUNDABOUT_AHEAD = navigation_systemJNI.ENTER_ROUNDABOUT_AHEAD_get();
  public final static int ENTER_UTURN_BRIDGE = navigation_systemJNI.ENTER_UTURN_BRIDGE_get();
  public final static int UTURN_UNDER_BRIDGE = navigation_systemJNI.UTURN_UNDER_BRIDGE_get();
  public final static int S_SLOW_LANE = navigation_systemJNI.S_SLOW_LANE_get();
  public final static int S_FAST_LANE = navigation_systemJNI.S_FAST_LANE_get();
  /**
   * ENTER_TUNNEL, ENTERING_TUNNEL, PREPARE_TUNNEL_ENTRY, TUNNEL_ENTRY_AHEAD and THEN_ENTER_TUNNEL
   * are five separate fields. A table keyed by one of them will miss the other four.
   */
  public final static int ENTER_TUNNEL = navigation_systemJNI.ENTER_TUNNEL_get();
  public final static int EXIT_EWAY = navigation_systemJNI.EXIT_EWAY_get();
  public final static int EXIT_EWAY_AHEAD = navigation_systemJNI.EXIT_EWAY_AHEAD_get();
  public final static int EXIT_ROUNDABOUT_AHEAD = navigation_systemJNI.EXIT_ROUNDABOUT_AHEAD_get();
  /**
   * SP_DANGER_AREA and DANGER_AREA are different fields, so treat them as different codes unless
   * their runtime values are checked to match.
   */
  public final static int SP_DANGER_AREA = navigation_systemJNI.SP_DANGER_AREA_get();
  public final static int FILTER_LEFT = navigation_systemJNI.FILTER_LEFT_get();
  public final static int FILTER_LEFT_FORK = navigation_systemJNI.FILTER_LEFT_FORK_get();
  public final static int FILTER_LEFT_ONTO = navigation_systemJNI.FILTER_LEFT_ONTO_get();
  public final static int FILTER_RIGHT = navigation_systemJNI.FILTER_RIGHT_get();
  public final static int FILTER_RIGHT_FORK = navigation_systemJNI.FILTER_RIGHT_FORK_get();
  public final static int FILTER_RIGHT_ONTO = navigation_systemJNI.FILTER_RIGHT_ONTO_get();
  /**
   * S_1_5KM sits here, away from the S_1KM to S_20KM run further down. A distance table built from
   * those fields must add it on its own, between S_1KM and S_2KM.
   */
  public final static int S_1_5KM = navigation_systemJNI.S_1_5KM_get();
  public final static int TOLL_BOOTH = navigation_systemJNI.TOLL_BOOTH_get();
  public final static int TOLL_ROAD = navigation_systemJNI.TOLL_ROAD_get();
  public final static int WARNING_ACCIDENT = navigation_systemJNI.WARNING_ACCIDENT_get();
  public final static int WARNING_JAM = navigation_systemJNI.WARNING_JAM_get();
  public final static int WARNING_CONSTRUCTION = navigation_systemJNI.WARNING_CONSTRUCTION_get();
  public final static int WARNING_BADWEATHER = navigation_systemJNI.WARNING_BADWEATHER_get();
  public final static int WARNING_RAIN = navigation_systemJNI.WARNING_RAIN_get();
  public final static int WARNING_FOG = navigation_systemJNI.WARNING_FOG_get();
  public final static int WARNING_SPEED = navigation_systemJNI.WARNING_SPEED_get();
  public final static int VICINITY = navigation_systemJNI.VICINITY_get();
  public final static int APPROACH_MIDWAY = navigation_systemJNI.APPROACH_MIDWAY_get();
  public final static int APPROACH_FAVORITE = navigation_systemJNI.APPROACH_FAVORITE_get();
  /**
   * The TRAFFIC_EAST family and the later A_EAST family each have their own getters. Converting a
   * direction from one family to the other needs an explicit mapping, not a reuse of the number.
   */
  public final static int TRAFFIC_EAST = navigation_systemJNI.TRAFFIC_EAST_get();
  public final static int TRAFFIC_WEST = navigation_systemJNI.TRAFFIC_WEST_get();
  public final static int TRAFFIC_NORTH = navigation_systemJNI.TRAFFIC_NORTH_get();
  public final static int TRAFFIC_SOUTH = navigation_systemJNI.TRAFFIC_SOUTH_get();
  public final static int KEEP_LEFT = navigation_systemJNI.KEEP_LEFT_get();
  public final static int KEEP_LEFT_FORK = navigation_systemJNI.KEEP_LEFT_FORK_get();
  public final static int KEEP_LEFT_FOR_TURN = navigation_systemJNI.KEEP_LEFT_FOR_TURN_get();
  public final static int KEEP_LEFT_ONTO = navigation_systemJNI.KEEP_LEFT_ONTO_get();
  public final static int KEEP_RIGHT = navigation_systemJNI.KEEP_RIGHT_get();
  public final static int KEEP_RIGHT_FORK = navigation_systemJNI.KEEP_RIGHT_FORK_get();
  public final static int KEEP_RIGHT_FOR_TURN = navigation_systemJNI.KEEP_RIGHT_FOR_TURN_get();
  public final static int KEEP_RIGHT_ONTO = navigation_systemJNI.KEEP_RIGHT_ONTO_get();
  public final static int LEFT_AHEAD_TURN_LEFT = navigation_systemJNI.LEFT_AHEAD_TURN_LEFT_get();
  public final static int LEFT_AHEAD_TURN_RIGHT = navigation_systemJNI.LEFT_AHEAD_TURN_RIGHT_get();
  /**
   * TOTAL_TOLL_PRICE is a code held in an int like the others, not an amount, so it is not
   * something to add to a price.
   */
  public final static int TOTAL_TOLL_PRICE = navigation_systemJNI.TOTAL_TOLL_PRICE_get();
  public final static int PREPARE_TO_PAY = navigation_systemJNI.PREPARE_TO_PAY_get();
  public final static int LEFT_TURN_AHEAD = navigation_systemJNI.LEFT_TURN_AHEAD_get();
  public final static int LEFT_TURN_NEXT = navigation_systemJNI.LEFT_TURN_NEXT_get();
  public final static int MAINTAIN_PATH = navigation_systemJNI.MAINTAIN_PATH_get();
  public final static int MOVE_STRAIGHT_NEXT = navigation_systemJNI.MOVE_STRAIGHT_NEXT_get();
  public final static int SPEED_CAMERA = navigation_systemJNI.SPEED_CAMERA_get();
  public final static int PREPARE_TUNNEL_ENTRY = navigation_systemJNI.PREPARE_TUNNEL_ENTRY_get();
  public final static int PREPARE_TUNNEL_EXIT = navigation_systemJNI.PREPARE_TUNNEL_EXIT_get();
  /**
   * S_1KM to S_20KM are twenty separate fields, plus S_1_5KM above. Picking one for a distance
   * needs explicit branches or an array filled in order: index d - 1 gives the field for d km, so
   * d = 7 reads S_7KM. No arithmetic from S_1KM works, because the values are not shown to be
   * consecutive.
   */
  public final static int S_1KM = navigation_systemJNI.S_1KM_get();
  public final static int S_2KM = navigation_systemJNI.S_2KM_get();
  public final static int S_3KM = navigation_systemJNI.S_3KM_get();
  public final static int S_4KM = navigation_systemJNI.S_4KM_get();
  public final static int S_5KM = navigation_systemJNI.S_5KM_get();
  public final static int S_6KM = navigation_systemJNI.S_6KM_get();
  public final static int S_7KM = navigation_systemJNI.S_7KM_get();
  public final static int S_8KM = navigation_systemJNI.S_8KM_get();
  public final static int S_9KM = navigation_systemJNI.S_9KM_get();
  public final static int S_10KM = navigation_systemJNI.S_10KM_get();
  public final static int S_11KM = navigation_systemJNI.S_11KM_get();
  public final static int S_12KM = navigation_systemJNI.S_12KM_get();
  public final static int S_13KM = navigation_systemJNI.S_13KM_get();
  public final static int S_14KM = navigation_systemJNI.S_14KM_get();
  public final static int S_15KM = navigation_systemJNI.S_15KM_get();
  public final static int S_16KM = navigation_systemJNI.S_16KM_get();
  public final static int S_17KM = navigation_systemJNI.S_17KM_get();
  public final static int S_18KM = navigation_systemJNI.S_18KM_get();
  public final static int S_19KM = navigation_systemJNI.S_19KM_get();
  public final static int S_20KM = navigation_systemJNI.S_20KM_get();
  /**
   * S_100M to S_900M step by 100, and S_150M is declared much later. Nothing here rounds a
   * distance. For 450 m, the caller must decide between S_400M and S_500M, and a 150 m step exists
   * only through that later field.
   */
  public final static int S_100M = navigation_systemJNI.S_100M_get();
  public final static int S_200M = navigation_systemJNI.S_200M_get();
  public final static int S_300M = navigation_systemJNI.S_300M_get();
  public final static int S_400M = navigation_systemJNI.S_400M_get();
  public final static int S_500M = navigation_systemJNI.S_500M_get();
  public final static int S_600M = navigation_systemJNI.S_600M_get();
  public final static int S_700M = navigation_systemJNI.S_700M_get();
  public final static int S_800M = navigation_systemJNI.S_800M_get();
  public final static int S_900M = navigation_systemJNI.S_900M_get();
  /**
   * MORE_20KM is separate from the S_30KM to S_2000KM run further down. Code choosing a distance
   * code above 20 km has to decide which of the two schemes it follows.
   */
  public final static int MORE_20KM = navigation_systemJNI.MORE_20KM_get();
  public final static int REACHED_DEST = navigation_systemJNI.REACHED_DEST_get();
  public final static int REACHING_DEST = navigation_systemJNI.REACHING_DEST_get();
  public final static int REACHING_SOON = navigation_systemJNI.REACHING_SOON_get();
  public final static int RIGHT_AHEAD_TURN_LEFT = navigation_systemJNI.RIGHT_AHEAD_TURN_LEFT_get();
  public final static int RIGHT_AHEAD_TURN_RIGHT = navigation_systemJNI.RIGHT_AHEAD_TURN_RIGHT_get();
  public final static int RIGHT_NEXT_TURN_LEFT = navigation_systemJNI.RIGHT_NEXT_TURN_LEFT_get();
  public final static int RIGHT_NEXT_TURN_RIGHT = navigation_systemJNI.RIGHT_NEXT_TURN_RIGHT_get();
  /**
   * DEST_SELECTED, REACHED_DEST, REACHING_DEST, REACHING_SOON and UREACHING_SOON are five distinct
   * codes, and none of them implies another.
   */
  public final static int DEST_SELECTED = navigation_systemJNI.DEST_SELECTED_get();
  public final static int STRAIGHT_NEXT = navigation_systemJNI.STRAIGHT_NEXT_get();
  /**
   * The THEN_* and TO_* fields are separate codes from their plain counterparts; for example,
   * THEN_TURN_LEFT is not TURN_LEFT. A mapping built for one set does not cover the other.
   */
  public final static int THEN_ENTER_EWAY_AHEAD = navigation_systemJNI.THEN_ENTER_EWAY_AHEAD_get();
  public final static int THEN_ENTER_ROUNABOUT = navigation_systemJNI.THEN_ENTER_ROUNABOUT_get();
  public final static int THEN_ENTER_TUNNEL = navigation_systemJNI.THEN_ENTER_TUNNEL_get();
  public final static int THEN_EXIT_EWAY_AHEAD = navigation_systemJNI.THEN_EXIT_EWAY_AHEAD_get();
  public final static int THEN_EXIT_TUNNEL = navigation_systemJNI.THEN_EXIT_TUNNEL_get();
  public final static int THEN_KEEP_LEFT_ONTO = navigation_systemJNI.THEN_KEEP_LEFT_ONTO_get();
  public final static int THEN_KEEP_RIGHT_ONTO = navigation_systemJNI.THEN_KEEP_RIGHT_ONTO_get();
  public final static int THEN_MOVE_STRAIGHTNEXT = navigation_systemJNI.THEN_MOVE_STRAIGHTNEXT_get();
  public final static int THEN_TURN_LEFT = navigation_systemJNI.THEN_TURN_LEFT_get();
  public final static int THEN_TURN_RIGHT = navigation_systemJNI.THEN_TURN_RIGHT_get();
  public final static int THEN_U_TURN = navigation_systemJNI.THEN_U_TURN_get();
  public final static int TO_ENTER_EWAY_AHEAD = navigation_systemJNI.TO_ENTER_EWAY_AHEAD_get();
  public final static int TO_ENTER_ROUNDABOUT = navigation_systemJNI.TO_ENTER_ROUNDABOUT_get();
  public final static int TO_EXIT_EWAY_AHEAD = navigation_systemJNI.TO_EXIT_EWAY_AHEAD_get();
  public final static int TO_REACH_YOUR_DESTINATION = navigation_systemJNI.TO_REACH_YOUR_DESTINATION_get();
  public final static int TRAFFIC_UPDATE_RECVD = navigation_systemJNI.TRAFFIC_UPDATE_RECVD_get();
  public final static int TUNNEL_ENTRY_AHEAD = navigation_systemJNI.TUNNEL_ENTRY_AHEAD_get();
  public final static int TUNNEL_EXIT_AHEAD = navigation_systemJNI.TUNNEL_EXIT_AHEAD_get();
  /**
   * The four TURN_x_TURN_y combinations are their own codes. They are not computed from TURN_LEFT
   * and TURN_RIGHT, so building one from two single turns needs an explicit lookup.
   */
  public final static int TURN_LEFT_TURN_LEFT = navigation_systemJNI.TURN_LEFT_TURN_LEFT_get();
  public final static int TURN_LEFT_TURN_RIGHT = navigation_systemJNI.TURN_LEFT_TURN_RIGHT_get();
  public final static int TURN_RIGHT_TURN_LEFT = navigation_systemJNI.TURN_RIGHT_TURN_LEFT_get();
  public final static int TURN_RIGHT_TURN_RIGHT = navigation_systemJNI.TURN_RIGHT_TURN_RIGHT_get();
  public final static int UREACHING_SOON = navigation_systemJNI.UREACHING_SOON_get();
  public final static int U_TURN = navigation_systemJNI.U_TURN_get();
  public final static int U_TURN_AHEAD = navigation_systemJNI.U_TURN_AHEAD_get();
  public final static int U_TURN_NEXT = navigation_systemJNI.U_TURN_NEXT_get();
  public final static int WRONG_PATH = navigation_systemJNI.WRONG_PATH_get();
  public final static int EXIT_TUNNEL = navigation_systemJNI.EXIT_TUNNEL_get();
  public final static int EXITING_TUNNEL = navigation_systemJNI.EXITING_TUNNEL_get();
  public final static int NEXT_EXIT_EWAY = navigation_systemJNI.NEXT_EXIT_EWAY_get();
  public final static int STRAIGHT_AHEAD = navigation_systemJNI.STRAIGHT_AHEAD_get();
  public final static int RIGHT_TURN_AHEAD = navigation_systemJNI.RIGHT_TURN_AHEAD_get();
  public final static int RIGHT_TURN_NEXT = navigation_systemJNI.RIGHT_TURN_NEXT_get();
  public final static int ENTER_ROUNDABOUT_NEXT = navigation_systemJNI.ENTER_ROUNDABOUT_NEXT_get();
  /**
   * KEEP_LEFT_FORK1 and KEEP_RIGHT_FORK1 are distinct from KEEP_LEFT_FORK and KEEP_RIGHT_FORK
   * above, and KEEP_LEFT1 and KEEP_RIGHT1 further down are distinct again.
   */
  public final static int KEEP_LEFT_FORK1 = navigation_systemJNI.KEEP_LEFT_FORK1_get();
  public final static int KEEP_RIGHT_FORK1 = navigation_systemJNI.KEEP_RIGHT_FORK1_get();
  public final static int ENTER_PIE = navigation_systemJNI.ENTER_PIE_get();
  public final static int ENTER_AYE = navigation_systemJNI.ENTER_AYE_get();
  public final static int ENTER_KJE = navigation_systemJNI.ENTER_KJE_get();
  public final static int ENTER_BKE = navigation_systemJNI.ENTER_BKE_get();
  public final static int ENTER_ECP = navigation_systemJNI.ENTER_ECP_get();
  public final static int ENTER_TPE = navigation_systemJNI.ENTER_TPE_get();
  public final static int ENTER_CTE = navigation_systemJNI.ENTER_CTE_get();
  public final static int ENTER_KPE = navigation_systemJNI.ENTER_KPE_get();
  public final static int ENTER_SLE = navigation_systemJNI.ENTER_SLE_get();
  public final static int AT_INTERSECTION = navigation_systemJNI.AT_INTERSECTION_get();
  public final static int AT_JUNCTION = navigation_systemJNI.AT_JUNCTION_get();
  public final static int MAKE_U_TURN = navigation_systemJNI.MAKE_U_TURN_get();
  public final static int WAYPOINT_GUIDANCE = navigation_systemJNI.WAYPOINT_GUIDANCE_get();
  public final static int MAKE_RIGHT_TURN = navigation_systemJNI.MAKE_RIGHT_TURN_get();
  public final static int GO_STRAIGHT = navigation_systemJNI.GO_STRAIGHT_get();
  public final static int LEFT_THEN_UTURN = navigation_systemJNI.LEFT_THEN_UTURN_get();
  public final static int RIGHT_THEN_UTURN = navigation_systemJNI.RIGHT_THEN_UTURN_get();
  public final static int UTURN_THEN_RIGHT = navigation_systemJNI.UTURN_THEN_RIGHT_get();
  public final static int DEST_ON_RIGHT = navigation_systemJNI.DEST_ON_RIGHT_get();
  public final static int DEST_ON_LEFT = navigation_systemJNI.DEST_ON_LEFT_get();
  public final static int KEEP_LEFT1 = navigation_systemJNI.KEEP_LEFT1_get();
  public final static int KEEP_RIGHT1 = navigation_systemJNI.KEEP_RIGHT1_get();
  public final static int KEEP_LEFT_LANE = navigation_systemJNI.KEEP_LEFT_LANE_get();
  public final static int KEEP_RIGHT_LANE = navigation_systemJNI.KEEP_RIGHT_LANE_get();
  public final static int TURN_LEFT = navigation_systemJNI.TURN_LEFT_get();
  public final static int TURN_RIGHT = navigation_systemJNI.TURN_RIGHT_get();
  public final static int EXIT_EWAY_LEFT = navigation_systemJNI.EXIT_EWAY_LEFT_get();
  public final static int EXIT_EWAY_RIGHT = navigation_systemJNI.EXIT_EWAY_RIGHT_get();
  /**
   * These two complete the roundabout exits begun with EXIT1 to EXIT4 above.
   */
  public final static int ENTER_ROUNDABOUT_EXIT5 = navigation_systemJNI.ENTER_ROUNDABOUT_EXIT5_get();
  public final static int ENTER_ROUNDABOUT_EXIT6 = navigation_systemJNI.ENTER_ROUNDABOUT_EXIT6_get();
  public final static int S_THEN = navigation_systemJNI.S_THEN_get();
  /**
   * EXIT_1 to EXIT_10 are best read through an array filled in order, new int[]{EXIT_1, ...,
   * EXIT_10}, indexed by n - 1. For n = 3 that reads index 2, which holds EXIT_3. An n outside 1
   * to 10 has no field and would throw ArrayIndexOutOfBoundsException.
   */
  public final static int EXIT_1 = navigation_systemJNI.EXIT_1_get();
  public final static int EXIT_2 = navigation_systemJNI.EXIT_2_get();
  public final static int EXIT_3 = navigation_systemJNI.EXIT_3_get();
  public final static int EXIT_4 = navigation_systemJNI.EXIT_4_get();
  public final static int EXIT_5 = navigation_systemJNI.EXIT_5_get();
  public final static int EXIT_6 = navigation_systemJNI.EXIT_6_get();
  public final static int EXIT_7 = navigation_systemJNI.EXIT_7_get();
  public final static int EXIT_8 = navigation_systemJNI.EXIT_8_get();
  public final static int EXIT_9 = navigation_systemJNI.EXIT_9_get();
  public final static int EXIT_10 = navigation_systemJNI.EXIT_10_get();
  public final static int UTURN_THEN_LEFT = navigation_systemJNI.UTURN_THEN_LEFT_get();
  public final static int S_IN = navigation_systemJNI.S_IN_get();
  public final static int PROCEED = navigation_systemJNI.PROCEED_get();
  public final static int ENTER_BRIDGE = navigation_systemJNI.ENTER_BRIDGE_get();
  public final static int LEAVE_BRIDGE = navigation_systemJNI.LEAVE_BRIDGE_get();
  /**
   * Distance codes continue in 10 km steps from S_30KM to S_200KM, which is eighteen fields. They
   * then step by 100 km from S_300KM to S_1000KM, followed by S_2000KM and MORE_2000KM. A distance
   * of 257 km falls between S_200KM and S_300KM, and whether it rounds down or up is the caller's
   * rule.
   */
  public final static int S_30KM = navigation_systemJNI.S_30KM_get();
  public final static int S_40KM = navigation_systemJNI.S_40KM_get();
  public final static int S_50KM = navigation_systemJNI.S_50KM_get();
  public final static int S_60KM = navigation_systemJNI.S_60KM_get();
  public final static int S_70KM = navigation_systemJNI.S_70KM_get();
  public final static int S_80KM = navigation_systemJNI.S_80KM_get();
  public final static int S_90KM = navigation_systemJNI.S_90KM_get();
  public final static int S_100KM = navigation_systemJNI.S_100KM_get();
  public final static int S_110KM = navigation_systemJNI.S_110KM_get();
  public final static int S_120KM = navigation_systemJNI.S_120KM_get();
  public final static int S_130KM = navigation_systemJNI.S_130KM_get();
  public final static int S_140KM = navigation_systemJNI.S_140KM_get();
  public final static int S_150KM = navigation_systemJNI.S_150KM_get();
  public final static int S_160KM = navigation_systemJNI.S_160KM_get();
  public final static int S_170KM = navigation_systemJNI.S_170KM_get();
  public final static int S_180KM = navigation_systemJNI.S_180KM_get();
  public final static int S_190KM = navigation_systemJNI.S_190KM_get();
  public final static int S_200KM = navigation_systemJNI.S_200KM_get();
  public final static int S_300KM = navigation_systemJNI.S_300KM_get();
  public final static int S_400KM = navigation_systemJNI.S_400KM_get();
  public final static int S_500KM = navigation_systemJNI.S_500KM_get();
  public final static int S_600KM = navigation_systemJNI.S_600KM_get();
  public final static int S_700KM = navigation_systemJNI.S_700KM_get();
  public final static int S_800KM = navigation_systemJNI.S_800KM_get();
  public final static int S_900KM = navigation_systemJNI.S_900KM_get();
  public final static int S_1000KM = navigation_systemJNI.S_1000KM_get();
  public final static int S_2000KM = navigation_systemJNI.S_2000KM_get();
  public final static int MORE_2000KM = navigation_systemJNI.MORE_2000KM_get();
  public final static int A_CENTRAL = navigation_systemJNI.A_CENTRAL_get();
  public final static int A_EAST = navigation_systemJNI.A_EAST_get();
  public final static int A_WEST = navigation_systemJNI.A_WEST_get();
  public final static int A_NORTH = navigation_systemJNI.A_NORTH_get();
  public final static int A_SOUTH = navigation_systemJNI.A_SOUTH_get();
  public final static int LEFT_SIDE = navigation_systemJNI.LEFT_SIDE_get();
  public final static int RIGHT_SIDE = navigation_systemJNI.RIGHT_SIDE_get();
  /**
   * The S_* word codes from S_BRIDGE to S_LEAVE, and S_THEN, S_IN, S_AND and S_AFTER, are ints
   * like every other code here, not text. Any text they select is produced outside this interface.
   */
  public final static int S_BRIDGE = navigation_systemJNI.S_BRIDGE_get();
  public final static int S_ENTRANCE = navigation_systemJNI.S_ENTRANCE_get();
  public final static int S_RAMP = navigation_systemJNI.S_RAMP_get();
  public final static int S_REST = navigation_systemJNI.S_REST_get();
  public final static int S_OVERHEAD = navigation_systemJNI.S_OVERHEAD_get();
  public final static int S_AND = navigation_systemJNI.S_AND_get();
  public final static int S_AFTER = navigation_systemJNI.S_AFTER_get();
  public final static int S_TAKETHE = navigation_systemJNI.S_TAKETHE_get();
  public final static int S_ENTERTHE = navigation_systemJNI.S_ENTERTHE_get();
  public final static int S_EXITTHE = navigation_systemJNI.S_EXITTHE_get();
  public final static int S_WELCOME = navigation_systemJNI.S_WELCOME_get();
  public final static int S_ROUNDABOUT = navigation_systemJNI.S_ROUNDABOUT_get();
  public final static int S_ROADUB = navigation_systemJNI.S_ROADUB_get();
  public final static int S_LEAVE = navigation_systemJNI.S_LEAVE_get();
  /**
   * STAY_LLANE, STAY_RLANE and STAY_CLANE are separate from KEEP_LEFT_LANE and KEEP_RIGHT_LANE
   * above, and there is no centre counterpart among the KEEP fields.
   */
  public final static int STAY_LLANE = navigation_systemJNI.STAY_LLANE_get();
  public final static int STAY_RLANE = navigation_systemJNI.STAY_RLANE_get();
  public final static int STAY_CLANE = navigation_systemJNI.STAY_CLANE_get();
  public final static int GPS_LOST = navigation_systemJNI.GPS_LOST_get();
  public final static int GPS_LOST_PATH = navigation_systemJNI.GPS_LOST_PATH_get();
  public final static int SPEEDTRAP = navigation_systemJNI.SPEEDTRAP_get();
  public final static int RL_CAMERA = navigation_systemJNI.RL_CAMERA_get();
  /**
   * This is the 150 m distance code missing from the S_100M to S_900M run above.
   */
  public final static int S_150M = navigation_systemJNI.S_150M_get();
  public final static int KEEP_LEFT_AHEAD = navigation_systemJNI.KEEP_LEFT_AHEAD_get();
  public final static int KEEP_RIGHT_AHEAD = navigation_systemJNI.KEEP_RIGHT_AHEAD_get();
  public final static int WARNING_SOUND = navigation_systemJNI.WARNING_SOUND_get();
  public final static int S_WELCOME_SALA = navigation_systemJNI.S_WELCOME_SALA_get();
  public final static int METRE = navigation_systemJNI.METRE_get();
  /**
   * EWAY_WARNING_TIMEOUT is a bare int whose unit is not stated here. Confirm the unit before
   * passing it to a Java API that expects milliseconds or nanoseconds.
   */
  public final static int EWAY_WARNING_TIMEOUT = navigation_systemJNI.EWAY_WARNING_TIMEOUT_get();
  /**
   * BIT_INSTRUCT_* and the RG_GUIDANCE_BIT_* set further down name the same distance steps, from
   * 150 m to 20 km plus one after-turn or previous-action entry, but each field has its own
   * getter. If they are used as flags, combine them with | and test with (mask & BIT_INSTRUCT_1KM)
   * != 0. That works only when each holds a distinct single bit.
   */
  public final static int BIT_INSTRUCT_AFTER_TURN = navigation_systemJNI.BIT_INSTRUCT_AFTER_TURN_get();
  public final static int BIT_INSTRUCT_150M = navigation_systemJNI.BIT_INSTRUCT_150M_get();
  public final static int BIT_INSTRUCT_300M = navigation_systemJNI.BIT_INSTRUCT_300M_get();
  public final static int BIT_INSTRUCT_500M = navigation_systemJNI.BIT_INSTRUCT_500M_get();
  public final static int BIT_INSTRUCT_1KM = navigation_systemJNI.BIT_INSTRUCT_1KM_get();
  public final static int BIT_INSTRUCT_2KM = navigation_systemJNI.BIT_INSTRUCT_2KM_get();
  public final static int BIT_INSTRUCT_3KM = navigation_systemJNI.BIT_INSTRUCT_3KM_get();
  public final static int BIT_INSTRUCT_10KM = navigation_systemJNI.BIT_INSTRUCT_10KM_get();
  public final static int BIT_INSTRUCT_20KM = navigation_systemJNI.BIT_INSTRUCT_20KM_get();
  /**
   * BIT_NOT_FOUND and SUGGESTION_NOT_FOUND are separate markers from the same neighbourhood. Test
   * a result against the one its producer returns.
   */
  public final static int BIT_NOT_FOUND = navigation_systemJNI.BIT_NOT_FOUND_get();
  public final static int SUGGESTION_NOT_FOUND = navigation_systemJNI.SUGGESTION_NOT_FOUND_get();
  /**
   * Treat ERROR_INCREMENTAL_OK as the only success. A test of != ERROR_INCREMENTAL_OK catches all
   * five failure codes, whereas checking for one failure, such as HOMONYM, lets the other four
   * pass as if they were success.
   */
  public final static int ERROR_INCREMENTAL_OK = navigation_systemJNI.ERROR_INCREMENTAL_OK_get();
  public final static int ERROR_INCREMENTAL_INVALID_INPUT = navigation_systemJNI.ERROR_INCREMENTAL_INVALID_INPUT_get();
  public final static int ERROR_INCREMENTAL_UNCLASSIFIED = navigation_systemJNI.ERROR_INCREMENTAL_UNCLASSIFIED_get();
  public final static int ERROR_INCREMENTAL_LOGIC = navigation_systemJNI.ERROR_INCREMENTAL_LOGIC_get();
  public final static int ERROR_INCREMENTAL_HOMONYM = navigation_systemJNI.ERROR_INCREMENTAL_HOMONYM_get();
  public final static int ERROR_INCREMENTAL_BUFFER_OVERFLOW = navigation_systemJNI.ERROR_INCREMENTAL_BUFFER_OVERFLOW_get();
  /**
   * If MAX_POINAME_SIZE counts characters, a UTF-8 buffer for such a name needs MAX_POINAME_SIZE *
   * MAX_UTF8_BYTES_PER_CHAR bytes. For example, a limit of 64 characters at 4 bytes each gives 256
   * bytes. The product is int arithmetic and wraps negative past Integer.MAX_VALUE.
   */
  public final static int MAX_POINAME_SIZE = navigation_systemJNI.MAX_POINAME_SIZE_get();
  public final static int MAX_SUGGESTED_WORDS = navigation_systemJNI.MAX_SUGGESTED_WORDS_get();
  public final static int MAX_UTF8_BYTES_PER_CHAR = navigation_systemJNI.MAX_UTF8_BYTES_PER_CHAR_get();
  /**
   * Every String field is fetched at run time rather than being a compile-time constant, so ==
   * against an equal literal is not guaranteed to be true. Compare with equals. For character-set
   * strings such as this one, a membership test is VALID_SEPARATOR_CHARS.indexOf(c) >= 0.
   */
  public final static String VALID_SEPARATOR_CHARS = navigation_systemJNI.VALID_SEPARATOR_CHARS_get();
  public final static String BLANKSTRING = navigation_systemJNI.BLANKSTRING_get();
  /**
   * This is the only field whose type is a wrapper class rather than a primitive or a String. The
   * getter's raw result is wrapped once, and the one SWIGTYPE_p_wchar_t instance is shared by
   * every reader because the field is static final. The false argument is a constructor flag of
   * that wrapper class.
   */
  public final static SWIGTYPE_p_wchar_t LBLANKSTRING = new SWIGTYPE_p_wchar_t(navigation_systemJNI.LBLANKSTRING_get(), false);
  public final static String SPACECHARS = navigation_systemJNI.SPACECHARS_get();
  public final static String SPACECHARSHOMENCODED = navigation_systemJNI.SPACECHARSHOMENCODED_get();
  public final static String WORDS_SEPARATOR_CHARS = navigation_systemJNI.WORDS_SEPARATOR_CHARS_get();
  public final static String VALID_POSTAL_CHARS = navigation_systemJNI.VALID_POSTAL_CHARS_get();
  public final static String VALID_TELEPHONE_CHARS = navigation_systemJNI.VALID_TELEPHONE_CHARS_get();
  /**
   * LOCALE_THAI is a String, so compare it to a locale tag with equals. Match case exactly,
   * because equals is case-sensitive.
   */
  public final static String LOCALE_THAI = navigation_systemJNI.LOCALE_THAI_get();
  public final static String DUPLICATEMARKCHARS = navigation_systemJNI.DUPLICATEMARKCHARS_get();
  public final static String DUPLICATEHOMONYMCHARS = navigation_systemJNI.DUPLICATEHOMONYMCHARS_get();
  /**
   * COLUMN_NAME_WORD_COUNT is only a name. Any SQL that uses it is built elsewhere.
   */
  public final static String COLUMN_NAME_WORD_COUNT = navigation_systemJNI.COLUMN_NAME_WORD_COUNT_get();
  /**
   * The four POI_*_LIMIT values are independent ints. Apply the one that matches the list being
   * capped rather than the largest of them.
   */
  public final static int POI_CATEGORY_LIMIT = navigation_systemJNI.POI_CATEGORY_LIMIT_get();
  public final static int POI_TYPE_LIMIT = navigation_systemJNI.POI_TYPE_LIMIT_get();
  public final static int POI_BRAND_LIMIT = navigation_systemJNI.POI_BRAND_LIMIT_get();
  public final static int POI_CATBRAND_LIMIT = navigation_systemJNI.POI_CATBRAND_LIMIT_get();
  /**
   * SCHEMA_SEARCH_MIN and SCHEMA_SEARCH_FTSTAGS are doubles, so compare them with <, <= or >=
   * rather than ==. Two doubles computed different ways can differ in their last bits.
   */
  public final static double SCHEMA_SEARCH_MIN = navigation_systemJNI.SCHEMA_SEARCH_MIN_get();
  public final static double SCHEMA_SEARCH_FTSTAGS = navigation_systemJNI.SCHEMA_SEARCH_FTSTAGS_get();
  public final static int UNDEFINED_POS = navigation_systemJNI.UNDEFINED_POS_get();
  public final static int SELECT_ALL = navigation_systemJNI.SELECT_ALL_get();
  public final static int UNDEFINED_REF_VALUE = navigation_systemJNI.UNDEFINED_REF_VALUE_get();
  public final static int NAME_COLUMN_NO = navigation_systemJNI.NAME_COLUMN_NO_get();
  public final static int NAME_COLUMN_NO_TELEPHONE = navigation_systemJNI.NAME_COLUMN_NO_TELEPHONE_get();
  /**
   * SEARCHRESULT_ADDEDIGNORED is its own code, not something derived from ADDED and IGNORED. A
   * check for ADDED alone will not match it.
   */
  public final static int SEARCHRESULT_OK = navigation_systemJNI.SEARCHRESULT_OK_get();
  public final static int SEARCHRESULT_ADDED = navigation_systemJNI.SEARCHRESULT_ADDED_get();
  public final static int SEARCHRESULT_IGNORED = navigation_systemJNI.SEARCHRESULT_IGNORED_get();
  public final static int SEARCHRESULT_REJECTED = navigation_systemJNI.SEARCHRESULT_REJECTED_get();
  public final static int SEARCHRESULT_ADDEDIGNORED = navigation_systemJNI.SEARCHRESULT_ADDEDIGNORED_get();
  public final static int CSEARCHRESULT_DISPLAYTHRESHOLD = navigation_systemJNI.CSEARCHRESULT_DISPLAYTHRESHOLD_get();
  /**
   * If BIT_SHIFT_REFINE and the BIT_OFFSET_* values are used as shift distances, Java's << on an
   * int keeps only the low five bits of the distance. So 1 << 33 equals 1 << 1, which is 2. Use a
   * long and 1L << n whenever an offset may exceed 31.
   */
  public final static int BIT_SHIFT_REFINE = navigation_systemJNI.BIT_SHIFT_REFINE_get();
  public final static int BIT_OFFSET_CITY = navigation_systemJNI.BIT_OFFSET_CITY_get();
  public final static int BIT_OFFSET_STATE = navigation_systemJNI.BIT_OFFSET_STATE_get();
  public final static int BIT_OFFSET_COUNTRY = navigation_systemJNI.BIT_OFFSET_COUNTRY_get();
  public final static int BIT_OFFSET_TYPE = navigation_systemJNI.BIT_OFFSET_TYPE_get();
  public final static int BIT_OFFSET_CATEGORY = navigation_systemJNI.BIT_OFFSET_CATEGORY_get();
  public final static int BIT_OFFSET_TAG = navigation_systemJNI.BIT_OFFSET_TAG_get();
  public final static int BIT_OFFSET_CATBRAND = navigation_systemJNI.BIT_OFFSET_CATBRAND_get();
  public final static int SEARCH_USE_PERSISTENT_STMTS = navigation_systemJNI.SEARCH_USE_PERSISTENT_STMTS_get();
  /**
   * COUNTRY_TYPE_VALUE, STATE_TYPE_VALUE and CITY_TYPE_VALUE are compared by equality only.
   * Nothing here orders them by size of region.
   */
  public final static int COUNTRY_TYPE_VALUE = navigation_systemJNI.COUNTRY_TYPE_VALUE_get();
  public final static int STATE_TYPE_VALUE = navigation_systemJNI.STATE_TYPE_VALUE_get();
  public final static int CITY_TYPE_VALUE = navigation_systemJNI.CITY_TYPE_VALUE_get();
  public final static int MAX_POIWORD_SIZE = navigation_systemJNI.MAX_POIWORD_SIZE_get();
  /**
   * lUNDEFINED_VALUE, UNDEFINED_CAT and UNDEFINED_GEO are separate undefined markers with separate
   * getters, each paired with its own kind of value.
   */
  public final static int lUNDEFINED_VALUE = navigation_systemJNI.lUNDEFINED_VALUE_get();
  public final static int UNDEFINED_CAT = navigation_systemJNI.UNDEFINED_CAT_get();
  public final static int UNDEFINED_GEO = navigation_systemJNI.UNDEFINED_GEO_get();
  public final static int SEARCH_SELECT_ALL = navigation_systemJNI.SEARCH_SELECT_ALL_get();
  public final static int RTREE_DIRECT_SORT_LIMIT = navigation_systemJNI.RTREE_DIRECT_SORT_LIMIT_get();
  /**
   * RADIUS_INCREASE_FACTOR is an int, so a fractional growth factor cannot be expressed. If a
   * search starts at BEGIN_RADIUS and multiplies by the factor until it passes MAX_RADIUS, then
   * begin 500, factor 2 and max 4000 gives 500, 1000, 2000 and 4000. A factor of 1 or less never
   * passes the maximum, and int multiplication can overflow.
   */
  public final static int BEGIN_RADIUS_ALL = navigation_systemJNI.BEGIN_RADIUS_ALL_get();
  public final static int BEGIN_RADIUS = navigation_systemJNI.BEGIN_RADIUS_get();
  public final static int MAX_RADIUS = navigation_systemJNI.MAX_RADIUS_get();
  public final static int RADIUS_INCREASE_FACTOR = navigation_systemJNI.RADIUS_INCREASE_FACTOR_get();
  /**
   * RECORDS_LIMIT and SORTED_RECORDS_LIMIT are separate caps. Which one applies depends on whether
   * results are sorted, and RTREE_DIRECT_SORT_LIMIT above is a third value again.
   */
  public final static int RECORDS_LIMIT = navigation_systemJNI.RECORDS_LIMIT_get();
  public final static int SORTED_RECORDS_LIMIT = navigation_systemJNI.SORTED_RECORDS_LIMIT_get();
  public final static int BOUNDARY_QUERYPOSITION_IN_METER = navigation_systemJNI.BOUNDARY_QUERYPOSITION_IN_METER_get();
  public final static int MAX_SQLQUERY_SIZE = navigation_systemJNI.MAX_SQLQUERY_SIZE_get();
  public final static int MAX_POI_CATEGORY_NAME_SIZE = navigation_systemJNI.MAX_POI_CATEGORY_NAME_SIZE_get();
  public final static int MAX_POI_CATEGORY_SIZE = navigation_systemJNI.MAX_POI_CATEGORY_SIZE_get();
  public final static int UNDEFINED_ROUTE_INFO_ID = navigation_systemJNI.UNDEFINED_ROUTE_INFO_ID_get();
  /**
   * This minimum is a double, so check a map schema with >=. For example, a schema of 2.5 passes a
   * minimum of 2.0 and fails one of 3.0.
   */
  public final static double MIN_MAP_SCHEMA_VER_FOR_BIN_CONN = navigation_systemJNI.MIN_MAP_SCHEMA_VER_FOR_BIN_CONN_get();
  public final static int SEARCH_FTS_BY_REGION = navigation_systemJNI.SEARCH_FTS_BY_REGION_get();
  public final static int ENABLE_CORE_GOOGLE_PLACES_SEARCH = navigation_systemJNI.ENABLE_CORE_GOOGLE_PLACES_SEARCH_get();
  public final static int POI_SORTSEARCH_CATEGORY_CITY = navigation_systemJNI.POI_SORTSEARCH_CATEGORY_CITY_get();
  /**
   * JNI's jchar is an unsigned 16-bit value, the same as Java char, so this and every other char
   * field hold a single UTF-16 code unit up to 0xFFFF. Search for one in a String with
   * indexOf(CHAR_COMBINE_SPECIAL).
   */
  public final static char CHAR_COMBINE_SPECIAL = navigation_systemJNI.CHAR_COMBINE_SPECIAL_get();
  /**
   * Each INVALID_*_ID field has its own getter. Test a record, category, type, brand or route link
   * id against the matching field, not a shared literal.
   */
  public final static int INVALID_RECORD_ID = navigation_systemJNI.INVALID_RECORD_ID_get();
  public final static int INVALID_POI_CAT_ID = navigation_systemJNI.INVALID_POI_CAT_ID_get();
  public final static int INVALID_POI_TYPE_ID = navigation_systemJNI.INVALID_POI_TYPE_ID_get();
  public final static int INVALID_POI_BRAND_ID = navigation_systemJNI.INVALID_POI_BRAND_ID_get();
  public final static int INVALID_ROUTELINK_ID = navigation_systemJNI.INVALID_ROUTELINK_ID_get();
  public final static int DEFAULT_BASEMAP_START_LEVEL = navigation_systemJNI.DEFAULT_BASEMAP_START_LEVEL_get();
  /**
   * The three JV_TYPE_* codes are compared by equality. A value equal to none of them matches no
   * format here.
   */
  public final static int JV_TYPE_JPEG = navigation_systemJNI.JV_TYPE_JPEG_get();
  public final static int JV_TYPE_EGML = navigation_systemJNI.JV_TYPE_EGML_get();
  public final static int JV_TYPE_WEBP = navigation_systemJNI.JV_TYPE_WEBP_get();
  /**
   * TRAFFIC_UPDATE_SUCCESS, TRAFFIC_LZMA_DECOMPRESS_SUCCESS and TRAFFIC_FILE_PARSE_SUCCESS are
   * three different success codes, one for each step. Check each step's result against its own
   * success field, since the success of one step says nothing about the others.
   */
  public final static int TRAFFIC_UPDATE_SUCCESS = navigation_systemJNI.TRAFFIC_UPDATE_SUCCESS_get();
  public final static int TRAFFIC_LZMA_DECOMPRESS_SUCCESS = navigation_systemJNI.TRAFFIC_LZMA_DECOMPRESS_SUCCESS_get();
  public final static int TRAFFIC_ERROR_UPDATE = navigation_systemJNI.TRAFFIC_ERROR_UPDATE_get();
  public final static int TRAFFIC_FILE_PARSE_ERROR = navigation_systemJNI.TRAFFIC_FILE_PARSE_ERROR_get();
  public final static int TRAFFIC_FILE_DATA_INCORRECT = navigation_systemJNI.TRAFFIC_FILE_DATA_INCORRECT_get();
  public final static int TRAFFIC_FILE_PARSE_SUCCESS = navigation_systemJNI.TRAFFIC_FILE_PARSE_SUCCESS_get();
  public final static int TRAFFIC_FILE_TIMESTAMP_NOT_UPDATED = navigation_systemJNI.TRAFFIC_FILE_TIMESTAMP_NOT_UPDATED_get();
  public final static int TRAFFIC_LZMA_DECOMPRESS_FAILURE = navigation_systemJNI.TRAFFIC_LZMA_DECOMPRESS_FAILURE_get();
  public final static int TRAFFIC_CANNOT_OPEN_DOWNLOADED_FILE = navigation_systemJNI.TRAFFIC_CANNOT_OPEN_DOWNLOADED_FILE_get();
  public final static int TRAFFIC_CANNOT_OPEN_OUTPUT_FILE = navigation_systemJNI.TRAFFIC_CANNOT_OPEN_OUTPUT_FILE_get();
  public final static int INVALID_EVENT_REFERENCE = navigation_systemJNI.INVALID_EVENT_REFERENCE_get();
  public final static int DESCRIPTION_TEXT_LENGTH = navigation_systemJNI.DESCRIPTION_TEXT_LENGTH_get();
  public final static int ROAD_TEXT_LENGTH = navigation_systemJNI.ROAD_TEXT_LENGTH_get();
  public final static int MAX_TIME_LENGTH = navigation_systemJNI.MAX_TIME_LENGTH_get();
  public final static int MAX_TMC_AFFECTED_LINKS = navigation_systemJNI.MAX_TMC_AFFECTED_LINKS_get();
  public final static int MAX_TMC_MESSAGES = navigation_systemJNI.MAX_TMC_MESSAGES_get();
  /**
   * Nothing here fixes whether SMOOTH lies above or below JAM and STANDSTILL. When grading a value
   * against these thresholds in sequence, order the tests by their runtime values, not by
   * declaration order.
   */
  public final static int TRAFFIC_DEFAULT_TRAFFIC_FACTOR = navigation_systemJNI.TRAFFIC_DEFAULT_TRAFFIC_FACTOR_get();
  public final static int THRESHOLD_SMOOTH_TRAFFIC = navigation_systemJNI.THRESHOLD_SMOOTH_TRAFFIC_get();
  public final static int THRESHOLD_JAM_TRAFFIC = navigation_systemJNI.THRESHOLD_JAM_TRAFFIC_get();
  public final static int THRESHOLD_STANDSTILL_TRAFFIC = navigation_systemJNI.THRESHOLD_STANDSTILL_TRAFFIC_get();
  public final static int UNDEFINED_EVENT_ID = navigation_systemJNI.UNDEFINED_EVENT_ID_get();
  /**
   * INCIDENT_* kinds and the CLEAR_* codes are interleaved rather than kept in a block of their
   * own. Code that lists incidents must decide separately how to treat CLEAR_ACCIDENT,
   * CLEAR_INCIDENT, CLEAR_ROADWORKS and the other clear codes. No range test can separate the two
   * groups.
   */
  public final static int INCIDENT_TRAFFIC_PROBLEM = navigation_systemJNI.INCIDENT_TRAFFIC_PROBLEM_get();
  public final static int INCIDENT_TRAFFIC_CONGESTION_20 = navigation_systemJNI.INCIDENT_TRAFFIC_CONGESTION_20_get();
  public final static int INCIDENT_TRAFFIC_CONGESTION_40 = navigation_systemJNI.INCIDENT_TRAFFIC_CONGESTION_40_get();
  public final static int INCIDENT_SLOW_TRAFFIC = navigation_systemJNI.INCIDENT_SLOW_TRAFFIC_get();
  public final static int INCIDENT_HEAVY_TRAFFIC = navigation_systemJNI.INCIDENT_HEAVY_TRAFFIC_get();
  public final static int INCIDENT_ACCIDENT = navigation_systemJNI.INCIDENT_ACCIDENT_get();
  public final static int INCIDENT_BREAKDOWN = navigation_systemJNI.INCIDENT_BREAKDOWN_get();
  public final static int INCIDENT_GENERIC = navigation_systemJNI.INCIDENT_GENERIC_get();
  public final static int INCIDENT_ROADWORKS = navigation_systemJNI.INCIDENT_ROADWORKS_get();
  public final static int INCIDENT_MAJOR_ROADWORKS = navigation_systemJNI.INCIDENT_MAJOR_ROADWORKS_get();
  public final static int INCIDENT_OBSTRUCTION = navigation_systemJNI.INCIDENT_OBSTRUCTION_get();
  public final static int INCIDENT_STATIONARY_TRAFFIC = navigation_systemJNI.INCIDENT_STATIONARY_TRAFFIC_get();
  public final static int INCIDENT_SPEED_10KM = navigation_systemJNI.INCIDENT_SPEED_10KM_get();
  public final static int INCIDENT_ACCIDENT_STATIONARY = navigation_systemJNI.INCIDENT_ACCIDENT_STATIONARY_get();
  public final static int INCIDENT_ACCIDENT_SLOWTRAFF = navigation_systemJNI.INCIDENT_ACCIDENT_SLOWTRAFF_get();
  public final static int INCIDENT_ACCIDENT_HEAVYTRAFF = navigation_systemJNI.INCIDENT_ACCIDENT_HEAVYTRAFF_get();
  public final static int INCIDENT_FLOOD_STATIONARY = navigation_systemJNI.INCIDENT_FLOOD_STATIONARY_get();
  public final static int INCIDENT_FLOOD_SLOWTRAFF = navigation_systemJNI.INCIDENT_FLOOD_SLOWTRAFF_get();
  public final static int INCIDENT_FLOOD_HEAVYTRAFF = navigation_systemJNI.INCIDENT_FLOOD_HEAVYTRAFF_get();
  public final static int INCIDENT_SPORTS_SLOWTRAFF = navigation_systemJNI.INCIDENT_SPORTS_SLOWTRAFF_get();
  public final static int INCIDENT_SPORTS_HEAVYTRAFF = navigation_systemJNI.INCIDENT_SPORTS_HEAVYTRAFF_get();
  public final static int INCIDENT_SLOWTRAFF_EXP = navigation_systemJNI.INCIDENT_SLOWTRAFF_EXP_get();
  public final static int INCIDENT_HEAVYTRAFF_EXP = navigation_systemJNI.INCIDENT_HEAVYTRAFF_EXP_get();
  public final static int INCIDENT_CONGESTION_EXP = navigation_systemJNI.INCIDENT_CONGESTION_EXP_get();
  public final static int INCIDENT_FLOOD_SLOWTRAFF_EXP = navigation_systemJNI.INCIDENT_FLOOD_SLOWTRAFF_EXP_get();
  public final static int INCIDENT_FLOOD_HEAVYTRAFF_EXP = navigation_systemJNI.INCIDENT_FLOOD_HEAVYTRAFF_EXP_get();
  public final static int INCIDENT_ROAD_CLOSED = navigation_systemJNI.INCIDENT_ROAD_CLOSED_get();
  public final static int INCIDENT_TREE_FALLEN = navigation_systemJNI.INCIDENT_TREE_FALLEN_get();
  public final static int INCIDENT_FLOODING = navigation_systemJNI.INCIDENT_FLOODING_get();
  public final static int INCIDENT_FLASHFLOODS = navigation_systemJNI.INCIDENT_FLASHFLOODS_get();
  public final static int INCIDENT_FREE_TRAFFIC = navigation_systemJNI.INCIDENT_FREE_TRAFFIC_get();
  public final static int INCIDENT_HEAVIER_THAN_NORMAL = navigation_systemJNI.INCIDENT_HEAVIER_THAN_NORMAL_get();
  public final static int INCIDENT_VEHICLE_FIRE = navigation_systemJNI.INCIDENT_VEHICLE_FIRE_get();
  public final static int INCIDENT_ROAD_RESURFACING = navigation_systemJNI.INCIDENT_ROAD_RESURFACING_get();
  public final static int INCIDENT_CONSTRUCTION = navigation_systemJNI.INCIDENT_CONSTRUCTION_get();
  public final static int INCIDENT_FIRE = navigation_systemJNI.INCIDENT_FIRE_get();
  public final static int INCIDENT_TRADE_FAIR = navigation_systemJNI.INCIDENT_TRADE_FAIR_get();
  public final static int INCIDENT_SPORTS_EVENT = navigation_systemJNI.INCIDENT_SPORTS_EVENT_get();
  public final static int INCIDENT_FAIR = navigation_systemJNI.INCIDENT_FAIR_get();
  public final static int INCIDENT_DEMONSTRATION = navigation_systemJNI.INCIDENT_DEMONSTRATION_get();
  public final static int INCIDENT_CONCERT = navigation_systemJNI.INCIDENT_CONCERT_get();
  public final static int INCIDENT_RAIN = navigation_systemJNI.INCIDENT_RAIN_get();
  public final static int INCIDENT_FOG = navigation_systemJNI.INCIDENT_FOG_get();
  public final static int CLEAR_ACCIDENT = navigation_systemJNI.CLEAR_ACCIDENT_get();
  public final static int CLEAR_INCIDENT = navigation_systemJNI.CLEAR_INCIDENT_get();
  public final static int CLEAR_TRAFFIC_CONGESTION = navigation_systemJNI.CLEAR_TRAFFIC_CONGESTION_get();
  public final static int INCIDENT_BUS_BREAKDOWN = navigation_systemJNI.INCIDENT_BUS_BREAKDOWN_get();
  public final static int INCIDENT_MAINTENANCE = navigation_systemJNI.INCIDENT_MAINTENANCE_get();
  public final static int CLEAR_ROADWORKS = navigation_systemJNI.CLEAR_ROADWORKS_get();
  public final static int INCIDENT_SNOWFALL = navigation_systemJNI.INCIDENT_SNOWFALL_get();
  public final static int INCIDENT_HEAVY_RAIN = navigation_systemJNI.INCIDENT_HEAVY_RAIN_get();
  public final static int INCIDENT_LANDSLIPS = navigation_systemJNI.INCIDENT_LANDSLIPS_get();
  public final static int INCIDENT_EARTHQUAKE_DAMAGE = navigation_systemJNI.INCIDENT_EARTHQUAKE_DAMAGE_get();
  public final static int INCIDENT_SUBSIDENCE = navigation_systemJNI.INCIDENT_SUBSIDENCE_get();
  public final static int INCIDENT_GAS_LEAK = navigation_systemJNI.INCIDENT_GAS_LEAK_get();
  public final static int INCIDENT_MAJOR_EVENT = navigation_systemJNI.INCIDENT_MAJOR_EVENT_get();
  public final static int INCIDENT_SHOW = navigation_systemJNI.INCIDENT_SHOW_get();
  public final static int INCIDENT_FESTIVAL = navigation_systemJNI.INCIDENT_FESTIVAL_get();
  public final static int INCIDENT_EXHIBITION = navigation_systemJNI.INCIDENT_EXHIBITION_get();
  public final static int INCIDENT_MARKET = navigation_systemJNI.INCIDENT_MARKET_get();
  public final static int INCIDENT_CEREMONIAL_EVENT = navigation_systemJNI.INCIDENT_CEREMONIAL_EVENT_get();
  public final static int INCIDENT_SECURITY_ALERT = navigation_systemJNI.INCIDENT_SECURITY_ALERT_get();
  public final static int INCIDENT_POLICE_CHECKPOINT = navigation_systemJNI.INCIDENT_POLICE_CHECKPOINT_get();
  public final static int INCIDENT_BOMB_ALERT = navigation_systemJNI.INCIDENT_BOMB_ALERT_get();
  public final static int INCIDENT_EVACUATION = navigation_systemJNI.INCIDENT_EVACUATION_get();
  public final static int CLEAR_SECURITY_ALERT = navigation_systemJNI.CLEAR_SECURITY_ALERT_get();
  public final static int CLEAR_ROAD = navigation_systemJNI.CLEAR_ROAD_get();
  public final static int INCIDENT_LANE_SIGNS_NOT_WORKING = navigation_systemJNI.INCIDENT_LANE_SIGNS_NOT_WORKING_get();
  public final static int INCIDENT_TRAFFIC_LIGHTS_NOT_WORKING = navigation_systemJNI.INCIDENT_TRAFFIC_LIGHTS_NOT_WORKING_get();
  public final static int CLEAR_TRAFFIC_SIGNAL_REPAIR = navigation_systemJNI.CLEAR_TRAFFIC_SIGNAL_REPAIR_get();
  /**
   * If per-lane data is kept in an array of MAX_ROAD_LANE entries, valid indexes run from 0 to
   * MAX_ROAD_LANE - 1. For example, with 8 lanes, index 8 throws ArrayIndexOutOfBoundsException.
   */
  public final static int MAX_ROAD_LANE = navigation_systemJNI.MAX_ROAD_LANE_get();
  public final static int NUM_MMRECORD = navigation_systemJNI.NUM_MMRECORD_get();
  public final static double VALUE_FNO_SCORE = navigation_systemJNI.VALUE_FNO_SCORE_get();
  /**
   * RG_GUIDANCE_BIT_* pairs step for step with BIT_INSTRUCT_* above but comes from separate
   * getters. Mixing a mask built from one set with tests from the other is correct only if their
   * values match at run time.
   */
  public final static int RG_GUIDANCE_BIT_PREVACTION = navigation_systemJNI.RG_GUIDANCE_BIT_PREVACTION_get();
  public final static int RG_GUIDANCE_BIT_150M = navigation_systemJNI.RG_GUIDANCE_BIT_150M_get();
  public final static int RG_GUIDANCE_BIT_300M = navigation_systemJNI.RG_GUIDANCE_BIT_300M_get();
  public final static int RG_GUIDANCE_BIT_500M = navigation_systemJNI.RG_GUIDANCE_BIT_500M_get();
  public final static int RG_GUIDANCE_BIT_1KM = navigation_systemJNI.RG_GUIDANCE_BIT_1KM_get();
  public final static int RG_GUIDANCE_BIT_2KM = navigation_systemJNI.RG_GUIDANCE_BIT_2KM_get();
  public final static int RG_GUIDANCE_BIT_3KM = navigation_systemJNI.RG_GUIDANCE_BIT_3KM_get();
  public final static int RG_GUIDANCE_BIT_10KM = navigation_systemJNI.RG_GUIDANCE_BIT_10KM_get();
  public final static int RG_GUIDANCE_BIT_20KM = navigation_systemJNI.RG_GUIDANCE_BIT_20KM_get();
  public final static int RG_GUIDANCE_FREQ_EXPRESSWAY_DEFAULT = navigation_systemJNI.RG_GUIDANCE_FREQ_EXPRESSWAY_DEFAULT_get();
  public final static int RG_GUIDANCE_FREQ_OTHERROADS_DEFAULT = navigation_systemJNI.RG_GUIDANCE_FREQ_OTHERROADS_DEFAULT_get();
  public final static int TROUTENODE_LEN_NAME_ROUTE_NODE = navigation_systemJNI.TROUTENODE_LEN_NAME_ROUTE_NODE_get();
  /**
   * The TROUTENODE_UNDEF_* markers are separate from UNDEFINED_ID, INVALID_ROUTELINK_ID and
   * TROUTENODE_UNDEF_COORD_VAL's neighbours elsewhere. Test a route node's fields only against
   * these.
   */
  public final static int TROUTENODE_UNDEF_LINK_ID = navigation_systemJNI.TROUTENODE_UNDEF_LINK_ID_get();
  public final static int TROUTENODE_UNDEF_SEGMENT_ID = navigation_systemJNI.TROUTENODE_UNDEF_SEGMENT_ID_get();
  public final static int TROUTENODE_UNDEF_COORD_VAL = navigation_systemJNI.TROUTENODE_UNDEF_COORD_VAL_get();
  public final static int RM_NEXT_DEST_NOT_AVAILABLE = navigation_systemJNI.RM_NEXT_DEST_NOT_AVAILABLE_get();
  public final static int RG_SPL_UTURN_IMPL = navigation_systemJNI.RG_SPL_UTURN_IMPL_get();
  public final static int STRID_RG_MIDPOINT = navigation_systemJNI.STRID_RG_MIDPOINT_get();
  public final static int ENABLE_NIGHT_MODE_JV_IN_LIB = navigation_systemJNI.ENABLE_NIGHT_MODE_JV_IN_LIB_get();
  public final static int OFFSET_NO_JTNVIEW = navigation_systemJNI.OFFSET_NO_JTNVIEW_get();
  public final static int ROAD_FURNITURE_BASE_POI_ID = navigation_systemJNI.ROAD_FURNITURE_BASE_POI_ID_get();
  public final static int UNDEF_IMAGE_INDEX = navigation_systemJNI.UNDEF_IMAGE_INDEX_get();
  /**
   * lUNDEFINED_X and lUNDEFINED_Y are separate ints, so a point can have one coordinate undefined
   * and the other set. Test x and y individually rather than the pair as one value.
   */
  public final static int lUNDEFINED_X = navigation_systemJNI.lUNDEFINED_X_get();
  public final static int lUNDEFINED_Y = navigation_systemJNI.lUNDEFINED_Y_get();
  /**
   * These two failure texts are Strings, so match them with equals. A message that merely contains
   * the text needs contains instead.
   */
  public final static String NS_LINKID_FROM_RAWROAD_MAPPING_FAILURE = navigation_systemJNI.NS_LINKID_FROM_RAWROAD_MAPPING_FAILURE_get();
  public final static String NS_RAWROAD_FROM_LINKID_MAPPING_FAILURE = navigation_systemJNI.NS_RAWROAD_FROM_LINKID_MAPPING_FAILURE_get();
  /**
   * MAX_DEST_SUPPORTED caps a destination count. Checking the list size against it before handing
   * the list on avoids learning about the limit only from a native failure.
   */
  public final static int MAX_DEST_SUPPORTED = navigation_systemJNI.MAX_DEST_SUPPORTED_get();
  public final static int MAX_ADDR_LEN = navigation_systemJNI.MAX_ADDR_LEN_get();
  public final static int DEFAULT_NUM_MULTIROUTE_RESULTS = navigation_systemJNI.DEFAULT_NUM_MULTIROUTE_RESULTS_get();
  /**
   * STATE_RUN, STATE_STARTING and STATE_STOP are three distinct states. A reader of these states
   * should treat any other value as unknown rather than mapping it to one of the three.
   */
  public final static int STATE_RUN = navigation_systemJNI.STATE_RUN_get();
  public final static int STATE_STARTING = navigation_systemJNI.STATE_STARTING_get();
  public final static int STATE_STOP = navigation_systemJNI.STATE_STOP_get();
  public final static int MAX_PATH_LEN = navigation_systemJNI.MAX_PATH_LEN_get();
  public final static String ENG_SEARCH_CHAR = navigation_systemJNI.ENG_SEARCH_CHAR_get();
  /**
   * SEPARATOR_ACTUAL_NAME and the UNICODE_* markers are single chars. Splitting with
   * String.split(String.valueOf(c)) treats c as a regular expression and goes wrong for
   * metacharacters such as | or ., unless the char is wrapped with Pattern.quote. indexOf and
   * substring avoid that.
   */
  public final static char SEPARATOR_ACTUAL_NAME = navigation_systemJNI.SEPARATOR_ACTUAL_NAME_get();
  public final static char UNICODE_HOMO_START = navigation_systemJNI.UNICODE_HOMO_START_get();
  public final static char UNICODE_HOMO_SEPARATOR = navigation_systemJNI.UNICODE_HOMO_SEPARATOR_get();
  public final static char UNICODE_HOMO_END = navigation_systemJNI.UNICODE_HOMO_END_get();
  public final static char UNICODE_HOMO_SPACE_CONVERT = navigation_systemJNI.UNICODE_HOMO_SPACE_CONVERT_get();
  public final static char UNICODE_HOMO_SPACE_EQUAL = navigation_systemJNI.UNICODE_HOMO_SPACE_EQUAL_get();
  public final static char UNICODE_HOMO_SPACE_EQUAL2 = navigation_systemJNI.UNICODE_HOMO_SPACE_EQUAL2_get();
  public final static char UNICODE_HOMO_SPACE_EQUAL3 = navigation_systemJNI.UNICODE_HOMO_SPACE_EQUAL3_get();
  /**
   * UNICODE_WORDBREAK_FIRST and UNICODE_WORDBREAK_SECOND are separate chars from the
   * UNICODE_HOMO_* markers above. A scan for word breaks must look for both.
   */
  public final static char UNICODE_WORDBREAK_FIRST = navigation_systemJNI.UNICODE_WORDBREAK_FIRST_get();
  public final static char UNICODE_WORDBREAK_SECOND = navigation_systemJNI.UNICODE_WORDBREAK_SECOND_get();
  /**
   * BIN_FILE_MAPPING and BIN_FILE_POINTER are two int selectors compared with ==. Their values
   * come from the native side like every other field here.
   */
  public final static int BIN_FILE_MAPPING = navigation_systemJNI.BIN_FILE_MAPPING_get();
  public final static int BIN_FILE_POINTER = navigation_systemJNI.BIN_FILE_POINTER_get();
}
