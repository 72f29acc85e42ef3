/*
 * Declares an empty final class that has no fields or methods.
 */
package com.norvetia.traffic;

public final class TrafficHelper
{
}
