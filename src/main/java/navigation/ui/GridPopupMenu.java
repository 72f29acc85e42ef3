/*
 * Builds and shows a bottom-anchored popup that lays DisplayOptions items out in a table grid,
 * with a close row beneath it. Callers add items with addItem, may set backgrounds and checked
 * states, then call show. show counts the cells, picks a column count from the screen rotation and
 * inflates one cell for each item returned by collectVisibleItems. Items that share a getDistance
 * key but have opposite isSelected values act as a toggle pair: checkedStates, keyed by that
 * value, decides which of the two is drawn, and clicking the drawn one flips the state. Clicks and
 * dismissal are reported through MenuListener, and dismiss clears the window so show can build it
 * again.
 */
package navigation.ui;

import android.content.Context;
import android.content.res.Resources.NotFoundException;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.navigation.ColorRes;
import app.navigation.IntegerRes;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class GridPopupMenu {
    /**
     * Items in insertion order; lookups, counting and cell layout all walk this list.
     */
    private ArrayList<DisplayOptions> items;
    private Context context = null;
    private LayoutInflater inflater = null;
    private PopupWindow popupWindow = null;
    private boolean showing = false;
    /**
     * Toggle state for each group key, which is an item's getDistance value; a key that was never
     * put reads as false.
     */
    private SparseBooleanArray checkedStates;
    /**
     * Never changed in this class, so every item click and the close button end in dismiss.
     */
    private boolean dismissOnSelect = true;
    /**
     * Recomputed on each show from the visible count and the column count.
     */
    private int rowCount = 0;
    private int defaultColumns = 2;
    /**
     * Stays 4 when the integer resource is missing, because the constructor swallows
     * NotFoundException.
     */
    private int landscapeColumns = 4;
    /**
     * Zero means no cell background. A nonzero value is either a resource id or a raw color, and
     * isResourceId tells them apart at draw time.
     */
    private int itemBackground = 0;
    private int rowBackground = 0;
    private MenuListener listener;

    public GridPopupMenu(Context context, MenuListener listener, LayoutInflater inflater) {
        this.listener = listener;
        items = new ArrayList<DisplayOptions>();
        this.context = context;
        this.inflater = inflater;
        checkedStates = new SparseBooleanArray();

        try {
            landscapeColumns = context.getResources().getInteger(IntegerRes.menu_landscape_columns);
        } catch (NotFoundException ex) {
        }

    }

    /**
     * Package-level accessors that hand this menu's state to code outside the instance, such as
     * the click listeners built in show.
     */
    static SparseBooleanArray getCheckedStates(GridPopupMenu menu) {
        return menu.checkedStates;
    }

    static boolean isDismissOnSelect(GridPopupMenu menu) {
        return menu.dismissOnSelect;
    }

    static MenuListener getListener(GridPopupMenu menu) {
        return menu.listener;
    }

    static DisplayOptions findPartnerOf(GridPopupMenu menu, DisplayOptions item) {
        return menu.findGroupPartner(item);
    }

    /**
     * Returns the first item with the same group key and the opposite isSelected value, or null
     * when the item has no partner. The item itself can never match, because its isSelected always
     * equals its own.
     */
    private DisplayOptions findGroupPartner(DisplayOptions item) {
        for (DisplayOptions other : items) {
            if (other.getDistance() == item.getDistance() &&
                    other.isSelected() != item.isSelected()) {
                return other;
            }
        }

        return null;
    }

    /**
     * Counts the cells show must lay out. With no checked states, every item counts. Otherwise it
     * starts from the item count minus one per checked key, so each toggle pair takes one cell. It
     * then drops each item that is neither enabled nor highlighted, and one more for each checked
     * key that has no enabled item. Example: five enabled items, two of which share checked key 7,
     * give 5 - 1 = 4 cells.
     */
    private int countVisibleItems() {
        if (checkedStates.size() == 0)
            return items.size();

        int count = items.size() - checkedStates.size();
        for (DisplayOptions item : items) {
            if (!item.isEnabled() && !item.isHighlighted())
                count--;
        }

        for (int i = 0; i < this.checkedStates.size(); i++) {
            boolean found = false;
            for (DisplayOptions item : items) {
                if (item.getDistance() == checkedStates.keyAt(i)) {
                    // Disabled items are skipped until an enabled one with the key is seen; after
                    // that, found stays true for the rest of the scan.
                    if (!found && !item.isEnabled())
                        continue;

                    found = true;
                }
            }

            if (!found)
                count--;
        }
        return count;
    }

    /**
     * Picks the items to draw, in list order. A highlighted item with a partner is drawn only when
     * it is enabled and its isSelected differs from the stored state for its key. So with state
     * false, the partner whose isSelected is true appears and the other does not. Any other item
     * is drawn when it is enabled.
     */
    private List<DisplayOptions> collectVisibleItems() {
        List<DisplayOptions> visible = new ArrayList<DisplayOptions>();
        for (DisplayOptions item : items) {
            DisplayOptions partner = findGroupPartner(item);
            if (item.isHighlighted() && partner != null) {
                boolean prev = checkedStates.get(item.getDistance());

                // hide both items of a pair when either one is hidden
                if (!item.isVisible() || !partner.isVisible()) {
                    partner.setVisible(false);
                    item.setVisible(false);
                }

                if (prev != item.isSelected() && item.isEnabled()) {
                    visible.add(item);
                }
            } else if (item.isEnabled()) {
                visible.add(item);
            }
        }

        return visible;
    }

    /**
     * Tells resource ids from raw color ints: getResourceName throws NotFoundException for an id
     * that names no resource.
     */
    private boolean isResourceId(int id) {
        try {
            context.getResources().getResourceName(id);
        } catch (NotFoundException ex) {
            return false;
        }

        return true;
    }

    public void addItem(DisplayOptions item) {
        items.add(item);
    }

    public DisplayOptions findItemById(int id) {
        for (DisplayOptions item : items)
            if (item.getIndex() == id) return item;

        return null;
    }

    /**
     * Dismissing the window fires the OnDismissListener set in show, so onDismiss2 reaches the
     * listener. Nulling the window lets the next show build a fresh one.
     */
    public synchronized void dismiss() {
        showing = false;
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    public boolean isShowing() {
        return showing;
    }

    public void setCellBackground(int resOrColor) {
        // Zero is replaced by a light gray, so this setter can't turn the cell background off.
        itemBackground = resOrColor == 0 ? Color.parseColor("#eeeeee") : resOrColor;
    }

    public void setRowBackground(int resOrColor) {
        rowBackground = resOrColor;
    }

    /**
     * The key is matched against item getDistance values, not against item ids.
     */
    public void setItemChecked(int resourceId, boolean checked) {
        checkedStates.put(resourceId, checked);
    }

    public synchronized void show(View parent) {
        showing = true;
        final int count = countVisibleItems();
        // No window is built when no cell would be drawn, or when one is already open, so repeated
        // calls don't stack popups.
        if (count < 1) return;
        if (popupWindow != null) return;

        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        boolean isLandscape = display.getRotation() == Surface.ROTATION_90 || display.getRotation() == Surface.ROTATION_270;
        final View view = inflater.inflate(ResourceIdsB.grid_popup_menu, null);
        // The window is not focusable because the last argument is false; its width is then forced
        // to the display width.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setWidth(display.getWidth());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss2();
            }
        });

        // Portrait uses two columns. Landscape uses the resource column count, but when more items
        // than that must be shown, it uses half the count rounded down. Example: 9 items with 4
        // columns gives (9 - 1) / 2 = 4 columns, and 10 items give 5.
        int columns = defaultColumns;
        if (isLandscape) {
            columns = landscapeColumns;
            if (count > columns) {
                if (count % 2 == 1) columns = (count - 1) / 2;
                else columns = count / 2;
            }
        }

        // rem is the size of the short row. Example: 5 items in 2 columns give rowCount 3 and rem
        // 1. With fewer items than columns, all of them fit in one row and rem is the whole count.
        int rem = 0;
        if (count < columns) {
            rowCount = 1;
            rem = count;
        } else {
            rowCount = count / columns;
            rem = count % columns;
            if (rem != 0) rowCount += 1;
        }

        TableLayout tableLayout = (TableLayout) view.findViewById(ViewIds.menu_table);
        List<DisplayOptions> visibleItems = collectVisibleItems();
        for (int r = 0; r < rowCount; r++) {
            final TableRow row = new TableRow(context);
            final TableRow.LayoutParams llp = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(llp);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, 0, 0, 1);

            if (rowBackground != 0) {
                if (isResourceId(rowBackground))
                    row.setBackgroundResource(rowBackground);
                else
                    row.setBackgroundColor(rowBackground);
            } else {
                int color = ContextCompat.getColor(context, ColorRes.menu_row_background);
                row.setBackgroundColor(color);
            }

            for (int c = 0; c < columns; c++) {
                int index = r * columns + c;
                // When there is a remainder, the first row holds only rem cells, so later rows
                // shift back by columns - rem. Example: 5 items, 2 columns, rem 1: row 0 takes
                // index 0, row 1 takes 1 and 2, and row 2 takes 3 and 4.
                if (r > 0 && rem > 0) {
                    index -= columns - rem;
                }
                if (index >= count) break;
                // Stops if collectVisibleItems returned fewer items than countVisibleItems
                // predicted.
                if (index >= visibleItems.size()) break;

                final DisplayOptions item = visibleItems.get(index);
                View itemand = inflater.inflate(ResourceIdsB.grid_popup_menu_item, row, false);

                if (itemBackground != 0) {
                    if (isResourceId(itemBackground))
                        itemand.setBackgroundResource(itemBackground);
                    else
                        itemand.setBackgroundColor(itemBackground);
                }

                // getOrder, when nonzero, colors the cell's first child, as either a resource or a
                // raw color.
                if (item.getOrder() != 0) {
                    int theId = item.getOrder();
                    if (isResourceId(theId))
                        ((ViewGroup) itemand).getChildAt(0).setBackgroundResource(theId);
                    else
                        ((ViewGroup) itemand).getChildAt(0).setBackgroundColor(theId);
                }

                final TextView label = (TextView) itemand.findViewById(ViewIds.menu_item_label);
                label.setText(item.getName());
                // getType, when nonzero, is the label color. A resource id is resolved through
                // ContextCompat; any other value is used as a color int.
                if (item.getType() != 0) {
                    if (isResourceId(item.getType()))
                        label.setTextColor(ContextCompat.getColor(context, item.getType()));
                    else
                        label.setTextColor(item.getType());
                }

                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getScale());
                // isVisible drives the enabled look of the label and icon, and whether the cell
                // gets a click listener at all.
                label.setEnabled(item.isVisible());

                final ImageView icon = (ImageView) itemand.findViewById(ViewIds.menu_item_icon);
                icon.setImageResource(item.getLevel());
                icon.setEnabled(item.isVisible());

                if (item.isVisible()) {
                    itemand.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View itemView) {
                            // Toggle step for a pair. Example: the stored state is false, the
                            // drawn item's isSelected is true and the partner's is false. The
                            // partner becomes enabled, the item becomes disabled and the state
                            // turns true, so the next show draws the partner instead.
                            if (item.isHighlighted()) {
                                DisplayOptions partner = findPartnerOf(GridPopupMenu.this, item);
                                if (partner != null) {
                                    boolean was = checkedStates.get(item.getDistance());

                                    partner.setEnabled(partner.isSelected() == was);
                                    item.setEnabled(item.isSelected() == was);
                                    checkedStates.put(item.getDistance(), !was);
                                }
                            }

                            listener.onItemClick(item);
                            if (dismissOnSelect)
                                dismiss();
                        }
                    });
                }

                // Index rem - 1 is the last cell of the short first row. It only occurs on row 0,
                // since later rows start at rem, and never when rem is 0. That row is centered and
                // closed here.
                if (index == (rem - 1)) {
                    row.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    final TableRow.LayoutParams llp2 = new TableRow.LayoutParams(1);
                    label.setLayoutParams(llp2);
                    row.addView(itemand);
                    break;
                }

                row.addView(itemand);
            }
            tableLayout.addView(row);
        }

        // The close row goes below the grid; weight 1 stretches the button across it, and it is
        // 60dp tall.
        TableRow row = new TableRow(context);
        row.setBackgroundColor(Color.WHITE);

        TextView cancel = new TextView(context);
        cancel.setText(StringRes.close);
        final TableRow.LayoutParams llp = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        cancel.setLayoutParams(llp);
        cancel.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics()));
        cancel.setTextColor(ContextCompat.getColor(context, ColorRes.menu_cancel_text));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        cancel.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        cancel.setBackgroundResource(ResourceIdsA.menu_cancel_background);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // report the cancel button as an item with a reserved index
                DisplayOptions item = new DisplayOptions();
                // Listeners can tell the close button by this fixed index, since it belongs to no
                // item in the menu.
                item.setIndex(32743);
                listener.onItemClick(item);
                if (dismissOnSelect)
                    dismiss();
            }
        });
        row.addView(cancel);
        tableLayout.addView(row);

        LinearLayout ll = (LinearLayout) view.findViewById(ViewIds.menu_root);
        // A touch that reaches the root layout itself dismisses the menu; returning false leaves
        // the event unconsumed.
        ll.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * Receives item clicks, including the close button's synthetic item, and onDismiss2 whenever
     * the popup window closes.
     */
    public interface MenuListener {
        public void onItemClick(DisplayOptions item);

        public void onDismiss2();
    }
}
