package app.loader;

import android.content.Context;
import android.content.IntentFilter;

// Loader factory bound to a context and a data class.
public final class FileReceiverBinder extends ReceiverBinder {
    /**
     * Only the (Context, Class) form is offered, which is the state the base class's build method
     * requires.
     */
    public FileReceiverBinder(Context context, Class dataClass) {
        super(context, dataClass);
    }

    // This factory registers no broadcast receiver, so the receiver hooks are unsupported.
    @Override
    public IntentFilter createIntentFilter() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onChange() {
        throw new UnsupportedOperationException();
    }
}
