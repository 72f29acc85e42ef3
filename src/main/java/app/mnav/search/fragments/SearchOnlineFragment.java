/*
 * Shows the results of an online POI search for the text passed under SEARCH_TEXT. After the view
 * is created, a LoadingController is started with request code 1. As ResponseHandler,
 * makeRequest(1) fetches the list through WebAPI into results, and handleResponse(1) builds a
 * PoiListAdapter from it. Tapping a result either returns it to the host in tourist guide mode, or
 * stores it in SearchState and asks the host for the next fragment. The host is the attached
 * activity, which is given search mode 2 on attach.
 */
package app.mnav.search.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.dpad.RecyclerDpadNavigator;
import com.norvetia.dpad.DpadNavigatorProvider;
import com.norvetia.utils.logger.SdkLogger;

import java.util.List;

import app.navigation.LoadingController;
import app.navigation.PoiItem;
import app.navigation.RouteModel;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.UserDataDatabase.UserType;
import app.navigation.ViewIds;
import app.navigation.WebAPI;
import qi.mnav.search.SearchState;
import qi.mnav.search.SearchState.SearchMode;
import navigation.ui.ListDividerDecoration;
import navigation.ui.OnRecyclerViewClickListener;
import qi.mnav.ui.adapter.PoiListAdapter;

public class SearchOnlineFragment extends Fragment implements ResponseHandler, SearchFragmentNavigator.BackPressHandler, OnRecyclerViewClickListener, DpadNavigatorProvider
{
	private PoiListAdapter adapter;
	private List<PoiItem> results;
	private RecyclerView.LayoutManager layoutManager;
	RecyclerView recyclerView;
	private LoadingController loader;
	private SearchNavigationHost host;
	/**
	 * Stays null until a non-empty result list is shown.
	 */
	RecyclerDpadNavigator dpad;

	private String searchText;

	public static SearchOnlineFragment newInstance(Bundle args)
	{
		SearchOnlineFragment fragment = new SearchOnlineFragment();
		fragment.setArguments(args);

		return fragment;
	}

	public SearchOnlineFragment()
	{
	}

	@Override
	public RecyclerDpadNavigator getNavigator() {
		return dpad;
	}

	@Override
	public boolean canHandleBack()
	{
		// Never claims back presses, so the navigator's default back handling applies.
		return false;
	}

	@Override
	public void handleResponse(int requestCode)
	{
		// Reads results, so makeRequest(1) must run first; each call replaces the adapter.
		if (requestCode == 1)
		{
			adapter = new PoiListAdapter(getActivity(), results);
			adapter.setListener(this);

			// With no results the list is hidden and no navigator is created.
			if (adapter.getItemCount() == 0)
				recyclerView.setVisibility(View.GONE);
			else
			{
				recyclerView.setVisibility(View.VISIBLE);
				recyclerView.setAdapter(adapter);

				dpad=new RecyclerDpadNavigator(recyclerView, this);
			}			
		}
	}

	@Override
	public void makeRequest(int requestCode)
	{
		if (requestCode == 1)
			results = new WebAPI().searchConnectedPois(getActivity().getApplicationContext(), searchText);

	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		host = (SearchNavigationHost) activity;
		host.setSearchMode(2);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);

		Bundle bundle = getArguments();
		// searchText stays null when the key is absent, and that null is what the web search
		// receives.
		if (bundle != null && bundle.containsKey("SEARCH_TEXT"))
			searchText = bundle.getString("SEARCH_TEXT");
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(ResourceIdsB.fragment_search_online, container, false);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		MenuItem item = menu.findItem(ViewIds.menu_action_main);
		MenuItem item2 = menu.findItem(ViewIds.menu_action_extra);
		// Hides both activity menu actions while this fragment is shown; either may be missing
		// from the menu.
		if (item != null)
			item.setVisible(false);
		if (item2 != null)
			item2.setVisible(false);

		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onRecyclerViewClickListener(AdapterView<?> parent, View view, int position, long id)
	{
		PoiItem selectedPoi;

		selectedPoi = (PoiItem) adapter.getItem(position);

		if (host.isTouristGuideMode())
		{
			host.setResult2(selectedPoi, true);
		}
		else
		{
			// With results shown, the host's search type is passed with flag true and code 101;
			// otherwise the POI info is loaded into recents and the next fragment is shown as a
			// destination.
			if (host.isResultsShown())
			{
				final Bundle args = new Bundle();
				args.putInt("SEARCH_FOR_FROM_OR_TO", host.getSearchType().getValue());
				SearchState.getInstance().selectedPlace = selectedPoi;
				host.showFragment(this, args, true, 101);
			}
			else
			{
				SearchState.getInstance().selectedPlace = selectedPoi;

				SdkLogger.logErrorWithTag("SearchOnlineFragment", "selected poi search add:" + SearchState.getInstance().selectedPlace.getAddress());

				RouteModel routeModel = new RouteModel(getActivity());
				routeModel.loadPoiInfo(getActivity(), SearchState.getInstance().selectedPlace, UserType.RECENTS);

				final Bundle args = new Bundle();
				args.putInt("SEARCH_FOR_FROM_OR_TO", SearchMode.SetDestination.getValue());

				host.showFragment(this, args, false, 0);
			}
		}
	}

	@Override
	public void onRecyclerViewLongClickListener(AdapterView<?> parent, View view, int position, long id)
	{
		// no long press
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		recyclerView = (RecyclerView) view.findViewById(ViewIds.online_search_list);
		ListDividerDecoration itemDecoration = new ListDividerDecoration(getActivity(), ResourceIdsA.list_divider);
		recyclerView.addItemDecoration(itemDecoration);

		recyclerView.setHasFixedSize(true);

		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);

		loader = new LoadingController();
		loader.init(getActivity(), this);
		// Runs after recyclerView is set, because handleResponse uses it once request 1 completes.
		loader.showLoading(1);
	}
}
