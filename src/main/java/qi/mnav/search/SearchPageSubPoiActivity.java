/*
 * Lists the sub-categories of the category given in the POI_KEY extra, which it gets from
 * navigation_system.GetSubCategories. Icons and labels are resolved by resource name and fall back
 * to the parent category's resources. With two or more sub-categories, an "All" row at the top
 * searches the whole category; with none, a dialog is shown and its button closes the page.
 * Picking a row opens the search page with POI_TYPE and POI_CATEGORY under request code 1.
 * onActivityResult then closes this page and forwards the accepted codes upward, like the category
 * page above it.
 */
package qi.mnav.search;

import app.mnav.search.fragments.SearchMainActivity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import com.norvetia.navigation.jni.wrap.navigation_system;
import com.norvetia.utils.logger.SdkLogger;

import androidx.appcompat.app.AlertDialog;
import app.navigation.AnimRes;
import app.navigation.FavoritesManager;
import app.navigation.NavResult;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.StringUtils;
import app.navigation.ViewIds;
import navigation.ui.ConfirmDialogBuilder;

public class SearchPageSubPoiActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Holds the native sub-category list for poiKey, filled in onCreate.
     */
    PoiCategories subCategories;
    ListView listView;
    /**
     * Cached count that decides whether onCreate shows the "All" header, the empty dialog or the
     * adapter.
     */
    int subCategoryCount;
    int poiKey;
    RelativeLayout headerLayout;
    /**
     * True only when the extras carry requestCode equal to 1; the mobile subclass forwards the
     * coordinates when it is set.
     */
    protected boolean requestFromSearch = false;
    protected int poiX, poiY;
    protected int searchFav;

    /**
     * Builds a row from the parent category's icon with fixed "All" text and adds it as a list
     * header. onCreate calls it before setAdapter, the order that older ListView versions require
     * for header views.
     */
    private void addAllHeader(){
        View item= LayoutInflater.from(this).inflate(ResourceIdsB.listItem,null);
        // Builds the key by plain concatenation, whereas the adapter uses
        // StringUtils.appendNumber.
        String imgKey="poi_"+poiKey;

        int imgId=getResources().getIdentifier
                (imgKey, "drawable", getPackageName());
        ImageView imageView= item.findViewById(ViewIds.itemIcon);
        imageView.setImageResource(imgId);
        TextView text= item.findViewById(ViewIds.itemText);
        SdkLogger.logErrorWithTag("","Images : "+imgKey);
        text.setText("All");

        item.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Passes poiKey as both the type and the category, so the search covers the whole
                // parent category.
                openAllPois(poiKey, poiKey );
            }
        });

        // The header takes position 0 in the ListView and shifts list positions by one against
        // adapter positions; the rows use their own listeners, so clicks are not affected.
        listView.addHeaderView(item);

    }

    /**
     * Same shape as the category adapter, but it also keeps the parent key, which is used for the
     * fallbacks and passed to each click listener.
     */
    public class SubPoiAdapter extends BaseAdapter {

        int[] categoryIds;
        int categoryCount;
        Context context;
        View item;
        int poiKey;

        public SubPoiAdapter(Context context, PoiCategories categories,int poiKey) {
            this.categoryIds = categories.getM_CategoryId();
            this.categoryCount = categories.getM_CategoryCount();

            this.context = context;
            this.poiKey=poiKey;

        }

        @Override
        public int getCount() {
            return categoryCount;
        }

        @Override
        public Object getItem(int position) {
            return categoryIds[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Takes the resources under the sub-category's own key and falls back to the parent's
            // key when getIdentifier returns 0. So a sub-category with no icon or name of its own
            // shows its parent's icon and name, and the text is left unchanged only when neither
            // key has a string.
            int poiCategory = categoryIds[position];
            SdkLogger.logErrorWithTag("","POI SUB TYPE:"+categoryIds[position]);
            item = LayoutInflater.from(context).inflate(ResourceIdsB.listItem, null);
            String imgKey = StringUtils.appendNumber("poi_", poiCategory);

            int imgId = context.getResources().getIdentifier
                    (imgKey, "drawable", context.getPackageName());

            // No icon for the sub category: fall back to the parent category's icon
            if (imgId == 0) {
                String fallbackKey = "poi_" + poiKey;
                imgId = context.getResources().getIdentifier
                        (fallbackKey, "drawable", context.getPackageName());
                SdkLogger.logErrorWithTag("SearchPageSubPoiActivity", "NewImages : " + fallbackKey);
            }

            ImageView imageView = item.findViewById(ViewIds.itemIcon);
            imageView.setImageResource(imgId);

            TextView text = item.findViewById(ViewIds.itemText);
            SdkLogger.logErrorWithTag("SearchPageSubPoiActivity", "Images : " + imgKey);
            // The label uses the sub-category name, falling back to the parent category's name
            // like the icon.
            int nameId = context.getResources().
                    getIdentifier(imgKey, "string", context.getPackageName());
            if (nameId == 0) {
                nameId = context.getResources().
                        getIdentifier("poi_" + poiKey, "string", context.getPackageName());
            }
            // Skips setText when no string was found, because setText with id 0 would throw
            // Resources.NotFoundException.
            if (nameId != 0) {
                text.setText(nameId);
            }

            // Passes the parent key first and the sub-category id second; the listener stores them
            // as category and type.
            item.setOnClickListener(new SubPoiClickListener(poiKey, categoryIds[position], context));
            return item;
        }
    }

    public class SubPoiClickListener implements View.OnClickListener {
        int poiCategory;
        int poiType;
        Context context;

        /**
         * The constructor order is parent then sub, but openAllPois takes type then category, so
         * onClick passes the two in reversed order.
         */
        public SubPoiClickListener(int poiKey, int poiKeySub, Context context) {
            this.poiCategory = poiKey;
            this.poiType = poiKeySub;
            this.context = context;
        }

        public void onClick(View v) {
            SdkLogger.logErrorWithTag("", "view get id:" + v.getId());
            // The FavoritesManager instance is requested and the result is not used.
            FavoritesManager.getInstance(context);

            openAllPois(poiType,poiCategory);
            overridePendingTransition(AnimRes.openEnter, AnimRes.stay);

            SdkLogger.logErrorWithTag("", "ON CLICK poiCat:" + poiCategory + "poiType:" + poiType);
        }
    }

    /**
     * Sends only the type and category under request code 1; the mobile subclass overrides this to
     * add the search target, SEARCH_FAV and the coordinates.
     */
    public void openAllPois(int poiType,int poiCategory)
    {
        Intent i=new Intent(SearchPageSubPoiActivity.this,SearchMainActivity.class);
        Bundle b= new Bundle();


        SdkLogger.logErrorWithTag("POI","POI ID = "+ "Main:"+poiCategory+" Sub:"+poiType);
        b.putInt("POI_TYPE",poiType);
        b.putInt("POI_CATEGORY",poiCategory);
        i.putExtras(b);
        startActivityForResult(i, 1);
        overridePendingTransition(AnimRes.openEnter, AnimRes.stay);
    }

    /**
     * For request code 1, the codes RESULT_OK, NavResult.OK_DONOTHING and NavResult.OK_NAVIGATE
     * are forwarded with the close animation, and codes 1 and 102 are forwarded without it. Any
     * other code, including a plain cancel, keeps this page open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        SdkLogger.logDebugWithTag("SearchPageSubPoiActivity","onActivityResult");
        if(requestCode==1)
        {
            SdkLogger.logErrorWithTag("SearchPageSubPoiActivity","On activity result sub poi");
            SdkLogger.logErrorWithTag("SearchPageSubPoiActivity","On activity result sub poi result code:"+ resultCode);
            if(resultCode==RESULT_OK)
            {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
            }
            else if(resultCode==NavResult.OK_DONOTHING.getCode())
            {
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
            }
            else if(resultCode==NavResult.OK_NAVIGATE.getCode())
            {
                SdkLogger.logDebugWithTag("SearchPageSubPoiActivity","OK NAVIGATE");
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
            }
            else if(resultCode==1 || resultCode == 102){
                setResult(resultCode);
                finish();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity. The exit uses backExit, not the
        // closeExit used elsewhere on this page.
        setResult(NavResult.IGNORE.getCode());
        super.onBackPressed();
        overridePendingTransition(AnimRes.stay, AnimRes.backExit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The content view is set first so that findViewById and addAllHeader further down find
        // the list.
        setContentView(ResourceIdsB.listPage);

        Intent intent=getIntent();
        Bundle b = intent.getExtras();

        if(b != null)
        {
            // Falls back to 0 when POI_KEY is missing, and the sub-categories of key 0 are then
            // requested.
            poiKey=b.getInt("POI_KEY");
            // requestFromSearch has not been read from the extras yet, so this log always shows
            // false.
            SdkLogger.logErrorWithTag("","nearby poi search boolean sub poi page 00:"+requestFromSearch);
            if (b.containsKey("requestCode")) {
                SdkLogger.logErrorWithTag("", "nearby poi search boolean sub poi page 11:" + requestFromSearch);
                int request_code = b.getInt("requestCode");
                SdkLogger.logErrorWithTag("", "nearby poi search boolean sub poi page 22:" + request_code);

                if (request_code == 1) {
                    requestFromSearch = true;
                }
            }
            if (b.containsKey("poiX")) {
                poiX = b.getInt("poiX");
            }
            if (b.containsKey("poiY")) {
                poiY = b.getInt("poiY");
            }
            searchFav = b.getInt("SEARCH_FAV");
        }

        // Runs even without extras, in which case poiKey is still 0.
        subCategories=navigation_system.GetSubCategories(poiKey);
        subCategoryCount=subCategories.getM_CategoryCount();
        listView=(ListView)findViewById(ViewIds.list);
        // A single sub-category gets no "All" row, because its own row already covers the whole
        // category.
        if(subCategoryCount>1)
        {
            addAllHeader();
        }

        // With zero entries no adapter is set, and the dialog's button finishes the page.
        if(subCategoryCount==0)
        {
            AlertDialog.Builder confirm = new ConfirmDialogBuilder(this);
            confirm.setPositiveButton(StringRes.emptyDialogButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
                }
            });
            confirm.setMessage(StringRes.emptyDialogText);
            confirm.setTitle(StringRes.emptyDialogLabel);
            confirm.show();
        }
        else {

            SubPoiAdapter adapter = new SubPoiAdapter(this, subCategories, poiKey);
            listView.setAdapter(adapter);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes the page here without setting a result, so
        // onBackPressed's IGNORE code is not sent.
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
            // Finishes the page, then falls through to super instead of returning true.
            case android.R.id.home:
                finish();
                overridePendingTransition(AnimRes.stay, AnimRes.closeExit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
