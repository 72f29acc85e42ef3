package app.mnav.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.navigation.Strings;

/**
 * Opens search to pick the place to save as home (request 4) or office (request 5). The search
 * screen shows the matching prompt when a place is picked and answers with the chosen action in
 * "qi.mnav.search_action_extra".
 */
public class SaveLocationPrompt
{
    public static void launchFromActivity(Activity activity, Class<?> searchActivity, int requestCode)
    {
        activity.startActivityForResult(buildIntent(activity, searchActivity, requestCode), requestCode);
    }

    public static void launchFromFragment(Fragment fragment, Class<?> searchActivity, int requestCode)
    {
        // requireActivity throws if the fragment is not attached; the result goes back to the
        // fragment.
        fragment.startActivityForResult(buildIntent(fragment.requireActivity(), searchActivity, requestCode), requestCode);
    }

    /**
     * The request code only picks the prompt text and is not put in the intent; any code other
     * than 5 gets the home prompt.
     */
    static Intent buildIntent(Context context, Class<?> searchActivity, int requestCode)
    {
        Intent intent = new Intent(context, searchActivity);
        // This action makes the search screen hand the picked place straight back and ask the save
        // prompt.
        intent.setAction("qi.mnav.search.action_get_location_from_search");
        intent.putExtra("qi.mnav.search.extra_search_save_prompt_text",
                context.getString(requestCode == 5 ? Strings.save_office_prompt : Strings.save_home_prompt));
        return intent;
    }
}
