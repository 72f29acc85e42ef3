/*
 * Builds a GridPopupMenu from a compiled menu XML resource. inflate opens the resource parser, and
 * parseMenu first requires the first element to be menu, from which it reads the cell and row
 * backgrounds. It then walks the events with a single reused MenuItemInfo. That object keeps the
 * current group defaults between a group's start and end tags and the current item's attributes
 * between an item's start and end tags. Each closing item tag adds one DisplayOptions entry to the
 * menu. Each closing group tag marks a non-zero group id as checked and resets the group defaults.
 * Elements with any other name are skipped along with everything nested inside them.
 */
package navigation.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.Menu;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.navigation.StyleableRes;

public class MenuInflater2 {
    private Context context;
    private Object host;
    public MenuInflater2(Context pContext) {
        this.context = pContext;
        host = this.context;
    }

    /**
     * Static accessor that the inner MenuItemInfo uses to reach the outer context.
     */
    private static Context getContext(MenuInflater2 pInflater) {
        return pInflater.context;
    }

    private static int getColorValue(TypedArray pArr, int pIndex) {
        return resolveColorOrResourceId(pArr, pIndex, /* defaultValue */ 0);
    }

    private static int resolveColorOrResourceId(TypedArray pArr, int pIndex, int pDefaultValue) {
        int retVal = pArr.getResourceId(pIndex, pDefaultValue);
        if (retVal == 0) {
            retVal = pArr.getColor(pIndex, pDefaultValue);
        }
        return retVal;
    }

    /**
     * Holds the parse state for one menu. Group fields persist until resetGroup, and item fields
     * are overwritten by each readItem.
     */
    public class MenuItemInfo {
        // Default group attributes
        private int groupId;
        /**
         * These two are set only to 0 by resetGroup and serve as the default category and order in
         * readItem.
         */
        private int categoryOrder;
        private int ordering;
        /**
         * Used by readItem as the checkable value when an item does not declare its own.
         */
        private int checkableDefault;
        private boolean visibleDefault;
        private boolean enabledDefault;

        // Item attributes
        private int itemId;
        private int iconResId;
        private int showAsAction;
        private int checkable;
        private boolean checked;
        private boolean visible;
        private boolean enabled;
        private int iconTint;
        private float iconTintFloat;
        private int iconTintMode;
        private char numericShortcut;
        private char alphabeticShortcut;
        private boolean hasIcon;
        private boolean hasIconTint;
        private CharSequence title;
        private CharSequence titleCondensed;
        private String actionClassName;

        /**
         * Becomes -1 unless the type attribute is a hex integer.
         */
        private int itemType;
        private int actionViewId;

        private GridPopupMenu parentMenu;
        /**
         * Keeps the closing item tag from adding the same item twice.
         */
        private boolean itemAdded;

        public MenuItemInfo(GridPopupMenu parentMenu) {
            this.parentMenu = parentMenu;
            // Sets the group defaults before any group is read, so items outside a group get
            // visible and enabled as true.
            resetGroup();
        }

        public void resetGroup() {
            groupId = 0;
            categoryOrder = 0;
            ordering = 0;
            checkableDefault = 0;

            visibleDefault = true;
            enabledDefault = true;
            hasIcon = false;
        }

        /**
         * Reads only the id, the visible and enabled defaults and hasIcon. The category, order and
         * checkable defaults therefore stay as resetGroup left them.
         */
        public void readGroup(AttributeSet attrs) {
            TypedArray groupArray = getContext(MenuInflater2.this).obtainStyledAttributes(attrs,
                    StyleableRes.menuGroup);
            groupId = groupArray.getResourceId(StyleableRes.menuGroupId, 0);

            visibleDefault = groupArray.getBoolean(StyleableRes.menuGroupVisible, true);
            enabledDefault = groupArray.getBoolean(StyleableRes.menuGroupEnabled, true);
            hasIcon = groupArray.getBoolean(StyleableRes.menuGroupHasIcon, false);

            // The array must be recycled after use. Every value has already been copied into
            // fields by this point.
            groupArray.recycle();
        }

