/*
 * A list of EntryItem objects that narrows ArrayList's Object-typed lookup and removal methods to
 * EntryItem. For contains, indexOf, lastIndexOf and remove(Object), an argument that is not an
 * EntryItem gets the "absent" answer (false or -1) without searching, and an EntryItem is cast and
 * passed to a typed overload that calls ArrayList's own method. size() and removeAtPosition route
 * through getSize() and removeAt() in the same way.
 */
package free.newtranslate.translator.alarm.fitness.mytanslator.dictionary_new.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class Entry extends ArrayList<EntryItem> implements Parcelable {
    public static final Parcelable.Creator<Entry> CREATOR = new c_2(21);

    @Override
    public final int describeContents() {
        // Zero is the Parcelable convention for content that holds no file descriptors.
        return 0;
    }

    public boolean contains(EntryItem entryItem) {
        return super.contains(entryItem);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof EntryItem) {
            // The cast makes Java pick the more specific contains(EntryItem) overload, so this
            // does not call itself.
            return contains((EntryItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(EntryItem entryItem) {
        return super.indexOf(entryItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof EntryItem) {
            return indexOf((EntryItem) obj);
        }
        // Returning -1 matches ArrayList's result for an element that is not present.
        return -1;
    }

    public int lastIndexOf(EntryItem entryItem) {
        return super.lastIndexOf(entryItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof EntryItem) {
            return lastIndexOf((EntryItem) obj);
        }
        return -1;
    }

    public boolean remove(EntryItem entryItem) {
        return super.remove(entryItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof EntryItem) {
            return remove((EntryItem) obj);
        }
        return false;
    }

    public EntryItem removeAt(int i) {
        // The int argument selects ArrayList's remove-by-index, which throws
        // IndexOutOfBoundsException outside 0..size()-1, rather than remove(Object).
        return super.remove(i);
    }

    public final EntryItem removeAtPosition(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        out.writeInt(1);
    }
}
