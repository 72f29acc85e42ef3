package sg.qi.norvetia.adapters;

import android.content.Context;

import navigation.ui.FuelRecyclerAdapter;

/**
 * The home screen's drawer list that MainMenuNavigator fills: the drawer rows of
 * FuelRecyclerAdapter (header, then one row per entry, the item id kept in each row's holder).
 */
public class DrawerAdapter extends FuelRecyclerAdapter {

    public DrawerAdapter(Context context, int selectedType) {
        super(context, selectedType);
    }

    public void clear() {
        clearItems();
    }
}
