/*
 * Shows the subcategory list for the "ID" and "Name" passed in its arguments. A click on an item
 * saves the current action bar title on SOSMainActivity.backStack and asks the hosting activity,
 * cast to FragmentNavigator, to show another subcategory screen (18) or a details screen (19).
 */
package qi.mnav.sos.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class SubCategoriesFragment extends Fragment
        implements AdapterView.OnItemClickListener {
    ListView listView;
    FragmentNavigator callback;

    /**
     * One list entry; isCategory chooses whether categoryId or detailId is passed on when it is
     * clicked.
     */
    public static class CategoryItem {
        String name;
        int categoryId;
        int detailId;
        boolean isCategory;
    }

    public static SubCategoriesFragment newInstance(Bundle args) {
        SubCategoriesFragment f = new SubCategoriesFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        int layout = ResourceIdsB.fragmentSubCategories;
        View v = inflater.inflate(layout, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (ListView) getView().findViewById(ViewIds.list);
        listView.setOnItemClickListener(this);
        // The hosting activity must implement FragmentNavigator, or this cast fails.
        callback = (FragmentNavigator) getActivity();
        Bundle b = this.getArguments();
        // Arguments must be present, as set by newInstance, since getArguments is dereferenced
        // directly.
        String parentName = b.getString("Name");
        int id = b.getInt("ID");
        listView.setAdapter(null);
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int pos,
                            long id) {
        CategoryItem item = (CategoryItem) adapter.getAdapter().getItem(pos);
        // Categories open another subcategory level (18) with categoryId; other items open the
        // details screen (19) with detailId. Both send the item's name as "Name".
        if (item.isCategory) {
            Bundle b = new Bundle();
            b.putInt("ID", item.categoryId);
            b.putString("Name", item.name);
            // The title is saved before navigating so the previous screen's title can be restored
            // on back.
            SOSMainActivity.backStack.push(((AppCompatActivity) getActivity()).getSupportActionBar()
                    .getTitle().toString());

            callback.showFragment(18, b);
        } else {
            Bundle b = new Bundle();
            b.putInt("ID", item.detailId);
            b.putString("Name", item.name);
            SOSMainActivity.backStack.push(((AppCompatActivity) getActivity()).getSupportActionBar()
                    .getTitle().toString());
            callback.showFragment(19, b);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
