/*
 * Lets the user look up an English word. onCreate wires the views and either opens the bundled
 * SQLite dictionary into the static sharedDbHelper or starts a DatabaseCopyTask. searchWord first
 * checks the word against that database and shows a dialog when it is absent, and otherwise queues
 * a request to the public dictionaryapi.dev service. The definition, synonym and antonym tabs each
 * build a fragment, restyle the tab labels and hand the fragment to showFragment. onCreate must
 * run before any search, because searchWord depends on sharedDbHelper, which only onCreate
 * assigns.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.dictionary_old;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.n_2;
import androidx.appcompat.app.r_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;

import com.google.android.material.appbar.j_2;
import com.translate.voice.speech.language.camera.translation.free.R;

import queue.RequestQueueHolder;

import overlay.OverlayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import callbacks.ErrorHandler;
import callbacks.WordComparator;

import dialogs.DialogClickHandler;

import network.NetworkQueue;

import responses.ResponseHandler;

import dictionarydb.DictionaryDbHelper;
import dictionarydb.DatabaseCopyTask;

import requests.WordRequest;

import actions.SearchActionListener;

import clicks.DictionaryClickListener;

import fragments.AntonymFragment;
import fragments.DefinitionFragment;
import fragments.SynonymFragment;

import config.AppFlags;

public class DictionaryActivity extends r_2 implements View.OnClickListener {
    /**
     * Static, so it is replaced each time an instance runs onCreate, and it outlives the activity.
     */
    public static DictionaryDbHelper sharedDbHelper;
    /**
     * onClick ignores the definition tab while this map is null or empty.
     */
    public HashMap definitions;
    public EditText searchField;
    public DictionaryDbHelper dbHelper;
    public TextToSpeech textToSpeech;
    public LinearLayout resultContainer;
    public LinearLayout resultLayout;
    public ProgressBar progressBar;
    public FrameLayout fragmentContainer;
    public TextView definitionTab, definitionText;
    public TextView antonymTab, antonymsText;
    public TextView synonymTab, synonymsText;
    public TextView pronunciationText;
    public TextView examplesText;
    public ImageView speakButton;
    public final ArrayList wordList = new ArrayList();
    public final ArrayList exampleList = new ArrayList();
    public final ArrayList partOfSpeechList = new ArrayList();
    public final ArrayList synonymList = new ArrayList();
    public final ArrayList antonymList = new ArrayList();
    public final ArrayList phraseList = new ArrayList();
    public final ArrayList pronunciationList = new ArrayList();
    public final ArrayList etymologyList = new ArrayList();
    public final ArrayList usageList = new ArrayList();
    public final ArrayList noteList = new ArrayList();
    /**
     * The unselected tabs use the small size and the selected tab uses the large one, so the
     * current tab stands out.
     */
    public final int smallTextSize = 16;
    public final int largeTextSize = 18;
    public Cursor cursor = null;
    public String definitionValue = "";
    public String exampleValue = "";
    public String synonymsValue = "";
    public String antonymsValue = "";
    public String lastSearchedWord = "";

    /**
     * Builds its own helper and stores it in dbHelper, not sharedDbHelper. It opens sym_atm.db
     * under the helper's databaseDir with flags 0 (read-write) and then queries the word. Only the
     * first matching row is used.
     */
    public static void loadWordFromDatabase(DictionaryActivity dictionaryActivity, String word) {
        dictionaryActivity.getClass();
        DictionaryDbHelper dictionaryDbHelper = new DictionaryDbHelper(dictionaryActivity);
        dictionaryActivity.dbHelper = dictionaryDbHelper;
        dictionaryDbHelper.database = SQLiteDatabase.openDatabase(dictionaryDbHelper.databaseDir + "sym_atm.db", null, 0);
        Cursor wordCursor = dictionaryActivity.dbHelper.queryWord(word);
        dictionaryActivity.cursor = wordCursor;
        // When no row matches, every view keeps its previous text.
        if (wordCursor.moveToFirst()) {
            dictionaryActivity.definitionValue = dictionaryActivity.cursor.getString(dictionaryActivity.cursor.getColumnIndex("en_definition"));
            dictionaryActivity.exampleValue = dictionaryActivity.cursor.getString(dictionaryActivity.cursor.getColumnIndex("example"));
            // Synonyms and antonyms go through sortCommaList, so they are shown sorted and joined
            // with ", ".
            dictionaryActivity.synonymsValue = dictionaryActivity.sortCommaList(dictionaryActivity.cursor.getString(dictionaryActivity.cursor.getColumnIndex("synonyms")));
            dictionaryActivity.antonymsValue = dictionaryActivity.sortCommaList(dictionaryActivity.cursor.getString(dictionaryActivity.cursor.getColumnIndex("antonyms")));
            dictionaryActivity.resultLayout.setVisibility(View.VISIBLE);
            // The definition is set even when it is null, but the synonym, antonym and example
            // views are only updated for non-null values.
            dictionaryActivity.definitionText.setText(dictionaryActivity.definitionValue);
            String synonyms = dictionaryActivity.synonymsValue;
            if (synonyms != null) {
                dictionaryActivity.synonymsText.setText(synonyms);
            }
            String antonyms = dictionaryActivity.antonymsValue;
            if (antonyms != null) {
                dictionaryActivity.antonymsText.setText(antonyms);
            }
            String examples = dictionaryActivity.exampleValue;
            if (examples != null) {
                dictionaryActivity.examplesText.setText(examples);
            }
        }
    }

    /**
     * Hides the spinner, shows both result areas and resets the tabs so that the definition tab is
     * the highlighted one.
     */
    public static void showResultViews(DictionaryActivity dictionaryActivity) {
        dictionaryActivity.progressBar.setVisibility(View.GONE);
        dictionaryActivity.resultContainer.setVisibility(View.VISIBLE);
        dictionaryActivity.fragmentContainer.setVisibility(View.VISIBLE);
        dictionaryActivity.definitionTab.setTextSize(dictionaryActivity.largeTextSize);
        dictionaryActivity.definitionTab.setTextColor(dictionaryActivity.getResources().getColor(R.color.selectedBlue));
        dictionaryActivity.synonymTab.setTextColor(Color.parseColor("#aaaaaa"));
        dictionaryActivity.antonymTab.setTextColor(Color.parseColor("#aaaaaa"));
        dictionaryActivity.synonymTab.setTextSize(dictionaryActivity.smallTextSize);
        dictionaryActivity.antonymTab.setTextSize(dictionaryActivity.smallTextSize);
    }

    public final void searchWord() {
        String query = this.searchField.getText().toString().trim();
        this.lastSearchedWord = query;
        // The uppercase form is what gets looked up in the database, placed in the API URL and
        // shared.
        this.lastSearchedWord = query.toUpperCase();
        Cursor result = sharedDbHelper.queryWord(this.lastSearchedWord);
        // A null cursor ends the search silently, with no dialog.
        if (result == null) {
            return;
        }
        if (result.getCount() == 0) {
            // The field is cleared before the "not found" dialog, so the user retypes from an
            // empty box.
            this.searchField.setText("");
            n_2 dialogBuilder = new n_2(this);
            dialogBuilder.r("Word Not Found");
            dialogBuilder.o("Please search again");
            dialogBuilder.p(getString(android.R.string.ok), new DialogClickHandler(1, this));
            dialogBuilder.c().show();
            return;
        }
        String word = this.lastSearchedWord.trim();
        // The regex admits letters only, and trim only strips the ends. For example, "ice cream"
        // becomes "ICE CREAM", and even if the database finds it, the inner space fails the match
        // and no request is sent.
        if (word == null || word.isEmpty() || !word.matches("[a-zA-Z]+")) {
            return;
        }
        // The fragment area stays hidden and the spinner stays visible while the request is
        // pending.
        this.resultContainer.setVisibility(View.VISIBLE);
        this.fragmentContainer.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        // The word is appended as-is, so "hello" requests .../entries/en/HELLO.
        String url = "https://api.dictionaryapi.dev/api/v2/entries/en/" + word;
        RequestQueueHolder helper = new RequestQueueHolder(this);
        j_2 callback = new j_2(this, word, 15);
        WordRequest wordRequest = new WordRequest(helper, url, new ResponseHandler(7, helper, callback), new ErrorHandler(callback, 29));
        // Enqueue the request on the holder's queue
        NetworkQueue requestQueue = (NetworkQueue) helper.queue;
        requestQueue.getClass();
        wordRequest.requestQueue = requestQueue;
        // Locking currentRequests keeps this addition from interleaving with other code that
        // synchronizes on the same set.
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.add(wordRequest);
        }
        // incrementAndGet gives each request a unique, increasing number; the first request on a
        // fresh generator gets 1.
        wordRequest.sequence = requestQueue.sequenceGenerator.incrementAndGet();
        wordRequest.addMarker("add-to-queue");
        requestQueue.notifyRequestQueued();
        // Requests with shouldCache set go to cacheQueue; all others go straight to networkQueue.
        if (!wordRequest.shouldCache) {
            requestQueue.networkQueue.add(wordRequest);
        } else {
            requestQueue.cacheQueue.add(wordRequest);
        }
    }

    @Override
    public final void onBackPressed() {
        // When an overlay is set and the flag allows it, back shows the overlay over blank_view
        // instead of closing the activity.
        if (OverlayHelper.current != null && AppFlags.overlayEnabled) {
            OverlayHelper.show(this, false, findViewById(R.id.blank_view));
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        int id = view.getId();
        int smallSize = this.smallTextSize;
        int largeSize = this.largeTextSize;
        if (id == R.id.defination) {
            HashMap hashMap = this.definitions;
            if (hashMap == null || hashMap.isEmpty()) {
                return;
            }
            DefinitionFragment definitionFragment = new DefinitionFragment(this.definitions);
            this.definitionTab.setTextColor(getResources().getColor(R.color.selectedBlue));
            this.synonymTab.setTextColor(Color.parseColor("#aaaaaa"));
            this.antonymTab.setTextColor(Color.parseColor("#aaaaaa"));
            this.definitionTab.setTextSize(largeSize);
            this.synonymTab.setTextSize(smallSize);
            this.antonymTab.setTextSize(smallSize);
            fragment = definitionFragment;
        } else if (id == R.id.synonym) {
            String content = this.synonymsValue;
            // The synonym fragment is built even when synonymsValue is null or empty, unlike the
            // definition tab.
            SynonymFragment synonymFragment = new SynonymFragment(0);
            synonymFragment.content = content;
            this.definitionTab.setTextColor(Color.parseColor("#aaaaaa"));
            this.synonymTab.setTextColor(getResources().getColor(R.color.selectedBlue));
            this.antonymTab.setTextColor(Color.parseColor("#aaaaaa"));
            this.definitionTab.setTextSize(smallSize);
            this.synonymTab.setTextSize(largeSize);
            this.antonymTab.setTextSize(smallSize);
            fragment = synonymFragment;
        } else if (id == R.id.antonyms) {
            String content2 = this.antonymsValue;
            AntonymFragment antonymFragment = new AntonymFragment(0);
            antonymFragment.content = content2;this.definitionTab.setTextColor(Color.parseColor("#aaaaaa"));
            this.synonymTab.setTextColor(Color.parseColor("#aaaaaa"));
            this.antonymTab.setTextColor(getResources().getColor(R.color.selectedBlue));
            this.definitionTab.setTextSize(smallSize);
            this.synonymTab.setTextSize(smallSize);
            this.antonymTab.setTextSize(largeSize);
            fragment=antonymFragment;
        } else {
            if ((id == R.id.searchIV) || ( id == R.id.search_card)) {
                searchWord();
                return;
            }
            if (id == R.id.btnShare) {
                String word = this.lastSearchedWord;
                // Sharing needs a non-blank lastSearchedWord, which holds the uppercase query from
                // the latest search, whether or not that word was found.
                if (word.trim().equals("")) {
                    Toast.makeText(this, this.getResources().getString(R.string.please_enter_word), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, word);
                startActivity(Intent.createChooser(intent, getString(R.string.share_using)));
                return;
            }
            return;
        }
        showFragment(fragment);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.content_search_dictionary);
        findViewById(R.id.backIVTextTranlate).setOnClickListener(new DictionaryClickListener(this, 1));
        this.speakButton = findViewById(R.id.btnSpeak);
        findViewById(R.id.search_card).setOnClickListener(this);
        this.searchField = findViewById(R.id.searchET);
        this.searchField.setOnClickListener(this);
        this.searchField.setOnEditorActionListener(new SearchActionListener(this, 2));
        this.definitionText = findViewById(R.id.tv_definition);
        this.synonymsText = findViewById(R.id.tv_synonyms);
        this.antonymsText = findViewById(R.id.tv_antonyms);
        this.examplesText = findViewById(R.id.tv_examples);
        findViewById(R.id.searchIV).setOnClickListener(this);
        this.fragmentContainer = findViewById(R.id.frameLayout);
        LinearLayout resultView = findViewById(R.id.result);
        this.resultContainer = resultView;
        // Initial state: the result area is visible and the fragment area is hidden until a tab is
        // chosen.
        resultView.setVisibility(View.VISIBLE);
        this.fragmentContainer.setVisibility(View.GONE);
        this.progressBar = findViewById(R.id.progress_bar);
        this.resultLayout = findViewById(R.id.ll_result);
        TextView definitionView = findViewById(R.id.defination);
        this.definitionTab = definitionView;
        definitionView.setOnClickListener(this);
        TextView antonymView = findViewById(R.id.antonyms);
        this.antonymTab = antonymView;
        antonymView.setOnClickListener(this);
        TextView synonymView = findViewById(R.id.synonym);
        this.synonymTab = synonymView;
        synonymView.setOnClickListener(this);
        this.definitionTab.setOnClickListener(this);
        this.pronunciationText = findViewById(R.id.pronunciation);
        findViewById(R.id.btnShare).setOnClickListener(this);
        this.speakButton.setOnClickListener(new DictionaryClickListener(this, 0));
        com.bumptech.glide.c_2.K(this, "is_main", false);
        DictionaryDbHelper dictionaryDbHelper = new DictionaryDbHelper(this);
        sharedDbHelper = dictionaryDbHelper;
        // If the file exists, it is opened read-write. An SQLException is only logged, which
        // leaves the helper's database unopened.
        if (dictionaryDbHelper.databaseExists()) {
            try {
                DictionaryDbHelper helper = sharedDbHelper;
                helper.database = SQLiteDatabase.openDatabase(helper.databaseDir + "sym_atm.db", null, 0);
            } catch (SQLException e) {
                Log.e("Dictionary", "Error in opening");
                e.printStackTrace();
            }
        } else {
            Log.e("DictionaryActivity", "Copying database");
            // The copy task runs asynchronously, and this branch opens no database itself.
            new DatabaseCopyTask(this).execute(new Void[0]);
        }
    }

    /**
     * Returns null for null input. Pieces are split on bare commas and are not trimmed, so "a, b"
     * yields "a" and " b". Joined with ", ", that gives "a,  b" when the comparator keeps that
     * order.
     */
    public final String sortCommaList(String str) {
        if (str == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(Arrays.asList(str.split(",")));
        Collections.sort(arrayList, new WordComparator(this, 5));
        String join = TextUtils.join(", ", arrayList);
        // Logs the joined result each time it runs.
        Log.i("AAAAAAAAAA", join);
        return join;
    }

    /**
     * Empties the parsed-result lists so that a new lookup starts empty. wordList and
     * partOfSpeechList are not cleared here.
     */
    public final void clearResults() {
        this.exampleList.clear();
        this.pronunciationList.clear();
        this.synonymList.clear();
        this.phraseList.clear();
        this.antonymList.clear();
        this.pronunciationList.clear();
        this.etymologyList.clear();
        this.usageList.clear();
        this.noteList.clear();
    }

    public final void showFragment(Fragment fragment) {
        // Hands the fragment to a transaction for the frameLayout container; in this class, only
        // onClick's tab branches call this method.
        t0_2 fragmentManager = b0.a();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.c(R.id.frameLayout, fragment, null, 2);
        transaction.e(false);
    }
}
