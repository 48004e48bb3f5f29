/*
 * Runs one of the dictionary screen's three button actions per click, chosen by the type fixed at
 * construction: speaking the shown definition, copying it, or toggling whether the searched word
 * is saved. Each click pulses the clicked view and reads its text from the binding at that moment.
 * Lasting state lives on the fragment: isSpeaking and tts for speech, isSaved and the word history
 * view model for saving. Because that state sits on the fragment, separate handler instances over
 * the same fragment see each other's changes. Exceptions inside each action are printed and
 * swallowed, and every action returns Unit.INSTANCE.
 */
package app.dictionary;

import analytics.Analytics;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.l0_2;

import callback.EventCallback;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.domain.models.DictionaryModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;

import core.Unit;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import databinding.DictionaryFragmentBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import scheduling.MainDispatchers;
import scheduling.SchedulerDispatcher;

import scope.ViewModelScope;

import text.StringsKt;

import app.tts.TtsManager;

import viewmodel.DeleteWordAction;
import app.viewmodel2.DetailViewModel;
import viewmodel.SaveWordAction;

// The type selects the speak (0), copy (1) or save/unsave (other) click action.
public final class DictionaryActionHandler implements EventCallback {
    public final int type;
    /**
     * The binding is read on every click rather than captured, so each action sees the text and
     * visibility that the screen shows at that moment.
     */
    public final DictionaryFragmentBinding binding;
    public final DictionaryFragment fragment;

    public DictionaryActionHandler(DictionaryFragmentBinding dictionaryFragmentBinding, DictionaryFragment dictionaryFragment, int type) {
        this.type = type;
        this.binding = dictionaryFragmentBinding;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The callback argument is the clicked view; this cast sits outside every try block, so a
        // non-View argument throws instead of being printed.
        View view = (View) obj;
        switch (this.type) {
            case 0:
                try {
                    ExtensionFunctoinsKt.animatePulse$default(view, 0.0f, 3);
                    Analytics.logEvent("dictionary_speak_click", "", "");
                    // Speaking uses the shown definition, trimmed, not the search box; a
                    // definition made only of spaces counts as empty and falls through to the
                    // toast below.
                    String text = StringsKt.trim(this.binding.definitionText.getText().toString()).toString();
                    if (text.length() > 0) {
                        // A second click while speaking stops speech instead of restarting it, so
                        // the button acts as a toggle driven by the fragment's flag.
                        if (this.fragment.isSpeaking) {
                            this.fragment.stopSpeaking();
                        } else {
                            try {
                                // The flag is set before any text-to-speech call, so even when tts
                                // is null or throws, the next click takes the stop path.
                                this.fragment.isSpeaking = true;
                                TtsManager tts = this.fragment.tts;
                                if (tts != null) {
                                    tts.setLocale(new Locale("en"));
                                }
                                TtsManager tts2 = this.fragment.tts;
                                if (tts2 != null) {
                                    tts2.speak(text);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The button swap runs after the catch, so it happens even when
                            // speaking failed; the stop button then becomes the visible control.
                            ExtensionFunctoinsKt.setInvisible(this.binding.speakButton);
                            ExtensionFunctoinsKt.animateShowView$default(this.binding.stopSpeakButton, 0L, 3);
                        }
                    } else {
                        Context requireContext = this.fragment.requireContext();
                        String string = this.fragment.getString(R.string.txt_no_word_in_listen_button);
                        ExtensionFunctoinsKt.showToast$default(requireContext, 0, string);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    ExtensionFunctoinsKt.animatePulse$default(view, 0.0f, 3);
                    Analytics.logEvent("dictionary_copy_click", "", "");
                    // 0 is View.VISIBLE: while the loading view shows, a click does nothing beyond
                    // the pulse and the analytics event, so a half-loaded definition is never
                    // copied.
                    if (this.binding.loadingView.getVisibility() != 0) {
                        String text = StringsKt.trim(this.binding.definitionText.getText().toString()).toString();
                        if (text.length() > 0) {
                            Context requireContext = this.fragment.requireContext();
                            ExtensionFunctoinsKt.copyToClipboard(requireContext, text);
                        } else {
                            Context requireContext = this.fragment.requireContext();
                            String string = this.fragment.getString(R.string.txt_no_word_in_listen_button);
                            ExtensionFunctoinsKt.showToast$default(requireContext, 0, string);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                try {
                    ExtensionFunctoinsKt.animatePulse$default(view, 0.0f, 3);
                    // Saving is likewise ignored while loading is shown, but unlike the other
                    // actions it logs nothing in that case.
                    if (this.binding.loadingView.getVisibility() != 0) {
                        // The saved entry is the trimmed search box text, not the definition, so
                        // it is the query the user typed that goes into the word history.
                        String word = StringsKt.trim(this.binding.searchInput.getText().toString()).toString();
                        if (word.length() > 0) {
                            // isSaved alone decides between delete and save; it is the fragment's
                            // own flag and is not looked up from storage for this word.
                            boolean saved = this.fragment.isSaved;
                            AppCompatImageView saveButton = this.binding.saveButton;
                            l0_2 vmLazy = this.fragment.wordHistoryViewModel;
                            if (saved) {
                                DetailViewModel detailViewModel = (DetailViewModel) vmLazy.getValue();
                                ViewModelScope scope = e0_2.i(detailViewModel);
                                SchedulerDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
                                // The delete runs as a coroutine on the main dispatcher; the flag,
                                // the star icon and the toast change straight away without waiting
                                // for it to finish.
                                CoroutineLauncher.launch(scope, MainDispatchers.main, null, new DeleteWordAction(detailViewModel, word, null), 2);
                                this.fragment.isSaved = false;
                                saveButton.setImageResource(R.drawable.ic_star_white);
                                Analytics.logEvent("dictionary_word_un_saved", "", "");
                                Context requireContext = this.fragment.requireContext();
                                String string = this.fragment.getString(R.string.txt_word_unsaved);
                                ExtensionFunctoinsKt.showToast$default(requireContext, 0, string);
                            } else {
                                // The save date is today as day, month and year separated by
                                // spaces, formatted in the English locale.
                                String date = new SimpleDateFormat("dd MM yyy", Locale.ENGLISH).format(new Date());
                                DetailViewModel detailViewModel2 = (DetailViewModel) vmLazy.getValue();
                                DictionaryModel dictionaryModel = new DictionaryModel(0, word, date);
                                ViewModelScope scope2 = e0_2.i(detailViewModel2);
                                SchedulerDispatcher dispatcher2 = CoroutineDispatchers.defaultDispatcher;
                                // This mirrors the delete path: SaveWordAction is launched on the
                                // main dispatcher and the UI flips to the filled star at once,
                                // before the insert completes.
                                CoroutineLauncher.launch(scope2, MainDispatchers.main, null, new SaveWordAction(detailViewModel2, dictionaryModel, null), 2);
                                this.fragment.isSaved = true;
                                saveButton.setImageResource(R.drawable.ic_star_filled);
                                Analytics.logEvent("dictionary_word_saved", "", "");
                                Context requireContext = this.fragment.requireContext();
                                String string = this.fragment.getString(R.string.txt_word_saved);
                                ExtensionFunctoinsKt.showToast$default(requireContext, 0, string);
                            }
                        } else {
                            // An empty search box shows the same message used by the speak and
                            // copy actions and leaves the saved flag unchanged.
                            Context requireContext = this.fragment.requireContext();
                            String string = this.fragment.getString(R.string.txt_no_word_in_listen_button);
                            ExtensionFunctoinsKt.showToast$default(requireContext, 0, string);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
