/*
 * Builds a screen holding a search input and sixteen text views, then attaches listeners to them.
 * onCreate must run first. It inflates the layout, stores each view in a public field after a
 * non-null check, and attaches a separate editor-action listener to the input. It then registers
 * this activity as the click listener of all sixteen text views. onClick relies on those
 * registrations: when one of the sixteen views is tapped, it reads that view's own text and shows
 * a short toast only when the text is empty. The back icon's listener and the input's action
 * listener are separate classes that receive this activity.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.dictionary_old;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.b_2;

import checks.KotlinChecks;

import editor.SearchActionListener;

public final class DictionaryHomeActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The sixteen result views resultText1 to resultText16 are assigned in onCreate from ids
     * text_1 to text_16, in matching order. Each is null until onCreate runs, and afterwards has
     * this activity as its click listener.
     */
    public TextView resultText1;
    public TextView resultText10;
    public TextView resultText11;
    public TextView resultText12;
    public TextView resultText13;
    public TextView resultText14;
    public TextView resultText15;
    public TextView resultText16;
    
    public TextView resultText2;
    
    public TextView resultText3;
    
    public TextView resultText4;
    
    public TextView resultText5;
    
    public TextView resultText6;
    
    public TextView resultText7;
    
    public TextView resultText8;
    
    public TextView resultText9;
    
    /**
     * Input bound to edtx_search_word in onCreate. It gets an editor-action listener, not this
     * activity as a click listener.
     */
    public EditText searchInput;
    
    /**
     * Receives taps from the sixteen text views registered in onCreate. The view id is boxed into
     * an Integer, so a null view yields null, fails every comparison below and leaves the method
     * without effect.
     */
    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        }else {
            viewId = null;
        }
        // Because && binds tighter than ||, each alternative is its own null check plus id
        // comparison. The whole test is true only for the ids text_1 through text_16. For example,
        // a tap on text_7 matches the seventh alternative, while any other id falls through with
        // no action.
        if (viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_1 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_2 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_3 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_4 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_5 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_6 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_7 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_8 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_9 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_10 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_11 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_12 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_13 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_14 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_15 || viewId != null && viewId == com.translate.voice.speech.language.camera.translation.free.R.id.text_16) {
            // The tapped view is looked up again by its id rather than taken from the view
            // argument. When the id is unique in the layout both are the same view, so the text
            // read is the tapped one's.
            String query = ((TextView) findViewById(viewId.intValue())).getText().toString();
            KotlinChecks.checkNotNullParameter(query, "query");
            // length() is never negative, so this is the empty-string case. Only an empty view
            // text shows the prompt. A view holding text, for example "apple", passes through with
            // no further action in this method.
            if (query.length() <= 0) {
                // The literal 0 is Toast.LENGTH_SHORT, the short display duration.
                Toast.makeText(this, "Type any word to Search", 0).show();
            }
        }
    }

    /**
     * Fixes the order that every other member depends on: layout inflation, then view lookup into
     * the fields, then listener registration. Until it completes, no view has this activity as its
     * click listener, so onClick receives no taps.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflating the layout must come before each findViewById below. Before it the activity
        // has no view hierarchy, the lookups return null, and the not-null checks would fail.
        setContentView(com.translate.voice.speech.language.camera.translation.free.R.layout.test);
        View searchView = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.edtx_search_word);
        // Each lookup is checked for null, with its source expression as the label, before the
        // cast. The cast to EditText or TextView throws ClassCastException if the layout declares
        // a different type at that id.
        KotlinChecks.checkNotNullExpressionValue(searchView, "findViewById(R.id.edtx_search_word)");
        // The cast result is kept in the public field, and the ladder at the end of this method
        // reads it back from there.
        this.searchInput = (EditText) searchView;
        View view1 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_1);
        KotlinChecks.checkNotNullExpressionValue(view1, "findViewById(R.id.text_1)");
        this.resultText1 = (TextView) view1;

        View view2 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_2);
        KotlinChecks.checkNotNullExpressionValue(view2, "findViewById(R.id.text_2)");
        this.resultText2 = (TextView) view2;

        View view3 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_3);
        KotlinChecks.checkNotNullExpressionValue(view3, "findViewById(R.id.text_3)");
        this.resultText3 = (TextView) view3;

        View view4 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_4);
        KotlinChecks.checkNotNullExpressionValue(view4, "findViewById(R.id.text_4)");
        this.resultText4 = (TextView) view4;

        View view5 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_5);
        KotlinChecks.checkNotNullExpressionValue(view5, "findViewById(R.id.text_5)");
        this.resultText5 = (TextView) view5;

        View view6 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_6);
        KotlinChecks.checkNotNullExpressionValue(view6, "findViewById(R.id.text_6)");
        this.resultText6 = (TextView) view6;

        View view7 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_7);
        KotlinChecks.checkNotNullExpressionValue(view7, "findViewById(R.id.text_7)");
        this.resultText7 = (TextView) view7;

        View view8 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_8);
        KotlinChecks.checkNotNullExpressionValue(view8, "findViewById(R.id.text_8)");
        this.resultText8 = (TextView) view8;

        View view9 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_9);
        KotlinChecks.checkNotNullExpressionValue(view9, "findViewById(R.id.text_9)");
        this.resultText9 = (TextView) view9;

        View view10 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_10);
        KotlinChecks.checkNotNullExpressionValue(view10, "findViewById(R.id.text_10)");
        this.resultText10 = (TextView) view10;

        View view11 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_11);
        KotlinChecks.checkNotNullExpressionValue(view11, "findViewById(R.id.text_11)");
        this.resultText11 = (TextView) view11;

        View view12 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_12);
        KotlinChecks.checkNotNullExpressionValue(view12, "findViewById(R.id.text_12)");
        this.resultText12 = (TextView) view12;

        View view13 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_13);
        KotlinChecks.checkNotNullExpressionValue(view13, "findViewById(R.id.text_13)");
        this.resultText13 = (TextView) view13;

        View view14 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_14);
        KotlinChecks.checkNotNullExpressionValue(view14, "findViewById(R.id.text_14)");
        this.resultText14 = (TextView) view14;

        View view15 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_15);
        KotlinChecks.checkNotNullExpressionValue(view15, "findViewById(R.id.text_15)");
        this.resultText15 = (TextView) view15;

        View view16 = findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.text_16);
        KotlinChecks.checkNotNullExpressionValue(view16, "findViewById(R.id.text_16)");
        this.resultText16 = (TextView) view16;
        // The back icon's click listener is a b_2 built from this activity and the value 10; its
        // behaviour is defined in that class.
        findViewById(com.translate.voice.speech.language.camera.translation.free.R.id.backIVTextTranlate).setOnClickListener(new b_2(this, 10));
        // Reading the field into a local and testing it for null starts a ladder. Each level
        // checks one field, registers a listener, then nests the check of the next field.
        // Registration therefore runs strictly input, text1, text2 and so on up to text16, and
        // stops at the first null.
        TextView searchField = this.searchInput;
        if (searchField != null){
            // setOnEditorActionListener fires when the soft keyboard's action key is pressed while
            // the input has focus. The SearchActionListener receives this activity and the value
            // 3.
            searchField.setOnEditorActionListener(new SearchActionListener(this, 3));
            TextView text1 = this.resultText1;
            if (text1 != null) {
                // Registering this activity routes every tap on a result view into onClick above,
                // where the id comparison picks it out.
                text1.setOnClickListener(this);
                TextView text2 = this.resultText2;
                if (text2 != null) {
                    text2.setOnClickListener(this);
                    TextView text3 = this.resultText3;
                    if (text3 != null) {
                        text3.setOnClickListener(this);
                        TextView text4 = this.resultText4;
                        if (text4 != null) {
                            text4.setOnClickListener(this);
                            TextView text5 = this.resultText5;
                            if (text5 != null) {
                                text5.setOnClickListener(this);
                                TextView text6 = this.resultText6;
                                if (text6 != null) {
                                    text6.setOnClickListener(this);
                                    TextView text7 = this.resultText7;
                                    if (text7 != null) {
                                        text7.setOnClickListener(this);
                                        TextView text8 = this.resultText8;
                                        if (text8 != null) {
                                            text8.setOnClickListener(this);
                                            TextView text9 = this.resultText9;
                                            if (text9 != null) {
                                                text9.setOnClickListener(this);
                                                TextView text10 = this.resultText10;
                                                if (text10 != null) {
                                                    text10.setOnClickListener(this);
                                                    TextView text11 = this.resultText11;
                                                    if (text11 != null) {
                                                        text11.setOnClickListener(this);
                                                        TextView text12 = this.resultText12;
                                                        if (text12 != null) {
                                                            text12.setOnClickListener(this);
                                                            TextView text13 = this.resultText13;
                                                            if (text13 != null) {
                                                                text13.setOnClickListener(this);
                                                                TextView text14 = this.resultText14;
                                                                if (text14 != null) {
                                                                    text14.setOnClickListener(this);
                                                                    TextView text15 = this.resultText15;
                                                                    if (text15 != null) {
                                                                        text15.setOnClickListener(this);
                                                                        TextView text16 = this.resultText16;
                                                                        if (text16 != null) {
                                                                            text16.setOnClickListener(this);
                                                                        } else {
                                                                            // Each else branch passes a label, here txt16, to
                                                                            // throwUninitializedPropertyAccessException. The
                                                                            // trailing throw null makes the branch end in an
                                                                            // exception even if that call returns, so no later
                                                                            // field gets a listener.
                                                                            KotlinChecks.throwUninitializedPropertyAccessException("txt16");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        KotlinChecks.throwUninitializedPropertyAccessException("txt15");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    KotlinChecks.throwUninitializedPropertyAccessException("txt14");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                KotlinChecks.throwUninitializedPropertyAccessException("txt13");
                                                                throw null;
                                                            }
                                                        } else {
                                                            KotlinChecks.throwUninitializedPropertyAccessException("txt12");
                                                            throw null;
                                                        }
                                                    } else {
                                                        KotlinChecks.throwUninitializedPropertyAccessException("txt11");
                                                        throw null;
                                                    }
                                                } else {
                                                    KotlinChecks.throwUninitializedPropertyAccessException("txt10");
                                                    throw null;
                                                }
                                            } else {
                                                KotlinChecks.throwUninitializedPropertyAccessException("txt9");
                                                throw null;
                                            }
                                        } else {
                                            KotlinChecks.throwUninitializedPropertyAccessException("txt8");
                                            throw null;
                                        }
                                    } else {
                                        KotlinChecks.throwUninitializedPropertyAccessException("txt7");
                                        throw null;
                                    }
                                } else {
                                    KotlinChecks.throwUninitializedPropertyAccessException("txt6");
                                    throw null;
                                }
                            } else {
                                KotlinChecks.throwUninitializedPropertyAccessException("txt5");
                                throw null;
                            }
                        } else {
                            KotlinChecks.throwUninitializedPropertyAccessException("txt4");
                            throw null;
                        }
                    } else {
                        KotlinChecks.throwUninitializedPropertyAccessException("txt3");
                        throw null;
                    }
                } else {
                    KotlinChecks.throwUninitializedPropertyAccessException("txt2");
                    throw null;
                }
            } else {
                KotlinChecks.throwUninitializedPropertyAccessException("txt1");
                throw null;
            }
        } else {
            // The outermost branch covers a null input with the label edtx_search. Reaching it
            // means none of the sixteen text views got a listener, because their registration is
            // nested inside the input check.
            KotlinChecks.throwUninitializedPropertyAccessException("edtx_search");
            throw null;
        }
    }

    /**
     * Only delegates to the superclass; no views or listeners are refreshed here.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
