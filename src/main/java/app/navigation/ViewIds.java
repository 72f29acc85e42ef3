package app.navigation;

public final class ViewIds
{

	/**
	 * Resolved from generated resources.
	 */
	public static final int VIEW_ID_A = R.id.reserved_id_do_not_modify;

	public static final int VIEW_ID_B = R.id.reserved_id_do_not_use;

	public static final int VIEW_ID_C = R.id.reserved_id_do_not_reuse;
}
