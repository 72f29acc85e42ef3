/*
 * List adapter for POI search results. Native ResultBasicVector results are converted into
 * SearchResultItem objects kept in one list, which addResults and addItems can extend, each call
 * re-sorting the whole list by distance. getView picks one of two row layouts by whether an item
 * has a provider and reuses recycled rows through a holder stored under a keyed tag. It fills in
 * name, icon, optional attribution and remote image, address and distance. When the owning
 * fragment supplies a directional-pad navigator, the row at the navigator's position is
 * highlighted.
 */
package navigation.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvetia.dpad.DpadNavigatorProvider;
import com.norvetia.navigation.jni.wrap.ResultBasic;
import com.norvetia.navigation.jni.wrap.ResultBasicVector;
import com.norvetia.navigation.jni.wrap.eSearch_Type;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.navigation.ColorRes;
import app.navigation.DrawableRes;
import app.navigation.FormatUtils;
import app.navigation.IdRes;
import app.navigation.LayoutRes;
import app.navigation.MapPlace;
import app.navigation.PoiIconHelper;
import app.navigation.StringUtils;

/**
 * Serves data to the ListView that creates the search list.  The data is sourced by a "ResultBasicVector" object, which
 * contains the output from a search routine.  The adapter instantiates a "SearchResultItem" object for each result
 * and stores it in an ArrayList.  The adapter uses the information stored in these objects to populate the list.
 *
 */
public class PoiTypeAdapter extends BaseAdapter
{
  private String tag = "PoiTypeAdapter";
  int count;
  Context context;
  List<SearchResultItem> items;
  /**
   * Used only for the directional-pad highlight. A fragment of any other type leaves every row
   * unhighlighted.
   */
  Fragment fragment;

  public PoiTypeAdapter(Context context, ResultBasicVector resultArray, Fragment fragment)
  {
    this.items = convertResults(resultArray);
    this.context = context;
    count = items.size();
    this.fragment = fragment;
  }

  /**
   * Each result becomes an item with an empty custom name, the result name reused as brief and
   * detailed description, and the native search result type kept. An empty vector yields an empty,
   * mutable list that later additions can extend.
   */
  private static List<SearchResultItem> convertResults(ResultBasicVector results)
  {
    long n = results.size();
    ArrayList<SearchResultItem> items = new ArrayList<SearchResultItem>();

    if(n == 0)
    {
      return items;
    }
    for(int i = 0; i < n; i++)
    {
      ResultBasic resultObj = results.get(i);
      String name = resultObj.getMName();
      String addr = resultObj.getMAddress();
      double distance = resultObj.getMDistance();
      int category = resultObj.getMCat();
      int type = resultObj.getMType();
      int brand = resultObj.getMBrand();
      int x = resultObj.getMX();
      int y = resultObj.getMY();
      int id = resultObj.getMId();

      SearchResultItem poiItem = new SearchResultItem();
      poiItem.setCustomName("");
      poiItem.setName(name);
      poiItem.setAddress(addr);
      poiItem.setDistance(distance);
      poiItem.setBriefDesc(name);
      poiItem.setDetailedDesc(name);
      // Coordinates are passed as y first, then x.
      poiItem.setCoord_X_Y(y, x);
      poiItem.setCategory(category);
      poiItem.setId(id);
      poiItem.setBrand(brand);
      poiItem.setType(type);
      poiItem.setResultType(resultObj.getMeResultType());

      items.add(poiItem);
    }
    return items;
  }

  public void addResults(ResultBasicVector resultArray)
  {
    long n = resultArray.size();
    List<SearchResultItem> internalItems = convertResults(resultArray);
    // New results are appended, then the whole list is re-sorted by distance, so earlier rows may
    // change position.
    items.addAll(internalItems);
    count = items.size();
    MapPlace.sortByDistance((List)items);
  }

  public void addItems(List<app.navigation.PoiItem> items)
  {
    for(app.navigation.PoiItem item: items)
    {
      // Items copied from a PoiItem keep a null result type, which getView then passes as it is to
      // PoiIconHelper.
      this.items.add(new SearchResultItem(item));
    }
    MapPlace.sortByDistance((List)this.items);
  }

  @Override
  public SearchResultItem getItem(int i)
  {
    return items.get(i);
  }

  @Override
  public int getCount()
  {
    return items.size();
  }

  @Override
  public long getItemId(int id)
  {
    // Every row reports id 0.
    return 0;
  }

  @Override
  public int getItemViewType(int position)
  {
    // Type 0 uses the plain layout and type 1 the attributed layout. getViewTypeCount returns 2,
    // so a recycled view comes back only for a row of the same type.
    SearchResultItem poiItem = items.get(position);
    String providerName = poiItem.getProvider();
    if(providerName == null || providerName.length() <= 0)
    {
      return 0;
    }

    return 1;
  }

