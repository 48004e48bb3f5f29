/*
 * Handles activity results for the home fragment in three modes. Mode 0 takes an OK result
 * carrying an Intent and passes it to VoiceResultCoroutine on the main dispatcher. Mode 1 forwards
 * a picked Uri to onImageSelected as "gallery". Any other mode handles an OK result by restoring
 * imageUri from saved state when needed, then either forwarding it as "camera" or, with no Uri at
 * all, running HomeBitmapResultJob on the IO dispatcher.
 */
package app.home;

import kotlinx.coroutines.BuildersKt;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityResultHandler implements ActivityResultCallback {
    public final int mode;
    public final HomeFragment fragment;

    public HomeActivityResultHandler(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK; cancelled or failed results, and OK results with no
                // Intent, are ignored.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        LifecycleCoroutineScope owner = LifecycleOwnerKt.getLifecycleScope(fragment);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(owner, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VoiceResultCoroutine(data, fragment, null));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // PickVisualMedia yields null when the user picks nothing, so a null Uri is
                // ignored.
                Uri it = (Uri) obj;
                if (it != null) {
                    fragment.onImageSelected(it, "gallery");
                    return;
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    // Returns early when the fragment has no activity or is not attached, because
                    // the steps below use its state and lifecycle scope.
                    if (fragment.getActivity() == null || ExtensionFunctoinsKt.isFragmentAttached(fragment) == null) {
                        return;
                    }
                    try {
                        // A null imageUri is refilled from the string saved under my_uri in
                        // savedState; a missing bundle, a missing key or a null string leaves it
                        // null.
                        if (fragment.imageUri == null) {
                            BaseBundle baseBundle = fragment.savedState;
                            if (baseBundle != null && baseBundle.containsKey("my_uri")) {
                                BaseBundle baseBundle2 = fragment.savedState;
                                Intrinsics.checkNotNull(baseBundle2);
                                String string = baseBundle2.getString("my_uri");
                                fragment.imageUri = string != null ? Uri.parse(string) : null;
                            }
                        }
                        Uri uri = fragment.imageUri;
                        // With no Uri, the raw result goes to HomeBitmapResultJob on the IO
                        // dispatcher inside the fragment's lifecycle scope.
                        if (uri == null) {
                            LifecycleCoroutineScope owner = LifecycleOwnerKt.getLifecycleScope(fragment);
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(owner, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> HomeBitmapResultJobKt.HomeBitmapResultJob(result, fragment, continuation));
                            return;
                        }
                        fragment.onImageSelected(uri, "camera");
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
        }
    }
}
