/*
 * Lazily produces one of three kinds of value, chosen by variant: a ViewModel factory for one of
 * three fragments (0 to 2), a SharedPreferences for a name (3), or the file where a named
 * DataStore keeps its preferences (any other value). The meaning of host and argument changes with
 * variant: for 0 to 2 host is the fragment and argument is a Lazy store owner, while for the rest
 * host is a Context and argument is a name string.
 */
package app.favourites.jobs;

import app.feed.ConversationHistoryFragment;
import app.feed.TranslationHistoryFragment;

import java.io.File;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.favourite_words.FavouriteWordsFragment;

import kotlin.Lazy;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyStoreProvider extends Lambda implements Function0 {
    public final int variant;
    public final Object host;
    /**
     * A Lazy store owner for variants 0 to 2, a name string for every other variant.
     */
    public final Object argument;

    public LazyStoreProvider(int variant, Object obj, Object obj2) {
        super(0);
        this.variant = variant;
        this.host = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        ViewModelProvider.Factory defaultViewModelProviderFactory3;
        // Cases 0-2 use the owner's factory when it has one, else the fragment's.
        switch (this.variant) {
            case 0:
                // Reading the Lazy here means the owner is first created on the first invoke, not
                // when this provider is built.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Falls back to the fragment's own factory when the owner lacks
                // HasDefaultViewModelProviderFactory or returns a null factory.
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? ((FavouriteWordsFragment) this.host).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return (factoryOwner2 == null || (defaultViewModelProviderFactory2 = factoryOwner2.getDefaultViewModelProviderFactory()) == null) ? ((ConversationHistoryFragment) this.host).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory2;
            case 2:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                return (factoryOwner3 == null || (defaultViewModelProviderFactory3 = factoryOwner3.getDefaultViewModelProviderFactory()) == null) ? ((TranslationHistoryFragment) this.host).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory3;
            case 3:
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = ((Context) this.host).getSharedPreferences((String) this.argument, 0);
                return sharedPreferences;
            default:
                Context context = (Context) this.host;
                // argument is the DataStore name; the file sits where DataStore keeps preferences files.
                String name = (String) this.argument;
                // For the name "settings" this resolves to
                // filesDir/datastore/settings.preferences_pb, taken from the application context,
                // so the path is the same whichever context was passed.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(name.concat(".preferences_pb")));
        }
    }
}
