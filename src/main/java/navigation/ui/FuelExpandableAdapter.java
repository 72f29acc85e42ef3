/*
 * Feeds an ExpandableListView with priced fuel entries grouped under string keys. setFuels stores
 * the map, takes its keys in ascending order as the group order, and allocates a per-group
 * expanded-state array for the current mode, so setGroupMode has to be called before setFuels.
 * Group and child views resolve a position to a key through that sorted list, then show or hide
 * the icon and type views according to the mode. Group rows are tinted from the expanded flags
 * that onGroupExpanded and onGroupCollapsed keep up to date.
 */
package navigation.ui;

import app.mnav.search.fragments.SearchMainActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import app.navigation.AnimRes;
import app.navigation.ColorRes;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import com.norvetia.utils.logger.SdkLogger;

public class FuelExpandableAdapter extends BaseExpandableListAdapter {
	private Context context;
	/**
	 * Sorted keys of fuelsByGroup; group position n is the n-th key in String order, so keys "B"
	 * and "A" put "A" at position 0.
	 */
	List<String> groupKeys;
	/**
	 * Held by reference from setFuels; the key list and expanded arrays are sized from it, so the
	 * map should not change without calling setFuels again.
	 */
	private Hashtable<String, List<PricedItem>> fuelsByGroup;
	/**
	 * Parallel to FUEL_ICON_IDS, where index i of one pairs with index i of the other; the static
	 * block loops over FUEL_ICON_IDS.length, so both arrays must keep the same length and order.
	 */
	public static final String[] FUEL_NAMES = { "All Petrol", "Esso", "Shell", "Caltex", "", "CNG Station", "ExxonMobil" };
	
	public static final int[] FUEL_ICON_IDS = {
		StringRes.fuel_all_petrol, 
		StringRes.fuel_esso,
		StringRes.fuel_shell,
		StringRes.fuel_caltex,
		StringRes.fuel_other,
		StringRes.fuel_cng_station,
		StringRes.fuel_exxonmobil 
  	};
	
	public static final int[] EMPTY_IDXS = {};
	
	/**
	 * Raw table from name to a boxed int id, which is why readers cast the value back to Integer.
	 */
	public static final Hashtable FUEL_ICON_MAP = new Hashtable();

	static {
		for (int i = 0; i < FUEL_ICON_IDS.length; i++) {
			FUEL_ICON_MAP.put(FUEL_NAMES[i], FUEL_ICON_IDS[i]);
		}
	}

	/**
	 * One flag per group position, 1 for expanded and 0 for collapsed; only the array for the mode
	 * set at the last setFuels call is allocated.
	 */
	private int[] typeExpanded;
	private int[] nameExpanded;
	private GroupMode groupMode;

	public enum SortOrder {
		Price, Name
	};

	public enum GroupMode {
		Type,
		Name
	};

	/**
	 * Always three decimals, so 2.5 formats as "2.500".
	 */
	DecimalFormat priceFormat = new DecimalFormat("0.000");
	String emptyText = "";

	public FuelExpandableAdapter(Context cs) {
		this.context = cs;
	}
	
	public void setFuels(Hashtable<String, List<PricedItem>> fuels) {
		this.fuelsByGroup = fuels;
		// Hashtable enumeration order is not defined, so the keys are copied into a list and
		// sorted to give groups a stable order.
		this.groupKeys = Collections.list(this.fuelsByGroup.keys());
		Collections.sort(this.groupKeys);
		SdkLogger.logErrorWithTag("fuelgroupkey", this.groupKeys.size() + "");
		// Calling setFuels again replaces the array, so every group is marked collapsed again.
		if (groupMode == GroupMode.Type) {
			typeExpanded = new int[fuels.size()];
		} else {
			nameExpanded = new int[fuels.size()];
		}
	}

	public void setGroupMode(GroupMode groupMode) {
		this.groupMode = groupMode;
	}

