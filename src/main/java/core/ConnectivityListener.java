package core;

import android.content.Context;
import android.widget.Toast;

import com.translate.voice.speech.language.camera.translation.free.R;

/** Told by the connectivity receiver when the connection changes; going offline shows a toast. */
public interface ConnectivityListener {
    default void onConnectivityChanged(Context context, boolean connected) {
        if (!connected) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
