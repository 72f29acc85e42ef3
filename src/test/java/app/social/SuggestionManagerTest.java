package app.social;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules of the home's suggestion cards (array "suggestions": IncidentsList, FuelList, SysSettings,
 * ...): entries whose feature is not licensed are skipped, each moving the counter on (the licence
 * stand-in refuses every licence); the rate card wins once fifteen shares are recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<SuggestionManager.SuggestionType> decided = new ArrayList<>();
    private final SuggestionManager manager = new SuggestionManager();

    @Test
    public void unlicensedFeaturesAreSkippedToTheNextCard() {
        // The listener records only the chosen type, so the list shows both which card won and how
        // many decisions were made.
        manager.initialize(app, (shouldSuggest, type) -> decided.add(type));

        manager.requestSuggestion();

        assertEquals("[SysSettings]", decided.toString());
        // IncidentsList and FuelList come before SysSettings and are unlicensed, so each was
        // skipped and the counter stands at two.
        assertEquals(2, ShareCounter.getSuggestionCount(app));
    }

    @Test
    public void rateCardWinsAfterFifteenShares() {
        for (int i = 0; i < 15; i++) {
            ShareCounter.recordShare(app);
        }
        manager.initialize(app, (shouldSuggest, type) -> decided.add(type));

        manager.requestSuggestion();

        assertEquals("[RateApp]", decided.toString());
        // The rate card leaves the suggestion counter at its starting zero, since no feature card
        // was reached.
        assertEquals(0, ShareCounter.getSuggestionCount(app));
    }
}
