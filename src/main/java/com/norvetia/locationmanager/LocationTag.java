/*
 * Empty final class with no members, so it declares nothing for other code to read.
 */
package com.norvetia.locationmanager;

public final class LocationTag {
}
