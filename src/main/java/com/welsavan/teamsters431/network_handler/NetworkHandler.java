/*
 * Turns a URL plus either form parameters or a JSON string into an OkHttp request, runs it
 * asynchronously on one shared client, and reports the outcome to a ServiceListener as text. Both
 * invoke methods and invokeRawData end in send. send maps a malformed URL, a transport failure or
 * a non-2xx status to a JSON error string, and deliver posts success or fail to the main looper.
 * Any method value other than 0 sends a POST. isOnline stands apart and only checks the active
 * network.
 */
package com.welsavan.teamsters431.network_handler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.WelsaVanApplication;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's HTTP calls (method 0 = GET, 1 = POST) and delivers the answers on the main thread.
 */
public class NetworkHandler {
    private static final String TAG = "NetworkHandler";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static NetworkHandler instance;
    /**
     * One client serves every call made through this instance, so OkHttp can reuse its connection
     * pool and dispatcher threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper at construction, so every Runnable that deliver posts runs on the
     * UI thread, whatever thread enqueued it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so two threads asking for the first time cannot each build their own instance.
     */
    public static synchronized NetworkHandler getInstance() {
        if (instance == null) {
            instance = new NetworkHandler();
        }
        return instance;
    }

    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) WelsaVanApplication.getCtx().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null. Both that case and having no active network end as
        // offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A null params map gives an empty form, and a null value is sent as an empty string. extra is
     * appended to url with no separator, so the caller supplies any slash. The form is used only
     * for POST: with method 0, send ignores it, so GET parameters must already be in extra.
     */
    public void invokeWithoutStatus(int method, String url, String extra, Map<String, String> params, ServiceListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        send(method, url + extra, form.build(), listener);
    }

    public void invoke(int method, String url, String extra, Map<String, String> params, ServiceListener listener) {
        // Forwards unchanged, so invoke and invokeWithoutStatus send the same request and deliver
        // the same way.
        invokeWithoutStatus(method, url, extra, params, listener);
    }

    public void invokeRawData(int method, String url, String extra, String jsonBody, ServiceListener listener) {
        // The body is sent as JSON in UTF-8. As on the form path, it is dropped when method is 0.
        send(method, url + extra, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody), listener);
    }

    private void send(int method, String url, RequestBody body, final ServiceListener listener) {
        Request request;
        try {
            // OkHttp rejects a malformed or non-http URL here with IllegalArgumentException. The
            // catch below turns that into a fail callback instead of a crash, and no request is
            // sent.
            Request.Builder builder = new Request.Builder().url(url);
            request = (method == 0 ? builder.get() : builder.post(body)).build();
        } catch (IllegalArgumentException e) {
            deliver(listener, false, error(e.getMessage()));
            return;
        }
        // Logged at error level for every request that gets built, with the full URL.
        AppLog.e(TAG, request.method() + " " + url);
        // enqueue returns at once. Both callbacks below run on an OkHttp worker thread, which is
        // why they go through deliver.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers connection errors, timeouts and cancellation. A null exception message
                // becomes "Network error" inside error.
                deliver(listener, false, error(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it. A missing body counts
                // as empty text.
                String text = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    deliver(listener, true, text);
                } else {
                    // A 2xx code counts as success. Otherwise a body that is a JSON object holding
                    // developer_message passes through as is. A 404 with body Not found becomes
                    // {"status":"0","developer_message":"HTTP 404 Not found"}.
                    deliver(listener, false, isJson(text) ? text : error("HTTP " + response.code() + " " + text));
                }
            }
        });
    }

    private static boolean isJson(String text) {
        try {
            // True only for a JSON object that holds developer_message. Plain text or a JSON array
            // throws here and gives false.
            return new JSONObject(text).has("developer_message");
        } catch (Exception e) {
            return false;
        }
    }

    private static String error(String message) {
        try {
            // Building through JSONObject escapes quotes and backslashes in the message. The
            // literal below is used only if building throws.
            return new JSONObject().put("status", "0").put("developer_message", message == null ? "Network error" : message).toString();
        } catch (Exception e) {
            return "{\"status\":\"0\",\"developer_message\":\"Network error\"}";
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(final ServiceListener listener, final boolean ok, final String text) {
        // With no listener the response is dropped, but the request has still run.
        if (listener == null) {
            return;
        }
        // Posted runnables run in posting order on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.success(text);
                } else {
                    listener.fail(text);
                }
            }
        });
    }
}
