package api;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Holds the Volley request queue of the free app's dictionary: Volley's own disk cache and
 * HttpURLConnection stack, built as Volley.newRequestQueue builds them on current Android.
 */
public final class ApiClient {
    public final RequestQueue requestQueue;

    public ApiClient(Context context) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }
}
