/*
 * Re-exports styleable entries from R for reading custom view and menu attributes. Each int[]
 * field is an attribute set to pass to obtainStyledAttributes. Each int field is an index into the
 * TypedArray returned for that set. An index is valid only with its own set: if a set lists
 * attributes [a, b], index 1 reads b. The Java names often differ from the attribute names.
 */
package app.navigation;

public final class StyleableRes
{
	/**
	 * Pass QIViewFlipper to obtainStyledAttributes, then read the flip interval at index
	 * QIViewFlipper_flipInterval in the result.
	 */
	public static final int[] QIViewFlipper = R.styleable.QIViewFlipper;
	public static final int QIViewFlipper_flipInterval = R.styleable.QIViewFlipper_flipInterval;
	public static final int[] gridMenu = R.styleable.gridMenu;
	/**
	 * The gridMenu indexes read cellBackground and rowBackground, but only from a TypedArray
	 * obtained with gridMenu.
	 */
	public static final int gridMenuCellBackground = R.styleable.gridMenu_cellBackground;
	public static final int gridMenuRowBackground = R.styleable.gridMenu_rowBackground;
	public static final int[] menuGroup = R.styleable.menuGroup;
	/**
	 * menuGroup indexes belong to the menuGroup set. Using them on a TypedArray from the menuItem
	 * set reads the wrong attribute.
	 */
	public static final int menuGroupEnabled = R.styleable.menuGroup_android_enabled;
	public static final int menuGroupHasIcon = R.styleable.menuGroup_hasIcon;
	public static final int menuGroupId = R.styleable.menuGroup_android_id;
	public static final int menuGroupVisible = R.styleable.menuGroup_android_visible;
	public static final int[] menuItem = R.styleable.menuItem;
	/**
	 * The names shift here: menuItemActionClass reads actionViewClass and menuItemActionViewId
	 * reads actionLayout.
	 */
	public static final int menuItemActionClass = R.styleable.menuItem_actionViewClass;
	public static final int menuItemActionViewId = R.styleable.menuItem_actionLayout;
	public static final int menuItemAlphabeticShortcut = R.styleable.menuItem_android_alphabeticShortcut;
	/**
	 * menuItemCategory reads menuCategory, and menuItemOrder further down reads orderInCategory.
	 */
	public static final int menuItemCategory = R.styleable.menuItem_android_menuCategory;
	public static final int menuItemCheckable = R.styleable.menuItem_android_checkable;
	public static final int menuItemChecked = R.styleable.menuItem_android_checked;
	public static final int menuItemEnabled = R.styleable.menuItem_android_enabled;
	public static final int menuItemHasIconTint = R.styleable.menuItem_hasIconTint;
	public static final int menuItemIcon = R.styleable.menuItem_android_icon;
	public static final int menuItemIconTint = R.styleable.menuItem_iconTint;
	public static final int menuItemIconTintMode = R.styleable.menuItem_iconTintMode;
	public static final int menuItemIconTintSize = R.styleable.menuItem_iconTintSize;
	public static final int menuItemId = R.styleable.menuItem_android_id;
	public static final int menuItemNumericShortcut = R.styleable.menuItem_android_numericShortcut;
	public static final int menuItemOrder = R.styleable.menuItem_android_orderInCategory;
	public static final int menuItemTitle = R.styleable.menuItem_android_title;
	public static final int menuItemTitleCondensed = R.styleable.menuItem_android_titleCondensed;
	public static final int menuItemType = R.styleable.menuItem_itemType;
	public static final int menuItemVisible = R.styleable.menuItem_android_visible;
}
