/*
 * Binds the fragment_home layout: its settings, premium and language icons, a translate view and
 * text, several plain Views, source and target labels and flags, swap and voice icons, an ad frame
 * and a loading view. inflate creates the view with attach false, adds it to the parent if asked,
 * and passes it to bind. bind casts the root to ConstraintLayout and looks up all nineteen
 * children by id, in constructor order. The constructor only stores the references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of fragment_home (the translator app's home hub), with the views its callers read. */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icSettingsMenu;
    public final ImageView animPremium;
    public final ImageView ivLanguage;
    public final View viewLorleLin;
    /**
     * btnTranslate and the view fields below are typed as plain View, so only generic calls such
     * as click listeners and visibility work without a cast.
     */
    public final View btnTranslate;
    /**
     * Declared as TextView, so a TextView or an EditText subclass both fit; EditText-only methods
     * need a cast.
     */
    public final TextView editText;
    public final View viewOcrReader;
    public final View viewVoiceConversation;
    public final View viewTextScanner;
    public final View viewDictionary;
    public final View viewReadFiles;
    public final TextView tvSourceDialog;
    public final TextView tvTargetDialog;
    public final ImageView ivSwitchLang;
    public final ImageView icVoiceToText;
    public final ImageView ivSourceFlag;
    public final ImageView ivTargetFlag;
    /**
     * Typed as FrameLayout, so child views such as a loaded ad can be added to it.
     */
    public final FrameLayout adView;
    /**
     * Shares the ConstraintLayout type with the root, so swapping the first and last constructor
     * arguments would still compile.
     */
    public final ConstraintLayout loadingView;

    public FragmentHomeBinding(ConstraintLayout root, ImageView icSettingsMenu, ImageView animPremium, ImageView ivLanguage, View viewLorleLin, View btnTranslate, TextView editText, View viewOcrReader, View viewVoiceConversation, View viewTextScanner, View viewDictionary, View viewReadFiles, TextView tvSourceDialog, TextView tvTargetDialog, ImageView ivSwitchLang, ImageView icVoiceToText, ImageView ivSourceFlag, ImageView ivTargetFlag, FrameLayout adView, ConstraintLayout loadingView) {
        this.root = root;
        this.icSettingsMenu = icSettingsMenu;
        this.animPremium = animPremium;
        this.ivLanguage = ivLanguage;
        this.viewLorleLin = viewLorleLin;
        this.btnTranslate = btnTranslate;
        this.editText = editText;
        this.viewOcrReader = viewOcrReader;
        this.viewVoiceConversation = viewVoiceConversation;
        this.viewTextScanner = viewTextScanner;
        this.viewDictionary = viewDictionary;
        this.viewReadFiles = viewReadFiles;
        this.tvSourceDialog = tvSourceDialog;
        this.tvTargetDialog = tvTargetDialog;
        this.ivSwitchLang = ivSwitchLang;
        this.icVoiceToText = icVoiceToText;
        this.ivSourceFlag = ivSourceFlag;
        this.ivTargetFlag = ivTargetFlag;
        this.adView = adView;
        this.loadingView = loadingView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding bind(View view) {
        // Arguments must follow the constructor's order; with this many View and ImageView
        // parameters, a misplaced line compiles and wires the wrong view. A root that is not a
        // ConstraintLayout throws ClassCastException.
        return new FragmentHomeBinding((ConstraintLayout) view,
                view.findViewById(R.id.icSettingsMenu),
                view.findViewById(R.id.animPremium),
                view.findViewById(R.id.ivLanguage),
                view.findViewById(R.id.viewLorleLin),
                view.findViewById(R.id.btnTranslate),
                view.findViewById(R.id.editText),
                view.findViewById(R.id.viewOcrReader),
                view.findViewById(R.id.viewVoiceConversation),
                view.findViewById(R.id.viewTextScanner),
                view.findViewById(R.id.viewDictionary),
                view.findViewById(R.id.viewReadFiles),
                view.findViewById(R.id.tvSourceDialog),
                view.findViewById(R.id.tvTargetDialog),
                view.findViewById(R.id.ivSwitchLang),
                view.findViewById(R.id.icVoiceToText),
                view.findViewById(R.id.ivSourceFlag),
                view.findViewById(R.id.ivTargetFlag),
                view.findViewById(R.id.adView),
                view.findViewById(R.id.loadingView));
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the layout's own root rather than the parent;
        // attaching is done explicitly below, and a true flag with a null parent throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
