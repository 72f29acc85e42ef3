/*
 * Feeds a filter ListView with either the list of search categories or the point-of-interest types
 * of one category, chosen by mode. For the type list, the constructor keeps only those of the
 * category's types that the navigation system reports as its subcategories. When more than one
 * type remains, an extra first row stands for the whole category. Each row takes its label from a
 * string resource named after its id. Each row also carries an Integer tag that the click handler
 * reads back: a type id, or the negated category id for the whole-category row.
 */
package app.mnav.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.PoiCategories;
import com.norvetia.navigation.jni.wrap.PoiTypeVector;
import com.norvetia.navigation.jni.wrap.SearchCategory;
import com.norvetia.navigation.jni.wrap.SearchCategoryVector;
import com.norvetia.navigation.jni.wrap.navigation_system;

import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;

import app.navigation.ResourceIdsB;
import app.navigation.StringUtils;
import app.navigation.ViewIds;

public class PoiCategoryAdapter extends BaseAdapter
{
    /**
     * Id of the category whose types are listed; stays 0 when constructed with index -1, and its
     * negation tags the whole-category row.
     */
    int selectedCategoryId = 0;
    // 3: main category list, 4: types of one category
    private int mode;
    private  Context context;



    SearchCategoryVector categories;

    /**
     * Null when constructed with index -1, which makes getCount count categories instead of types.
     */
    PoiTypeVector subCategories;


    /**
     * Set by getCount when the whole-category row is added; getView depends on getCount having run
     * first, which the ListView does before asking for any row.
     */
    boolean expanded =false;


    private final String logTag = "POIFilterAdapter";


    /**
     * categoryIndex is a position in categories, or -1 to list the categories only, without
     * loading any types.
     */
    public PoiCategoryAdapter(SearchCategoryVector categories, int categoryIndex, Context context, int mode)
    {
        this.categories = categories;
        this.context = context;

        this.mode = mode;

    if(categoryIndex!=-1){
        selectedCategoryId=this.categories.get(categoryIndex).getMainCategory().getId();

        subCategories=filterSubCategories(this.categories.get(categoryIndex).getSubCategories(),selectedCategoryId);

    }

    }

    /**
     * Keeps an entry only when its id appears among the ids GetSubCategories returns for parentId,
     * with ids above 9999999 first reduced modulo 1000000; e.g. 12345678 is compared as 345678,
     * while the kept entry retains its full id.
     */
    private PoiTypeVector filterSubCategories( PoiTypeVector subCategories,int parentId) {


        final PoiTypeVector typeVector = new PoiTypeVector();

        PoiCategories poiTypeInfo = navigation_system.GetSubCategories(parentId);
        final ArrayList<Integer> integers = new ArrayList();
        // Copied into a list so that contains can test membership, one linear scan per type.
        for (int subPoi : poiTypeInfo.getM_CategoryId()) integers.add(subPoi);
        final long size = subCategories.size();
        for (int i=0;i<size;i++)
        {
            int poiId = subCategories.get(i).getId();
            poiId = poiId>9999999 ? poiId%1000000 : poiId;
            if (integers.contains(poiId)) {
                typeVector.add(subCategories.get(i));
            }



        }



        return typeVector;
    }

    @Override public int getCount()
    {

        int count = 0;
        if(subCategories!=null)
        {
        count = (int) subCategories.size();
        // A single type gets no whole-category row; with two or more, one row is prepended, so 3
        // types give 4 rows.
        if(count>1) {
                count+=1;
                expanded=true;
            }
        } else{

            count = (int) this.categories.size();
        }

        return count;
    }

    @Override public Object getItem(int i)
    {
        return null;
    }

    @Override public long getItemId(int i)
    {
        return 0;
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup)
    {

        int poiID =0;
        if(view==null)
        {
            view = ((Activity) context).getLayoutInflater().inflate(ResourceIdsB.filterListItem, null);
        }
        TextView tv = (TextView) view.findViewById(ViewIds.filterItemText);

        // Recycled views are reused, so the indicator is made visible on each call before mode 4
        // hides it.
        view.findViewById(ViewIds.filterItemIndicator).setVisibility(View.VISIBLE);
        String poiName = "";
        if(mode == 3)
        {
            view.findViewById(ViewIds.filterItemIndicator).setVisibility(View.VISIBLE);
            poiID = this.categories.get(i).getMainCategory().getId();
            SdkLogger.logDebugWithTag(logTag,"STATE : POI_CAT "+poiID);
            
            poiName = "poi_"+poiID;
            SearchCategory searchCategory = this.categories.get(i);
            // Categories without any types are collapsed with GONE rather than removed, so list
            // positions still match indices in categories.
            if(searchCategory !=null)
            {
               PoiTypeVector poiTypeVector = searchCategory.getSubCategories();
                if(poiTypeVector !=null && poiTypeVector.size()>0)
                {
                    view.setVisibility(View.VISIBLE);
                }
                else
                {
                   view.setVisibility(View.GONE);
                }
            }

        }
        else if(mode == 4)
        {
            view.findViewById(ViewIds.filterItemIndicator).setVisibility(View.INVISIBLE);
           // With the extra row, list position i maps to type i-1; row 0 keeps poiID 0 because its
           // tag comes from selectedCategoryId below.
           if(!expanded)  poiID= subCategories.get(i).getId();
           else if(i != 0)
           {
               // row 0 stands for the whole category
               poiID= subCategories.get(i-1).getId();
           }
            SdkLogger.logDebugWithTag(logTag,"STATE : POI_TYPE "+poiID);
            // Same id reduction as filterSubCategories, done after logging; a type with id
            // 12345678 looks up a name built from 345678 and is tagged with 345678.
            poiID = poiID>9999999 ? poiID%1000000 : poiID;
               poiName = StringUtils.appendNumber("poi_",poiID);

        }
        // getIdentifier returns 0 when no string resource has that name, and the text is then not
        // set.
        int id1 = context.getResources().getIdentifier(poiName, "string", context.getPackageName());
        if(id1 !=0)
        {
            tv.setText(id1);
        }

        // The negative tag marks the whole-category row; the panel turns a negative value into a
        // category refinement and a positive one into a type refinement.
        if(expanded && i == 0)
        {
            view.setTag(Integer.valueOf(-this.selectedCategoryId));

        }
        else
        {
            view.setTag(Integer.valueOf(poiID));
        }

        return view;
    }
}
