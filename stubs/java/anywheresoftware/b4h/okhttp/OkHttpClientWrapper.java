// Stand-in for the B4A OkHttp library (client, request, response), on OkHttp 4. Requests run on
// OkHttp's threads; their results are raised on the main thread (BA.handler) as
// <event>_responsesuccess(OkHttpResponse, taskId) / <event>_responseerror(OkHttpResponse, reason,
// statusCode, taskId). Written from the app's calls.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests through OkHttp and raises their results as events on the main thread. Unlike the
 * B4A OkHttp library, the request can only be built as a GET or as a POST of bytes. It has no
 * InitializePut, InitializeDelete, InitializeHead or InitializePatch, and no SetHeader or timeout
 * setting. The only header it ever adds is the basic Authorization header from ExecuteCredentials.
 */
public class OkHttpClientWrapper {
    private static OkHttpClient sharedClient;
    private OkHttpClient client;
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        synchronized (OkHttpClientWrapper.class) {
            if (sharedClient == null) {
                sharedClient = new OkHttpClient();
            }
            client = sharedClient;
        }
    }

    public void Execute(BA ba, OkHttpRequest request, int taskId) {
        send(ba, request.build(null), taskId);
    }

    /** As Execute, with HTTP basic authentication. */
    public void ExecuteCredentials(BA ba, OkHttpRequest request, int taskId, String userName, String password) {
        send(ba, request.build(Credentials.basic(userName, password)), taskId);
    }

    private void send(final BA ba, Request request, final int taskId) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                OkHttpResponse r = new OkHttpResponse(response);
                if (response.isSuccessful()) {
                    raise(ba, eventName + "_responsesuccess", r, taskId);
                    return;
                }
                String reason;
                try {
                    r.errorResponse = response.body().string();
                    reason = r.errorResponse.length() > 0 ? r.errorResponse : response.message();
                } catch (IOException e) {
                    reason = e.toString();
                } finally {
                    response.close();
                }
                raise(ba, eventName + "_responseerror", r, reason, response.code(), taskId);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                raise(ba, eventName + "_responseerror", null, e.toString(), -1, taskId);
            }
        });
    }

    static void raise(final BA ba, final String event, final Object... params) {
        BA.handler.post(new Runnable() {
            @Override
            public void run() {
                ba.raiseEvent(null, event, params);
            }
        });
    }

    /** A request the app's HTTP jobs fill in (method, address, body, content type). */
    public static class OkHttpRequest {
        private String url;
        private byte[] body;
        private String contentType;

        public void InitializeGet(String url) {
            this.url = url;
            this.body = null;
            this.contentType = null;
        }

        public void InitializePost2(String url, byte[] data) {
            this.url = url;
            this.body = data;
            this.contentType = null;
        }

        public void SetContentType(String contentType) {
            this.contentType = contentType;
        }

        Request build(String authorization) {
            Request.Builder b = new Request.Builder().url(url);
            if (body != null) {
                b.post(RequestBody.create(body, contentType == null ? null : MediaType.get(contentType)));
            }
            if (authorization != null) {
                b.header("Authorization", authorization);
            }
            return b.build();
        }
    }

    /** A server's answer: its body is read once, by GetAsynchronously. */
    public static class OkHttpResponse {
        private final Response response;
        String errorResponse = "";

        OkHttpResponse(Response response) {
            this.response = response;
        }

        public long getContentLength() {
            return response.body().contentLength();
        }

        /** The body of an error answer ("" for a success). */
        public String getErrorResponse() {
            return errorResponse;
        }

        /**
         * Copies the body to out on its own thread, closes out when close is set, then raises
         * <eventName>_streamfinish(success, taskId) on the main thread. On failure the exception
         * becomes ba's last exception.
         */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean close, final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Exception error = null;
                    try {
                        InputStream in = response.body().byteStream();
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        out.flush();
                        if (close) {
                            out.close();
                        }
                    } catch (Exception e) {
                        error = e;
                    } finally {
                        response.close();
                    }
                    final Exception failure = error;
                    BA.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (failure != null) {
                                (ba.processBA == null ? ba : ba.processBA).setLastException(failure);
                            }
                            ba.raiseEvent(null, event, failure == null, taskId);
                        }
                    });
                }
            }).start();
        }

        public void Release() {
            response.close();
        }
    }
}
