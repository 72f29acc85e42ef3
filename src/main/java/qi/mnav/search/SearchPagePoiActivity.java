/*
 * Shows the top-level POI categories held in the shared SearchState as a list, with one row per
 * category whose icon and label are looked up by resource name. Tapping a row opens the
 * sub-category page under request code 1. For the result codes it accepts, onActivityResult closes
 * this page and passes the child's code to its own caller, so a choice made deeper in the flow
 * unwinds the whole stack. onCreate copies the launch extras into fields that subclasses reuse
 * when they build their own intents.
 */
package qi.mnav.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.PoiCategories;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AnimRes;
import app.navigation.FavoritesManager;
import app.navigation.NavResult;
import app.navigation.ResourceIdsB;
import app.navigation.StringUtils;
import app.navigation.ViewIds;

public class SearchPagePoiActivity extends androidx.appcompat.app.AppCompatActivity {
    ListView listView;

    /**
     * Value of the SEARCH_FAV extra, or 0 when the extra is absent, because Bundle.getInt defaults
     * to 0.
     */
    protected int searchFav;
    /**
     * Set only when the launch extras carry requestCode equal to 1; subclasses use it to decide
     * which extras to forward and which action bar to show.
     */
    boolean hasRequestCode=false;
    /**
     * Copied from the poiX and poiY extras and left at 0 when absent; this class only stores them
     * for subclasses to forward.
     */
    protected int poiX, poiY;

    /**
     * Assigned by subclasses that install a search-bar header in the action bar.
     */
    RelativeLayout headerLayout;

    /**
     * Adapter over a PoiCategories snapshot; the id array and count are read once in the
     * constructor, and getCount reports that count, not the array length.
     */
    public class PoiCategoryAdapter extends BaseAdapter{
        int[] categoryIds;
        int categoryCount;
        Context context;
        View item;

        public PoiCategoryAdapter(Context context,PoiCategories categories)
        {
            this.categoryIds=categories.getM_CategoryId();
            this.categoryCount=categories.getM_CategoryCount();

            this.context=context;

        }
        @Override
        public int getCount() {
            return categoryCount;
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed category id rather than a view or a label.
            return categoryIds[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and ignores convertView, so rows are not recycled. The
            // key built by StringUtils.appendNumber from "poi_" and the category id names both the
            // drawable and the string resource. getIdentifier returns 0 when no resource has that
            // name, so each category id needs a matching string for setText to succeed.
            int poiKey=categoryIds[position];
            item= LayoutInflater.from(context).inflate(ResourceIdsB.listItem,null);
            String imgKey=StringUtils.appendNumber("poi_",poiKey);

            int imgId=context.getResources().getIdentifier
                    (imgKey, "drawable", context.getPackageName());

            ImageView imageView= item.findViewById(ViewIds.itemIcon);
            imageView.setImageResource(imgId);

            TextView text= item.findViewById(ViewIds.itemText);
            SdkLogger.logErrorWithTag("","Images : "+imgKey);
            int nameId=context.getResources().
            getIdentifier(imgKey,"string",context.getPackageName());
            text.setText(nameId);

            // Each row gets its own listener that holds its category id, so a click does not
            // depend on the row's list position.
            item.setOnClickListener(new CategoryClickListener(poiKey,context));
            return item;
        }
    }

    /**
     * Calls the activity's openSubPoiPage, which subclasses override, so the subclass's extras are
     * the ones sent.
     */
    public class CategoryClickListener implements View.OnClickListener{
        int poiKey;
        Context context;
        public CategoryClickListener(int key,Context context)
        {
            this.poiKey=key;
            this.context=context;
        }

        public void onClick(View v)
        {
            SdkLogger.logErrorWithTag("","on click search page");
            openSubPoiPage(poiKey);
            // openSubPoiPage has already applied this transition; the call sets it again after the
            // start.
            overridePendingTransition(AnimRes.openEnter, AnimRes.stay);
        }
    }

    /**
     * Sends only POI_KEY, under request code 1, which is the code onActivityResult handles. The
     * FavoritesManager instance is requested and then discarded.
     */
    public void openSubPoiPage(int poiKey)
    {
        FavoritesManager.getInstance(this);
        Intent i=new Intent(SearchPagePoiActivity.this,SearchPageSubPoiActivity.class);
        Bundle b = new Bundle();
        b.putInt("POI_KEY", poiKey);


        i.putExtras(b);
        startActivityForResult(i,1);
        overridePendingTransition(AnimRes.openEnter, AnimRes.stay);
    }


    /**
     * For request code 1, the codes RESULT_OK, 1, 102 and NavResult.OK_NAVIGATE are forwarded with
     * setResult and this page finishes. Codes 1 and 102 finish without the close animation, and
     * any other code leaves the page open. For request codes 4 and 5 every code is forwarded.
     */
    @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data)
            {
                SdkLogger.logErrorWithTag("","RESULT-RESPONSE: SearchPagePoi, "+
                        "On activity result request code:"+requestCode+", Response: "+resultCode);
        if(requestCode==1)
        {
            if(resultCode==RESULT_OK)
            {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
            }
            else if(resultCode==1 || resultCode==102){
                setResult(resultCode);
                finish();
            }
            else if(resultCode==NavResult.OK_NAVIGATE.getCode())
            {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
            }
            // If canceled then do nothing
        }

        else if(requestCode==4){
            setResult(resultCode);
            finish();
            overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
        }
        else if(requestCode==5){
            setResult(resultCode);
            finish();
            overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
        }
    }


    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity; after that
        // point the caller would not receive the IGNORE code.
        setResult(NavResult.IGNORE.getCode());
        super.onBackPressed();
        overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkLogger.logErrorWithTag("","search main page");

        Intent intent=getIntent();
        Bundle b = intent.getExtras();

        if(b != null)
        {
            if (b.containsKey("requestCode")) {
                int request_code = b.getInt("requestCode");
                if (request_code == 1) {
                    hasRequestCode=true;
                }
            }
            if (b.containsKey("poiX"))
            {
                poiX = b.getInt("poiX");
            }
            if (b.containsKey("poiY"))
            {
                poiY = b.getInt("poiY");
            }
            // The target screen reads SEARCH_FAV as 0 when the key is missing.
            searchFav = b.getInt("SEARCH_FAV");
        }
        SdkLogger.logErrorWithTag("","nearby poi search boolean poi page:"+hasRequestCode);
        setContentView(ResourceIdsB.listPage);
        listView=findViewById(ViewIds.list);

        // SearchState's poiCategories must already be filled before this page is created, because
        // the adapter reads it straight away.
        PoiCategoryAdapter adapter=new PoiCategoryAdapter(this,SearchState.getInstance().poiCategories);

        listView.setAdapter(adapter);

        // Gives the list focus so that key navigation starts inside it.
        listView.requestFocus();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key is handled here, and this page finishes without setting a result,
		// so the IGNORE code from onBackPressed is not sent on this path.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
            return true;
        }

		return super.onKeyDown(keyCode, event);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // After finishing, the method falls through to super instead of returning true.
            case android.R.id.home:
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
