/*
 * Forwards every Volley error of the request to the handler's onError, whatever value kind holds.
 */
package handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import listeners.DictionaryResponseHandler;

/** Volley error listener of the dictionary request (kind 8): tells the handler. */
public final class ErrorCallback implements Response.ErrorListener {
    public final DictionaryResponseHandler handler;
    public final int kind;

    public ErrorCallback(DictionaryResponseHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No retry or filtering happens here; the handler decides what the error means.
        handler.onError(error);
    }
}