        /**
         * Reads and sets the MenuItem's attributes from current element in layout xml resource.
         */
        public void readItem(AttributeSet attributeSet) {
            TypedArray itemArray = getContext(MenuInflater2.this).obtainStyledAttributes(attributeSet,
                    StyleableRes.menuItem);
            itemId = itemArray.getResourceId(StyleableRes.menuItemId, 0);

            int category = itemArray.getInt(StyleableRes.menuItemCategory, categoryOrder);
            int ordering = itemArray.getInt(StyleableRes.menuItemOrder, this.ordering);
            // Menu.CATEGORY_MASK keeps the upper 16 bits of the category and Menu.USER_MASK keeps
            // the lower 16 bits of the order. For example, category 0x00020000 with order 5 gives
            // 0x00020005.
            showAsAction = category & Menu.CATEGORY_MASK | ordering & Menu.USER_MASK;

            title = itemArray.getText(StyleableRes.menuItemTitle);
            titleCondensed = itemArray.getText(StyleableRes.menuItemTitleCondensed);
            iconResId = itemArray.getResourceId(StyleableRes.menuItemIcon, 0);
            // A missing shortcut becomes the character '\0'.
            alphabeticShortcut = firstChar(itemArray.getString(StyleableRes.menuItemAlphabeticShortcut));
            numericShortcut = firstChar(itemArray.getString(StyleableRes.menuItemNumericShortcut));

            // Item checkable
            if (itemArray.hasValue(StyleableRes.menuItemCheckable)) {
                // Stored as 1 or 0 when the item declares it, otherwise the group default is used.
                checkable = itemArray.getBoolean(StyleableRes.menuItemCheckable, false) ? 1 : 0;
            } else {
                checkable = checkableDefault;
            }

            checked = itemArray.getBoolean(StyleableRes.menuItemChecked, false);
            visible = itemArray.getBoolean(StyleableRes.menuItemVisible, visibleDefault);
            enabled = itemArray.getBoolean(StyleableRes.menuItemEnabled, enabledDefault);
            hasIconTint = itemArray.getBoolean(StyleableRes.menuItemHasIconTint, false);
            // The same fallback as resolveColorOrResourceId: a resource id when present, otherwise
            // a literal color.
            iconTint = itemArray.getResourceId(StyleableRes.menuItemIconTint, 0);

            if(iconTint == 0) {
                iconTint = itemArray.getColor(StyleableRes.menuItemIconTint, 0);
            }

            // A dimension converted to whole pixels and then stored as a float.
            iconTintFloat = itemArray.getDimensionPixelSize(StyleableRes.menuItemIconTintSize, 0);

            // Read through the color or resource resolver, so this may hold a resource id or a
            // color value.
            iconTintMode = readColorAttr(itemArray, StyleableRes.menuItemIconTintMode);

            TypedValue itemType = new TypedValue();
            itemArray.getValue(StyleableRes.menuItemType, itemType);
            this.itemType = itemType.type == TypedValue.TYPE_INT_HEX
                    ? itemType.data : -1;

            actionClassName = itemArray.getString(StyleableRes.menuItemActionClass);
            
            actionViewId = itemArray.getResourceId(StyleableRes.menuItemActionViewId, 0);
            itemArray.recycle();
            
            // Cleared for each new item so that its closing tag adds it once.
            itemAdded = false;
        }

        /**
         * Adds this item to the parent menu.
         */
        public void addItemToMenu() {
            // Set first, so the item counts as added even if building it fails after this point.
            itemAdded = true;

            DisplayOptions item = new DisplayOptions();
            item.setIndex(itemId);
            item.setName(title != null ? title.toString() : null);
            item.setLevel(iconResId);
            // GridPopupMenu reads DisplayOptions' visible flag as clickable and its enabled flag as
            // shown, so the item's enabled attribute goes to setVisible and visible to setEnabled.
            item.setVisible(enabled);
            item.setEnabled(visible);
            item.setType(iconTint);
            item.setScale(iconTintFloat);
            item.setOrder(iconTintMode);
            item.setDistance(groupId);
            item.setHighlighted(hasIcon);
            // The selected flag is set only for groups with icons. Otherwise DisplayOptions keeps
            // whatever default it has.
            if(hasIcon) {
                item.setSelected(hasIconTint);
            }

            // Inheritance
            if (groupId != 0) {
                item.setVisible(enabledDefault);
                item.setEnabled(visibleDefault);
            }

            parentMenu.addItem(item);
        }

