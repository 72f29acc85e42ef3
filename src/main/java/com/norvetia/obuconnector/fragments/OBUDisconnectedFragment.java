/*
 * Shows the disconnected screen: a toolbar menu marking the current connection state, the last
 * connected unit's name, and buttons to reconnect, pair or view transactions. Each action asks the
 * host helper to connect or to switch screens. Reconnect prefers the last used device, falls back
 * to the helper's matched device, and sends the user to pairing when neither exists.
 */
package com.norvetia.obuconnector.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norvetia.utils.obu_data.callbacks.OBUHelperCallback;
import com.norvetia.utils.obu_data.enums.OBUFragmentTagType;
import com.norvetia.utils.obu_data.model.OBUDevice;

import app.navigation.LayoutRes;
import app.navigation.MenuRes;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class OBUDisconnectedFragment extends OBURecentTransactionsFragment {

    /**
     * Only the connected menu item reacts, by opening the connected-device dialog. Every item
     * click is still reported as handled by returning true.
     */
    private void setToolbarActions(Toolbar toolbar) {
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == ViewIds.menuItemConnected) {
                    showOBUConnectedDialog();
                }

                return true;
            }
        });


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation closes the whole host activity rather than returning to another
                // screen.
                requireActivity().finish();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Asks the framework to keep this same instance across activity recreation instead of
        // building a new one.
        setRetainInstance(true);
        View root = inflater.inflate(LayoutRes.fragmentObuDisconnected, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(ViewIds.toolbarId);
        toolbar.inflateMenu(MenuRes.menuObu);
        setToolbarActions(toolbar);
        // These two fields are declared by the parent class and are assigned here from the
        // inflated layout.
        viewTransactions = (TextView) view.findViewById(ViewIds.viewTransactionsId);
        dividerView = view.findViewById(ViewIds.dividerId);
        Button reconnectButton = (Button) view.findViewById(ViewIds.reconnectButtonId);
        Button pairButton = (Button) view.findViewById(ViewIds.pairButtonId);
        TextView lastConnected = (TextView) view.findViewById(ViewIds.lastConnectedTextId);
        if (obuHelperCallback != null) {
            // Only one of the two menu items is made visible, matching the helper's current
            // connection state.
            if (obuHelperCallback.isOBUConnected()) {
                toolbar.getMenu().findItem(ViewIds.menuItemConnected).setVisible(true);
            } else {
                toolbar.getMenu().findItem(ViewIds.menuItemDisconnected).setVisible(true);
            }
            // Fills the format string's placeholder with the helper's last connected unit name.
            lastConnected.setText(String.format(getString(StringRes.stringLastConnected), obuHelperCallback.getLastConnectedOBUName()));
        }

        reconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (obuHelperCallback != null) {
                    OBUDevice deviceToBeConnect = null;
                    // The last used device wins; the helper's matched device is tried only when
                    // there is no last device.
                    if (obuHelperCallback.getLastOBUDevice() != null) {
                        deviceToBeConnect = obuHelperCallback.getLastOBUDevice();
                    } else {
                        deviceToBeConnect = obuHelperCallback.getMatchedDevice();
                    }

                    if (deviceToBeConnect != null) {
                        // The connecting loader is raised before the request so progress shows
                        // while the connection runs.
                        showConnectingDialog(deviceToBeConnect.getName());
                        obuHelperCallback.connectOBUDevice(deviceToBeConnect);
                    } else {
                        // With no device to try, a short toast is shown and the user is sent to
                        // pairing.
                        Toast.makeText(requireContext(), "Device not found!", Toast.LENGTH_SHORT).show();
                        obuHelperCallback.showFragment(OBUFragmentTagType.OBU_PAIRING_FRAGMENT);
                    }
                }
            }
        });

        pairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (obuHelperCallback != null) {
                    obuHelperCallback.showFragment(OBUFragmentTagType.OBU_PAIRING_FRAGMENT);
                }
            }
        });

        viewTransactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (obuHelperCallback != null) {
                    obuHelperCallback.showFragment(OBUFragmentTagType.OBU_TRANSACTION_LIST_FRAGMENT);
                }
            }
        });
    }
}
