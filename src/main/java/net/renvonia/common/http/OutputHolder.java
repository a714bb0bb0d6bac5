package net.renvonia.common.http;

import org.apache.http.HttpEntity;

/**
 * The result of one request: either the response body or the exception, plus the listener to
 * notify.
 */
public class OutputHolder {

    private HttpEntity response;
    private Throwable exception;
    private AsyncResponseListener responseListener;

    public OutputHolder(HttpEntity response, AsyncResponseListener responseListener) {
        this.response = response;
        this.responseListener = responseListener;
    }

    public OutputHolder(Throwable exception, AsyncResponseListener responseListener) {
        this.exception = exception;
        this.responseListener = responseListener;
    }

    public HttpEntity getResponse() {
        return response;
    }

    public Throwable getException() {
        return exception;
    }

    public AsyncResponseListener getResponseListener() {
        return responseListener;
    }
}
