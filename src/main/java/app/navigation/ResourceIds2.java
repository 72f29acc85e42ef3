package app.navigation;

public final class ResourceIds2
{
	public static final int softwareUpdateDialog = R.layout.software_update_dialog;
}
