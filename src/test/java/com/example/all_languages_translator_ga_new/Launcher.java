package com.example.all_languages_translator_ga_new;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import server.DictionaryServer;
import server.TranslateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric: starts the stand-in translate and dictionary servers,
 * launches MainActivity (or the activity named by -Dlaunch.activity), runs the main looper and
 * prints the visible views of each screen it shows.
 * Run with: mvn -B test -Dtest=Launcher [-Dlaunch.activity=CLASS] [-Dlaunch.seconds=30]
 * [-Dlaunch.steps=getStarted,etSource=hello,...]: the user's steps in order, each done once its
 * view has shown for a second: "id" taps the view with that id name, "id=text" types text into
 * it, "id=@x:y" touches it at x,y, "back" presses the back key, "pause=S" waits S seconds.
 * -Dlaunch.speech=TEXT is what the user says to the speech recogniser, -Dlaunch.pick=FILE the file
 * the user picks when a screen asks for one, -Dcamera.picture=FILE what the camera sees (and the
 * camera app's photo), -Dlaunch.push=TITLE|BODY a push message the app receives. The user grants
 * the permissions the app asks for. What a screen opens in another app is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        TranslateServer translate = new TranslateServer(new File("stubs/server/data/words.tsv"));
        DictionaryServer dictionary = new DictionaryServer(new File("stubs/server/data/definitions.tsv"));
        System.setProperty("translator.translate.url", translate.start());
        System.setProperty("translator.dictionary.url", dictionary.start());
        String name = System.getProperty("launch.activity",
                "com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity");
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        AppRun.online(RuntimeEnvironment.getApplication());
        AppRun.cropperTextureSize();
        // The user allows what the app asks for (camera, microphone, storage).
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        String push = System.getProperty("launch.push");
        if (push != null) {
            // Firebase's part: the message goes to the messaging service the manifest declares.
            String service = app.getPackageManager().queryIntentServices(new Intent("com.google.firebase.MESSAGING_EVENT")
                    .setPackage(app.getPackageName()), 0).get(0).serviceInfo.name;
            String[] message = push.split("\\|", 2);
            Robolectric.setupService(Class.forName(service).asSubclass(com.google.firebase.messaging.FirebaseMessagingService.class))
                    .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(null, message[0], message.length > 1 ? message[1] : null));
            System.out.println(">>> (pushed) " + push);
        }
        String locales = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags();
        int seconds = Integer.getInteger("launch.seconds", 30);
        String last = "";
        java.util.Set<View> surfaces = new java.util.HashSet<>();
        int pauseUntil = 0;
        java.util.Set<Object> engines = new java.util.HashSet<>();
        java.util.ArrayDeque<org.robolectric.android.controller.ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
        java.util.ArrayDeque<String> steps = new java.util.ArrayDeque<>();
        for (String step : System.getProperty("launch.steps", "").split(",")) {
            if (!step.isEmpty()) {
                steps.add(step);
            }
        }
        for (int tick = 0; tick <= seconds * 2; tick++) {
            Thread.sleep(100);  // background work (servers, text recognition) runs in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (!steps.isEmpty() && steps.peek().startsWith("pause=")) {
                // the user looks at the screen for that many seconds before the next step
                pauseUntil = tick + 2 * Integer.parseInt(steps.poll().substring(6));
            } else if (!steps.isEmpty() && tick >= pauseUntil && step(activity, steps.peek())) {
                System.out.println(">>> " + steps.poll());
                looked = false;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            StringBuilder screen = new StringBuilder();
            for (View root : roots(activity)) {
                surfaces(root, surfaces);
                if (root.getWidth() > 0) {  // a frame is drawn, which moves sliding views on
                    root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
                }
                print(root, screen, "");
            }
            android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
            if (tts != null && shadowOf(tts).getOnInitListener() != null && engines.add(tts)) {
                // The speech engine answers ready, as a device's engine does.
                shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
            }
            if (tts != null && shadowOf(tts).getLastSpokenText() != null) {
                screen.append("(spoken) \"").append(shadowOf(tts).getLastSpokenText()).append("\"\n");
            }
            if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
                screen.append("(toast) \"").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append("\"\n");
            }
            for (android.app.Notification shown : shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                screen.append("(notification) \"").append(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE))
                        .append("\" \"").append(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append("\"\n");
            }
            if (!screen.toString().equals(last)) {
                System.out.println("=== " + (tick / 2.0) + " s: " + activity.getClass().getSimpleName());
                System.out.print(screen);
                last = screen.toString();
            }
            if (!locales.equals(androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags())) {
                // Android recreates the activity after a per-app locale change
                locales = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags();
                activity = controller.recreate().get();
                last = "";
            }
            answer(activity);
            // A screen the app starts in this app opens over the current one, as on a device;
            // a finished screen gives the one below back.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                below.push(controller);
                controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                activity = controller.get();
                last = "";
            } else if (next != null) {
                // another app opens (a chooser shows the intent it offers)
                Intent opened = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
                System.out.println(">>> (opens) " + opened.getAction() + (opened.getData() == null ? "" : " " + opened.getData())
                        + (opened.getStringExtra(Intent.EXTRA_TEXT) == null ? "" : " \"" + opened.getStringExtra(Intent.EXTRA_TEXT) + "\""));
            } else if (activity.isFinishing() && !below.isEmpty()) {
                controller = below.pop();
                activity = controller.get();
                last = "";
            } else if (activity.isFinishing()) {
                System.out.println("=== finished");
                break;
            }
        }
        translate.stop();
        dictionary.stop();
    }

    /**
     * The other apps a screen asks for a result: the speech recogniser hears -Dlaunch.speech, a file
     * or picture picker picks -Dlaunch.pick (a content URI of {@link Picked}), the camera app takes
     * -Dcamera.picture; others answer nothing.
     */
    static void answer(Activity activity) throws java.io.IOException {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        String action = asked == null ? "" : String.valueOf(asked.intent.getAction());
        String speech = System.getProperty("launch.speech");
        String pick = System.getProperty("launch.pick");
        String photo = System.getProperty("camera.picture");
        if (action.equals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH) && speech != null) {
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    android.speech.RecognizerIntent.EXTRA_RESULTS, new java.util.ArrayList<>(java.util.List.of(speech))));
            System.out.println(">>> (said) " + speech);
        } else if (java.util.List.of(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK,
                android.provider.MediaStore.ACTION_PICK_IMAGES).contains(action) && pick != null) {
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked(new File(pick))));
            System.out.println(">>> (picked) " + pick);
        } else if (action.equals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE) && photo != null) {
            // the camera app writes its photo to the URI the app gave it
            try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(
                    asked.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
                java.nio.file.Files.copy(new File(photo).toPath(), out);
            }
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
            System.out.println(">>> (photo) " + photo);
        }
    }

    /** The content URI a picker answers with for the file; its bytes come from the resolver's stream. */
    static android.net.Uri picked(File file) {
        Picked.file = file;
        Robolectric.setupContentProvider(Picked.class, "launcher.picked");
        android.net.Uri uri = android.net.Uri.parse("content://launcher.picked/" + file.getName());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    /** The device's file index for the picked file: its path, name, size and type. */
    public static class Picked extends android.content.ContentProvider {
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {
                    android.provider.MediaStore.MediaColumns.DATA, android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
            cursor.addRow(new Object[] {file.getAbsolutePath(), file.getName(), file.length()});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return java.net.URLConnection.guessContentTypeFromName(file.getName());
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Whether the user has looked at the next step's view yet. */
    static boolean looked;

    /** Does one user step if its view is shown: "id" taps it, "id=text" types the text. */
    static boolean step(Activity activity, String step) throws InterruptedException {
        if (step.equals("back")) {  // the device's back key
            activity.onBackPressed();
            return true;
        }
        String[] parts = step.split("=", 2);
        int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
        View view = null;
        for (View root : roots(activity)) {
            View found = id == 0 ? null : root.findViewById(id);
            if (found != null && found.isShown()) {
                view = found;
            }
        }
        if (view == null) {
            return false;
        }
        if (!looked) {
            // the user looks at the view for a second before acting on it; background work (a
            // list loading, a picture decoding) goes on meanwhile in real time
            Thread.sleep(1_000);
            looked = true;
            return false;
        }
        if (parts.length == 2 && parts[1].startsWith("@")) {
            if (text(view) != null && text(view).isEmpty()) {
                return false;  // a touch on a view that shows text waits for that text
            }
            // "id=@x:y" touches the view at x,y (pixels from its top left)
            String[] xy = parts[1].substring(1).split(":");
            AppRun.touch(view, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
        } else if (parts.length == 2) {
            ((TextView) view).setText(parts[1]);
        } else if (!view.hasOnClickListeners()) {
            return false;  // a tap waits until the screen has set up its listener
        } else {
            view.performClick();
        }
        return true;
    }

    /** The activity's window, then each dialog or sheet shown over it. */
    static java.util.List<View> roots(Activity activity) {
        java.util.List<View> roots = new java.util.ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** The window system's part: a camera preview's surface comes into being once it shows. */
    static void surfaces(View view, java.util.Set<View> created) {
        if (view instanceof android.view.SurfaceView && view.isShown() && created.add(view)) {
            org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((android.view.SurfaceView) view).getFakeSurfaceHolder();
            for (android.view.SurfaceHolder.Callback callback : new java.util.ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                surfaces(((ViewGroup) view).getChildAt(i), created);
            }
        }
    }

    /** A text view's text, or the text an overlay draws over a picture or the camera; else null. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (String getter : new String[] {"getText", "getCompleteText"}) {
            try {
                return String.valueOf(view.getClass().getMethod(getter).invoke(view));
            } catch (ReflectiveOperationException e) {
                // not a text overlay
            }
        }
        return null;
    }

    static void print(View view, StringBuilder out, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                id = " #" + view.getId();
            }
        }
        String shown = text(view);
        String text = shown == null ? "" : " \"" + shown + "\"";
        if (!id.isEmpty() || !text.isEmpty() || !(view instanceof ViewGroup)) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out, indent + "  ");
            }
        }
    }
}
