/*
 * Handles the confirm button of the delete-map dialog by passing the map and row position held in
 * its MapMenuListener to MapManagerAdapter.deleteMap.
 */
package sg.qi.norvetia.adapters;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final MapMenuListener menuListener;

    DeleteConfirmListener(MapMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final MapMenuListener menu = menuListener;
        menu.adapter.deleteMap(menu.mapModel,menu.position);
    }
}
