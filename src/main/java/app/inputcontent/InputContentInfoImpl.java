/*
 * Implements the content abstraction by forwarding each call to a platform InputContentInfo held
 * in one field.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements InputContentInfoCompat {
    public final InputContentInfo info;

    public InputContentInfoImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
        info = new InputContentInfo(uri, clipDescription, uri2);
    }

    /**
     * Takes an already-built platform object; the cast throws ClassCastException for any other
     * non-null type.
     */
    public InputContentInfoImpl(Object obj) {
        info = (InputContentInfo) obj;
    }

    @Override
    public final Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public final Object unwrap() {
        // Returns the same platform object that was given to or built in the constructor.
        return info;
    }

    @Override
    public final ClipDescription getDescription() {
        return info.getDescription();
    }
}
