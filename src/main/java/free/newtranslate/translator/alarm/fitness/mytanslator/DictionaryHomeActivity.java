/*
 * Shows a dictionary search screen: a search field plus sixteen word labels whose taps all go to
 * this activity's onClick. onCreate binds every view and hands the back button and the search
 * field's editor action to separate listener objects, passing this activity to each. A tap on a
 * word label looks that label up again by id and passes its text to showEmptyQueryWarning. That
 * method shows a short toast only when the text is empty, and a label with text causes no further
 * action in this class.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import com.translate.voice.speech.language.camera.translation.free.R;

import listeners.ActivityClickListener;
import listeners.SearchActionListener;

public final class DictionaryHomeActivity extends BaseActivity implements View.OnClickListener {
    public static final int INITIAL_FLAG = 0;

    /**
     * The sixteen word labels are bound to text_1 through text_16 in onCreate, and each one
     * registers this activity as its click listener.
     */
    public TextView wordText1;

    public TextView wordText2;

    public TextView wordText3;

    public TextView wordText4;

    public TextView wordText5;

    public TextView wordText6;

    public TextView wordText7;

    public TextView wordText8;

    public TextView wordText9;

    public TextView wordText10;

    public TextView wordText11;

    public TextView wordText12;

    public TextView wordText13;

    public TextView wordText14;

    public TextView wordText15;

    public TextView wordText16;

    /**
     * Bound to edtx_search_word; its editor action goes to SearchActionListener, not to onClick.
     */
    public EditText searchInput;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.test);
        this.searchInput = (EditText) findViewById(R.id.edtx_search_word);
        this.wordText1 = (TextView) findViewById(R.id.text_1);
        this.wordText2 = (TextView) findViewById(R.id.text_2);
        this.wordText3 = (TextView) findViewById(R.id.text_3);
        this.wordText4 = (TextView) findViewById(R.id.text_4);
        this.wordText5 = (TextView) findViewById(R.id.text_5);
        this.wordText6 = (TextView) findViewById(R.id.text_6);
        this.wordText7 = (TextView) findViewById(R.id.text_7);
        this.wordText8 = (TextView) findViewById(R.id.text_8);
        this.wordText9 = (TextView) findViewById(R.id.text_9);
        this.wordText10 = (TextView) findViewById(R.id.text_10);
        this.wordText11 = (TextView) findViewById(R.id.text_11);
        this.wordText12 = (TextView) findViewById(R.id.text_12);
        this.wordText13 = (TextView) findViewById(R.id.text_13);
        this.wordText14 = (TextView) findViewById(R.id.text_14);
        this.wordText15 = (TextView) findViewById(R.id.text_15);
        this.wordText16 = (TextView) findViewById(R.id.text_16);
        // The back view is the only clickable view on this screen whose listener is not this
        // activity.
        findViewById(R.id.backIVTextTranlate).setOnClickListener(new ActivityClickListener(this, 1));

        this.searchInput.setOnEditorActionListener(new SearchActionListener(this, 0));
        this.wordText1.setOnClickListener(this);
        this.wordText2.setOnClickListener(this);
        this.wordText3.setOnClickListener(this);
        this.wordText4.setOnClickListener(this);
        this.wordText5.setOnClickListener(this);
        this.wordText6.setOnClickListener(this);
        this.wordText7.setOnClickListener(this);
        this.wordText8.setOnClickListener(this);
        this.wordText9.setOnClickListener(this);
        this.wordText10.setOnClickListener(this);
        this.wordText11.setOnClickListener(this);
        this.wordText12.setOnClickListener(this);
        this.wordText13.setOnClickListener(this);
        this.wordText14.setOnClickListener(this);
        this.wordText15.setOnClickListener(this);
        this.wordText16.setOnClickListener(this);
    }


    /**
     * Throws NullPointerException on a null query. For example, "" has length 0, so a toast with
     * duration 0 (Toast.LENGTH_SHORT) appears, while "apple" shows nothing.
     */
    public final void showEmptyQueryWarning(String query) {
        boolean zero = !(query.length() > 0);
        if (zero) {
            Toast.makeText(this, "Type any word to Search", 0).show();
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which fails the check below, so nothing happens.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // Only the sixteen word views trigger a search
        if (viewId != null && (viewId.intValue() == R.id.text_1
                || viewId.intValue() == R.id.text_2
                || viewId.intValue() == R.id.text_3
                || viewId.intValue() == R.id.text_4
                || viewId.intValue() == R.id.text_5
                || viewId.intValue() == R.id.text_6
                || viewId.intValue() == R.id.text_7
                || viewId.intValue() == R.id.text_8
                || viewId.intValue() == R.id.text_9
                || viewId.intValue() == R.id.text_10
                || viewId.intValue() == R.id.text_11
                || viewId.intValue() == R.id.text_12
                || viewId.intValue() == R.id.text_13
                || viewId.intValue() == R.id.text_14
                || viewId.intValue() == R.id.text_15
                || viewId.intValue() == R.id.text_16)) {
            // The label is fetched again by its id instead of using the passed view; findViewById
            // returns the first match in the layout, which is the tapped label when ids are
            // unique.
            showEmptyQueryWarning(((TextView) findViewById(viewId.intValue())).getText().toString());
        }
    }

    /**
     * Only delegates to the superclass; nothing on this screen is refreshed on resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
