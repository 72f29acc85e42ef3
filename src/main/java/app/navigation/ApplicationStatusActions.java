package app.navigation;

import com.norvetia.messages.provider.UriStringBuilder;

/**
 * This interface contains constants for application status actions and extra data keys.
 */
public interface ApplicationStatusActions
{
	// Action constant for idle state
	String ACTION_IDLE = UriStringBuilder.concat(new StringBuilder(), MapApp.packageName,
			".IApplicationStatus.ACTION_IDLE");

	// Action constant for routing state
	String ACTION_ROUTING = UriStringBuilder.concat(new StringBuilder(), MapApp.packageName,
			".IApplicationStatus.ACTION_ROUTING");

	// Action constant for navigating state
	String ACTION_NAVIGATING = UriStringBuilder.concat(new StringBuilder(), MapApp.packageName,
			".IApplicationStatus.ACTION_NAVIGATING");

	// Action constant for simulating state
	String ACTION_SIMULATING = UriStringBuilder.concat(new StringBuilder(), MapApp.packageName,
			".IApplicationStatus.ACTION_SIMULATING");

	// Extra data key for routing state
	String EXTRA_ROUTING_STATE = UriStringBuilder.concat(new StringBuilder(), MapApp.packageName,
			".IApplicationStatus.EXTRA_ROUTING_STATE");

	// Extra data key for route status
	String EXTRA_ROUTING_ROUTE_STATUS = UriStringBuilder.concat(new StringBuilder(), MapApp.packageName,
			".IApplicationStatus.EXTRA_ROUTING_ROUTE_STATUS");
}
