/*
 * Declares a callback that reports a selected position as an int index.
 */
package navigation.ui;

interface IndexListener {
	public void onIndexSelected(int selectedIndex);
}
