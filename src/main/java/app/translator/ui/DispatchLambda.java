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

import app.activityresult.ActivityResultData;
import analytics.Analytics;
import kotlin.collections.AbstractCollection;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.database.DatabaseBase;
import app.database.DatabaseConfig;
import app.database.DatabaseHolder;
import databinding.DeleteDialogBinding;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function1;
import app.launch.SqlException;
import app.migration.MigrationCheck;
import app.migration.MigrationKeys;
import app.preferences.PreferencesMigration;
import app.preferences.MutablePreferences;
import app.preferences2.PreferenceKey;
import app.prefs.MigrationConstants;
import app.prefs.SharedPrefsMigration;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.session.SessionState;
import app.session.SessionStore;
import app.settings.SettingsStore;
import app.sqlite.SqliteDatabase;
import prefs.PreferencesHolder;
import app.update.InAppUpdateHelper;
import app.usage.UsageTracker;

import com.canhub.cropper.CropImageActivity;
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
     * Picks which case of invoke runs. The target must have the type that case casts it to, or
     * invoke throws ClassCastException.
     */
    public final int variant;
    public final Object target;

    /**
     * The target comes first and the variant second, the reverse of the field order.
     */
    public DispatchLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * The argument's type also depends on the variant: a View for click handlers, a
     * LanguagesModel, an Integer index and so on. Most cases return Unit, but case 15 returns null
     * and several return a computed value.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ResultBottomSheet resultBottomSheet = (ResultBottomSheet) obj2;
                resultBottomSheet.dismiss();
                return unit;
            case 1:
                LanguagesModel languagesModel = (LanguagesModel) obj;
                LanguageSelectSheet languageSelectSheet = (LanguageSelectSheet) obj2;
                // Only the exact string "SOURCE" writes the source keys. Any other languageType,
                // null included, writes the target keys.
                if (Intrinsics.areEqual(languageSelectSheet.languageType, "SOURCE")) {
                    // PreferencesHolder.editor must be set up before a language is picked, or this
                    // throws. Each value is applied on its own, so a throw part-way leaves the
                    // earlier keys already written.
                    SharedPreferences.Editor editor = PreferencesHolder.editor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // The explicit-selection flag is written before the language fields. It is
                    // only ever set to true here, and only for the source side.
                    editor.putBoolean("IS_SOURCE_EXPLICITLY_SELECTED", true).apply();
                    String name = languagesModel.getName();
                    Intrinsics.checkNotNullParameter(name, "languageName");
                    SharedPreferences.Editor editor2 = PreferencesHolder.editor;
                    if (editor2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // These key strings must match the ones the readers use. Renaming one here
                    // orphans the value already stored under the old key.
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
                    String name2 = languagesModel.getName();
                    Intrinsics.checkNotNullParameter(name2, "languageName");
                    SharedPreferences.Editor editor5 = PreferencesHolder.editor;
                    if (editor5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // The target language name is stored under this key as written. Readers must
                    // use the same string.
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
                // Dismisses only after every key has been applied. A missing editor throws before
                // the sheet closes.
                languageSelectSheet.dismiss();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                RateUsSheet rateUsSheet = (RateUsSheet) obj2;
                DeleteDialogBinding deleteDialogBinding = rateUsSheet.binding;
                // Throws if the binding has already been released, for example after the view is
                // destroyed.
                Intrinsics.checkNotNull(deleteDialogBinding);
                float rating = ((AppCompatRatingBar) deleteDialogBinding.ratingBar).getRating();
                Function1 eventCallback = rateUsSheet.callback;
                // A rating of 4.0 or more counts as positive. For example, 4.0 sends "do_action"
                // and 3.5 sends "cancel_action".
                if (rating >= 4.0f) {
                    eventCallback.invoke("do_action");
                } else {
                    // The toast is shown only while the sheet is visible, added and attached, so
                    // requireContext does not throw here. The cancel callback runs either way.
                    if (rateUsSheet.isVisible() && rateUsSheet.isAdded() && !rateUsSheet.isDetached()) {
                        Context toastContext = rateUsSheet.requireContext();
                        Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                        String string = ContextCompat.getString(rateUsSheet.requireContext(), 2131952116);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ExtensionFunctoinsKt.showToast(toastContext, 0, string);
                    }
                    eventCallback.invoke("cancel_action");
                }
                // Both branches invoke the callback before the sheet is dismissed.
                rateUsSheet.dismiss();
                return unit;
            case 3:
                View view = (View) obj;
                ((SpeakTargetDialog) obj2).dismiss();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((DocToTextFragment) obj2).navigateBack();
                return unit;
            case 5:
                // The index must be valid for both elementNames and elementDescriptors. An index
                // of 2 with name "id" and serial name "kotlin.Int" yields "id: kotlin.Int".
                int index = ((Integer) obj).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) obj2;
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            case 6:
                // The exception is only null-checked and then dropped. Recovery is a brand-new
                // session with the other two fields null.
                Intrinsics.checkNotNullParameter((SqlException) obj, "ex");
                SessionStore sessionStore = (SessionStore) obj2;
                return new SessionState(sessionStore.generator.newSession(null), null, null);
            case 7:
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "$this$buildSerialDescriptor");
                ((KSerializer) obj2).getClass();
                return unit;
            case 8:
                int index2 = ((Integer) obj).intValue();
                PluginGeneratedSerialDescriptor generatedDescriptor = (PluginGeneratedSerialDescriptor) obj2;
                // Same output as case 5, but the element descriptor comes through the getter
                // rather than from an array.
                return generatedDescriptor.getElementName(index2) + ": " + generatedDescriptor.getElementDescriptor(index2).getSerialName();
            case 9:
                return CropImageActivity.i((CropImageActivity) obj2, (ActivityResultData) obj);
            case 10:
                // Uses an identity check so that a collection containing itself prints a
                // placeholder instead of recursing without end.
                return obj == ((AbstractCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 11:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                SettingsStore settingsStore = (SettingsStore) obj2;
                String str = settingsStore.sharedPreferencesName;
                LinkedHashSet linkedHashSet = MigrationKeys.keysToMigrate;
                // Both the preferences name and the key set must be non-null before the migration
                // is built.
                Intrinsics.checkNotNullParameter(str, "sharedPreferencesName");
                Intrinsics.checkNotNullParameter(linkedHashSet, "keysToMigrate");
                return com.google.android.play.core.appupdate.b_2.t(new SharedPrefsMigration(context, str, MigrationConstants.migrateAllKeys, new MigrationCheck(linkedHashSet, null), new PreferencesMigration(3, null)));
            case 12:
                InAppUpdateHelper updateHelper = (InAppUpdateHelper) obj2;
                com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                try {
                    int availability = updateInfo.updateAvailability();
                    // Only an availability of 2 goes on to the update flow. Every other value is
                    // logged as no update available.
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
                            boolean immediateAllowed = updateInfo.isUpdateTypeAllowed(1);
                            // With no immediate intent, the flexible intent is checked next. If
                            // both are null, the update is marked as checked and no flow is
                            // started.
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
                                // Marked as checked before launching. The catch below resets it to
                                // FALSE, so a failed start leaves the update unchecked.
                                InAppUpdateHelper.updateChecked = Boolean.TRUE;
                                com.google.android.play.core.appupdate.AppUpdateManager updateManager = updateHelper.updateManager;
                                ActivityResultLauncher<IntentSenderRequest> launcher = updateHelper.updateLauncher;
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
                                com.google.android.play.core.appupdate.AppUpdateOptions options = com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(1);
                                updateManager.getClass();
                                // A flow starts only if there is a launcher and an intent for
                                // these options, and this update info has not been used yet.
                                // Setting d before launching means a repeated callback with the
                                // same info does not start a second flow.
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
                Analytics.logEvent("home_no_internet_settings_click", "", "");
                Context context2 = (Context) obj2;
                // startActivity throws if no activity handles the Wi-Fi settings action, and
                // nothing here catches it.
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                context2.startActivity(intent);
                return unit;
            case 14:
                View view3 = (View) obj;
                Dialog dialog2 = ExtensionFunctoinsKt.currentDialog;
                Intrinsics.checkNotNullParameter(view3, "it");
                Dialog dialog3 = (Dialog) obj2;
                // The isShowing guard makes a second click on a dialog that is already closed do
                // nothing.
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                }
                return unit;
            case 15:
                MutablePreferences preferences = (MutablePreferences) obj;
                UsageTracker usageTracker = (UsageTracker) obj2;
                long count = 0;
                // Only Set-valued preferences are touched; other entries stay as they are. A set
                // that holds today's day string is cut down to just that day, and any other set is
                // removed. For example, three sets with two containing today leave two one-element
                // sets and a count of 2.
                for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        PreferenceKey key = (PreferenceKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String today = usageTracker.formatDay(System.currentTimeMillis());
                        if (set.contains(today)) {
                            Object[] elements = {today};
                            // Builds an unmodifiable set holding exactly one element. With a
                            // single element, the duplicate check cannot fail.
                            HashSet hashSet = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!hashSet.add(element)) {
                                String message = "duplicate element: " + element;
                                throw new IllegalArgumentException(message);
                            }
                            preferences.set(key, Collections.unmodifiableSet(hashSet));
                            count++;
                        } else {
                            preferences.remove(key);
                        }
                    }
                }
                PreferenceKey countKey = UsageTracker.countKey;
                // A count of zero removes the count key instead of storing 0, so "no usage today"
                // reads as an absent key.
                if (count == 0) {
                    preferences.remove(countKey);
                } else {
                    preferences.set(countKey, Long.valueOf(count));
                }
                return null;
            case 16:
                SqliteDatabase database = (SqliteDatabase) obj;
                Intrinsics.checkNotNullParameter(database, "db");
                ((DatabaseHolder) obj2).database = database;
                return unit;
            default:
                // Handles every variant not listed above, so any out-of-range variant also lands
                // here and expects a DatabaseConfig.
                DatabaseConfig config = (DatabaseConfig) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                return ((DatabaseBase) obj2).createOpenHelper(config);
        }
    }
}
