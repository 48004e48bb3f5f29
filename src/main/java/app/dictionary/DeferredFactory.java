package app.dictionary;

import activityresult.ResultLauncher;

import app.ads2.AdType;
import app.ads2.AppAdsHolder;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.y_2;

import arrays.ArrayWrapper;

import builders.DescriptorBuilders;

import callback.FullScreenAction;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.ReadFilesFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_detection_fragment.TextDetectionFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import kotlin.Unit;

import db.OpenCallback;

import descriptors.Descriptor;
import descriptors.DescriptorImpl;
import descriptors.DescriptorKind;

import detection.DetectionHelper;

import host.HostContext;

import java.io.File;
import java.util.UUID;

import app.translator.ui.DispatchLambda;

import readfiles.ReadFilesCallback;

import room.ConnectionFactory;
import androidx.room.Database;

import savedstate.StateObserver;
import savedstate.StateOwner;

import serialization.DescriptorHashing;
import serialization.ObjectSerializer;

import sqlite.DatabaseOpenHelper;
import sqlite.HelperConfig;

import statements.SharedStatement;

import support.DatabaseRef;
import support.FragmentCallback;

import task.TaskRunner;

// The type selects which of the bundled deferred actions runs on the target.
public final class DeferredFactory implements FullScreenAction {
    public final int type;
    public final Object target;

    /**
     * This constructor always selects type 9, and hostContext is not stored.
     */
    public DeferredFactory(TaskRunner target, HostContext hostContext) {
        this.type = 9;
        this.target = target;
    }

    public DeferredFactory(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each type casts target to its own class, so a target of the wrong class throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ((DictionaryFragment) this.target).navigateBack();
                return Unit.INSTANCE;
            case 1:
                {
                    y_2 owner = (StateOwner) this.target;
                    owner.getLifecycle().a(new StateObserver(owner, 0));
                    return Unit.INSTANCE;
                }
            case 2:
                // Type 2 returns the target unchanged.
                return this.target;
            case 3:
                {
                    HelperConfig config = (HelperConfig) this.target;
                    String name = config.name;
                    OpenCallback callback = config.callback;
                    Context context = config.context;
                    SQLiteOpenHelper helper;
                    // The database file goes into the no-backup directory when requested.
                    if (name != null && config.useNoBackupDirectory) {
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        String absolutePath = new File(noBackupFilesDir, name).getAbsolutePath();
                        DatabaseRef ref = new DatabaseRef(6);
                        helper = new DatabaseOpenHelper(context, absolutePath, ref, callback);
                    } else {
                        DatabaseRef ref = new DatabaseRef(6);
                        helper = new DatabaseOpenHelper(context, name, ref, callback);
                    }
                    // Write-ahead logging is set on the helper before it is returned, before any
                    // caller opens it.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
            case 4:
                {
                    Fragment fragment = (ReadFilesFragment) this.target;
                    ResultLauncher launcher;
                    try {
                        // A failed registration is printed and yields null, so callers must accept
                        // a null launcher.
                        launcher = fragment.registerForActivityResult(new a0_2(4), new ReadFilesCallback(fragment, 0));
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
                    // The helper is built only while the fragment is attached, otherwise null is
                    // returned.
                    if (ExtensionFunctoinsKt.isFragmentAttached(fragment) != null) {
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
            case 7:
                {
                    DescriptorImpl descriptor = (DescriptorImpl) this.target;
                    return DescriptorHashing.hash(descriptor, descriptor.typeParameters);
                }
            case 8:
                {
                    // Produces a new random UUID on every call.
                    String uuid = UUID.randomUUID().toString();
                    return uuid;
                }
            case 9:
                ((TaskRunner) this.target).start();
                return Unit.INSTANCE;
            case 10:
                ((VoiceTranslatorFragment) this.target).navigateBack();
                return Unit.INSTANCE;
            case 11:
                // Builds an OBJECT descriptor named "kotlin.Unit" with no element descriptors.
                return DescriptorBuilders.build("kotlin.Unit", DescriptorKind.OBJECT, new Descriptor[0], new DispatchLambda((ObjectSerializer) this.target, 7));
            case 12:
                // The main ad is loaded only while this flag is set.
                if (com.google.android.play.core.appupdate.b_2.e) {
                    AppAdsHolder appAdsHolder = (AppAdsHolder) this.target;
                    String inter = com.bumptech.glide.c_2.d;
                    appAdsHolder.loadAd(AdType.MAIN, inter);
                }
                return Unit.INSTANCE;
            case 13:
                return e0_2.h((q0_2) this.target);
            case 14:
                return ArrayWrapper.wrap((Object[]) this.target);
            case 15:
                {
                    SharedStatement statement = (SharedStatement) this.target;
                    String query = statement.createQuery();
                    Database database = (Database) statement.database;
                    // Both checks run before the writable database is opened and the query is
                    // compiled.
                    database.checkNotMainThread();
                    database.checkNoTransaction();
                    return database.getOpenHelper().getWritableDatabase().compileStatement(query);
                }
            default:
                // For SQLite, ":memory:" opens a private in-memory database with nothing written
                // to disk.
                return ((ConnectionFactory) this.target).open(":memory:");
        }
    }
}