	public Object getChild(int groupPosition, int childPosititon) {
		return this.fuelsByGroup.get(childPosititon);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Resolves the group key through groupKeys, then takes the child by index from that key's
	 * list. It looks up a drawable named "fuel_" plus the lowercased symbol, so symbol "Abc" looks
	 * for "fuel_abc".
	 */
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		SdkLogger.logErrorWithTag("", "get child view");
		
		String fuelType=this.groupKeys.get(groupPosition);

		final PricedItem fuelGroup = fuelsByGroup.get(fuelType).get(childPosition);

		String iconName = fuelGroup.symbol.toLowerCase();
		iconName.replaceAll("", "");
		
		String iconid = "fuel_".concat(iconName);
		SdkLogger.logErrorWithTag("", "drawable name ="+iconid);
		
		// getIdentifier returns 0 when no drawable of that name exists in the package.
		int fuelIcon = context.getResources().getIdentifier(iconid, "drawable", context.getPackageName());

		View view;

		// Recycled rows are reused as they are, so every mode branch below must set visibility and
		// text explicitly.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(ResourceIdsB.fuel_list_child, parent, false);
		} else {
			view = convertView;
		}

		// For example, a price of 1.5 becomes "$1.500".
		String price = "$" + priceFormat.format(fuelGroup.price);
		View fTypeView = view.findViewById(ViewIds.fuel_type_layout);
		// fPriceView receives the symbol or label, and fTypeValue receives the price.
		TextView fPriceView = (TextView) view.findViewById(ViewIds.fuel_child_name);
		TextView fTypeValue = (TextView) view.findViewById(ViewIds.fuel_child_price);

		NoParentPressImageView fuelTypeIcon = (NoParentPressImageView) view.findViewById(ViewIds.fuel_child_icon);
		ImageView iconView = (ImageView) view.findViewById(ViewIds.fuel_child_icon);
		
