/*
 * Shows the connected OBU's payment state above up to three recent transactions handled by the
 * parent screen. Card reports arrive through onCardInformation, which lets the parent handle them
 * first. It then has calculateCardInformation map card status and payment mode to a balance text,
 * a mode label, backend-icon versus card-view visibility and a card icon. The views used there are
 * bound in onViewCreated, and until then each is null and its update is skipped. The toolbar's
 * connected item opens the connected dialog, its navigation icon finishes the activity, and the
 * transactions link asks the callback for the full transaction list fragment.
 */
package com.norvetia.obuconnector.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.norvetia.utils.obu_data.enums.OBUCardStatusType;
import com.norvetia.utils.obu_data.enums.OBUChargePaymentModeType;
import com.norvetia.utils.obu_data.enums.OBUFragmentTagType;
import com.norvetia.utils.obu_data.enums.OBUPaymentModeType;
import com.norvetia.utils.obu_data.model.OBUChargeInformation;
import com.norvetia.utils.obu_data.model.OBUTrafficDataInfo;

import java.util.List;

import app.navigation.MenuRes;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class OBUPaymentFragment extends OBURecentTransactionsFragment{
    /**
     * Bound in onViewCreated and read by calculateCardInformation, which null-checks each one
     * before use.
     */
    private ImageView cardIcon, backendMode;
    private CardView cardMode;
    private TextView cardAmountBalance, paymentMode;

    private void calculateCardInformation (OBUCardStatusType obuCardStatusType, OBUPaymentModeType obuPaymentModeType, OBUChargePaymentModeType obuChargePaymentModeType, Integer balanceInCents) {
        // Card reports can arrive while the fragment is detached, and getString needs an attached
        // context, so nothing is updated then.
        if (getContext() != null) {
            if (cardAmountBalance != null) {
                // The balance is shown only for the Detected or InsufficientStoredValue status
                // with a known balance. Otherwise the text is cleared so that an old amount does
                // not stay on screen.
                if (balanceInCents != null && shouldShowBalance(obuCardStatusType)) {
                    // Cents become a float amount for the format string, so a balance of 1234 is
                    // formatted as 12.34.
                    String amountWallet =
                            String.format(getString(StringRes.strBalance), Float.valueOf(balanceInCents.floatValue() / 100.0F));
                    cardAmountBalance.setText(amountWallet);
                } else {
                    cardAmountBalance.setText("");
                }
            }

            // The defaults fit backend payment: the backend icon is shown, the card view is hidden
            // and the card icon is left as it is.
            int backendVisibility = View.VISIBLE;
            int cardVisibility = View.GONE;
            Integer cardIconRes = null;
            String paymentModeName;
            switch (obuPaymentModeType) {
                // Only frontend payment shows the card view and picks a card icon, and it hides
                // the backend icon.
                case Frontend:
                    cardIconRes = getCardIconRes(obuCardStatusType, balanceInCents);
                    paymentModeName = "CEPAS Card";
                    cardVisibility = View.VISIBLE;
                    backendVisibility = View.GONE;
                    break;
                case Backend:
                    paymentModeName = "Backend Payment";
                    break;
                // The disabled and unknown modes hide both the backend icon and the card view.
                case BusinessFunctionDisabled:
                    paymentModeName = "Disabled";
                    backendVisibility = View.GONE;
                    break;
                default:
                    paymentModeName = "Unknown";
                    backendVisibility = View.GONE;
                    break;
            }
            if (paymentMode != null) {
                String mode = String.format(getString(StringRes.strPaymentMode), paymentModeName);
                paymentMode.setText(mode);
            }
            if (backendMode != null) {
                backendMode.setVisibility(backendVisibility);
            }
            if (cardMode != null) {
                cardMode.setVisibility(cardVisibility);
            }
            // A null icon resource leaves the current image unchanged. This happens for any
            // non-frontend mode and for any status that getCardIconRes does not match.
            if (cardIcon != null && cardIconRes != null) {
                cardIcon.setImageResource(cardIconRes);
            }
        }
    }

    /**
     * Maps a card status to an icon resource. Failure statuses get the invalid icon, no card gets
     * the no-card icon, and Detected gets the valid or invalid icon depending on balance. Any
     * other status gives null.
     */
    private Integer getCardIconRes (OBUCardStatusType obuCardStatusType, Integer balanceInCents) {
        switch (obuCardStatusType) {
            case Blocked: case Invalid: case FaultyStoreValue: case ExpiredStored: case NFCAccessError: case IssuerIDError: case InsufficientStoredValue: case Blacklisted: case WrongStoredValueDebitCertificate:
                return ResourceIdsA.cardIconInvalid;
            case NoCardForFrontendPayment:
                return ResourceIdsA.cardIconNoCard;
            case Detected:
                // A detected card with a zero balance gets the invalid icon. A null balance (not
                // yet read) is not treated as zero.
                return  isZeroBalance(balanceInCents).booleanValue() ? ResourceIdsA.cardIconInvalid : ResourceIdsA.cardIconValid;
        } return null;
    }

    /**
     * A balance of 0 gives true, while 5 or null gives false.
     */
    private Boolean isZeroBalance (Integer balanceInCents) {
        if (balanceInCents != null && balanceInCents.intValue() == 0) {
            return true;
        } else {
            return false;
        }
    }

    private void setToolbarActions (final Toolbar toolbar) {
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick (@NonNull MenuItem item) {
                // Only the connected item reacts, but every click is reported as handled by
                // returning true.
                if (item.getItemId() == ViewIds.connectedMenuItem) {
                    showOBUConnectedDialog();
                }
                return true;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Navigating back here leaves the whole OBU flow by finishing the activity instead
                // of returning to an earlier fragment.
                requireActivity().finish();
            }
        });
    }

    private Boolean shouldShowBalance (OBUCardStatusType obuCardStatusType) {
        if (obuCardStatusType == OBUCardStatusType.Detected || obuCardStatusType ==
                OBUCardStatusType.InsufficientStoredValue) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCardInformation (OBUCardStatusType obuCardStatusType, OBUPaymentModeType obuPaymentModeType, OBUChargePaymentModeType obuChargePaymentModeType, Integer balanceInCents) {
        // The parent handles the report first, and then the card views are refreshed from the same
        // values.
        super.onCardInformation(obuCardStatusType, obuPaymentModeType, obuChargePaymentModeType, balanceInCents);
        calculateCardInformation(obuCardStatusType, obuPaymentModeType, obuChargePaymentModeType, balanceInCents);
    }

    @Override
    public void onChargingInfo (List<OBUChargeInformation> chargeInformationList) {
        super.onChargingInfo(chargeInformationList);
    }

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setRetainInstance(true);
        return inflater.inflate(ResourceIdsB.fragmentObuPayment, container, false);
    }

    @Override
    public void onErpChargingAndTrafficInfo (OBUTrafficDataInfo obuTrafficDataInfo, List<OBUChargeInformation> chargeInformationList) {
        super.onErpChargingAndTrafficInfo(obuTrafficDataInfo, chargeInformationList);
    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(ViewIds.toolbar);
        // The connected item is made visible right after the menu is inflated.
        toolbar.inflateMenu(MenuRes.menuToolbar); MenuItem connectedMenuItem = toolbar.getMenu().findItem(ViewIds.connectedMenuItem);
        connectedMenuItem.setVisible(true);
        setToolbarActions(toolbar);
        // These protected views belong to the parent, whose operatePaymentHistory shows or hides
        // them depending on whether there is any history.
        viewTransactions = view.findViewById(ViewIds.viewTransactions);
        dividerView = view.findViewById(ViewIds.dividerView);
        paymentMode = view.findViewById(ViewIds.paymentModeText);
        backendMode = view.findViewById(ViewIds.backendModeIcon);
        cardIcon = view.findViewById(ViewIds.cardIconView);
        cardMode = view.findViewById(ViewIds.cardModeView);
        cardAmountBalance = view.findViewById(ViewIds.cardAmountView);
        TextView connectedDeviceText = view.findViewById(ViewIds.connectedDeviceText);

        if (this.obuHelperCallback != null) {
            // The connected device's name is formatted into the header only when a callback is
            // present.
            String connectedDeviceName = String.format(getString(StringRes.strConnectedDevice), obuHelperCallback.getConnectedOBUDevice().getName());
            connectedDeviceText.setText(connectedDeviceName);
        }

        viewTransactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                if (OBUPaymentFragment.this.obuHelperCallback != null) {
                    OBUPaymentFragment.this.obuHelperCallback.showFragment(OBUFragmentTagType.OBU_TRANSACTION_LIST_FRAGMENT);
                }
            }
        });
    }
}
