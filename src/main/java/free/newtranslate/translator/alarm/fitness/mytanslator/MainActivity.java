/*
 * Runs the app's home screen: a navigation drawer, a set of feature buttons, a native ad slot, an
 * exit dialog and a periodic rating prompt. openSelectedFeature maps the number in selectedFeature
 * to the screen it starts. The speech path is a round trip: feature 8 launches the recognizer,
 * onActivityResult stores the first match in spokenText, then sets feature 9 to forward it.
 * onCreate builds the connectivity receiver and registers the update install listener. onResume
 * and onPause register and unregister the receiver and resume or pause adController, and onDestroy
 * stops the timer and unregisters the install listener.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.media.e_2;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.k0_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.c_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.b_2;
import com.translate.voice.speech.language.camera.translation.free.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;
import com.google.android.play.core.appupdate.AppUpdateManager;

import free.newtranslate.translator.alarm.fitness.mytanslator.OfflineTranslateText.HistoryActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.image_reader.CameraTranslatorActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.cameraspeak.CameraReaderCaptureActivity;

import update.AppUpdateHelper;
import update.InstallStateListener;
import update.UpdateCompleteListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import home.CancelClick;
import home.DialogDismissClick;
import home.DrawerItemClick;
import home.ExitConfirmClick;
import home.ExitTimer;
import home.FetchCallback;
import home.MainAction;
import home.MainDrawerToggle;
import home.MainTimer;
import home.RatingChangeListener;
import home.ResumeJob;
import home.SettingsClick;
import home.SuccessListener;

import core.AdConfig;
import core.ConnectivityListener;
import ads.NativeAdLoader;
import core.PausableTimer;

import ui.TabConfigurator;

import rating.RatingDialogBinding;

import util.ClickUtils;


import databinding.MainBinding;
import databinding.MainContentBinding;


import exit.ExitDialogBinding;

import state.AppState;

import permission.PermissionHelper;

import callbacks.UpdateInfoCallback;

import navigation.NavItemListener;

/**
 * Implements ConnectivityListener so that this activity can be stored in the connectivity receiver
 * built in onCreate.
 */
public final class MainActivity extends AppCompatActivity implements ConnectivityListener {

    /**
     * Built lazily on the first getBinding call; onCreate's setContentView is that first use, so
     * the view tree exists before any listener is wired.
     */
    public final Lazy binding = LazyKt.lazy(new MainAction(this, 0));
    /**
     * Language code handed to the speech recognizer; it is re-read from default shared preferences
     * each time feature 8 runs, falling back to "en".
     */
    public String sourceLang = "en";
    /**
     * First recognizer match, kept between onActivityResult and the feature 9 launch that forwards
     * it as the source_txt extra.
     */
    public String spokenText = "";
    /**
     * Feature number read by openSelectedFeature; values 1 to 10 start a screen, and any other
     * value does nothing.
     */
    public int selectedFeature;
    /**
     * Lazily creates the AppUpdateHelper, whose callers cast the value; whichever of onCreate,
     * onPause, onDestroy or onActivityResult touches it first creates it.
     */
    public final Lazy updateHelper = LazyKt.lazy(new MainAction(this, 2));
    /**
     * Assigned in onCreate, registered in every onResume and unregistered in every onPause.
     */
    public k0_2 connectivityReceiver;
    /**
     * Started once in onCreate, paused in onPause, resumed in onResume only if paused, and
     * cancelled in onDestroy.
     */
    public final MainTimer adController;

    public MainActivity() {
        MainTimer adController = new MainTimer(this);
        this.adController = adController;
    }

    /**
     * Unwraps the lazy binding, so every call returns the same binding instance.
     */
    public final MainBinding getBinding() {
        return (MainBinding) this.binding.getValue();
    }