        private char firstChar(String str) {
            if(str == null) return '\0';
            return str.charAt(0);
        }

        public boolean isItemAdded() {
            return itemAdded;
        }
    }

    private static int readColorAttr(TypedArray pTypedArray, int pAttr) {
        return getColorValue(pTypedArray, pAttr);
    }

    /**
     * Both the parser and attributeSet read the current element, so readGroup and readItem must
     * run while the parser is on that element's start tag.
     */
    private void parseMenu(XmlPullParser parser, AttributeSet attributeSet, GridPopupMenu menu)
            throws IOException, XmlPullParserException {
        MenuItemInfo menuItem = new MenuItemInfo(menu);

        // Get the menu config from the XML
        int eventType = parser.getEventType();
        String tagName;
        boolean lookingForEndOfUnknownTag = false;
        String unknownTagName = null;

        // This loop will skip to the menu start tag
        do {
            // Events before the first start tag are skipped. If that first start tag is anything
            // other than menu, an exception is thrown.
            if (eventType == XmlPullParser.START_TAG) {
                tagName = parser.getName();
                if (tagName.equals("menu")) {
                    // Now we're at menu-level attributes
                    TypedArray menuArray = this.context.obtainStyledAttributes(attributeSet, StyleableRes.gridMenu);
                    int cellBg = getColorValue(menuArray, StyleableRes.gridMenuCellBackground);
                    int rowBg = getColorValue(menuArray, StyleableRes.gridMenuRowBackground);



                    menu.setCellBackground(cellBg);
                    menu.setRowBackground(rowBg);

                    // Go to next tag
                    eventType = parser.next();
                    break;
                }
                throw new RuntimeException("Expecting menu, got " + tagName);
            }
            eventType = parser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);

        boolean reachedEndOfMenu = false;
        int itemId=0;
        while (!reachedEndOfMenu) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    // Every start tag nested inside an unknown element is ignored until that
                    // element's closing tag.
                    if (lookingForEndOfUnknownTag) {
                        break;
                    }

                    tagName = parser.getName();
                    if (tagName.equals("group")) {
                        menuItem.readGroup(attributeSet);
                    } else if (tagName.equals("item")) {
                        // Only the attributes are read here. The item is added when its closing
                        // tag arrives, and anything nested between the two tags does not change
                        // it.
                        menuItem.readItem(attributeSet);
                    } else {
                        lookingForEndOfUnknownTag = true;
                        unknownTagName = tagName;
                    }
                    break;

                    case XmlPullParser.END_TAG:
                        tagName = parser.getName();
                        if (lookingForEndOfUnknownTag && tagName.equals(unknownTagName)) {
                            lookingForEndOfUnknownTag = false;
                            unknownTagName = null;
                        } else if (tagName.equals("group")) {
                                // When a group closes, its id is marked checked in the menu,
                                // provided the id is not 0.
                                itemId=menuItem.groupId;
                                if(itemId!=0)
                                    menu.setItemChecked(itemId, true);
                            // Restores the defaults so that later items outside any group do not
                            // inherit this group's flags.
                            menuItem.resetGroup();
                        } else if (tagName.equals("item")) {
                            // Add the item if it hasn't been added
                            if (!menuItem.isItemAdded()) {
                                    menuItem.addItemToMenu();
                            }
                        } else if (tagName.equals("menu")) {
                            reachedEndOfMenu = true;
                        }

                        break;

                case XmlPullParser.END_DOCUMENT:
                    // Reached when the document ends before the closing menu tag, including when
                    // no menu element was found.
                    throw new RuntimeException("Unexpected end of document");
            }

            eventType = parser.next();
        }

    }

    /**
     * Parser and IO errors are wrapped in an InflateException. RuntimeExceptions from parseMenu
     * pass through unchanged, and the parser is closed in every case.
     */
    public void inflate(int pMenuRes, GridPopupMenu pMenu) {
        XmlResourceParser parser = null;
        try {
            parser = this.context.getResources().getLayout(pMenuRes);
            AttributeSet attrs = Xml.asAttributeSet(parser);

            parseMenu(parser, attrs, pMenu);
        } catch (XmlPullParserException e) {
            throw new InflateException("Error inflating menu XML", e);
        } catch (IOException e) {
            throw new InflateException("Error inflating menu XML", e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

}
