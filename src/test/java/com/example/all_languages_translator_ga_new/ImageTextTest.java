package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferencesHolder;
import server.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class ImageTextTest {
    private TranslateServer translate;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's roots in a static cache; each test has its own files dir.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        AppRun.cropperTextureSize();
        System.setProperty("java.awt.headless", "true");
        translate = new TranslateServer(new File("stubs/server/data/words.tsv"));
        System.setProperty("translator.translate.url", translate.start());
    }

    @After
    public void tearDown() {
        translate.stop();
        System.clearProperty("translator.translate.url");
    }

    /** A white PNG with one line of large black printed text (none when line is empty). */
    static void picture(String line, OutputStream out) throws IOException {
        BufferedImage image = new BufferedImage(900, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 200);
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 64));
        g.drawString(line, 40, 120);
        g.dispose();
        ImageIO.write(image, "png", out);
    }

    /** Home, online, with English to Spanish chosen (home is reached from onboarding elsewhere). */
    static AppRun home() {
        AppRun app = new AppRun().passSplash();
        TextTranslationTest.network(app, true);
        PreferencesHolder.putString("SOURCE_LANG_CODE", "en-US");
        PreferencesHolder.putString("TARGET_LANG_CODE", "es-ES");
        // Robolectric's package manager answers FileProvider's look-up on the main thread only:
        // the provider's roots are read here, before home's camera job asks from Dispatchers.IO.
        FileProvider.getUriForFile(app.activity, app.activity.getPackageName() + ".provider", new File(app.activity.getFilesDir(), "x"));
        app.nav().navigate(R.id.homeFragment);
        return app.idle(1_000);
    }

    /** Taps the OCR reader tile and answers the photo picker with a picture of the given line. */
    static AppRun pickPicture(AppRun app, String line) throws IOException {
        app.click(R.id.viewOcrReader);
        Intent picker = started(app, MediaStore.ACTION_PICK_IMAGES);
        File file = new File(app.activity.getFilesDir(), "picked.png");
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            picture(line, out);
        }
        Uri uri = FileProvider.getUriForFile(app.activity, app.activity.getPackageName() + ".provider", file);
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        return app.idle(1_000);
    }

    /** On the crop screen: waits for the picture, then taps crop. */
    static AppRun crop(AppRun app) {
        assertEquals(R.id.imagePreviewFragment, app.screen());
        com.canhub.cropper.CropImageView view = app.activity.findViewById(R.id.cropImageView);
        waitFor(app, () -> view.getImageUri() != null && view.getWholeImageRect() != null);
        return app.click(R.id.tvCrop);
    }

    /** The next activity started for a result with this action (home also asks for permissions). */
    static Intent started(AppRun app, String action) {
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next;
             (next = shadowOf(app.activity).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(next.intent.getAction())) return next.intent;
        }
        throw new AssertionError("nothing started for " + action);
    }

    static void waitFor(AppRun app, BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            app.idle(200);
        }
        app.idle(300);
    }

    static String text(AppRun app, int id) {
        return ((TextView) app.activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedPictureIsCroppedRecognisedCopiedAndTranslated() throws Exception {
        AppRun app = crop(pickPicture(home(), "hello my friend"));
        waitFor(app, () -> app.screen() == R.id.textTranslationFragment);
        assertEquals(R.id.textTranslationFragment, app.screen());
        assertEquals("hello my friend", text(app, R.id.sourceEtv).trim());

        app.click(R.id.transparentActionBtn);
        assertEquals("hola mi amigo", TextTranslationTest.awaitText(app, R.id.targetTextView));
        app.click(R.id.copyTargetBtn);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hola mi amigo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Back on the crop screen, its view made anew, a second crop is recognised too.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle(1_000);
        crop(app);
        waitFor(app, () -> app.screen() == R.id.textTranslationFragment);
        assertEquals(R.id.textTranslationFragment, app.screen());
    }

    @Test
    public void pictureWithoutTextShowsTheEmptyResultToast() throws Exception {
        AppRun app = crop(pickPicture(home(), ""));
        waitFor(app, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.activity.getString(R.string.empty_result_received), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.imagePreviewFragment, app.screen());
    }
}