		// Type mode shows the entry's icon and symbol. Name mode hides both and shows the label,
		// because the group header already carries the symbol.
		if (groupMode == GroupMode.Type) {
			iconView.setVisibility(View.VISIBLE);
			fTypeView.setVisibility(View.VISIBLE);
			iconView.setImageResource(fuelIcon);

			 // This one symbol is matched case-insensitively and shown under a different display
			 // name; getGroupView applies the same substitution to headers.
			 if(fuelGroup.symbol.equalsIgnoreCase("ExxonMobil")) {
           	fPriceView.setText("Esso");
			 } else {
			fPriceView.setText(fuelGroup.symbol);
			 }

			fuelTypeIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String fuelType=groupKeys.get(groupPosition);
					String fuelPriceType = fuelsByGroup.get(fuelType).get(childPosition).symbol;
					
					int mapType = 0;
					int selectedCategory = EMPTY_IDXS[mapType];
					
					// Symbols missing from FUEL_ICON_MAP leave mapType at 0.
					if (FUEL_ICON_MAP.containsKey(fuelPriceType)) {
						mapType = (Integer) FUEL_ICON_MAP.get(fuelPriceType);
					}

					Intent intent = new Intent(context, SearchMainActivity.class);

					Bundle bundle = new Bundle();
					bundle.putInt("", mapType);
					bundle.putInt("POI_CATEGORY", selectedCategory);
					intent.putExtras(bundle);

					((Activity) context).startActivityForResult(intent, 1);
					((Activity) context).overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
				}
			});
			
			// Both checks blank the price. The string check also catches small positive prices
			// that round away, for example 0.0004 formats as "$0.000".
			if (price.equals("$0.000") || fuelGroup.price == 0)
				fTypeValue.setText("");
			else
				fTypeValue.setText(price);
		} else if (groupMode == GroupMode.Name) {
			fTypeView.setVisibility(View.GONE);
			iconView.setVisibility(	View.GONE);
			if (price.equals("$0.000") || fuelGroup.price == 0)
				fTypeValue.setText("");
			else
				fTypeValue.setText(price);
			fPriceView.setText(fuelGroup.label);
		}

		return view;
	}

	public int getChildrenCount(int groupPosition) {
		String fuelGroupKey = this.groupKeys.get(groupPosition);
		return this.fuelsByGroup.get(fuelGroupKey).size();
	}

	public Object getGroup(int groupPosition) {
		return this.fuelsByGroup.get(groupPosition);
	}

	public int getGroupCount() {
		// Matches groupKeys.size() only while the map is unchanged since setFuels.
		return this.fuelsByGroup.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Looks up the key by position, inflates the group layout only when there is no recycled view,
	 * and then sets the icon, label and background from the mode and the expanded flags.
	 */
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		String fuelGroupKey = this.groupKeys.get(groupPosition);
		
		SdkLogger.logErrorWithTag("FUELKEY", "GROUPPOS: " + groupPosition);
		
		SdkLogger.logErrorWithTag("", "get group view");
		
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(ResourceIdsB.fuel_list_group, parent, false);
		}
		
		ImageView iconView = (ImageView) convertView.findViewById(ViewIds.fuel_group_icon);

		TextView lblListHeader = (TextView) convertView.findViewById(ViewIds.fuel_group_name);
	         
		View typeName = convertView.findViewById(ViewIds.fuel_type_layout);

		NoParentPressImageView fuelIcon = (NoParentPressImageView) convertView.findViewById(ViewIds.fuel_group_icon);

		// Name mode derives the group icon from the key with the same "fuel_" plus lowercase
		// naming that child rows use.
		if (groupMode == GroupMode.Name) {
			
			String iconName = fuelGroupKey.toLowerCase();
			iconName.replaceAll("", "");
			
			String iconid = "fuel_".concat(iconName);
			
			int fuelIconid = context.getResources().getIdentifier(iconid, "drawable", context.getPackageName());
			iconView.setImageResource(fuelIconid);
			typeName.setVisibility(View.VISIBLE);
			fuelIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String fuelType=groupKeys.get(groupPosition);
					
					int mapType = 0;
					int selectedCategory = EMPTY_IDXS[mapType];
					
					if (FUEL_ICON_MAP.containsKey(fuelType)) {
						mapType = (Integer) FUEL_ICON_MAP.get(fuelType);
					}
					
					Intent intent = new Intent(context, SearchMainActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("", mapType);
					bundle.putInt("POI_CATEGORY", selectedCategory);
					intent.putExtras(bundle);
					((Activity) context).startActivityForResult(intent, 1);
					((Activity) context).overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
				}
			});
		}
		else {
			iconView.setVisibility(View.GONE);
			typeName.setVisibility(View.GONE);
		}		

		// Same display-name substitution as in child rows, so headers and children agree.
		if(fuelGroupKey.equalsIgnoreCase("ExxonMobil")) {
      	lblListHeader.setText("Esso");
		} else {
			lblListHeader.setText(fuelGroupKey);
		}

		// change color of expanded items (1 = expanded, 0 = collapsed)
	if (groupMode == GroupMode.Type) {
			// The array is indexed by group position, so it must have been sized by setFuels for
			// the current key count.
			int bool = typeExpanded[groupPosition];
			if (bool == 1) {
				convertView.setBackgroundResource(ColorRes.fuel_group_expanded);
			} else if (bool == 0) {
				convertView.setBackgroundResource(ColorRes.fuel_group_collapsed);
			}
		} else if (groupMode == GroupMode.Name) {
			int bool = nameExpanded[groupPosition];
			if (bool == 1) {
				convertView.setBackgroundResource(ColorRes.fuel_group_expanded);
			} else if (bool == 0) {
				convertView.setBackgroundResource(ColorRes.fuel_group_collapsed);
			}
		}

		return convertView;
	}

	/**
	 * IDs are the positions themselves, so they stay stable only while the group order does not
	 * change.
	 */
	public boolean hasStableIds() {
		return true;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * The list calls this on collapse and onGroupExpanded on expand; getGroupView reads the
	 * resulting flags to pick the background.
	 */
	@Override
	public void onGroupCollapsed(int groupPosition) {
		if (groupMode == GroupMode.Type) {
			typeExpanded[groupPosition] = 0;
		} else {
			nameExpanded[groupPosition] = 0;
		}
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		if (groupMode == GroupMode.Type) {
			typeExpanded[groupPosition] = 1;
		} else {
			nameExpanded[groupPosition] = 1;
		}
	}
}
