/*
 * A translation screen: the user types text or receives it from another screen, sees the
 * translated result, and each result is saved to an offline history table. onCreate wires
 * everything once: it reads the intent action and text, loads the saved language pair from the
 * default shared preferences, asks the Firebase model manager for the downloaded translate models,
 * and seeds the view model's languages. translate() pushes the input into the view model. The
 * translatedText observer shows each result and stores it with its languages. onResume reloads the
 * language pair, onPause stops the TranslationWorker, and onDestroy also shuts its engine down and
 * cancels its job.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dao.TextTranslateInfo

import com.google.firebase.ml.common.modeldownload.FirebaseModelManager
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateRemoteModel
import com.translate.voice.speech.language.camera.translation.free.R

import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTTRoomdb.OfftextTranslateEntery

import h9.OverlayHelper
import h9.TranslationWorker

import l8.ModelListener
import l8.MatchPickListener
import l8.BackClickListener
import l8.SuccessListener

import m8.ContentHolder

import n8.ResultCache
import n8.LanguageModel
import n8.TranslateViewModel

import p8.AppState

import w6.TranslateBinding

class TextTranslateActivity : AppCompatActivity() {
    /**
     * Match the defaults in loadLanguagePrefs, which overwrites both in onCreate before they are
     * used.
     */
    var sourceLang: String? = "en"
    var targetLang: String? = "es"
    /**
     * translate() only shows a toast when the target language code is missing from this list; it
     * does not block the translation.
     */
    var downloadedLanguages = ArrayList<String>()
    val binding by lazy { TranslateBinding.inflate(layoutInflater) }
    /**
     * Stays null until translate() first runs, so results that arrive before then are displayed
     * but not written to history.
     */
    var inputText: String? = null
    var pendingText: String? = null
    /**
     * Replaced by intent.action in onCreate, so it can become null. Only "txt_trans" changes back
     * handling, and only "main" or the two text-translate actions get the download check in
     * translate().
     */
    var action: String? = "main"
    var pendingAction: String? = null
    var emptyText = ""
    var translator: TranslationWorker? = null
    var viewModel: TranslateViewModel? = null
    var resultHelper: ResultCache? = null
    var matches: ArrayList<String?> = ArrayList()
    var helper: ContentHolder? = null
    var activity: TextTranslateActivity? = null
    var modelManager: FirebaseModelManager? = null
    var preferences: SharedPreferences? = null
    var preferencesEditor: SharedPreferences.Editor? = null
    var dialog: Dialog? = null
    var offlineEntry: OfftextTranslateEntery? = null

    override fun onBackPressed() {
        // With an overlay available and enabled, back shows the overlay instead of leaving; the
        // boolean is true only for the "txt_trans" action.
        if (OverlayHelper.instance != null && AppState.overlayEnabled) {
            if (action == "txt_trans") {
                OverlayHelper.show(this@TextTranslateActivity, true, findViewById(R.id.blank_view))
            } else {
                OverlayHelper.show(this@TextTranslateActivity, false, findViewById(R.id.blank_view))
            }
        } else if (action == "txt_trans") {
            // Clears the whole task and starts MainActivity fresh, so back from an external
            // "txt_trans" launch never returns to a stale stack.
            startActivity(Intent().setClassName(this@TextTranslateActivity, "free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            return
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        translator = TranslationWorker(this@TextTranslateActivity)
        action = intent.action
        // The text the document reader or the camera translator sends (EXTRA_TEXT) fills the input.
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { binding.inputEditText.setText(it) }
        activity = this
        Log.i("AAAAAAAAAAA", "sdgaONCREATE")
        modelManager = FirebaseModelManager.getInstance()
        preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        preferencesEditor = if (preferences != null) preferences!!.edit() else null
        // Must follow the preferences assignment, because loadLanguagePrefs dereferences
        // preferences with !!.
        loadLanguagePrefs()
        offlineEntry = OfftextTranslateEntery.getInstance(activity)
        modelManager!!.getDownloadedModels(FirebaseTranslateRemoteModel::class.java).addOnSuccessListener(SuccessListener(ModelListener(this, 0), 0))
        findViewById<View>(R.id.backIVTextTranlate)!!.setOnClickListener(BackClickListener(this, 0))
        // The view model, its languages, the result shown and kept in history, the translate button.
        viewModel = ViewModelProvider(this)[TranslateViewModel::class.java]
        viewModel!!.sourceLanguage.value = LanguageModel(sourceLang!!)
        viewModel!!.targetLanguage.value = LanguageModel(targetLang!!)
        viewModel!!.translatedText.observe(this) { result ->
            binding.outputText.text = result
            if (inputText == null) return@observe
            // Each stored row pairs the latest submitted input with the language codes held at the
            // time the result arrives.
            offlineEntry!!.getTextDao().insert(TextTranslateInfo(inputText, result, sourceLang, targetLang))
        }
        binding.translateButton.setOnClickListener { translate() }
    }

    override fun onDestroy() {
        if (translator != null) {
            // Stop playback first, then release the engine and cancel the coroutine job, and only
            // if that job is still active.
            translator!!.stop()
        }
        if (translator != null) {
            // Release the engine and cancel any work still running
            translator!!.engine.shutdown()
            val job = translator!!.job
            if (job != null && job.isActive) {
                job.cancel()
            }
        }
        super.onDestroy()
    }

    fun loadLanguagePrefs() {
        // Keys come from string resources, so the same keys are read wherever those resources are
        // used; missing entries fall back to "en" and "es".
        sourceLang = preferences!!.getString(this.getString(R.string.shared_sourcelang), "en")
        targetLang = preferences!!.getString(this.getString(R.string.shared_targetlang), "es")
    }

    fun hideKeyboard(activity: Activity) {
        val inputManager = (activity.getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager
        // Fall back to a new view when nothing has focus
        val currentFocusedView = activity.currentFocus
        inputManager.hideSoftInputFromWindow((currentFocusedView ?: View(activity)).windowToken, 0)
    }

    fun showProgress(tv: TextView) {
        tv.text = resources.getString(R.string.translate_progress)
    }

    fun translate() {
        inputText = binding.inputEditText.text.toString()
        // toString() never yields null here, so this rejects only an empty field; whitespace-only
        // text still goes through.
        if (!TextUtils.isEmpty(inputText)) {
            binding.resultContainer.visibility = View.VISIBLE
            showProgress(binding.outputText)
            // Hands the text to the view model; the translation is displayed through the
            // translatedText observer registered in onCreate.
            viewModel!!.sourceText.value = inputText
            hideKeyboard(activity!!)
            if (translator != null) {
                // Empties the worker's queue, cache and current text and stops it, so state from
                // the previous input does not carry over.
                translator!!.pending.clear()
                translator!!.cache = HashMap()
                translator!!.currentText = ""
                translator!!.stop()
            }
            if (action == "main" || action == "ACTION_DOCUMENT_TEXT_TRANSLATE" || action == "ACTION_OCR_TEXT_TRANSLATE") {
                // With no target language set, this returns silently after the progress text is
                // already shown.
                if (viewModel!!.targetLanguage.value == null) return
                // Only warns. The source text was already pushed at the earlier step, so
                // translation proceeds regardless.
                if (!downloadedLanguages.contains((viewModel!!.targetLanguage.value as LanguageModel).code)) {
                    Toast.makeText(activity, "Please wait while Language Download", Toast.LENGTH_SHORT).show()
                }
            }
        }
        else
        {
            Toast.makeText(activity, "Enter Text First", Toast.LENGTH_SHORT).show()
            return
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both request codes return speech recognition results for the user to pick from
        if (requestCode != 1) {
            if (requestCode != 2) {
                return
            }

            if (resultCode == RESULT_OK && data != null) {
                val dialog = Dialog(activity!!)

                dialog.setContentView(R.layout.dialog_list)
                dialog.setTitle(this.getString(R.string.select_matching_text))
                val lv = dialog.findViewById<View>(R.id.list) as ListView
                // Speech recognition returns its candidate phrases in EXTRA_RESULTS; each one
                // becomes a row the user can tap.
                val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String?>
                val adapter = ArrayAdapter<String?>(
                    activity!!,
                    android.R.layout.simple_list_item_1,
                    matches
                )
                lv.adapter = adapter
                lv.onItemClickListener = MatchPickListener(this, matches, dialog, 1)

                dialog.show()
            }

            return
        } else if (resultCode == RESULT_OK && data != null) {
            val dialog = Dialog(activity!!)
            dialog.setContentView(R.layout.dialog_matches_lists)
            dialog.setTitle(this.getString(R.string.select_matching_text))
            val lv = dialog.findViewById<View>(R.id.list) as ListView
            val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String?>
            val adapter = ArrayAdapter<String?>(
                activity!!,
                android.R.layout.simple_list_item_1,
                matches
            )

            lv.adapter = adapter
            lv.onItemClickListener = MatchPickListener(this, matches, dialog, 0)

            dialog.show()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // For portrait or landscape, this overwrites the size bits of the passed configuration
        // with SCREENLAYOUT_SIZE_SMALL after the superclass has handled it; undefined orientations
        // are left as they are.
        if (orientation == Configuration.ORIENTATION_PORTRAIT || orientation == Configuration.ORIENTATION_LANDSCAPE) {
            newConfig.screenLayout = Configuration.SCREENLAYOUT_SIZE_SMALL
        }
    }

    override fun onPause() {
        if (translator != null) {
            translator!!.stop()
        }
        super.onPause()
    }

    override fun onResume() {
        // Catches failures such as a null stored language code hitting !!, logs them and still
        // lets super.onResume run. The view model then keeps its previous languages.
        try {
            loadLanguagePrefs()
            viewModel!!.sourceLanguage.value = LanguageModel(sourceLang!!)
            viewModel!!.targetLanguage.value = LanguageModel(targetLang!!)
        } catch (e: Exception) {
            Log.e(TAG, "onResume: $e")
        }
        super.onResume()
    }

    companion object {
        /**
         * The fully qualified class name, used as the log tag.
         */
        val TAG = TextTranslateActivity::class.java.name
    }
}
