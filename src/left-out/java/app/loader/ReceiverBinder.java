/*
 * Shared base whose two untyped fields serve different jobs depending on the constructor: lookup
 * maps or a list, a receiver with its delegate, a menu-item cache, or a context and class for
 * build. register and unregisterReceiver keep at most one receiver registered, and the subclass
 * supplies the filter. Methods cast the fields to the types their constructor stored, so a call on
 * the wrong kind of instance throws ClassCastException.
 */
package app.loader;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.app.I_2;
import androidx.appcompat.view.menu.MenuItemWrapperICS;

import collection.ArrayMap;

import entries.DefaultEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import menu.SupportMenuItem;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiLoaderFactory;

import receiver.DelegatingReceiver;

// Shared base; what the two fields hold depends on the constructor that was used.
public abstract class ReceiverBinder implements ModelLoaderFactory {
    public Object context;
    public Object dataClass;

    /**
     * Kind 4 leaves context null and starts a list holding one DefaultEntry; any other kind makes
     * two maps with capacity 250 that putMapping fills.
     */
    public ReceiverBinder(int kind) {
        switch (kind) {
            case 4:
                {
                    ArrayList list = new ArrayList<>();
                    dataClass = list;
                    list.add(new DefaultEntry());
                    return;
                }
            default:
                context = new HashMap<>(250);
                dataClass = new HashMap<>(250);
                return;
        }
    }

    public ReceiverBinder(Context context) {
        this.context = context;
    }

    public ReceiverBinder(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    public ReceiverBinder(I_2 delegate) {
        dataClass = delegate;
    }

    /**
     * Keeps id to text in context and text to id in dataClass; reusing a text points the reverse
     * map at the newest id, while the older id keeps its forward entry.
     */
    public void putMapping(int urlId, String extractedText) {
        ((HashMap) context).put(urlId, extractedText);
        ((HashMap) dataClass).put(extractedText, urlId);
    }

    public void unregisterReceiver() {
        DelegatingReceiver receiver = (DelegatingReceiver) this.context;
        if (receiver != null) {
            try {
                ((I_2) dataClass).z.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // The receiver was not registered.
            }
            // Clearing the field makes a second call a no-op and lets register create a fresh
            // receiver.
            this.context = null;
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getMode();

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem) menuItem;
            // The cache map is created on first use, so this works with the Context-only
            // constructor.
            if ((ArrayMap) dataClass == null) {
                dataClass = new ArrayMap(0);
            }
            MenuItem wrapped = (MenuItem) ((ArrayMap) dataClass).get(supportItem);
            if (wrapped == null) {
                wrapped = new MenuItemWrapperICS((Context) context, supportItem);
                ((ArrayMap) dataClass).put(supportItem, wrapped);
            }
            return wrapped;
        }
        return menuItem;
    }

    public abstract void onChange();

    public void register() {
        // Unregistering first means repeated calls never leave two registrations; when the filter
        // has no actions the method returns after that, leaving nothing registered.
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        if (filter.countActions() == 0) {
            return;
        }
        if ((DelegatingReceiver) context == null) {
            context = new DelegatingReceiver(this, 1);
        }
        ((I_2) dataClass).z.registerReceiver((DelegatingReceiver) context, filter);
    }

    @Override
    public ModelLoader build(MultiLoaderFactory factory) {
        return new UriModelLoader((Context) this.context, factory.build(File.class, (Class) this.dataClass), factory.build(Uri.class, (Class) this.dataClass), (Class) this.dataClass);
    }
}
