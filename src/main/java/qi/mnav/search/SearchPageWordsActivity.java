/*
 * Shows a grid of word buttons under a search field and lets a tap on a word either append it to
 * the field or replace the word being typed. onCreate reads the search text, type and value from
 * the intent extras, maps the type to a search refinement, inflates the layout and binds a
 * WordGridAdapter over the shared words vector. A SearchDelayTimer, once it runs out, either
 * starts loading command 1 with the progress bar or clears the grid, depending on whether the held
 * text is empty. The back key, the home item and results for request codes 1 to 3 all close the
 * screen with the back animation.
 */
package qi.mnav.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetia.navigation.jni.wrap.SearchBasicWord;
import com.norvetia.navigation.jni.wrap.StringVector;
import com.norvetia.navigation.jni.wrap.eSearchRefinement;
import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AnimRes;
import app.navigation.DrawableIds;
import app.navigation.LayoutIds;
import app.navigation.LoadingController;
import app.navigation.ResponseHandler;
import app.navigation.ViewIds;

public class SearchPageWordsActivity extends AppCompatActivity implements
                ResponseHandler, TextWatcher, OnClickListener {

    /**
     * Countdown that holds an Editable and does nothing on each tick; only the end of the
     * countdown acts, and it reads the text's length at that moment rather than when the timer was
     * built.
     */
    public class SearchDelayTimer extends CountDownTimer {

        Editable text;

        public SearchDelayTimer(final long millisInFuture, final long countDownInterval,
                final Editable text) {
            super(millisInFuture, countDownInterval);
            this.text = text;
        }

        @Override
        public void onFinish() {
            // request command 1 while showing the progress bar
            if (text.length() > 0)
                controller.showLoadingInView(1, progressBar);
            else
                clearWordGrid();
        }

        @Override
        public void onTick(final long millisUntilFinished) {
        }
    }

    /**
     * Click handler bound to one word button; it writes that word into the target field in one of
     * two ways, chosen by the activity's appendMode.
     */
    public class WordClickListener implements OnClickListener {
        EditText targetField;
        String   word;

        public WordClickListener(final String _word, final EditText _targetField,
                final Button _button) {
            word = _word;
            targetField = _targetField;
            // This writes the activity's wordButton field rather than a field of this listener, so
            // a newer listener overwrites it.
            wordButton = _button;
        }

        /**
         * The view is disabled first so a repeat tap on the same button is ignored. Leading
         * whitespace is stripped and the text is split on single spaces, and split drops trailing
         * empty strings. In replace mode the last element is overwritten and every element is
         * rejoined with a trailing space. For example, "  HOUSE ST" with word "STREET" gives
         * "HOUSE STREET ". An empty field splits to one empty element, giving "STREET ". "HOUSE "
         * splits to just "HOUSE", so that word is replaced as well. In append mode the word and a
         * space are added straight after the current text.
         */
        @Override
        public void onClick(final View v) {
            v.setEnabled(false);
            SdkLogger.logErrorWithTag("", "word grid on click");
            String[] oldWords = targetField.getText().toString().replaceAll("^\\s+", "")
                            .split(" ");
            if (appendMode) {
                targetField.append(word + " ");
            } else {
                oldWords[oldWords.length - 1] = word;
                StringBuilder temp = new StringBuilder();
                for (final String element : oldWords) {
                    temp.append(element + " ");
                }
                targetField.setText(temp.toString());
            }
            // Moves the cursor to the end so further typing continues after the inserted word.
            targetField.setSelection(targetField.getText().length());
        }
    }

    /**
     * Grid adapter over a StringVector whose size is cached in count as a long and cast to int in
     * getCount; the cached size stays correct only if the vector is swapped through setWords.
     */
    public class WordGridAdapter extends BaseAdapter {
        long        count;
        private Context       context;
        String      hint   = "";
        StringVector  words;

        public WordGridAdapter(final Context pContext, final StringVector _words) {
            context = pContext;
            words = _words;
            count  = words.size();
        }

        @Override
        public int getCount() {
            return (int) count;
        }

        @Override
        public Object getItem(final int position) {
            return words.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        /**
         * convertView is not reused: each call inflates a fresh tile and a fresh
         * WordClickListener. Building that listener also stores this button in the activity's
         * wordButton, so wordButton ends up holding the most recently bound tile's button.
         */
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            Button button;
            View tileView = LayoutInflater.from(context).inflate(LayoutIds.wordGridItem, null);
            String word = words.get(position);
            LinearLayout head = (LinearLayout) tileView
                            .findViewById(ViewIds.wordItemHead);
            button = (Button) tileView.findViewById(ViewIds.wordItemButton);
            button.setText(word);
            button.setOnClickListener(new WordClickListener(word, searchEditText, button));
            return tileView;
        }

        /**
         * Replaces the vector, recomputes the cached count, then notifies observers that the data
         * both changed and was invalidated.
         */
        public void setWords(final StringVector _words) {
            words = _words;
            count = words.size();
            notifyDataSetChanged();
            notifyDataSetInvalidated();
        }
    }

    /**
     * Starts as BY_ALL and is changed in onCreate only when the SEARCH_TYPE extra matches one of
     * the TYPE_ values.
     */
    protected eSearchRefinement refinement          = eSearchRefinement.BY_ALL;
    /**
     * Values compared against the SEARCH_TYPE intent extra in onCreate: 1 maps to BY_ALL, 2 to
     * BY_CATEGORY and 3 to BY_TYPE.
     */
    public final int TYPE_ALL        = 1;
    public final int TYPE_CATEGORY   = 2;
    public final int TYPE_TYPE       = 3;
    public final int SEARCH_DELAY_MS = 400;
    protected int           searchValue         = 1;
    protected int           searchType          = 1;
    protected String        searchText          = "";
    Button                  actionButton;
    protected boolean       appendMode          = false;
    SearchBasicWord               basicWord;
    LoadingController       controller;
    SearchDelayTimer        delayTimer;
    protected long          lastUpdate          = 0;
    View                    emptyView;
    protected ImageButton   clearButton;
    GridView                gridView;
    protected ImageView     imageView;
    ProgressBar             progressBar;
    protected EditText      searchEditText;
    StringVector                  words               = new StringVector();
    WordGridAdapter         adapter;
    protected Button        wordButton;
    LinearLayout           wordsLayout;
    private String                searchHint          = "";
    private String                lastQuery           = "";

    @Override
    public void afterTextChanged(final Editable s) {
        SdkLogger.logErrorWithTag("", "search page word main");
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
    }

    /**
     * Turns every '*' and '-' into a space, then upper-cases the result using the default locale;
     * for example "st-*x" becomes "ST  X".
     */
    public String normalizeWord(String text) {
        return text.replace('*', ' ').replace('-', ' ').toUpperCase();
    }
    
    public void clearWordGrid() {
    }

    public void setSearchText(final String text) {
        searchEditText.setText(text);
    }

    @Override
    public void handleResponse(final int command) {
    }

    public void onButtonClicked() {
    }

    @Override
    public void makeRequest(final int command) {
    }

    /**
     * Request codes 1, 2 and 3 pass the child's result code on through setResult before finish, so
     * the caller receives it, then close with the back animation. Any other request code is
     * ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case 1:
            case 2:
            case 3: {
                SdkLogger.logErrorWithTag("", "On activity result sub poi");
                SdkLogger.logErrorWithTag("", "On activity result sub poi result code:"
                                + resultCode);
                setResult(resultCode);
                finish();
                overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
                break;
            }
        }
    }
    /**
     * Runs the default back handling first, then swaps in the back transition for the closing
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                if (extras.containsKey("SEARCH_TEXT")) {
                    searchText = extras.getString("SEARCH_TEXT");
                }
                // SEARCH_TYPE and SEARCH_VALUE are read only when search text is present. A
                // missing int extra yields 0, which matches no TYPE_ value and leaves refinement
                // at BY_ALL. If SEARCH_TEXT is present but null, the length call throws; the catch
                // logs it and the defaults remain.
                if (searchText.length() > 0) {
                    searchType = extras.getInt("SEARCH_TYPE");
                    searchValue = extras.getInt("SEARCH_VALUE");
                    if (searchType == TYPE_ALL) {
                        refinement = eSearchRefinement.BY_ALL;
                    } else if (searchType == TYPE_CATEGORY) {
                        refinement = eSearchRefinement.BY_CATEGORY;
                    } else if (searchType == TYPE_TYPE) {
                        refinement = eSearchRefinement.BY_TYPE;
                    }
                }
            } catch (final Exception e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
            }

        }
        setContentView(LayoutIds.searchPageWords);
        wordsLayout = (LinearLayout) findViewById(ViewIds.wordsLayout);
        imageView = (ImageView) findViewById(ViewIds.wordsImage);
        imageView.setBackgroundResource(DrawableIds.wordsImageBackground);
        imageView.setVisibility(View.GONE);
        // The adapter wraps the activity's words vector, which starts empty, so the grid shows no
        // tiles until setWords supplies words.
        adapter = new WordGridAdapter(this, words);
        gridView = (GridView) findViewById(ViewIds.wordGrid);
        gridView.setAdapter(adapter);
        actionButton = (Button) findViewById(ViewIds.actionButton);
        // The action button only forwards its clicks to onButtonClicked, and it starts hidden.
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                SearchPageWordsActivity.this.onButtonClicked();
            }
        });
        actionButton.setVisibility(View.GONE);
    }
    /**
     * The back key is consumed here, returning true, and the screen is finished with the back
     * animation; all other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The home item calls onBackPressed, which already applies the back transition, and then
     * applies the same transition a second time; any other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        SdkLogger.logErrorWithTag("", "entering home 22\\we");

        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go to parent activity.
                SdkLogger.logErrorWithTag("", "entering home 22");
                this.onBackPressed();
                overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        SdkLogger.logErrorWithTag("", "ON RESUME");
    }

    /**
     * Opens the search UI prefilled with the query "aa", unselected, as a local rather than global
     * search, with one extra string in the app-data bundle; returning true marks the request as
     * handled.
     */
    @Override
    public boolean onSearchRequested() {
        SdkLogger.logWithDefaultLevel("SEARCH: onsEarchRequested()");

        Bundle args = new Bundle();
        args.putString("demo_key", "bb");
        startSearch("aa", false, args, false);
        return true;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
    }

}
