package app.dictionary;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the dictionary screen: the word to look up at once, empty when the
 * screen is opened for a new search.
 */
public final class NavArgsHolder implements NavArgs {
    public final String word;

    public NavArgsHolder(String word) {
        this.word = word;
    }

    public final String getWord() {
        return this.word;
    }

    public static NavArgsHolder fromBundle(Bundle bundle) {
        bundle.setClassLoader(NavArgsHolder.class.getClassLoader());
        String word = bundle.containsKey("word") ? bundle.getString("word") : "";
        if (word == null) {
            throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
        }
        return new NavArgsHolder(word);
    }
}
