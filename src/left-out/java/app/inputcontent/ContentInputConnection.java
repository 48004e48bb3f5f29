/*
 * Wraps an InputConnection so that content committed by an input method is first offered to a
 * CommitContentListener. The commit reaches the wrapped connection only if the listener returns
 * false.
 */
package app.inputcontent;

import app.common.CacheOwnerHost;

import app.readfiles.tasks.CommitContentListener;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitContentListener callback;

    public ContentInputConnection(InputConnection inputConnection, CommitContentListener callback) {
        // The false flag makes the wrapper non-mutable, so the target given here cannot be
        // replaced later.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Below API 25, or when the info is null, the listener receives null instead of a wrapped
        // info.
        CacheOwnerHost inputContentInfoCompat = (inputContentInfo == null || Build.VERSION.SDK_INT < 25)
                ? null : new CacheOwnerHost(new InputContentInfoImpl(inputContentInfo), 6);
        if (callback.onCommitContent(inputContentInfoCompat, flags, opts))
            return true;
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
