/*
 * Lets the user pick a PDF, plain-text or Word file through the system document picker and shows
 * its content in a RecyclerView whose own scrolling is switched off, with translate, copy, share
 * and speak actions. The constructor builds a main-thread coroutine scope with its own Job, the
 * lazy binding and adapter, and the picker launcher whose result goes to an IndexedCallback.
 * onCreate initializes PDFBox, decides whether a native ad is loaded and wires every button.
 * onDestroy cancels the scope's Job and closes any open DocumentReader. Back presses route through
 * showAdThenFinish.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdConfig;
import ads.NativeAdLoader;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import callbacks.IndexedCallback;

import kotlin.jvm.internal.Intrinsics;

import com.translate.voice.speech.language.camera.translation.free.R;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.activity.result.contract.ActivityResultContracts;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import databinding.ActivityDocumentReaderBinding;

import java.util.ArrayList;


import kotlin.Lazy;
import kotlin.LazyKt;

import nativead.NativeAdCache;

import overlay.OverlayHelper;

import reader.DocumentReader;

import ui.ActivityClickListener;
import ui.BindingClickListener;
import ui.DocumentAdapter;
import ui.LazyFactory;
import ui.SearchActionListener;

public final class DocumentReaderActivity extends AppCompatActivity {
    public static final int NO_STATE = 0;
    public int currentPosition;
    /**
     * Built on first getBinding call by LazyFactory with index 0; onCreate's setContentView is
     * that first call.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new LazyFactory(this, 0));
    public int pickerMode = 1;
    public final CoroutineScope scope;
    /**
     * Selects the picker MIME type in createOpenDocumentIntent: "PDF", "TEXT", or any other value
     * meaning Word.
     */
    public String documentType;
    public DocumentReader documentReader;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * activity reaches STARTED.
     */
    public final ActivityResultLauncher pickerLauncher;
    public final Lazy adapterLazy;
    /**
     * Starts empty; onCreate submits a copy to the adapter's differ, so later changes to this list
     * are not shown until a new list is submitted.
     */
    public final ArrayList items;

    public DocumentReaderActivity() {
        // reads the dispatcher holder so it is initialized before the main dispatcher
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // A Job with no parent, so cancelling it in onDestroy cancels every coroutine launched in
        // scope without touching other jobs.
        Job parentJob = JobKt.Job(null);
        scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(parentJob));
        documentType = "PDF";
        adapterLazy = LazyKt.lazy(new LazyFactory(this, 1));
        items = new ArrayList<>();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        IndexedCallback callback = new IndexedCallback(this, 25);
        pickerLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * Sets the view to GONE, which also removes it from layout, unlike INVISIBLE.
     */
    public static final void hideView(DocumentReaderActivity activity, View view) {
        activity.getClass();
        view.setVisibility(View.GONE);
    }

    public static final void showView(DocumentReaderActivity activity, View view) {
        activity.getClass();
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding inflates the layout lazily here, so the binding exists before anything else
        // reads it.
        setContentView(this.getBinding().root);

        // Set up with the application context before any PDF is loaded.
        PDFBoxResourceLoader.init(this.getApplicationContext().getApplicationContext());
        if (AdConfig.adsEnabled) {
            NativeAdCache nativeAdCache = NativeAdLoader.cache;
            // When the shared cache is not ready, it is reset and its loading flag cleared before
            // a new load is requested.
            if (!NativeAdCache.isReady()) {
                Log.e("TAG-Native", "Current activity is DocumentReader----");
                nativeAdCache.reset();
                nativeAdCache.setLoading(false);
            }
            ActivityDocumentReaderBinding binding = this.getBinding();
            // The ad is loaded only when both the global and this screen's native flags are on; in
            // the other two cases the container is hidden.
            if (AdConfig.documentReaderNativeEnabled) {
                NativeAdLoader adLoader = new NativeAdLoader(this);
                RelativeLayout adContainer = binding.adContainer;
                // Throws with the field name if the binding lacks this view, before the loader
                // gets it.
                Intrinsics.checkNotNull(adContainer, "adContainer");
                FrameLayout adPlaceholder = binding.flAdPlaceholder;
                Intrinsics.checkNotNull(adPlaceholder, "flAdPlaceholder");
                FrameLayout loadingLayout = binding.loadingLayout;
                Intrinsics.checkNotNull(loadingLayout, "loadingLayout");
                TextView adText = binding.adText;
                Intrinsics.checkNotNull(adText, "adText");
                adLoader.load(adContainer, adPlaceholder, loadingLayout, adText);
            } else {
                binding.adContainer.setVisibility(View.GONE);
            }
        } else {
            this.getBinding().adContainer.setVisibility(View.GONE);
        }
        ActivityDocumentReaderBinding binding = this.getBinding();
        // Vertical (orientation 1), not reversed, and refuses scrolling in both directions, so the
        // RecyclerView itself never scrolls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        Lazy adapterLazy = this.adapterLazy;
        // First access creates the adapter through LazyFactory with index 1.
        binding.recyclerView.setAdapter((DocumentAdapter) adapterLazy.getValue());
        ((DocumentAdapter) this.adapterLazy.getValue()).differ.submitList(new ArrayList<>(this.items));
        // Each listener receives an index choosing its action; the BindingClickListener calls pass
        // (this, binding) or (binding, this) and keep that order per index.
        binding.chooseFileButton.setOnClickListener(new ActivityClickListener(this, 0));
        binding.pdfOption.setOnClickListener(new BindingClickListener(this, binding, 0));
        binding.textOption.setOnClickListener(new BindingClickListener(binding, this, 1));
        binding.wordOption.setOnClickListener(new BindingClickListener(binding, this, 2));
        binding.backButton.setOnClickListener(new ActivityClickListener(this, 1));
        binding.closeButton.setOnClickListener(new ActivityClickListener(this, 2));
        binding.translateButton.setOnClickListener(new BindingClickListener(this, binding, 3));
        binding.copyButton.setOnClickListener(new BindingClickListener(binding, this, 4));
        binding.shareButton.setOnClickListener(new BindingClickListener(this, binding, 5));
        binding.speakButton.setOnClickListener(new BindingClickListener(this, binding, 6));
        TextView.OnEditorActionListener editorListener = new SearchActionListener(this, 0);
        binding.searchInput.setOnEditorActionListener(editorListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineScope scope = this.scope;
        // The constructor always puts a Job in this scope's context, so the exception branch is
        // not reached for this scope.
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            String message = "Scope cannot be cancelled because it does not have a job: " + scope;
            throw new IllegalStateException(message.toString());
        } else {
            // cancel the scope's job
            job.cancel((java.util.concurrent.CancellationException) null);
            DocumentReader documentReader = this.documentReader;
            // documentReader stays null until a document is opened, so it is closed only when set.
            if (documentReader != null) {
                documentReader.close();
            }

        }
    }

    public final ActivityDocumentReaderBinding getBinding() {
        return (ActivityDocumentReaderBinding) this.bindingLazy.getValue();
    }

    public final Intent createOpenDocumentIntent() {
        String documentType = this.documentType;
        // For example "TEXT" gives "text/plain", while any value other than "PDF" or "TEXT" gives
        // "application/word".
        String[] mimeTypes = new String[]{Intrinsics.areEqual(documentType, "PDF") ? "application/pdf" : (Intrinsics.areEqual(documentType, "TEXT") ? "text/plain" : "application/word")};
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType(mimeTypes[0]);
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, ORed in to keep existing flags and allow
        // reading the returned URI.
        intent.setFlags(intent.getFlags() | 1);
        return intent;
    }


    @Override
    public final void onBackPressed() {
        // super is not called, so every back press goes through showAdThenFinish.
        showAdThenFinish();
    }

    public final void showAdThenFinish() {

        // The overlay is shown only when an ad is pending and the back interstitial flag is on; in
        // that branch this method does not call finish, while both other cases finish immediately.
        if (OverlayHelper.pendingAd != null) {

            if (AdConfig.backInterstitialEnabled) {
                View blankView = findViewById(R.id.blank_view);
                Intrinsics.checkNotNull(blankView, "findViewById<View>(R.id.blank_view)");
                OverlayHelper.show(this, false, blankView);
            } else {

                this.finish();
            }
        } else {
            this.finish();
        }
    }
}
