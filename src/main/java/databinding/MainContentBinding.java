/*
 * Looks up the home content's toolbar, menu button, ad views and feature tiles once under the
 * given root, and keeps them in final fields. Unlike the other bindings it does not implement
 * ViewBinding and has no bind or inflate. MainBinding builds it from the main_content view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.translate.voice.speech.language.camera.translation.free.R;

/** View binding of the free home's content: toolbar, home native ad and the feature tiles. */
public final class MainContentBinding {
    public final View root;
    public final Toolbar toolbar;
    public final View menuButton;
    public final RelativeLayout adContainer;
    public final FrameLayout flAdPlaceholder;
    public final FrameLayout loadingLayout;
    public final TextView adText;
    public final ImageView voiceTranslatePreview;
    public final ConstraintLayout btntxtTranslator;
    public final ConstraintLayout btnCameraTranslator;
    public final ConstraintLayout btnOcr;
    public final ConstraintLayout btnVoiceChatTranslator;
    public final ConstraintLayout btnSpeakTranslator;
    public final ConstraintLayout btnDictionary;
    public final LinearLayout btnHistory;
    public final LinearLayout fileReader;
    public final View resumeOverlay;

    /**
     * root is taken as a plain View and not cast, so any container type works. findViewById checks
     * root and its subtree and returns null for an absent id, so a missing tile leaves its field
     * null. Each result is cast to the field's declared type on assignment, so a layout view of
     * another type throws ClassCastException here.
     */
    public MainContentBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.menuButton = root.findViewById(R.id.menu_button);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.flAdPlaceholder = root.findViewById(R.id.fl_adPlaceholder);
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        this.adText = root.findViewById(R.id.ad_text);
        this.voiceTranslatePreview = root.findViewById(R.id.voice_translate_preview);
        this.btntxtTranslator = root.findViewById(R.id.btntxt_translator);
        this.btnCameraTranslator = root.findViewById(R.id.btn_camera_translator);
        this.btnOcr = root.findViewById(R.id.btn_ocr);
        this.btnVoiceChatTranslator = root.findViewById(R.id.btn_voice_chat_translator);
        this.btnSpeakTranslator = root.findViewById(R.id.btn_speak_translator);
        this.btnDictionary = root.findViewById(R.id.btn_dictionary);
        this.btnHistory = root.findViewById(R.id.btn_history);
        this.fileReader = root.findViewById(R.id.file_reader);
        this.resumeOverlay = root.findViewById(R.id.resume_overlay);
    }
}
