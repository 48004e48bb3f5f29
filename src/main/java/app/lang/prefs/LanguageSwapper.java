/*
 * Swaps the source and target language settings in shared preferences as a coroutine body; invoke
 * creates a fresh instance, runs invokeSuspend with Unit and returns Unit. invokeSuspend first
 * swaps the two position ints. It then reads the source name, code and flag and the target name,
 * code and flag, and writes each set into the other's keys. Every value is read before its key is
 * overwritten, which makes this a swap rather than a copy. PreferencesHolder's sharedPrefs and
 * editor must be set beforehand.
 */
package app.lang.prefs;

import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

import kotlin.Unit;

import prefs.PreferencesHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class LanguageSwapper extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        LanguageSwapper languageSwapper = (LanguageSwapper) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        languageSwapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LanguageSwapper(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedPreferences.Editor editor;
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        sharedPreferences = PreferencesHolder.sharedPrefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        // Defaults 116 and 30 apply when no position has been stored, so a first swap writes 30 to
        // first_lang_pos and 116 to second_lang_pos.
        int firstLangPos = sharedPreferences.getInt("first_lang_pos", 116);
        SharedPreferences sharedPreferences2 = PreferencesHolder.sharedPrefs;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        int secondLangPos = sharedPreferences2.getInt("second_lang_pos", 30);
        editor = PreferencesHolder.editor;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        // Each put is applied at once with its own apply call rather than batched into one commit.
        editor.putInt("first_lang_pos", secondLangPos).apply();
        editor2 = PreferencesHolder.editor;
        if (editor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        editor2.putInt("second_lang_pos", firstLangPos).apply();
        // Names default to Spanish and English, codes to es-ES and en-US, and flags to fixed
        // values; the name keys are SOURCE_LANG_Name_New and TARGET_LANG_POS_New as they stand.
        String sourceName = PreferencesHolder.getString("SOURCE_LANG_Name_New", "Spanish");
        String sourceCode = PreferencesHolder.getString("SOURCE_LANG_CODE", "es-ES");
        SharedPreferences sharedPreferences3 = PreferencesHolder.sharedPrefs;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        int sourceFlag = sharedPreferences3.getInt("SOURCE_LANG_FLAG", 2131165488);
        String targetName = PreferencesHolder.getString("TARGET_LANG_POS_New", "English");
        String targetCode = PreferencesHolder.getString("TARGET_LANG_CODE", "en-US");
        SharedPreferences sharedPreferences4 = PreferencesHolder.sharedPrefs;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        int targetFlag = sharedPreferences4.getInt("TARGET_LANG_FLAG", 2131165418);
        // checkNotNull throws if getString returned null for a name, before the source keys are
        // written.
        Intrinsics.checkNotNull(targetName);
        PreferencesHolder.putString("SOURCE_LANG_Name_New", targetName);
        Intrinsics.checkNotNull(targetCode);
        PreferencesHolder.putString("SOURCE_LANG_CODE", targetCode);
        SharedPreferences.Editor editor3 = PreferencesHolder.editor;
        if (editor3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        // The source flag now takes the old target flag, and the old source flag saved above goes
        // to the target key below.
        editor3.putInt("SOURCE_LANG_FLAG", targetFlag).apply();
        Intrinsics.checkNotNull(sourceName);
        PreferencesHolder.putString("TARGET_LANG_POS_New", sourceName);
        Intrinsics.checkNotNull(sourceCode);
        PreferencesHolder.putString("TARGET_LANG_CODE", sourceCode);
        SharedPreferences.Editor editor4 = PreferencesHolder.editor;
        if (editor4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        editor4.putInt("TARGET_LANG_FLAG", sourceFlag).apply();
        return Unit.INSTANCE;
    }

    public LanguageSwapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