  @Override
  @SuppressLint("ResourceAsColor")
  public View getView(int position, View convertView, ViewGroup parent)
  {
    SearchResultItem pos = items.get(position);
    String customName = pos.getName();
    String addr1 = pos.getAddress();
    double distance = pos.getDistance();
    int category = pos.getCategory();
    int type = pos.getType();
    int brand = pos.getBrand();
    int id = pos.getId();

    // A blank name falls back to a string resource in this package whose name
    // StringUtils.appendNumber builds from poi_ and the category.
    if(customName.trim().length() == 0)
    {
      String categoryString = StringUtils.appendNumber("poi_", category);
      int identifier = context.getResources().getIdentifier(categoryString, "string", context.getPackageName());
      customName = context.getString(identifier);
    }

    eSearch_Type eSearch_type = pos.getResultType();
    PoiViewHolder holder;
    if(convertView == null)
    {
      holder = new PoiViewHolder();

      switch(getItemViewType(position))
      {
        case 0:
          convertView = LayoutInflater.from(context).inflate(LayoutRes.poi_item, parent, false);
          holder.nameText = (TextView)convertView.findViewById(IdRes.poi_name);
          holder.icon = ((ImageView)convertView.findViewById(IdRes.poi_icon));
          holder.addressText = ((TextView)convertView.findViewById(IdRes.poi_address));
          holder.distanceText = ((TextView)convertView.findViewById(IdRes.poi_distance));
          break;
        case 1:
          convertView = LayoutInflater.from(context).inflate(LayoutRes.poi_item_attributed, parent, false);
          holder.nameText = (TextView)convertView.findViewById(IdRes.attributed_poi_name);
          holder.icon = (ImageView)convertView.findViewById(IdRes.poi_icon);
          holder.attribution = (ImageView)convertView.findViewById(IdRes.poi_attribution);
          holder.addressText = (TextView)convertView.findViewById(IdRes.attributed_poi_address);
          holder.distanceText = ((TextView)convertView.findViewById(IdRes.poi_distance));
          break;
      }
      // The holder is stored under a key, which leaves the unkeyed tag free for the item set at
      // the end.
      convertView.setTag(IdRes.view_holder_tag, holder);
    }
    else
    {
      holder = (PoiViewHolder)convertView.getTag(IdRes.view_holder_tag);
    }

    int drawableId = PoiIconHelper.getPoiDrawableId(context, eSearch_type, brand, type, category);
    // A zero id means no drawable was found, so the icon is not set.
    if(drawableId != 0)
    {
      holder.icon.setImageResource(drawableId);
    }

    if(getItemViewType(position) == 1)
    {
      String provider = pos.getProvider();
      // For example, provider Foo gives drawable attribution_foo.
      String providerCode = ("attribution_" + provider.toLowerCase());
      int identifier = context.getResources().getIdentifier(providerCode, "drawable", context.getPackageName());
      holder.attribution.setVisibility(View.VISIBLE);
      holder.attribution.setImageResource(identifier);
      if(!TextUtils.isEmpty(pos.getImageUrl()))
      {
        // When an image URL exists, Picasso loads it into the icon over the drawable set above and
        // shows a placeholder until it arrives.
        Picasso.with(context).load(pos.getImageUrl()).placeholder(DrawableRes.poi_placeholder).into(holder.icon);
      }
    }

    holder.nameText.setText(customName);
    // The selected state lets long text scroll as a marquee, if the layout enables marquee
    // ellipsizing.
    holder.nameText.setSelected(true);
    holder.addressText.setSelected(true);

    // The address is derived from the item with the displayed name as input. An empty result hides
    // the address view.
    String addr = pos.getDisplayAddress(holder.nameText.getText().toString(), context);
    if(TextUtils.isEmpty(addr))
    {
      holder.addressText.setVisibility(View.GONE);
    }
    else
    {
      holder.addressText.setText(addr);
      holder.addressText.setVisibility(View.VISIBLE);
    }
    holder.distanceText.setVisibility(View.VISIBLE);
    FormatUtils.FormatResult formatResult = FormatUtils.formatAutoDistance(context, distance);
    holder.distanceText.setText(formatResult.value + " " + formatResult.unit);
    // Exposes the bound item through the unkeyed tag.
    convertView.setTag(pos);

    // Both branches set a colour because a recycled row keeps the background of the row it showed
    // before.
    if(fragment instanceof DpadNavigatorProvider && ((DpadNavigatorProvider)fragment).getNavigator().getPosition() == position)
    {
      //Set background for itemView
      convertView.setBackgroundColor(ContextCompat.getColor(context, ColorRes.selected_item_background));
    }
    else
    {
      //Set background for itemView
      convertView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    }

    return convertView;
  }

  @Override
  public int getViewTypeCount()
  {
    return 2;
  }

  public static class PoiViewHolder
  {
    ImageView icon;
    ImageView attribution;
    TextView nameText;
    TextView addressText;
    TextView distanceText;
  }

  /**
   * Search result that adds the native search result type to a PoiItem. The type stays null unless
   * setResultType is called.
   */
  public static class SearchResultItem extends app.navigation.PoiItem
  {
    eSearch_Type resultType;

    public SearchResultItem()
    {
      super();
    }

    public SearchResultItem(app.navigation.PoiItem poiItem)
    {
      super(poiItem);
    }

    /**
     * @return the resultType
     */
    public eSearch_Type getResultType()
    {
      return resultType;
    }

    /**
     * @param resultType the resultType to set
     */
    public void setResultType(eSearch_Type resultType)
    {
      this.resultType = resultType;
    }
  }
}
