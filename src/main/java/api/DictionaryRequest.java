package api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** GET of one word from the online dictionary; the body is handed over as text. */
public final class DictionaryRequest extends StringRequest {
    public final ApiClient client;

    public DictionaryRequest(ApiClient client, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.client = client;
    }
}
