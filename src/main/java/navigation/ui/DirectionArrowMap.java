/*
 * Holds one shared, read-only table that maps the integer keys 0 through 63 to
 * RouteStore.RouteItem values, and gives each key two image names. The table is filled once, when
 * the interface is initialized, by an instance initializer of an anonymous HashMap subclass. That
 * initializer calls DirectionArrows.add for every key, passing the key, both names, the HashMap
 * still under construction as this, and a last integer that equals the key in each call. Only
 * after all 64 calls return is the map wrapped by Collections.unmodifiableMap, so callers can read
 * it, but any put or remove through directionIcons throws UnsupportedOperationException.
 */
package navigation.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.navigation.RouteStore;

public interface DirectionArrowMap {

	/**
	 * As an interface field this is implicitly public, static and final, so every class that uses
	 * or implements DirectionArrowMap sees the same instance; get with a key outside 0 to 63
	 * returns null.
	 */
	Map<Integer, RouteStore.RouteItem> directionIcons = Collections
			.unmodifiableMap(new HashMap<Integer, RouteStore.RouteItem>() {
				{
					// The text "null" passed here is a four-letter string literal, not a null
					// reference; keys 0, 1, 4, 6, 7 and 10 use it for both names.
					DirectionArrows.add(0, "null", "null", this, 0);
					DirectionArrows.add(1, "null", "null", this, 1);
					DirectionArrows.add(2, "dirarrow_round", "dirarrow_round", this, 2);
					DirectionArrows.add(3, "dirarrow_round", "dirarrow_round", this, 3);
					DirectionArrows.add(4, "null", "null", this, 4);
					// Key 5 is the only entry whose first name is the "null" text while its second
					// name is a real image.
					DirectionArrows.add(5, "null", "dirarrow_newroadentry", this, 5);
					DirectionArrows.add(6, "null", "null", this, 6);
					DirectionArrows.add(7, "null", "null", this, 7);
					DirectionArrows.add(8, "dirarrow_expwayenterleft", "dirarrow_expwayenterleft", this, 8);
					DirectionArrows.add(9, "dirarrow_expwayexitleft", "dirarrow_expwayexitleft", this, 9);
					DirectionArrows.add(10, "null", "null", this, 10);
					DirectionArrows.add(11, "dirarrow_tunnelenter", "dirarrow_tunnelenter", this, 11);
					DirectionArrows.add(12, "dirarrow_tunnelexit", "dirarrow_tunnelexit", this, 12);
					DirectionArrows.add(13, "dirarrow_rightturn", "dirarrow_rightturn", this, 13);
					DirectionArrows.add(14, "dirarrow_leftturn", "dirarrow_leftturn", this, 14);
					DirectionArrows.add(15, "dirarrow_uturnleft", "dirarrow_uturnleft", this, 15);
					DirectionArrows.add(16, "dirarrow_straight", "dirarrow_straight", this, 16);
					DirectionArrows.add(17, "dirarrow_uturn", "dirarrow_uturn", this, 17);
					DirectionArrows.add(18, "dirarrow_reachingdest", "dirarrow_reachingdest", this, 18);
					DirectionArrows.add(19, "dirarrow_reachingdest", "dirarrow_reachingdest", this, 19);
					// Several keys share one image: 20 to 22 reuse the right turn names, as do 13,
					// 37 and 38, while 23 to 25, 14, 35 and 36 reuse the left turn names.
					DirectionArrows.add(20, "dirarrow_rightturn", "dirarrow_rightturn", this, 20);
					DirectionArrows.add(21, "dirarrow_rightturn", "dirarrow_rightturn", this, 21);
					DirectionArrows.add(22, "dirarrow_rightturn", "dirarrow_rightturn", this, 22);
					DirectionArrows.add(23, "dirarrow_leftturn", "dirarrow_leftturn", this, 23);
					DirectionArrows.add(24, "dirarrow_leftturn", "dirarrow_leftturn", this, 24);
					DirectionArrows.add(25, "dirarrow_leftturn", "dirarrow_leftturn", this, 25);

					DirectionArrows.add(26, "dirarrow_uturn", "dirarrow_uturn", this, 26);
					DirectionArrows.add(27, "dirarrow_uturn", "dirarrow_uturn", this, 27);
					DirectionArrows.add(28, "dirarrow_uturn", "dirarrow_uturn", this, 28);
					DirectionArrows.add(29, "dirarrow_straight", "dirarrow_straight", this, 29);
					DirectionArrows.add(30, "dirarrow_straight", "dirarrow_straight", this, 30);
					DirectionArrows.add(31, "dirarrow_straight", "dirarrow_straight", this, 31);
					DirectionArrows.add(32, "dirarrow_keepleft", "dirarrow_keepleft", this, 32);
					DirectionArrows.add(33, "dirarrow_keepright", "dirarrow_keepright", this, 33);
					// Keys 34 and 52 are the only entries with a real first name and the "null"
					// text as their second name.
					DirectionArrows.add(34, "dirarrow_ewayignoreleft", "null", this, 34);

					DirectionArrows.add(35, "dirarrow_leftturn", "dirarrow_leftturn", this, 35);
					DirectionArrows.add(36, "dirarrow_leftturn", "dirarrow_leftturn", this, 36);
					DirectionArrows.add(37, "dirarrow_rightturn", "dirarrow_rightturn", this, 37);
					DirectionArrows.add(38, "dirarrow_rightturn", "dirarrow_rightturn", this, 38);
	
					DirectionArrows.add(39, "dirarrow_straight", "dirarrow_straight", this, 39);
					DirectionArrows.add(40, "dirarrow_straight", "dirarrow_straight", this, 40);
					DirectionArrows.add(41, "dirarrow_expwayexitright", "dirarrow_expwayexitright", this, 41);
					DirectionArrows.add(42, "dirarrow_keepleft", "dirarrow_keepleft", this, 42);
					DirectionArrows.add(43, "dirarrow_keepleft", "dirarrow_keepleft", this, 43);
					DirectionArrows.add(44, "dirarrow_keepleft", "dirarrow_keepleft", this, 44);
					DirectionArrows.add(45, "dirarrow_keepleft", "dirarrow_keepleft", this, 45);
					DirectionArrows.add(46, "dirarrow_keepleft", "dirarrow_keepleft", this, 46);
					DirectionArrows.add(47, "dirarrow_keepright", "dirarrow_keepright", this, 47);
					DirectionArrows.add(48, "dirarrow_keepright", "dirarrow_keepright", this, 48);
					DirectionArrows.add(49, "dirarrow_keepright", "dirarrow_keepright", this, 49);
					DirectionArrows.add(50, "dirarrow_keepright", "dirarrow_keepright", this, 50);
					DirectionArrows.add(51, "dirarrow_keepright", "dirarrow_keepright", this, 51);
					DirectionArrows.add(52, "dirarrow_midpoint", "null", this, 52);
					DirectionArrows.add(53, "dirarrow_lenterbridge", "dirarrow_lenterbridge", this, 53);
					DirectionArrows.add(54, "dirarrow_renterbridge", "dirarrow_renterbridge", this, 54);
					DirectionArrows.add(55, "dirarrow_rentertunnel", "dirarrow_rentertunnel", this, 55);
					DirectionArrows.add(56, "dirarrow_lentertunnel", "dirarrow_lentertunnel", this, 56);
					DirectionArrows.add(57, "dirarrow_uturnbridge", "dirarrow_uturnbridge", this, 57);
					DirectionArrows.add(58, "dirarrow_uturnunderbridge", "dirarrow_uturnunderbridge", this, 58);

					DirectionArrows.add(59, "dirarrow_majortominorl", "dirarrow_majortominorl", this, 59);
					DirectionArrows.add(60, "dirarrow_majortominorr", "dirarrow_majortominorr", this, 60);
					DirectionArrows.add(61, "dirarrow_minortomajorl", "dirarrow_minortomajorl", this, 61);
					DirectionArrows.add(62, "dirarrow_minortomajorr", "dirarrow_minortomajorr", this, 62);
					// Keys run without gaps from 0 to 63, so the map holds 64 entries once this
					// initializer ends.
					DirectionArrows.add(63, "dirarrow_enterbridge", "dirarrow_enterbridge", this, 63);

				}
			});

}
