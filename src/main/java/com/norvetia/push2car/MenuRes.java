/*
 * Holds the menu RegisterCarActivity inflates as its options menu.
 */
package com.norvetia.push2car;

public final class MenuRes {
    public static final int registerCarMenu = 2131623936;
}
