/*
 * Declares a final class with no members.
 */
package com.norvetia.widget;

public final class WidgetConstants
{
}
