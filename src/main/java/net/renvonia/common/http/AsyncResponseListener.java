package net.renvonia.common.http;

import org.apache.http.HttpEntity;

/**
 * Receives the outcome of an AsyncHttpClient request on the main thread: the response body, or
 * the error that stopped it.
 */
public interface AsyncResponseListener
{
	void onResponseReceived(HttpEntity response);

	void onResponseReceived(Throwable exception);
}
