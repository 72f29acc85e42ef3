package qi.mnav.sos.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.norvetia.mobile.sg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.social.FromTheMap;
import mapserver.MapServer;
import sg.qi.norvetia.helper.MainMenuNavigator;
import sg.qi.norvetia.host.Host;

@RunWith(RobolectricTestRunner.class)
public class SosJobsTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        // the screen binds the GPS service; the device's Geocoder knows the places of the server's map
        host = Host.start(Collections.singletonList(new MapServer.Map("Singapore", "Singapore", "SG", "SG", "1")));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void sosShowsCategoriesSharesTheLocationAndListsNumbersAndLinks() throws Exception {
        // The drawer offers SOS only with hints on an Indonesian map; the intent is the one it issues.
        host.moveTo(1.2899, 103.8556); // by Esplanade Car Park
        new MainMenuNavigator(FromTheMap.home(host)).openSos();
        SOSMainActivity sos = (SOSMainActivity) host.runUntil(SOSMainActivity.class::isInstance, 10_000, false);

        // The categories screen offers the current location, by the address of its nearest place, and sharing it.
        host.runUntil(a -> Host.texts(a).contains("Esplanade Car Park"), 10_000, false);
        assertTrue(Host.texts(sos).contains("8 Raffles Avenue, Singapore 039802"));
        ListView categories = sos.findViewById(R.id.list);
        assertEquals(5, categories.getAdapter().getCount());
        categories.performItemClick(categories.getAdapter().getView(2, null, categories), 2, 2);
        Intent share = shadowOf(sos).getNextStartedActivity();
        assertEquals(SendLocActivity.class.getName(), share.getComponent().getClassName());

        Bundle place = new Bundle();
        place.putString("Name", "Police");
        place.putString("details", "{\"name\":\"Police HQ\",\"address\":\"1 Road\",\"description\":\"Emergencies\","
                + "\"details\":[{\"label\":\"Emergency\",\"value\":\"999\"},null]}");
        place.putString("lang_ind_data", "{\"twitter\":\"@police\",\"email\":\"help@police.example\",\"website\":\"\"}");
        place.putString("icon", "<svg width=\"8\" height=\"8\"><rect width=\"8\" height=\"8\" fill=\"#c00\"/></svg>");
        place.putDouble("latitude", 1.29);
        place.putDouble("longitude", 103.85);
        sos.showFragment(19, place);
        shadowOf(Looper.getMainLooper()).idle();

        ListView details = sos.findViewById(R.id.sos_details_list);
        // header, description, one number, twitter and e-mail (an empty website gives no row)
        assertEquals(5, details.getAdapter().getCount());
        SosDetailsFragment.DetailRow header = (SosDetailsFragment.DetailRow) details.getAdapter().getItem(0);
        assertEquals("Police HQ", header.title);
        assertEquals("1 Road", header.value);
        assertNotNull(header.icon);
        SosDetailsFragment.DetailRow number = (SosDetailsFragment.DetailRow) details.getAdapter().getItem(2);
        assertEquals(SosDetailsFragment.DetailRow.TYPE_PHONE, number.type);
        assertEquals("999", number.value);
        // Tapping the number opens the dialer with it, which needs no call permission.
        details.getAdapter().getView(2, null, details).performClick();
        Intent dial = shadowOf(sos).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:999", dial.getDataString());
        assertTrue(((SosDetailsFragment.DetailRow) details.getAdapter().getItem(4)).value.contains("help@police.example"));

        // The device turns: the details stay on top, and back goes to the categories.
        SOSMainActivity turned = (SOSMainActivity) host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SosDetailsFragment);
        turned.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CategoriesFragment);

        // The shared message carries the address the screen found, and no line for an unknown one.
        String address = share.getStringExtra("locationLine1");
        String message = ((SendLocActivity) host.open(share)).getMessage().toString();
        assertEquals(!address.equals(sos.getString(R.string.addressUnknown)), message.contains(address));
    }
}
