/*
 * Base for the dashboard traffic cards, which must reload their data when refresh() is called.
 */
package sg.qi.norvetia.lewatmana;

import androidx.fragment.app.Fragment;

public abstract class TrafficBaseFragment extends Fragment {

    public abstract void refresh();
}