    /**
     * Fills the home native ad slot only when AdConfig enables it and supplies a non-empty unit
     * id; otherwise the container is set to GONE (8) so it takes no space.
     */
    public final void loadBannerAd() {
        MainContentBinding content = this.getBinding().content;
        String adId = AdConfig.mainNativeId;
        if (AdConfig.showMainNative && adId.length() > 0) {
            NativeAdLoader loader = new NativeAdLoader(this);
            RelativeLayout adContainer = content.adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
            FrameLayout adPlaceholder = content.flAdPlaceholder;
            Intrinsics.checkNotNullExpressionValue(adPlaceholder, "flAdPlaceholder");
            FrameLayout loadingLayout = content.loadingLayout;
            Intrinsics.checkNotNullExpressionValue(loadingLayout, "loadingLayout");
            TextView adText = content.adText;
            Intrinsics.checkNotNullExpressionValue(adText, "adText");
            loader.load(adContainer, adPlaceholder, loadingLayout, adText, false, adId);
        } else {
            content.adContainer.setVisibility(8);
        }
    }

    /**
     * Calls c_2.K with the "is_event" key before the switch, so it runs even when the feature
     * number matches no case.
     */
    public final void openSelectedFeature() {
        c_2.K(this, "is_event", true);

        switch (this.selectedFeature) {
            case 1: {
                startActivity(new Intent(this, TextTranslateActivity.class)
                        .setAction("main"));
                break;
            }
            case 2: {
                startActivity(new Intent(this, CameraTranslatorActivity.class));
                break;
            }
            case 3: {
                startActivity(new Intent(this, VoiceToTextActivity.class));

                break;
            }
            case 4: {
                startActivity(new Intent(this, SpeakTextActivity.class));
                break;
            }
            case 5: {
                startActivity(new Intent(this, DictionaryActivity.class));

                break;
            }
            case 6: {
                startActivity(new Intent(this, CameraReaderCaptureActivity.class));

                break;
            }
            case 7: {
                startActivity(new Intent(this, HistoryActivity.class));

                break;
            }
            // Feature 8 starts the system recognizer in free-form mode with request code 3;
            // onActivityResult checks for that same code, so the two must stay in step.
            case 8: {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                String sourceLangKey = this.getString(R.string.shared_sourcelang);
                this.sourceLang = preferences.getString(sourceLangKey, "en");
                Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                speechIntent.putExtra("android.speech.extra.LANGUAGE", this.sourceLang);
                String prompt = this.getString(R.string.speech_prompt);
                speechIntent.putExtra("android.speech.extra.PROMPT", prompt);
                try {
                    this.startActivityForResult(speechIntent, 3);
                } catch (ActivityNotFoundException e) {
                    // When no app handles RECOGNIZE_SPEECH, a short toast (length 0) replaces the
                    // launch instead of letting the exception end the activity.
                    Toast.makeText(this, this.getString(R.string.language_not_supported), 0).show();
                }
                break;
            }
            case 9: {
                // Feature 9 forwards the stored text: after recognizing "hello", SpeakTextActivity
                // receives action main_txt_trans and source_txt "hello".
                String text = this.spokenText;
                Intent speakIntent = new Intent(this, SpeakTextActivity.class);
                speakIntent.setAction("main_txt_trans");
                speakIntent.putExtra("source_txt", text);
                this.startActivity(speakIntent);

                break;
            }
            case 10: {
                startActivity(new Intent(this, DocumentReaderActivity.class));
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Takes the home ad down first: the shared current ad is deactivated and released, and its
     * container set INVISIBLE (4) so the layout keeps its space.
     */
    public final void showExitDialog() {
        NativeAdLoader.currentAd.setActive(false);
        NativeAdLoader.currentAd.release();
        this.getBinding().content.adContainer.setVisibility(4);
        // Built without a title bar (feature 1) and not cancelable, so back presses and outside
        // taps leave it open; closing is left to the no and yes listeners.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        View view = this.getLayoutInflater()
                .inflate(R.layout.exit_app, null, false);
        // missingId is always the id being looked up, and each view found moves it to the next id,
        // so if any lookup returns null the exception below names exactly that view.
        int missingId = R.id.ad_container;
        RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            missingId = R.id.ad_text;
            TextView adText = (TextView) ViewBindings.findChildViewById(view, R.id.ad_text);
            if (adText != null) {
                missingId = R.id.fl_adPlaceholder;
                FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_adPlaceholder);
                if (adPlaceholder != null) {
                    missingId = R.id.loading_layout;
                    FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.loading_layout);
                    if (loadingLayout != null) {
                        missingId = R.id.msg;
                        TextView msg = (TextView) ViewBindings.findChildViewById(view, R.id.msg);
                        if (msg != null) {
                            missingId = R.id.no;
                            TextView no = (TextView) ViewBindings.findChildViewById(view, R.id.no);
                            if (no != null) {
                                missingId = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    missingId = R.id.tv_timer;
                                    TextView timer = (TextView) ViewBindings.findChildViewById(view, R.id.tv_timer);
                                    if (timer != null) {
                                        missingId = R.id.yes;
                                        TextView yes = (TextView) ViewBindings.findChildViewById(view, R.id.yes);
                                        if (yes != null) {
                                            ExitDialogBinding exitBinding = new ExitDialogBinding((LinearLayout) view, adContainer, adText, adPlaceholder, loadingLayout, msg, no, title, timer, yes);
                                            dialog.setContentView((LinearLayout) view);
                                            // The dialog window copies its current attributes,
                                            // then takes the full screen width in pixels and
                                            // wrap-content height (-2).
                                            DisplayMetrics metrics = new DisplayMetrics();
                                            this.getWindowManager().getDefaultDisplay()
                                                    .getMetrics(metrics);
                                            int widthPixels = metrics.widthPixels;
                                            WindowManager.LayoutParams params = new WindowManager
                                                    .LayoutParams();
                                            Window window = dialog.getWindow();
                                            Intrinsics.checkNotNull(window);
                                            params.copyFrom(window.getAttributes());
                                            params.width = widthPixels;
                                            params.height = -2;
                                            Window dialogWindow = dialog.getWindow();
                                            Intrinsics.checkNotNull(dialogWindow);
                                            dialogWindow.setAttributes(params);
                                            no.setOnClickListener(new DialogDismissClick(dialog, this, 0));
                                            // The yes button starts hidden and the timer label
                                            // starts at "03"; ExitTimer then receives the whole
                                            // binding, which holds both views.
                                            yes.setVisibility(8);
                                            timer.setText("03");
                                            // The exit ad has its own flag and unit id, and loads
                                            // with true where the home ad passes false; with the
                                            // flag off or an empty id, the dialog's ad container
                                            // is set to GONE.
                                            String exitAdId = AdConfig.exitNativeId;
                                            if (AdConfig.showExitNative
                                                    && exitAdId.length() > 0) {
                                                new NativeAdLoader(this).load(adContainer, adPlaceholder, loadingLayout, adText,
                                                        true, exitAdId);
                                            } else {
                                                adContainer.setVisibility(8);
                                            }

                                            new ExitTimer(exitBinding).start();
                                            yes.setOnClickListener(new ExitConfirmClick(exitBinding, dialog, this));
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views is absent from exit_app.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns without building anything while the activity is finishing.
     */
    public final void showRatingDialog() {
        if (!this.isFinishing()) {
            Dialog dialog = new Dialog(this);
            View view = this.getLayoutInflater()
                    .inflate(R.layout.dialog_rating, null, false);
            int missingId = R.id.dialogRatingBar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.dialogRatingBar);
            if (ratingBar != null) {
                missingId = R.id.imgNavHeadd;
                ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgNavHeadd);
                if (headerImage != null) {
                    missingId = R.id.laterTv;
                    TextView laterText = (TextView) ViewBindings.findChildViewById(view, R.id.laterTv);
                    if (laterText != null) {
                        missingId = R.id.rateUsTextView;
                        TextView rateUsText = (TextView) ViewBindings.findChildViewById(view, R.id.rateUsTextView);
                        if (rateUsText != null) {
                            RatingDialogBinding ratingBinding = new RatingDialogBinding(
                                    (ConstraintLayout) view, ratingBar, headerImage, laterText, rateUsText);
                            // Not cancelable: the rating bar listener and the later text listener
                            // both receive the dialog and are left to close it.
                            dialog.setContentView(view);
                            dialog.setCancelable(false);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // The window background is made transparent, so only the inflated
                                // layout is drawn.
                                window.setBackgroundDrawableResource(
                                        android.R.color.transparent);
                            }

                            ((RatingBar) ratingBinding.ratingBar).setOnRatingBarChangeListener(
                                    new RatingChangeListener(this, dialog));
                            ((TextView) ratingBinding.laterText).setOnClickListener(
                                    new DialogDismissClick(dialog, this, 1));
                            dialog.show();
                            return;
                        }
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Request code 3 is the recognizer launched by feature 8, 9001 only forces the lazy update
     * helper into existence, and every other code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 3) {
            if (requestCode == 9001) {
                this.updateHelper.getValue();
            }

            return;
        }

        // Only RESULT_OK (-1) with data is used; the first entry of the results list is taken, and
        // an empty match stops the dispatch to feature 9.
        if (resultCode == -1 && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            // A successful result without the results extra throws here instead of passing null
            // on.
            Intrinsics.checkNotNull(results);
            String text = results.get(0);
            Intrinsics.checkNotNullExpressionValue(text, "matches_text!![0]");
            this.spokenText = text;
            if (!TextUtils.isEmpty(text)) {
                this.selectedFeature = 9;
                this.openSelectedFeature();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Log.e("TAG", "setupLayout Toolbar");
        MainBinding mainBinding = getBinding();
        mainBinding.content.toolbar.setTitle("");
        MainContentBinding content = mainBinding.content;
        Toolbar toolbar = content.toolbar;
        // Installs the toolbar as the support action bar.
        setSupportActionBar(toolbar);
        NavItemListener navListener = new NavItemListener(mainBinding, 26);
        mainBinding.navView.setNavigationItemSelectedListener(navListener);
        Toolbar drawerToolbar = content.toolbar;
        DrawerLayout drawerLayout;
        // The toggle is added as a drawer listener, but its indicator is disabled; the separate
        // menu button is wired below instead.
        MainDrawerToggle toggle = new MainDrawerToggle(this, mainBinding, drawerLayout = mainBinding.drawerLayout, drawerToolbar);
        drawerLayout.addDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(false);
        loadBannerAd();
        MainBinding menuBinding = getBinding();
        menuBinding.content.menuButton.setOnClickListener(new b_2(menuBinding, 4));
        e_2 navFooter = menuBinding.navFooter;
        LinearLayout privacyPolicy = (LinearLayout) navFooter.f;
        Intrinsics.checkNotNullExpressionValue(privacyPolicy, "privacyPolicy");
        // Footer rows use setOnSafeClick with DrawerItemClick variants 0 to 4, in the order
        // privacy policy, share, rate us, more apps and exit.
        ClickUtils.setOnSafeClick(privacyPolicy, new DrawerItemClick(menuBinding, this, 0));
        LinearLayout share = (LinearLayout) navFooter.h;
        Intrinsics.checkNotNullExpressionValue(share, "share");
        ClickUtils.setOnSafeClick(share, new DrawerItemClick(menuBinding, this, 1));
        LinearLayout rateUs = (LinearLayout) navFooter.g;
        Intrinsics.checkNotNullExpressionValue(rateUs, "rateUs");
        ClickUtils.setOnSafeClick(rateUs, new DrawerItemClick(menuBinding, this, 2));
        LinearLayout moreApps = (LinearLayout) navFooter.e;
        Intrinsics.checkNotNullExpressionValue(moreApps, "moreApps");
        ClickUtils.setOnSafeClick(moreApps, new DrawerItemClick(menuBinding, this, 3));
        LinearLayout exitApp = (LinearLayout) navFooter.c;
        Intrinsics.checkNotNullExpressionValue(exitApp, "exitApp");
        ClickUtils.setOnSafeClick(exitApp, new DrawerItemClick(menuBinding, this, 4));
        // The expand animation runs on the voice preview image, which is also wired below as a
        // clickable button.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.expand_i);
        MainContentBinding buttons = getBinding().content;
        buttons.voiceTranslatePreview.startAnimation(animation);
        ConstraintLayout btntxtTranslator = buttons.btntxtTranslator;
        Intrinsics.checkNotNullExpressionValue(btntxtTranslator, "btntxtTranslator");
        // Feature buttons get MainAction variants 3 to 11, while variants 0 and 2 create the lazy
        // binding and update helper.
        ClickUtils.setOnSafeClick(btntxtTranslator, new MainAction(this, 3));
        ConstraintLayout btnCameraTranslator = buttons.btnCameraTranslator;
        Intrinsics.checkNotNullExpressionValue(btnCameraTranslator, "btnCameraTranslator");
        ClickUtils.setOnSafeClick(btnCameraTranslator, new MainAction(this, 4));
        ConstraintLayout btnOcr = buttons.btnOcr;
        Intrinsics.checkNotNullExpressionValue(btnOcr, "btnOcr");
        ClickUtils.setOnSafeClick(btnOcr, new MainAction(this, 5));
        ConstraintLayout btnVoiceChatTranslator = buttons.btnVoiceChatTranslator;
        Intrinsics.checkNotNullExpressionValue(btnVoiceChatTranslator, "btnVoiceChatTranslator");
        ClickUtils.setOnSafeClick(btnVoiceChatTranslator, new MainAction(this, 6));
        ConstraintLayout btnSpeakTranslator = buttons.btnSpeakTranslator;
        Intrinsics.checkNotNullExpressionValue(btnSpeakTranslator, "btnSpeakTranslator");
        ClickUtils.setOnSafeClick(btnSpeakTranslator, new MainAction(this, 7));
        ConstraintLayout btnDictionary = buttons.btnDictionary;
        Intrinsics.checkNotNullExpressionValue(btnDictionary, "btnDictionary");
        ClickUtils.setOnSafeClick(btnDictionary, new MainAction(this, 8));
        LinearLayout btnHistory = buttons.btnHistory;
        Intrinsics.checkNotNullExpressionValue(btnHistory, "btnHistory");
        ClickUtils.setOnSafeClick(btnHistory, new MainAction(this, 9));
        ImageView voiceTranslatePreview = buttons.voiceTranslatePreview;
        Intrinsics.checkNotNullExpressionValue(voiceTranslatePreview, "voiceTranslatePreview");
        ClickUtils.setOnSafeClick(voiceTranslatePreview, new MainAction(this, 10));
        LinearLayout fileReader = buttons.fileReader;
        Intrinsics.checkNotNullExpressionValue(fileReader, "fileReader");
        ClickUtils.setOnSafeClick(fileReader, new MainAction(this, 11));
        // The timer is started only here. The receiver is then created with its b field set to
        // this activity, and because onCreate precedes onResume, the receiver exists before its
        // first registration.
        adController.start();
        (connectivityReceiver = new k0_2()).b = this;
        c_2.K(this, "is_main", true);
        // Registers the install listener inside a block synchronized on the manager, matching the
        // unregister done the same way in onDestroy.
        AppUpdateHelper helper = (AppUpdateHelper) this.updateHelper.getValue();
        AppUpdateManager appUpdateManager = helper.appUpdateManager;
        InstallStateListener installListener = helper.installStateListener;
        synchronized (appUpdateManager) {
            appUpdateManager.registerListener(installListener);
        }
        // Skipped when skipUpdateCheck is set; otherwise the info task gets success, failure,
        // cancel and completion listeners, with success routed through UpdateInfoCallback.
        if (!AppUpdateHelper.skipUpdateCheck) {
            // Requests the update info from the Play update service.
            AppUpdateHelper checker = (AppUpdateHelper) this.updateHelper.getValue();
            AppUpdateManager manager = checker.appUpdateManager;
            Task task;
            task = manager.getAppUpdateInfo();
            Intrinsics.checkNotNullExpressionValue(task, "appUpdateManager.appUpdateInfo");
            Log.e("updateFun", "checkForAppUpdate: " + task.isComplete());
            UpdateInfoCallback onUpdateInfo = new UpdateInfoCallback(checker, 4);
            task.addOnSuccessListener(new SuccessListener(onUpdateInfo, 3)).addOnFailureListener(new TabConfigurator(25))
                    .addOnCanceledListener(new TabConfigurator(26)).addOnCompleteListener(new UpdateCompleteListener());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the prompt flag, so a later instance counts resumes toward the rating dialog
        // again.
        AppState.ratePromptShown = false;
        // The timer is cancelled, marked not running, and its pending messages with what 1 are
        // removed, so no queued tick is handled afterwards.
        this.adController.cancel();
        this.adController.running = false;
        Handler handler = this.adController.handler;
        Intrinsics.checkNotNull(handler);
        handler.removeMessages(1);
        // Unregisters the install listener added in onCreate.
        AppUpdateHelper helper = (AppUpdateHelper) this.updateHelper.getValue();
        AppUpdateManager appUpdateManager = helper.appUpdateManager;
        InstallStateListener installListener = helper.installStateListener;
        synchronized (appUpdateManager) {
            appUpdateManager.unregisterListener(installListener);
        }
        Log.i("AAAAAAAAAAA", "MAIN_FRAGMENT_onViewCreated");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes the registration made in onResume; the null check skips the call when no receiver
        // was created.
        if (this.connectivityReceiver != null) {
            this.unregisterReceiver(this.connectivityReceiver);
        }

        PausableTimer adController = this.adController;
        synchronized (adController) {
            adController.pause(true);
        }

        // Only reads the lazy helper, creating it if it does not exist yet.
        this.updateHelper.getValue();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The resume overlay is set to GONE, and ResumeJob is launched in the lifecycle scope, so
        // it is tied to this activity's lifecycle.
        this.getBinding().content.resumeOverlay.setVisibility(8);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeJob(this, null));
        PausableTimer adController = this.adController;
        boolean paused;
        // The paused flag is read under the timer's own lock, the same lock onPause holds while
        // pausing, and resume is called only when it is set.
        synchronized (adController) {
            paused = adController.paused;
        }
        if (paused) {
            adController.resume();
        }

        // Registered for CONNECTIVITY_CHANGE on each resume; onPause unregisters it each time.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(this.connectivityReceiver, filter);
        // The remote ad config is fetched with the application context on any resume where
        // AdConfig.loaded is still false.
        if (!AdConfig.loaded) {
            Context applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            AdConfig fetchManager = new AdConfig(applicationContext);
            Log.e("TAG", "Calling from application class");
            fetchManager.fetch(FetchCallback.INSTANCE);
        }

        // Rating prompt: once isRate is true in ALL_LANGUAGES_RATE, nothing happens. If isRated is
        // true or a prompt was already shown, the drawer's rate_us row is hidden. Otherwise each
        // resume adds one to rateCounter, and the resume that finds it at 10 resets it to 0 and
        // shows the dialog; for example, 9 becomes 10 on one resume and the next resume shows the
        // dialog.
        try {
            String prefName = "ALL_LANGUAGES_RATE";
            if (!this.getSharedPreferences(prefName, 0)
                    .getBoolean("isRate", false)) {
                if (!this.getSharedPreferences(prefName, 0)
                        .getBoolean("isRated", false) && !AppState.ratePromptShown) {
                    if (AppState.rateCounter == 10) {
                        AppState.rateCounter = 0;
                        this.showRatingDialog();
                    } else {
                        ++AppState.rateCounter;
                    }
                } else {
                    ((LinearLayout) this.findViewById(R.id.rate_us))
                            .setVisibility(8);
                }
            }
        } catch (Exception e) {
            // Any exception in the rating block is printed and swallowed, so it never ends
            // onResume.
            e.printStackTrace();
        }

    }

    /**
     * Back always opens the exit dialog instead of finishing the activity directly.
     */
    @Override
    public final void onBackPressed() {
        this.showExitDialog();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 1 only; the permission counts as granted only for a non-empty
        // result whose first entry is PERMISSION_GRANTED (0), so empty arrays count as denied.
        if (requestCode == 1) {
            boolean granted = grantResults.length != 0 && grantResults[0] == 0;
            // When denied on API 23 or later and PermissionHelper reports that no rationale should
            // be shown, a dialog offers to open settings through SettingsClick, or to cancel
            // through CancelClick.
            if (!granted && Build.VERSION.SDK_INT >= 23 && !PermissionHelper.shouldShowRationale(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.allow_camera_permission));
                builder.setMessage(getString(R.string.camera_permission_denied_multiple_times_please_go_to_settings_and_grant_the_permission_to_use_ocr_feature));
                builder.setNegativeButton(getString(R.string.cancel), new CancelClick(0));
                builder.setPositiveButton(getString(R.string.go_to_settings), new SettingsClick(this, 0));
                builder.create().show();
            }
        }
    }
}
