/*
 * Holds the two values closeScreen passes to overridePendingTransition.
 */
package com.norvetia.push2car;

public final class AnimRes {
    public static final int enterAnim = 2130772021;
    public static final int exitAnim = 2130772057;
}
