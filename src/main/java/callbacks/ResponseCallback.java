package callbacks;

import api.ApiClient;

import com.android.volley.Response;

import listeners.DictionaryResponseHandler;

/** Volley response listener of the dictionary request (kind 5): hands the body to the handler. */
public final class ResponseCallback implements Response.Listener<String> {
    public final ApiClient client;
    public final DictionaryResponseHandler handler;
    public final int kind;

    public ResponseCallback(ApiClient client, DictionaryResponseHandler handler, int kind) {
        this.client = client;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        handler.onResponse(response);
    }
}
