/*
 * Bundles several no-argument actions in one Function0, with the constructor type picking which
 * action runs and how the target is cast. Some cases act and return Unit.INSTANCE, such as
 * navigating back or loading an ad. Others return a value: the target itself, an activity result
 * launcher, a detection helper, or a random UUID string. Types with no case throw
 * IllegalArgumentException carrying the type.
 */
package app.dictionary;


import app.ads2.AdType;
import app.ads2.AppAdsHolder;


import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.ReadFilesFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_detection_fragment.TextDetectionFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import kotlin.Unit;



import detection.DetectionHelper;


import java.util.UUID;


import readfiles.ReadFilesCallback;






import support.FragmentCallback;


// The type selects which of the bundled deferred actions runs on the target.
public final class DeferredFactory implements Function0 {
    public final int type;
    public final Object target;

    public DeferredFactory(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((DictionaryFragment) this.target).navigateBack();
                return Unit.INSTANCE;
            case 2:
                // Returns the target unchanged, so the caller gets back the object the factory was
                // built with.
                return this.target;
            case 4:
                {
                    Fragment fragment = (ReadFilesFragment) this.target;
                    ActivityResultLauncher launcher;
                    try {
                        // The launcher is registered against StartActivityForResult with a
                        // ReadFilesCallback; registration fails when the fragment has moved too
                        // far in its lifecycle, and that failure is printed and turned into a null
                        // launcher.
                        launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReadFilesCallback(fragment, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                        launcher = null;
                    }
                    return launcher;
                }
            case 5:
                {
                    Fragment fragment = (TextDetectionFragment) this.target;
                    DetectionHelper helper;
                    // A null attachment result skips creation and returns null, so callers must
                    // handle a missing helper.
                    if (ExtensionFunctoinsKt.isFragmentAttached(fragment) != null) {
                        // The context is requested only as a check: requireContext throws when the
                        // fragment has none, which stops creation before the helper is built.
                        fragment.requireContext();
                        FragmentCallback callback = new FragmentCallback(fragment, 9);
                        helper = new DetectionHelper(callback);
                    } else {
                        helper = null;
                    }
                    return helper;
                }
            case 6:
                ((TextTranslationFragment) this.target).navigateBack();
                return Unit.INSTANCE;
            case 8:
                {
                    // Each call makes a fresh random identifier rather than reusing one.
                    String uuid = UUID.randomUUID().toString();
                    return uuid;
                }
            case 10:
                ((VoiceTranslatorFragment) this.target).navigateBack();
                return Unit.INSTANCE;
            case 12:
                // The ad loads only when the flag read here is set; otherwise the case just
                // returns Unit.INSTANCE.
                if (com.google.android.play.core.appupdate.b_2.e) {
                    AppAdsHolder appAdsHolder = (AppAdsHolder) this.target;
                    String inter = com.bumptech.glide.c_2.d;
                    appAdsHolder.loadAd(AdType.MAIN, inter);
                }
                return Unit.INSTANCE;
            default:
                // Types 1, 3, 7, 9, 11 and 13-16 were library lambdas (savedstate, SQLite open
                // helper, serialization descriptors, Room statements) that the real libraries keep.
                throw new IllegalArgumentException(String.valueOf(this.type));
        }
    }
}
