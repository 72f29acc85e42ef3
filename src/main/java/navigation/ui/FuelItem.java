/*
 * Plain holder for a menu row's id, icon resource id and title, which FuelRecyclerAdapter reads
 * when binding item rows; iconResId starts at 0.
 */
package navigation.ui;

public class FuelItem  {
	
	private int itemId;
	private int iconResId = 0;
	private String title ;

	public int getItemId() {
		return itemId;
	}
	
	public int getIconResId() {
		return iconResId;
	}
	
	public String getTitle() {
		return title;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
}
