/*
 * Looks up English words on one screen. A search first checks that the upper-cased word has a row
 * in a local SQLite dictionary, which onCreate opens or starts copying into place. When a row
 * exists and the word is letters only, a Volley request to an online dictionary API is queued and
 * handed to a DictionaryResponseHandler. Separately, loadWord fills the definition, example,
 * synonym and antonym views from the local row. Tab clicks restyle the three tabs and swap a
 * fragment into the frame container, fed from definitionsMap, synonyms or antonyms. Back shows a
 * loaded ad when ads are enabled and finishes otherwise.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator;

import ad.AdManager;
import ad.Prefs;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import api.ApiClient;
import api.DictionaryRequest;

import base.BaseActivity;

import callbacks.ResponseCallback;

import com.translate.voice.speech.language.camera.translation.free.R;

import config.AppConfig;

import database.CopyDatabaseTask;
import database.DictionaryDatabase;

import fragments.AntonymsFragment;
import fragments.DefinitionsFragment;
import fragments.SynonymsFragment;

import handlers.ErrorCallback;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import listeners.ActionClickListener;
import listeners.DialogButtonListener;
import listeners.DictionaryResponseHandler;
import listeners.SearchEditorActionListener;

import model.DictionaryEntry;

import navigation.BackClickListener;

public class DictionaryActivity extends BaseActivity implements View.OnClickListener  {
	public final ArrayList<DictionaryEntry> entries = new ArrayList<DictionaryEntry>();
	public ProgressBar progressBar;

	/**
	 * These result lists are emptied together by clearResults.
	 */
	public final ArrayList<String> definitionItems = new ArrayList<String>();
	public final ArrayList<String> pronunciationItems = new ArrayList<String>();
	public final ArrayList<String> synonymItems = new ArrayList<String>();
	public final ArrayList<String> antonymItems = new ArrayList<String>();
	public final ArrayList<String> exampleItems = new ArrayList<String>();

	public final ArrayList<String> partOfSpeechItems = new ArrayList<String>();
	public final ArrayList<String> phraseItems = new ArrayList<String>();
	public final ArrayList<String> relatedItems = new ArrayList<String>();
	public final ArrayList<String> sourceItems = new ArrayList<String>();

	public TextView definitionText;
	public TextView synonymsText;
	public TextView antonymsText;

	public EditText searchField;
	public TextView pronunciationView;
	public LinearLayout resultLayout;
	public FrameLayout fragmentContainer;
	public LinearLayout resultContainer;

	public TextToSpeech textToSpeech;
	public ImageView speakButton;
	public TextView antonymsTab;
	public TextView synonymsTab;
	public TextView definitionTab;
	/**
	 * The definition tab does nothing while this map is null or empty.
	 */
	public HashMap<String, ArrayList<String>> definitionsMap;
	/**
	 * Holds the cursor from the last loadWord call open until the next call closes it.
	 */
	public Cursor currentCursor = null;
	/**
	 * definition, example, synonyms and antonyms are filled by loadWord, so the synonym and
	 * antonym tabs show the last loaded word and empty strings before any load.
	 */
	public String definition = "";
	public String example = "";
	public String synonyms = "";
	public String antonyms = "";
	public DictionaryDatabase databaseHelper;
	public TextView examplesText;
	/**
	 * Text sizes for an unselected and a selected tab.
	 */
	public int smallTextSize = 16, largeTextSize = 18;
	/**
	 * Static, so it is shared by every instance; onCreate closes the previous instance's
	 * connection before replacing it.
	 */
	public static DictionaryDatabase dictionaryDatabase;
	/**
	 * Set only by performSearch to the trimmed, upper-cased query, and used by the share button.
	 */
	public String searchWord = "";


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_search_dictionary);
		findViewById(R.id.backIVTextTranlate).setOnClickListener(new BackClickListener(this,3));
		speakButton = (ImageView) findViewById(R.id.btnSpeak);
		findViewById(R.id.search_card).setOnClickListener(this);
		searchField = (EditText) findViewById(R.id.searchET);
		searchField.setOnClickListener(this);
		searchField.setOnEditorActionListener(new SearchEditorActionListener(this));

		definitionText = (TextView) findViewById(R.id.tv_definition);
		synonymsText = (TextView) findViewById(R.id.tv_synonyms);
		antonymsText = (TextView) findViewById(R.id.tv_antonyms);
		examplesText = (TextView) findViewById(R.id.tv_examples);
		findViewById(R.id.searchIV).setOnClickListener(this);

		fragmentContainer = (FrameLayout) findViewById(R.id.frameLayout);

		resultLayout = (LinearLayout) findViewById(R.id.result);
		resultLayout.setVisibility(View.VISIBLE);
		fragmentContainer.setVisibility(View.GONE);

		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		resultContainer = (LinearLayout) findViewById(R.id.ll_result);

		definitionTab = (TextView) findViewById(R.id.defination);
		antonymsTab = (TextView) findViewById(R.id.antonyms);
		synonymsTab = (TextView) findViewById(R.id.synonym);

		definitionTab.setOnClickListener(this);
		antonymsTab.setOnClickListener(this);
		synonymsTab.setOnClickListener(this);
		findViewById(R.id.defination).setOnClickListener(this);
		pronunciationView = (TextView) findViewById(R.id.pronunciation);

		findViewById(R.id.btnShare).setOnClickListener(this);


		speakButton.setOnClickListener(new ActionClickListener(this, 2));

		Prefs.setBoolean(DictionaryActivity.this, "is_main", false);
		// Closes the connection left by an earlier instance of this screen before the static field
		// is overwritten.
		if (dictionaryDatabase != null && dictionaryDatabase.database != null)
			dictionaryDatabase.database.close();
		dictionaryDatabase = new DictionaryDatabase(this);
		// When the database file exists it is opened right away; otherwise a CopyDatabaseTask is
		// started and openDatabase is not called here.
		if (dictionaryDatabase.exists()) {
			openDatabase();
		} else {
			Log.e("DictionaryActivity", "Copying database");
			CopyDatabaseTask copyDB = new CopyDatabaseTask(this);
			copyDB.execute();
		}
	}

	@Override
	public final void onBackPressed() {
		AdManager instance = AdManager.INSTANCE;
		// The ad path is taken only when an ad is loaded and ads are enabled, and finish is then
		// not called here; the ad manager gets this activity instead.
		if(AdManager.currentAd != null && AppConfig.adsEnabled){
			instance.showAd(this, false);
		}else{
			finish();
		}
	}

	/**
	 * Returns true when the shared database opens and false after logging an SQLException, so
	 * callers can test the result instead of catching.
	 */
	public static boolean openDatabase() {
		try {
			dictionaryDatabase.open();
			return true;
		} catch (SQLException e) {
			Log.e("Dictionary", "Error in opening");
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Hides the progress bar, shows the result layout and the fragment container, and marks the
	 * definition tab as selected (large, blue) with the other two small and grey, matching the
	 * definition branch of onClick.
	 */
	public static void showResultsView(DictionaryActivity activity) {
		int defColor = activity.getResources().getColor(R.color.selectedBlue);
		activity.progressBar.setVisibility(View.GONE);
		activity.resultLayout.setVisibility(View.VISIBLE);
		activity.fragmentContainer.setVisibility(View.VISIBLE);

		activity.definitionTab.setTextSize(activity.largeTextSize);
		activity.definitionTab.setTextColor(defColor);

		activity.synonymsTab.setTextColor(Color.parseColor("#aaaaaa"));
		activity.antonymsTab.setTextColor(Color.parseColor("#aaaaaa"));
		activity.synonymsTab.setTextSize(activity.smallTextSize);
		activity.antonymsTab.setTextSize(activity.smallTextSize);
	}

	public final void performSearch() {
		// For example, "  hello " becomes "HELLO", which is both the query key and the word later
		// shared.
		searchWord = searchField.getText().toString().trim().toUpperCase();

		Cursor cursor = dictionaryDatabase.query(searchWord);
		if (cursor == null) {

		} else {
			// Only the row count is needed, so the cursor is closed at once.
			int count = cursor.getCount();
			cursor.close();

			// With no matching row the field is cleared and a dialog asks the user to search
			// again.
			if (count == 0) {
				searchField.setText("");
				androidx.appcompat.app.AlertDialog.Builder builder =
						new androidx.appcompat.app.AlertDialog.Builder(this);

				builder.setTitle("Word Not Found");
				builder.setMessage("Please search again");
				builder.setPositiveButton(getString(android.R.string.ok),
						new DialogButtonListener(this, 0));

				androidx.appcompat.app.AlertDialog alert11 = builder.create();
				alert11.show();
			} else {
				String searchKeyword = searchWord.trim();
				// Only letters pass: "HELLO" goes on, while "ICE-CREAM" or "NEW YORK" return
				// without sending a request.
				if (searchKeyword == null || searchKeyword.isEmpty() || !searchKeyword.matches("[a-zA-Z]+"))
					return;
				// The progress bar is shown and the fragment container hidden until the response
				// arrives; showResultsView reverses both.
				resultLayout.setVisibility(View.VISIBLE);
				fragmentContainer.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);

				// The base URL comes from the "translator.dictionary.url" system property with a
				// built-in fallback, and the path and word are appended to it, so a supplied base
				// must end with a slash.
				final String url = System.getProperty("translator.dictionary.url", "https://owlbot.info/") + "api/v4/dictionary/" + searchKeyword;
				final ApiClient dictionaryEntries = new ApiClient(this);
				final DictionaryResponseHandler listener = new DictionaryResponseHandler(this, searchKeyword);

				// The success and error callbacks both wrap the same handler, so it receives
				// either outcome for this word.
				Request<String> request = new DictionaryRequest(dictionaryEntries,
						url,
						new ResponseCallback(dictionaryEntries, listener, 5),
						new ErrorCallback(listener, 8));

				// Enqueue the request: register it, number it and hand it to the cache or network queue.
				RequestQueue queue = dictionaryEntries.requestQueue;
				request.addMarker("add-to-queue");
				queue.add(request);
			}
		}
	}

	/**
	 * Orders strings by compareToIgnoreCase, so "apple" and "Apple" compare equal.
	 */
	public final class CaseInsensitiveComparator implements Comparator<String> {
		@Override
		public int compare(String k1, String k2) {
			return k1.compareToIgnoreCase(k2);
		}
	}

	/**
	 * Splits on commas without trimming, sorts ignoring case and joins with a comma and a space:
	 * "pear,Apple,fig" becomes "Apple, fig, pear"; null input returns null.
	 */
	public final String sortAndJoin(String listText) {
		if (listText == null)
			return null;
		String[] items = listText.split(",");
		ArrayList<String> itemArray = new ArrayList<String>(Arrays.asList(items));
		Collections.sort(itemArray, new CaseInsensitiveComparator());

		String joined = TextUtils.join(", ", itemArray);
		Log.i("AAAAAAAAAA", joined);

		return joined;
	}

	/**
	 * Closes the previous cursor and helper connection, opens a fresh helper and queries the word;
	 * only the first row is read, and when there is none the views keep their old text.
	 */
	public static void loadWord(DictionaryActivity dictionaryActivity, String searchKeyword) {
		if (dictionaryActivity.currentCursor != null)
			dictionaryActivity.currentCursor.close();
		if (dictionaryActivity.databaseHelper != null && dictionaryActivity.databaseHelper.database != null)
			dictionaryActivity.databaseHelper.database.close();
		dictionaryActivity.databaseHelper = new DictionaryDatabase(dictionaryActivity);
		// An open failure propagates to the caller as an SQLException, before any query runs.
		try {
			dictionaryActivity.databaseHelper.open();
		} catch (SQLException e) {
			throw e;
		}
		dictionaryActivity.currentCursor = dictionaryActivity.databaseHelper.query(searchKeyword);

		if (dictionaryActivity.currentCursor.moveToFirst()) {

			dictionaryActivity.definition = dictionaryActivity.currentCursor.getString(dictionaryActivity.currentCursor.getColumnIndex("en_definition"));
			dictionaryActivity.example = dictionaryActivity.currentCursor.getString(dictionaryActivity.currentCursor.getColumnIndex("example"));
			dictionaryActivity.synonyms = dictionaryActivity.currentCursor.getString(dictionaryActivity.currentCursor.getColumnIndex("synonyms"));

			dictionaryActivity.antonyms = dictionaryActivity.currentCursor.getString(dictionaryActivity.currentCursor.getColumnIndex("antonyms"));
			// Sorting happens after reading; a null column stays null, and the checks below then
			// leave the old text in place.
			dictionaryActivity.synonyms = dictionaryActivity.sortAndJoin(dictionaryActivity.synonyms);
			dictionaryActivity.antonyms = dictionaryActivity.sortAndJoin(dictionaryActivity.antonyms);

			dictionaryActivity.resultContainer.setVisibility(View.VISIBLE);

			dictionaryActivity.definitionText.setText(dictionaryActivity.definition);

			if (dictionaryActivity.synonyms != null)
				dictionaryActivity.synonymsText.setText(dictionaryActivity.synonyms);

			if (dictionaryActivity.antonyms != null)
				dictionaryActivity.antonymsText.setText(dictionaryActivity.antonyms);

			if (dictionaryActivity.example != null)
				dictionaryActivity.examplesText.setText(dictionaryActivity.example);
		}
	}

	@Override
	public void onClick(View v) {
		// Each branch restyles the tabs so that the clicked one is large and blue and the others
		// small and grey, then swaps the matching fragment in.
		if(v.getId() == R.id.defination){
			if (definitionsMap == null || definitionsMap.isEmpty())
				return;

			int defColor = getResources().getColor(R.color.selectedBlue);
			definitionTab.setTextColor(defColor	);
			definitionTab.setTextSize(largeTextSize);

			synonymsTab.setTextColor(Color.parseColor("#aaaaaa"));
			antonymsTab.setTextColor(Color.parseColor("#aaaaaa"));
			synonymsTab.setTextSize(smallTextSize);
			antonymsTab.setTextSize(smallTextSize);

			showFragment(new DefinitionsFragment(definitionsMap));
		}else if(v.getId() == R.id.synonym){
			int defColor = getResources().getColor(R.color.selectedBlue);
			definitionTab.setTextColor(Color.parseColor("#aaaaaa"));
			synonymsTab.setTextColor(defColor);
			antonymsTab.setTextColor(Color.parseColor("#aaaaaa"));
			definitionTab.setTextSize(smallTextSize);
			synonymsTab.setTextSize(largeTextSize);
			antonymsTab.setTextSize(smallTextSize);

			// Unlike the definition tab, this one opens even when synonyms is empty.
			showFragment(new SynonymsFragment(synonyms));
		}else if(v.getId() == R.id.antonyms){
			showFragment(new AntonymsFragment(antonyms));
			int defColor = getResources().getColor(R.color.selectedBlue);
			definitionTab.setTextColor(Color.parseColor("#aaaaaa"));
			synonymsTab.setTextColor(Color.parseColor("#aaaaaa"));
			antonymsTab.setTextColor(defColor);

			definitionTab.setTextSize(smallTextSize);
			synonymsTab.setTextSize(smallTextSize);
			antonymsTab.setTextSize(largeTextSize);
		}else if(v.getId() == R.id.searchIV || v.getId() == R.id.search_card){
			performSearch();

		}else if(v.getId() == R.id.btnShare){
			// Uses the last searched word, not the current field text, so sharing before any
			// search shows the prompt.
			if (searchWord.trim().equals("")) {
				Toast.makeText(this, DictionaryActivity.this.getResources()
						.getString(R.string.please_enter_word), Toast.LENGTH_SHORT).show();
				return;
			}
			// Sends the word as plain text through a system chooser.
			Intent sendIntent = new Intent("android.intent.action.SEND");
			String shareBody = searchWord;
			sendIntent.setType("text/plain");
			sendIntent.putExtra("android.intent.extra.TEXT", shareBody);
			startActivity(Intent.createChooser(sendIntent, getString(R.string.share_using)));
		}
	}
	/**
	 * Only the string lists are emptied; entries and definitionsMap are left as they are.
	 */
	public final void clearResults() {
		definitionItems.clear();
		pronunciationItems.clear();
		synonymItems.clear();
		exampleItems.clear();
		antonymItems.clear();

		pronunciationItems.clear();
		phraseItems.clear();
		relatedItems.clear();
		sourceItems.clear();
	}

	/**
	 * Replaces whatever fragment the frame container holds; commit schedules the change rather
	 * than applying it at once, and the method always returns true.
	 */
	public final boolean showFragment(Fragment fragment) {
		FragmentManager supportFragmentManager =getSupportFragmentManager() ;
		androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
		transaction.replace(R.id.frameLayout, fragment, null);
		transaction.commit();
		return true;
	}

}
