/*
 * Declares a source of a navigator, returned as whatever DpadNavigator subtype the caller expects.
 */
package com.norvetia.dpad;

public interface DpadNavigatorProvider {
	 <T extends DpadNavigator> T getNavigator();
}
