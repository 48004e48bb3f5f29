/*
 * Routes a one-argument callback to one of many handlers, chosen by the integer variant given at
 * construction, with the stored target as the object each handler acts on. invoke casts both its
 * argument and the target to the types the chosen case expects, so a variant must be paired with
 * the right target type or a ClassCastException follows. The UI cases dismiss sheets and dialogs,
 * persist a language choice, forward a rating result, open Wi-Fi settings or start an in-app
 * update. Cases 5, 8 and 10 return text for serial descriptors and collections; the other working
 * cases return Unit.
 */
package app.translator.ui;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.AppCompatRatingBar;

import analytics.Analytics;
import kotlin.collections.AbstractCollection;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import databinding.DeleteDialogBinding;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import prefs.PreferencesHolder;
import app.update.InAppUpdateHelper;

import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/* Shared single-argument callback; the variant selects which handler runs on the target. */
public final class DispatchLambda implements Function1 {

    /**
     * Picks the case run by invoke; any value above 16 falls to default, which throws like the
     * unsupported cases.
     */
    public final int variant;
    /**
     * Receiver of the chosen handler; its runtime type must match that case's cast, e.g. variant 0
     * needs a ResultBottomSheet and variant 13 a Context.
     */
    public final Object target;

    /**
     * Argument order is target first, then variant, as in new DispatchLambda(resultBottomSheet, 0)
     * in DispatchSuspendLambda.
     */
    public DispatchLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fetched once and returned by every callback-style case, so callers of the Function1 see
        // Unit rather than null.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.variant) {
            case 0:
                // Only asserts that the clicked view is non-null; the view itself is unused and
                // the target sheet is dismissed.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ResultBottomSheet resultBottomSheet = (ResultBottomSheet) obj2;
                resultBottomSheet.dismiss();
                return unit;
            case 1:
                // The chosen language goes under source keys when languageType equals SOURCE, and
                // under target keys for any other value; areEqual also accepts a null
                // languageType, which therefore takes the target path.
                LanguagesModel languagesModel = (LanguagesModel) obj;
                LanguageSelectSheet languageSelectSheet = (LanguageSelectSheet) obj2;
                if (Intrinsics.areEqual(languageSelectSheet.languageType, "SOURCE")) {
                    // Each write re-reads the shared editor and throws
                    // UninitializedPropertyAccessException if PreferencesHolder has not set it
                    // yet; each apply commits on its own, so a failure partway leaves earlier keys
                    // written.
                    SharedPreferences.Editor editor = PreferencesHolder.editor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // Only the source path records that the user chose explicitly; the target path
                    // writes three keys against the source's four.
                    editor.putBoolean("IS_SOURCE_EXPLICITLY_SELECTED", true).apply();
                    String name = languagesModel.getName();
                    Intrinsics.checkNotNullParameter(name, "languageName");
                    SharedPreferences.Editor editor2 = PreferencesHolder.editor;
                    if (editor2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor2.putString("SOURCE_LANG_Name_New", name).apply();
                    String code = languagesModel.getCode();
                    Intrinsics.checkNotNullParameter(code, "langCode");
                    SharedPreferences.Editor editor3 = PreferencesHolder.editor;
                    if (editor3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor3.putString("SOURCE_LANG_CODE", code).apply();
                    int flag = languagesModel.getFlag();
                    SharedPreferences.Editor editor4 = PreferencesHolder.editor;
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.putInt("SOURCE_LANG_FLAG", flag).apply();
                } else {
                    // Target branch stores name, code and flag under their target keys, with the
                    // name under TARGET_LANG_POS_New.
                    String name2 = languagesModel.getName();
                    Intrinsics.checkNotNullParameter(name2, "languageName");
                    SharedPreferences.Editor editor5 = PreferencesHolder.editor;
                    if (editor5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor5.putString("TARGET_LANG_POS_New", name2).apply();
                    String code2 = languagesModel.getCode();
                    Intrinsics.checkNotNullParameter(code2, "langCode");
                    SharedPreferences.Editor editor6 = PreferencesHolder.editor;
                    if (editor6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor6.putString("TARGET_LANG_CODE", code2).apply();
                    int flag2 = languagesModel.getFlag();
                    SharedPreferences.Editor editor7 = PreferencesHolder.editor;
                    if (editor7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor7.putInt("TARGET_LANG_FLAG", flag2).apply();
                }
                // Dismissal follows all writes; apply updates the in-memory preferences at once,
                // so code reading them after the sheet closes sees the new choice.
                languageSelectSheet.dismiss();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                RateUsSheet rateUsSheet = (RateUsSheet) obj2;
                DeleteDialogBinding deleteDialogBinding = rateUsSheet.binding;
                Intrinsics.checkNotNull(deleteDialogBinding);
                // checkNotNull on the binding throws if the sheet's view is already destroyed,
                // before any rating is read.
                float rating = ((AppCompatRatingBar) deleteDialogBinding.ratingBar).getRating();
                Function1 eventCallback = rateUsSheet.callback;
                // A rating of 4.0 or more reports do_action; anything lower, e.g. 3.5, reports
                // cancel_action after an optional toast. The callback always runs before the sheet
                // is dismissed.
                if (rating >= 4.0f) {
                    eventCallback.invoke("do_action");
                } else {
                    // The toast is shown only while the sheet is visible, added and not detached,
                    // because requireContext throws when the fragment has no context.
                    if (rateUsSheet.isVisible() && rateUsSheet.isAdded() && !rateUsSheet.isDetached()) {
                        Context toastContext = rateUsSheet.requireContext();
                        Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                        String string = ContextCompat.getString(rateUsSheet.requireContext(), 2131952116);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ExtensionFunctoinsKt.showToast(toastContext, 0, string);
                    }
                    eventCallback.invoke("cancel_action");
                }
                rateUsSheet.dismiss();
                return unit;
            case 3:
                // Unlike the other click cases, the view argument is not null-checked here; the
                // dialog is simply dismissed.
                View view = (View) obj;
                ((SpeakTargetDialog) obj2).dismiss();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((DocToTextFragment) obj2).navigateBack();
                return unit;
            case 5:
                // Formats one descriptor element as name, colon, serial name, e.g. an Int property
                // id at index 0 gives id: kotlin.Int; the index reaches the descriptor with no
                // range check here.
                int index = ((Integer) obj).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) obj2;
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            case 6:
                // A library's own lambda (Firebase sessions), merged here by the shrinker; that library is not in this build.
                throw new UnsupportedOperationException("Firebase sessions");
            case 7:
                // Only the builder receiver is null-checked; no elements are added, and getClass
                // on the target just fails fast if it is null.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "$this$buildSerialDescriptor");
                ((KSerializer) obj2).getClass();
                return unit;
            case 8:
                int index2 = ((Integer) obj).intValue();
                // Same formatting as case 5, but on a plugin-generated descriptor.
                PluginGeneratedSerialDescriptor generatedDescriptor = (PluginGeneratedSerialDescriptor) obj2;
                return generatedDescriptor.getElementName(index2) + ": " + generatedDescriptor.getElementDescriptor(index2).getSerialName();
            case 9:
                // A library's own lambda (image cropper result), merged here by the shrinker; that library is not in this build.
                throw new UnsupportedOperationException("image cropper result");
            case 10:
                // Renders one element of a collection's string form; an element identical to the
                // collection itself prints as (this Collection) instead of recursing into its own
                // toString.
                return obj == ((AbstractCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 11:
                // A library's own lambda (DataStore migration), merged here by the shrinker; that library is not in this build.
                throw new UnsupportedOperationException("DataStore migration");
            case 12:
                // Handles update info: availability code 2 leads toward an update flow, any other
                // code marks the check done and logs that none is available. An exception from any
                // step outside the inner try is logged and swallowed, leaving updateChecked
                // unchanged.
                InAppUpdateHelper updateHelper = (InAppUpdateHelper) obj2;
                com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                try {
                    int availability = updateInfo.updateAvailability();
                    if (availability == 2) {
                        if (availability == 2) {
                            // Inlined update-options builder check; both required properties are always set here.
                            byte optionFlags = (byte) ((byte) 1 | 2);
                            if (optionFlags != 3) {
                                StringBuilder builder = new StringBuilder();
                                if ((optionFlags & 1) == 0) {
                                    builder.append(" appUpdateType");
                                }
                                if ((optionFlags & 2) == 0) {
                                    builder.append(" allowAssetPackDeletion");
                                }
                                String s = "Missing required properties:".concat(builder.toString());
                                throw new IllegalStateException(s);
                            }
                            // Immediate is tried first; flexible is asked only when immediate is
                            // not allowed, and if neither is allowed the check is marked done and
                            // no flow starts.
                            boolean immediateAllowed = updateInfo.isUpdateTypeAllowed(1);
                            if (!immediateAllowed) {
                                if (optionFlags != 3) {
                                    StringBuilder builder = new StringBuilder();
                                    if ((optionFlags & 1) == 0) {
                                        builder.append(" appUpdateType");
                                    }
                                    if ((optionFlags & 2) == 0) {
                                        builder.append(" allowAssetPackDeletion");
                                    }
                                    String s = "Missing required properties:".concat(builder.toString());
                                    throw new IllegalStateException(s);
                                }
                                boolean flexibleAllowed = updateInfo.isUpdateTypeAllowed(0);
                                if (!flexibleAllowed) {
                                    InAppUpdateHelper.updateChecked = Boolean.TRUE;
                                    Analytics.log("IN_APP_UPDATE::", "update was available but was neither immediate nor flexible");
                                    return unit;
                                }
                            }
                            Analytics.log("IN_APP_UPDATE::", "update available");
                            try {
                                // updateChecked turns TRUE before the flow starts and is reset to
                                // FALSE in the catch, so a start that throws leaves it FALSE.
                                InAppUpdateHelper.updateChecked = Boolean.TRUE;
                                com.google.android.play.core.appupdate.AppUpdateManager updateManager = updateHelper.updateManager;
                                ActivityResultLauncher<IntentSenderRequest> launcher = updateHelper.updateLauncher;
                                // Same required-properties bits as above: 0|1|2 gives 3, so the
                                // exception branch is not taken.
                                byte startFlags = (byte) ((byte) (0 | 1) | 2);
                                if (startFlags != 3) {
                                    StringBuilder builder = new StringBuilder();
                                    if ((startFlags & 1) == 0) {
                                        builder.append(" appUpdateType");
                                    }
                                    if ((startFlags & 2) == 0) {
                                        builder.append(" allowAssetPackDeletion");
                                    }
                                    String s = "Missing required properties:".concat(builder.toString());
                                    throw new IllegalStateException(s);
                                }
                                // Type 1 when immediate was allowed, otherwise 0 for flexible,
                                // matching the choice made by the earlier checks.
                                com.google.android.play.core.appupdate.AppUpdateOptions options = com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(immediateAllowed ? 1 : 0);
                                updateManager.getClass();
                                // With no launcher registered nothing starts, yet updateChecked
                                // stays TRUE from the line above.
                                if (launcher != null) {
                                    updateManager.startUpdateFlowForResult(updateInfo, launcher, options);
                                }
                            } catch (Exception e) {
                                InAppUpdateHelper.updateChecked = Boolean.FALSE;
                                Analytics.log("IN_APP_UPDATE::", "Error starting update flow " + e);
                            }
                        }
                    } else {
                        InAppUpdateHelper.updateChecked = Boolean.TRUE;
                        Analytics.log("IN_APP_UPDATE::", "No update available.");
                    }
                } catch (Exception e) {
                    Analytics.log("IN_APP_UPDATE::", "exc: " + e);
                }
                return unit;
            case 13:
                View view2 = (View) obj;
                Dialog dialog = ExtensionFunctoinsKt.currentDialog;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The click is logged before the Wi-Fi settings screen is opened from the target
                // context.
                Analytics.logEvent("home_no_internet_settings_click", "", "");
                Context context2 = (Context) obj2;
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                context2.startActivity(intent);
                return unit;
            case 14:
                View view3 = (View) obj;
                Dialog dialog2 = ExtensionFunctoinsKt.currentDialog;
                Intrinsics.checkNotNullParameter(view3, "it");
                Dialog dialog3 = (Dialog) obj2;
                // Only a dialog that is still showing is dismissed, so a repeated click after it
                // closes does nothing.
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                }
                return unit;
            case 15:
                // A library's own lambda (Firebase heartbeat storage), merged here by the shrinker; that library is not in this build.
                throw new UnsupportedOperationException("Firebase heartbeat storage");
            case 16:
                // A library's own lambda (Room open helper), merged here by the shrinker; that library is not in this build.
                throw new UnsupportedOperationException("Room open helper");
            default:
                // A library's own lambda (Room open helper), merged here by the shrinker; that library is not in this build.
                throw new UnsupportedOperationException("Room open helper");
        }
    }
}
