/*
 * Shows a list of POI categories or subcategories and turns a tapped row into a search event for
 * the host activity. In onActivityCreated, the POI_CATEGORY argument picks the list: -1 takes the
 * top-level list kept in SearchState, and any other id loads that category's subcategories from
 * navigation_system. A tap sends event 14, with the row id in POI_CATEGORY, or goes through
 * openPoiResults, which sends event 15 with a category and a type. Both paths write into the
 * fragment's own arguments bundle before firing. The host activity must implement
 * SearchEventListener.
 */
package app.mnav.search.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.dpad.DpadNavigatorProvider;
import com.norvetia.dpad.RecyclerDpadNavigator;
import com.norvetia.navigation.jni.wrap.PoiCategories;
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.DrawableIds;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import qi.mnav.search.SearchState;
import navigation.ui.DividerItemDecoration;
import navigation.ui.OnRecyclerViewClickListener;
import qi.mnav.ui.adapter.PoiCategoryAdapter;

public class PoiCategoryFragment extends Fragment implements OnRecyclerViewClickListener, DpadNavigatorProvider {

    private View emptyView;
    /**
     * Entry count of the loaded list. Zero shows the empty view instead of the list, and more than
     * one lets the first row of a subcategory list stand for the whole category.
     */
    private int categoryCount;
    private int categoryId;
    private PoiCategories categories;
    private PoiCategoryAdapter adapter;
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private SearchEventListener callback;
    public static PoiCategoryFragment newInstance(Bundle b) {
        PoiCategoryFragment fragment = new PoiCategoryFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Created only when the list has entries, so getNavigator returns null for an empty list.
     */
    RecyclerDpadNavigator dpadHelper;
    Context context;
    @Override
    public RecyclerDpadNavigator getNavigator() {
        return dpadHelper;
    }

    @Override
    public void onRecyclerViewClickListener(AdapterView<?> adapterView, View view, int position, long id) {
        // For a subcategory list with several entries, row 0 opens results with category and type
        // both set to the parent id. For example, tapping the first row under category 5 sends
        // POI_CATEGORY 5 and POI_TYPE 5.
        if(categoryId!=-1 && categoryCount > 1){
            // With several subcategories the first row opens the whole category
            if(position==0){
                openPoiResults(categoryId,categoryId);
            }else {
                // The unboxing cast throws if a row view's tag is null or not an Integer.
                int tagId = (int) view.getTag();
                Bundle bundle = getArguments();
                if(categoryId == -1) {
                    bundle.putInt("POI_CATEGORY", tagId);
                    callback.onSearchEvent(14, bundle);
                }else {
                    openPoiResults(categoryId,tagId);
                }
            }
        }else {
            // The top-level list and single-entry lists take every row's id from its view tag. At
            // the top level the id goes out with event 14; under a category, results open for the
            // parent and the tapped type.
            int tagId = (int) view.getTag();
            Bundle bundle = getArguments();
            if(categoryId == -1) {
                bundle.putInt("POI_CATEGORY", tagId);
                callback.onSearchEvent(14, bundle);
            }else {
                openPoiResults(categoryId,tagId);
            }
        }
    }

    @Override
    public void onRecyclerViewLongClickListener(AdapterView<?> adapterView, View view, int i, long l) {

    }
    /**
     * Needs non-null arguments, as set by newInstance. Tapping the row tagged 205 under category 2
     * sends result type 4, POI_CATEGORY 2 and POI_TYPE 205 with event 15.
     */
    public void openPoiResults(int category, int type){
        Bundle bundle = getArguments();
        bundle.putInt("qi.mmav.search.searchpageconstants.result_type", 4);
        bundle.putInt("POI_CATEGORY", category);
        bundle.putInt("POI_TYPE", type);
        callback.onSearchEvent(15, bundle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        Bundle bundle = getArguments();
        // Throws ClassCastException if the host activity does not implement SearchEventListener.
        callback = (SearchEventListener) getActivity();
        // getInt yields 0 when the key is absent, and 0 is then passed on as a real category id
        // for GetSubCategories.
        categoryId = bundle.getInt("POI_CATEGORY");
        SdkLogger.logDebugWithTag("PoiFragment", "Cat ID : " + categoryId);
        recyclerView = (RecyclerView) getView().findViewById(ViewIds.poiCategoryList);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DrawableIds.listDivider));
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        emptyView = getView().findViewById(ViewIds.emptyView);
        if (categoryId == -1) {
            categories = SearchState.getInstance().poiCategories;
            adapter = new PoiCategoryAdapter(getActivity(), categories, categoryId);
        } else {
            categories = navigation_system.GetSubCategories(categoryId);
            adapter = new PoiCategoryAdapter(getActivity(), categories, categoryId);
        }

        adapter.setListener(this);
        // The click handler depends on this count, so it must be set before any tap can arrive.
        categoryCount = categories.getM_CategoryCount();
        if (categoryCount == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setAdapter(adapter);
            dpadHelper = new RecyclerDpadNavigator(recyclerView, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentPoiCategories, container, false);
    }
}
