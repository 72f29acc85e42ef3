/*
 * Copies four animation resource ids from R.anim into constants with the same names.
 */
package app.navigation;

public final class AnimIds
{
	public static final int enter = R.anim.enter;
	public static final int exit = R.anim.exit;
	public static final int login_enter = R.anim.login_enter;
	public static final int login_exit = R.anim.login_exit;
}
