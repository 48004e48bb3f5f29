/*
 * Turns the online lookup's JSON into the dictionary screen's state. onResponse clears old results
 * and reads pronunciation and each definitions item into a DictionaryEntry. It appends each entry
 * to the activity's lists and groups definitions by type, then loads the local word, shows the
 * results view and opens a DefinitionsFragment for the map. onError sets definitionsMap to null,
 * still loads the local word, and hides the progress bar.
 */
package listeners;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryActivity;

import fragments.DefinitionsFragment;

import java.util.ArrayList;
import java.util.HashMap;

import model.DictionaryEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the online dictionary for a word found locally: the definitions grouped by type go
 * to the Definitions tab; the local row fills the synonyms, antonyms and examples either way.
 */
public final class DictionaryResponseHandler {
    public final DictionaryActivity activity;
    public final String word;

    public DictionaryResponseHandler(DictionaryActivity activity, String word) {
        this.activity = activity;
        this.word = word;
    }

    public void onResponse(String response) {
        activity.clearResults();
        activity.entries.clear();
        HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
        try {
            // A JSONException stops the loop midway. Items read before it stay in the lists and
            // the map, and that partial map is still published and shown below.
            JSONObject json = new JSONObject(response);
            activity.pronunciationView.setText(json.optString("pronunciation"));
            JSONArray definitions = json.getJSONArray("definitions");
            for (int i = 0; i < definitions.length(); i++) {
                JSONObject item = definitions.getJSONObject(i);
                DictionaryEntry entry = new DictionaryEntry(item.optString("type"),
                        item.optString("definition"), item.optString("example"));
                activity.entries.add(entry);
                activity.definitionItems.add(entry.definition);
                activity.partOfSpeechItems.add(entry.type);
                // Grouping example: items typed noun, verb, noun give noun mapped to the first and
                // third definitions and verb to the second. HashMap keeps no order among types.
                if (!map.containsKey(entry.type)) {
                    map.put(entry.type, new ArrayList<String>());
                }
                map.get(entry.type).add(entry.definition);
            }
        } catch (JSONException e) {
            Log.e("DictionaryActivity", "Bad answer", e);
        }
        activity.definitionsMap = map;
        DictionaryActivity.loadWord(activity, word);
        DictionaryActivity.showResultsView(activity);
        activity.showFragment(new DefinitionsFragment(map));
    }

    /** Not found online (or offline): the local row alone is shown, with no Definitions tab. */
    public void onError(VolleyError error) {
        Log.e("DictionaryActivity", "Online lookup failed: " + error);
        activity.definitionsMap = null;
        DictionaryActivity.loadWord(activity, word);
        activity.progressBar.setVisibility(View.GONE);
    }
}
