/*
 * An empty final class with only a public no-argument constructor.
 */
package com.norvetia.utils;

public final class Reserved {

    public Reserved() {
    }
}
