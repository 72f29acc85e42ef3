package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceHoldersTest {

    /** A fixed number in ResourceIdsB is the layout AdViewFragment inflates, with the views it looks up. */
    @Test
    public void pinnedLayoutIdInflatesTheViewsTheFragmentLooksUp() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("layout", context.getResources().getResourceTypeName(ResourceIdsB.resIdSmallH));

        View view = LayoutInflater.from(context).inflate(ResourceIdsB.resIdSmallH, null, false);
        assertTrue(view.findViewById(ViewIds2.ad_name) instanceof TextView);
        assertTrue(view.findViewById(ViewIds2.save_ad) instanceof LinearLayout);
        assertTrue(view.findViewById(ViewIds2.ad_banner) instanceof LinearLayout);
    }

    /** Error codes map to their own strings; an unknown code gets the default message. */
    @Test
    public void errorMessagesResolveThroughTheStringHolder() {
        Context context = RuntimeEnvironment.getApplication();
        String known = ErrorMessages.getErrorMessage(context, 1153);
        assertEquals(context.getString(Strings.errorMessage1153), known);
        assertEquals(context.getString(Strings.defaultErrorMessage), ErrorMessages.getErrorMessage(context, 4242));
        assertNotEquals(known, ErrorMessages.getErrorMessage(context, 4242));
    }
}
