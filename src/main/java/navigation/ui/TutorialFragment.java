/*
 * Runs a paged image carousel: a ViewPager with a circle indicator, advancing every 10 seconds,
 * whose pages come from a drawable array resource or from a list of image URLs. onActivityCreated
 * marks the fragment attached, reads the load type, sizes the caches and creates the handlers.
 * onResume then picks the adapter and starts the timer, and onPause stops it. Resource pages are
 * decoded in an AsyncTask into urlBitmapCache. URL pages download on plain threads and reach
 * ImageLoadHandler, which shows them and stores them in resourceBitmapCache. The lock-guarded
 * attached flag stops the loaders from decoding or delivering after onDetach.
 */
package navigation.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.collection.LruCache;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvetia.utils.logger.SdkLogger;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.navigation.ArrayRes;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class TutorialFragment extends Fragment {


        /**
         * May be null; notifyCallback checks it before calling.
         */
        IndexListener callback;

        /**
         * The framework recreates fragments through this empty constructor, and a fragment created
         * that way has no callback.
         */
        public TutorialFragment(){}

        @SuppressLint("ValidFragment")
        public TutorialFragment(IndexListener cb){
            this.callback = cb;
        }
        /**
         * Guards attached, which the main thread writes and the AsyncTask's background thread
         * reads.
         */
        Object lock = new Object();
        /**
         * Set true in onActivityCreated and false in onDetach; loaders check it before doing work.
         */
        boolean attached = false;
        ViewPager pager;
        CirclePageIndicator pageIndicator;
        ImageLoadHandler imageHandler;
        AutoScrollHandler autoScrollHandler;
        PagerAdapter pagerAdapter;
        private ArrayList<String> imageUrls;
        /**
         * 1 shows drawable pages. 2 shows URL pages, or drawable pages when no URLs were set. The
         * value can be overridden through the fragment arguments.
         */
        private int loadType = 1;
        /**
         * The caches are created depending on loadType, and code must check which one exists.
         */
        private LruCache<String, Bitmap> urlBitmapCache;
        /**
         * Created only for load type 2. It holds downloaded bitmaps keyed by page index, while
         * urlBitmapCache holds decoded drawables keyed by their resource id as a string.
         */
        private LruCache<Integer, Bitmap> resourceBitmapCache;
        
        @Override
        public void onAttach(Activity activity) {
        	super.onAttach(activity);
        	
        }
        
        
        
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
        		Bundle savedInstanceState) {
        	View v = inflater.inflate(ResourceIdsB.tutorialFragment,
                    container, false);
        	return v;
        }
        
        
        @Override
        public void onDetach() {
            // Cleared under the lock so a running BitmapLoaderTask sees the change.
            synchronized (lock){
                attached = false;
            }
            super.onDetach();
        }

        /**
         * The sizeOf overrides divide this by 1024 so entries are counted in KB, matching the
         * cache size. For example, a 1080x1920 ARGB_8888 bitmap is 8294400 bytes, or 8100 KB.
         */
        private int byteCountOf(Bitmap bitmap) {
            return bitmap.getByteCount();
        }

        private void notifyCallback(int id){
            if(callback!=null){
                callback.onIndexSelected(id);
            }
        }

        /**
         * On a cache miss, a BitmapLoaderTask decodes and caches the bitmap, then calls this
         * method again from onPostExecute, which then takes the cache-hit branch.
         */
        public void loadImage(int deviceId, ImageView imageView){
            final String imageKey = String.valueOf(deviceId);
            final Bitmap bitmap = getBitmapFromMemCache(imageKey);
            if (bitmap != null) {
                // The bitmap is drawn as a nine-patch with zero padding, using the chunk held in
                // the decoded bitmap.
                NinePatchDrawable npd = new NinePatchDrawable(bitmap,bitmap.getNinePatchChunk(),new Rect(),null);
                imageView.setImageDrawable(npd);
            } else
                new BitmapLoaderTask(imageView).execute(deviceId);
        }

        /**
         * Must be called before onResume for load type 2 to show URL pages.
         */
        public void setImageUrls(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        /**
         * Downloads one page image on the calling thread, then hands the view to imageHandler with
         * the bitmap stored in its tag.
         */
        public class UrlImageLoader implements Runnable {
            View view;

            public UrlImageLoader(View view) {
                this.view = view;

            }

            @Override
            public void run() {
                Bitmap bmp;
                try {
                    // ImageUrlPagerAdapter sets this tag before starting the thread.
                    String urlString = (String) view.getTag(ViewIds.tagImageUrl);
                    URL url = new URL(urlString);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream stream = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode. That null is still sent
                    // as IMAGE_LOADED, and the handler turns it into the failure message.
                    bmp = BitmapFactory.decodeStream(stream);
                } catch (Exception e) {
                    imageHandler.sendEmptyMessage(ImageLoadHandler.IMAGE_OUT_OF_MEMORY);
                    SdkLogger.logErrorWithThrowable("NaviCoreSDK", e.getMessage(),e);
                    return;
                }
                Message message = imageHandler.obtainMessage(ImageLoadHandler.IMAGE_LOADED);
                // The bitmap is stored on the view before the message is sent, because the handler
                // reads it from there.
                view.setTag(ViewIds.tagBitmap, bmp);// store Bitmap in view's tag
                message.obj = view;
                imageHandler.sendMessage(message);
            }
        }

        /**
         * Created in onActivityCreated on the main thread, so messages from the loader threads are
         * handled there.
         */
        public class ImageLoadHandler extends Handler {
            protected static final int IMAGE_OUT_OF_MEMORY = 11;
            protected static final int IMAGE_LOADED = 10;

            @Override
            public void handleMessage(Message message) {
                // Results arriving after onDetach are dropped.
                if(attached == false){
                    return;
                }
                switch (message.what) {
                case IMAGE_LOADED:
                    View loaded = (View) message.obj;
                    // The page index tag was set by ImageUrlPagerAdapter when the page was
                    // created.
                    int loadedIndex = (Integer) loaded.getTag(ViewIds.tagPageIndex);
                    Bitmap temp = (Bitmap) loaded.getTag(ViewIds.tagBitmap);
                    if(temp ==null){
                        imageHandler.sendEmptyMessage(IMAGE_OUT_OF_MEMORY);
                        return;
                    }

                    // Both branches set the image and check the nine-patch chunk.
                    if (loadedIndex == pager.getCurrentItem()) {
                        // Load type 1 shows the plain bitmap. Other types accept the bitmap only
                        // if it carries a valid nine-patch chunk; otherwise they send the failure
                        // message.
                        if (loadType == 1) {
                            ((ImageView) loaded).setImageBitmap((Bitmap) loaded.getTag(ViewIds.tagBitmap));
                        } else {                            
                        	Bitmap tempibitmap = ((Bitmap) loaded.getTag(ViewIds.tagBitmap));
                        	boolean fPatched = false;
                        	byte npc[] = null;
                        	if (tempibitmap != null){
                        		npc = tempibitmap.getNinePatchChunk();
                        		fPatched = NinePatch.isNinePatchChunk(npc);
                        	}
                        	if(fPatched == false){
                                imageHandler.sendEmptyMessage(IMAGE_OUT_OF_MEMORY);
                                return;
                            }
                            // getActivity() is available here because attached was checked above.
                            NinePatchDrawable npd = new NinePatchDrawable(getActivity().getResources(), tempibitmap, npc,new Rect(), null);
                            ((ImageView) loaded).setImageDrawable(npd);
                        }
                    } else {
                        if (loadType == 1) {
                            ((ImageView) loaded).setImageBitmap((Bitmap) loaded.getTag(ViewIds.tagBitmap));
                        } else {
                            Bitmap tempbitmap = ((Bitmap) loaded.getTag(ViewIds.tagBitmap));
                            byte npc[] = tempbitmap.getNinePatchChunk();
                            if (!NinePatch.isNinePatchChunk(npc)) {
                                imageHandler.sendEmptyMessage(IMAGE_OUT_OF_MEMORY);
                                return;
                            }
                            NinePatchDrawable npd = new NinePatchDrawable(getActivity().getResources(), tempbitmap, npc,new Rect(), null);
                            ((ImageView) loaded).setImageDrawable(npd);
                        }
                    }
                    // The bitmap is cached by page index, so a page created again is shown from
                    // the cache without another download.
                    resourceBitmapCache.put(loadedIndex,
                            ((Bitmap) loaded.getTag(ViewIds.tagBitmap)));
                    break;
                // Every load failure ends the carousel by calling showMainContent. The host must
                // be a SplashscreenActivity_Mobile, or this cast throws.
                case IMAGE_OUT_OF_MEMORY:
                    ((SplashscreenActivity_Mobile)getActivity()).showMainContent();
                }

            }
        }

        /**
         * Decodes one drawable resource off the main thread for loadImage.
         */
        public class BitmapLoaderTask extends AsyncTask<Integer, Void, Bitmap> {
            ImageView imageView;
            int position;

            public BitmapLoaderTask(ImageView imageView) {
                this.imageView = imageView;
            }

            @Override
            public Bitmap doInBackground(Integer... arg0) {
                boolean isAttached;
                synchronized(lock){
                    isAttached = attached;
                }
                if( isAttached == true){
                    try{
                        Bitmap decodedBitmap= BitmapFactory.decodeResource(getResources(), arg0[0]);
                        // The bitmap is cached before returning, so the follow-up loadImage call
                        // finds it.
                        addBitmapToMemoryCache(String.valueOf(arg0[0]), decodedBitmap);
                        // Holds the resource id, not the page index, because loadImage expects a
                        // resource id.
                        position = arg0[0];
                        return decodedBitmap;
                    }catch (OutOfMemoryError outofmemory) {
                        imageHandler.sendEmptyMessage(ImageLoadHandler.IMAGE_OUT_OF_MEMORY);
                        SdkLogger.logErrorWithThrowable("NaviCoreSDK", outofmemory.getMessage(),outofmemory);
                        return null;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Bitmap result) {
                boolean isAttached;
                synchronized(lock){
                    isAttached = attached;
                }
                // A failed decode returns null and does not re-enter loadImage.
                if(isAttached == true && imageView !=null && result != null){
                    loadImage(position, imageView);
                }
            }
        }

        /**
         * Message 200 advances one page and posts itself again 10000 ms later, so scrolling
         * continues until onPause removes it.
         */
        public class AutoScrollHandler extends Handler {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 200) {
                    // Advance to the next page, wrapping around after the last one
                    int position = pager.getCurrentItem() + 1;
                    // With 3 pages, a tick on page 2 gives position 3, which equals the count, so
                    // the pager wraps to 0.
                    if (position == pager.getAdapter().getCount()) {
                        position = 0;
                    }
                    pager.setCurrentItem(position, true);
                    autoScrollHandler.sendEmptyMessageDelayed(200, 10000);
                }
            }
        }

        /**
         * One page per drawable id; tapping a page passes its id to the listener.
         */
        public class ResourcePagerAdapter extends PagerAdapter {
            int[] resourceIds;
            TutorialFragment fragment;

            public ResourcePagerAdapter(int[] resourceIds, TutorialFragment fragment) {
                this.resourceIds = resourceIds;
                this.fragment = fragment;
            }

            @Override
            public int getCount() {
                return resourceIds.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                // instantiateItem returns the page view itself, so matching is by identity.
                return view == obj;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View v = getActivity().getLayoutInflater().inflate(ResourceIdsB.tutorialPage, null);
                ImageView image = (ImageView) v.findViewById(ViewIds.tutorialImage);
                // The page is inserted at child index 0 of the container.
                container.addView(v, 0);

                loadImage(resourceIds[position], image);

                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the resource id of the tapped page, not its position.
                        fragment.notifyCallback(resourceIds[position]);
                    }
                });
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only the view is removed; its bitmap stays in the cache for reuse.
                container.removeView((View) object);
            }
        }

        
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
        	super.onActivityCreated(savedInstanceState);
        	// Set before any loading starts, because onResume creates the adapters only after
        	// this.
        	synchronized (lock) {
                attached = true;
            }
            BaseBundle args = this.getArguments();
            if(args != null){
                // Load types other than 1 or 2 create neither cache.
                if(args.containsKey("qi.mnav.ui.TutorialFragment.load_type")){
                    loadType = args.getInt("qi.mnav.ui.TutorialFragment.load_type");
                }
            }
           
            // The heap limit is taken in KB. For a 256 MB heap that is 262144 KB, giving a 32768
            // KB budget to each cache.
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = maxMemory / 8;
            if (loadType == 1 || loadType == 2) {
                // Created for type 2 as well, because type 2 falls back to drawable pages when no
                // URLs were set.
                urlBitmapCache = new LruCache<String, Bitmap>(cacheSize) {
                    @Override
                    public int sizeOf(String key, Bitmap bitmap) {
                        return TutorialFragment.this.byteCountOf(bitmap) / 1024;
                    }
                };
            }
            if (loadType == 2) {
                resourceBitmapCache = new LruCache<Integer, Bitmap>(cacheSize) {
                    @Override
                    public int sizeOf(Integer key, Bitmap bitmap) {
                        return TutorialFragment.this.byteCountOf(bitmap) / 1024;
                    }
                };
            }
            // getView() is the view returned by onCreateView.
            pager = (ViewPager) getView().findViewById(ViewIds.tutorialPager);
            pageIndicator = (CirclePageIndicator) getView().findViewById(ViewIds.tutorialIndicator);
            autoScrollHandler = new AutoScrollHandler();
            imageHandler = new ImageLoadHandler();
            // The listener is registered on the indicator, which passes on the pager's page
            // changes once setViewPager runs in onResume.
            pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Restart the auto-scroll timer
                    autoScrollHandler.removeMessages(200);
                    // Any page change, manual or automatic, pushes the next automatic advance 10
                    // seconds later.
                    autoScrollHandler.sendEmptyMessageDelayed(200, 10000);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        	
        	
        }
        
        
        @Override
        public void onResume() {
        	super.onResume();
        	// A new adapter is built on every resume: URL pages only for type 2 with URLs set,
        	// drawable pages for type 1 or for type 2 without URLs.
        	if (loadType == 2 && imageUrls != null) {
                pagerAdapter = new ImageUrlPagerAdapter(getActivity(), imageUrls);
            } else if (loadType == 1 || (loadType == 2 && imageUrls == null)) {
                int resPoorArrayId = ArrayRes.tutorialImages;
                // When hosted by AboutScreenActivity, the carousel uses a different drawable
                // array.
                if(getActivity() instanceof AboutScreenActivity){
                    resPoorArrayId = ArrayRes.aboutTutorialImages;
                }
                TypedArray pics = getActivity().getResources().obtainTypedArray(resPoorArrayId);
                
                int[] resids = new int[pics.length()];
                for (int i = 0; i < pics.length(); i++) {
                    // An entry that is not a resource gives id 0.
                    resids[i] = pics.getResourceId(i, 0);
                }
                pagerAdapter = new ResourcePagerAdapter(resids, this);

            }
            pager.setAdapter(pagerAdapter);
            pageIndicator.setViewPager(pager);
            // Starts the first tick; onPause removes any pending tick.
            autoScrollHandler.sendEmptyMessageDelayed(200, 10000);
        }
        
        @Override
        public void onPause() {
        	super.onPause();
        	 autoScrollHandler.removeMessages(200);
        }
        
        
        /**
         * One page per URL. Pages are shown from resourceBitmapCache by index, or downloaded on a
         * new thread.
         */
        public class ImageUrlPagerAdapter extends PagerAdapter {
            ArrayList<String> urls;

            public ImageUrlPagerAdapter(Context context, ArrayList<String> imageUrls) {
                this.urls = imageUrls;
            }

            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                return view == obj;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = getActivity().getLayoutInflater().inflate(ResourceIdsB.tutorialPage, null);
                ImageView image = (ImageView) v.findViewById(ViewIds.tutorialImage);
                container.addView(v, 0);
                // A cached page is shown right away as a nine-patch. Otherwise the index and URL
                // are stored in the image view's tags for UrlImageLoader and ImageLoadHandler to
                // read.
                if(resourceBitmapCache.get(position) !=null){
                    Bitmap tempibitmap = resourceBitmapCache.get(position);
                    byte npc[] = tempibitmap.getNinePatchChunk();
                    NinePatch.isNinePatchChunk(npc);
                    NinePatchDrawable npd = new NinePatchDrawable(getActivity().getResources(), tempibitmap, npc,new Rect(), null);
                    image.setImageDrawable(npd);
                }else{
                    // Download the image on a background thread
                    image.setTag(ViewIds.tagPageIndex, position);
                    image.setTag(ViewIds.tagImageUrl, urls.get(position));
                    UrlImageLoader celebration = new UrlImageLoader(image);
                    // Each uncached page starts its own thread.
                    new Thread(celebration).start();
                }
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);// remove View
            }
        }



        /**
         * The first bitmap stored for a key is kept and later ones are ignored. This requires
         * urlBitmapCache to exist, which means load type 1 or 2.
         */
        public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
            if (getBitmapFromMemCache(key) == null) {
                urlBitmapCache.put(key, bitmap);
            }
        }

        /**
         * Returns null when the cache was never created, as if the lookup had missed.
         */
        public Bitmap getBitmapFromMemCache(String key) {
            if (urlBitmapCache == null) {
                return null;
            }
            return urlBitmapCache.get(key);
        }
}
