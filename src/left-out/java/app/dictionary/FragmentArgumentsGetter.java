/*
 * Zero-argument lambda whose kind picks what invoke returns. Kind 0 yields the fragment's
 * arguments Bundle, and every other kind yields the fragment itself.
 */
package app.dictionary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;

import functions.FullScreenAction;

import jvminternal.Lambda;

public final class FragmentArgumentsGetter extends Lambda implements FullScreenAction {
    public final int kind;
    public final DictionaryFragment fragment;

    public FragmentArgumentsGetter(DictionaryFragment dictionaryFragment, int i5) {
        super(0);
        this.kind = i5;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment host = this.fragment;
                Bundle arguments = host.getArguments();
                // Kind 0 never returns null. A fragment created without arguments makes this throw
                // IllegalStateException with the fragment's text in the message.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + host + " has null arguments");
            case 1:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
