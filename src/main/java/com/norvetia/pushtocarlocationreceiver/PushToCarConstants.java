/*
 * Declares a final class with no members.
 */
package com.norvetia.pushtocarlocationreceiver;

public final class PushToCarConstants {
}
