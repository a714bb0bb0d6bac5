package net.renvonia.common.http;

import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.util.EntityUtils;

public class AsyncHttpSender extends AsyncTask<InputHolder, Void, OutputHolder>
{
	private final static Logger logger = LoggerFactory.getLogger();
	/**
	 * Static, so cookies from every https response accumulate here and are sent with every later
	 * https request, whatever its host.
	 */
	public static CookieManager s_CookieManager = new CookieManager();
	private static final String COOKIES_KEY = "Set-Cookie";

	@Override
	protected OutputHolder doInBackground(InputHolder... params)
	{
		// Only the first holder is used; AsyncHttpClient passes exactly one.
		InputHolder input = params[0];

		if(input.getUrl().startsWith("https://"))
		{
			return doHttps(input);
		}
		else
		{
			return doHttp(input);
		}
	}

	protected OutputHolder doHttps(InputHolder input)
	{
		// Removing the entry keeps the map from holding finished requests; null means the class
		// defaults apply below.
		int[] timeouts = AsyncHttpClient.s_requestTimeouts.remove(input);
		HttpEntity httpEntity = null;
		URL requestedUrl;
		HttpURLConnection urlConnection;
		try
		{	
			requestedUrl = new URL(input.getUrl());
			urlConnection = (HttpURLConnection) requestedUrl.openConnection();
			if (urlConnection instanceof HttpsURLConnection)
			{				
				SSLContext sslctx = null;
				// AsyncHttpClient.s_context and the asset names must be set before this runs, or
				// the lookup throws and the request fails.
				if (AsyncHttpClient.m_isHaveCer)
				{
					AssetManager assetManager = AsyncHttpClient.s_context
							.getAssets();
					InputStream inputCartkey = null;
					InputStream inputCaCer = null;
					try
					{
						inputCartkey = assetManager
								.open(AsyncHttpClient.s_certificalName);
						inputCaCer = assetManager
								.open(AsyncHttpClient.s_caCertificate);
						
						sslctx = SSLContextFactory.getInstance().makeContext(
								inputCartkey,
								AsyncHttpClient.s_cerPassword,
								inputCaCer);						
					}
					catch (Exception e)
					{
						e.printStackTrace();
						// Rethrown so the outer catch turns it into an error OutputHolder; the
						// empty catches in finally also absorb closing a stream that was never
						// opened.
						throw e;
					}
					finally
					{
						try
						{
							inputCartkey.close();
						}
						catch (Exception e)
						{
						}
						try
						{
							inputCaCer.close();
						}
						catch (Exception e)
						{
						}
					}				
				} else
				{
					// Passing null managers makes the context use the platform's default keys and
					// trusted certificates.
					sslctx = SSLContext.getInstance("TLSv1");
					sslctx.init(null, null, new SecureRandom());					
				}			
				if (sslctx != null)
				{
					((HttpsURLConnection) urlConnection)
							.setSSLSocketFactory(sslctx.getSocketFactory());					
				}
			}
			((HttpsURLConnection) urlConnection)
					.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());					
			urlConnection.setRequestMethod("POST");
			urlConnection.setConnectTimeout(timeouts != null ? timeouts[0] : AsyncHttpClient.CONNECTION_TIMEOUT);
			urlConnection.setReadTimeout(timeouts != null ? timeouts[1] : AsyncHttpClient.CONNECTION_TIMEOUT);
			urlConnection.setRequestProperty("Content-type",
					"application/json;charset=utf-8");
			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			if (!AsyncHttpClient.m_isHaveCer)
			{
			    urlConnection.setAllowUserInteraction(true);
			    urlConnection.setRequestProperty("Accept-Language", "zh-CN");
			}
			
			// Cookies are joined as name=value pairs, for example "JSESSIONID=a1;lang=zh;", into
			// one Cookie header.
			if(s_CookieManager.getCookieStore().getCookies().size()>0)
			{
				List<HttpCookie> cookies = s_CookieManager.getCookieStore().getCookies();
				StringBuilder sbuf = new StringBuilder();
				for(HttpCookie ck:cookies)
				{
					//序列化cookies到http request中
					sbuf.append(ck.getName()).append("=").append(ck.getValue()).append(";");
				}
				urlConnection.setRequestProperty("Cookie",sbuf.toString());
			}									
			urlConnection.connect();
			if (input.getEntity() != null)
			{
				DataOutputStream out = new DataOutputStream(
						urlConnection.getOutputStream());
				
				// The whole entity is read into memory before it is written to the connection.
				byte[] buffer = EntityUtils
						.toByteArray(input.getEntity());
				out.write(buffer, 0, buffer.length);
				out.flush();
				out.close();
			}
			int nresponse = urlConnection.getResponseCode();
			// Every status of 300 or above, including redirects, becomes an HttpResponseException
			// with that code; the body is not read and no cookies are stored.
			if(nresponse>=300)
			{
				return new OutputHolder(new HttpResponseException(nresponse,"code >= 300"),input.getResponseListener());
			}
			else
			{	
				// 保存这次称传回的cookies到本地java.net.CookieManager
				Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
				List<String> cookiesHeader = headerFields.get(COOKIES_KEY);
				if (cookiesHeader != null) {
					for (String cookie : cookiesHeader) {
						// Only the first cookie that parse returns for each header is kept, stored
						// with no URI.
						s_CookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
					}				
				}
				// 每次收到cookieStore值，更新保存jsession值
				AsyncHttpClient.saveJsessionID(getJsession());						
				
				// The body is read completely and wrapped as UTF-8 text, so the listener can read
				// it after the connection is done.
				httpEntity = new StringEntity(SSLContextFactory.readFully(urlConnection.getInputStream()),"UTF-8");
				return new OutputHolder(httpEntity, input.getResponseListener());
			}
	
		}
		catch (Exception e)
		{
			// After cancellation no holder is built, so the listener is not called with the
			// exception.
			if (isCancelled())
				return null;
			
			return new OutputHolder(e, input.getResponseListener());
		}
	}

	/**
	 * A new Apache client is built for each request; it reuses cookies only through the store that
	 * AsyncHttpClient kept from an earlier call.
	 */
	protected OutputHolder doHttp(InputHolder input)
	{
		HttpPost httpPost = null;
		HttpResponse response = null;
		HttpEntity httpEntity = null;
		HttpClient client = null;
		try
		{
			httpPost = new HttpPost(input.getUrl());
			// Set entity to be sent over the network
			if (input.getEntity() != null)
			{
				httpPost.setEntity(input.getEntity());
			}
			client = AsyncHttpClient.getClient(input);
			response = client.execute(httpPost);			
			
			// 返回码 >= 300 时返回异常
			StatusLine  statusLine = response.getStatusLine();
			if (isCancelled())
				return null;
			if(statusLine.getStatusCode()>=300)
			{
				return new OutputHolder(new HttpResponseException(statusLine.getStatusCode(), statusLine.getReasonPhrase())
						,input.getResponseListener());
			}

			httpEntity = response.getEntity();
			if (httpEntity != null)
			{
				try {
					// Buffering lets the UI thread read the body after the connection is released;
					// if buffering fails, the unbuffered entity is passed on.
					httpEntity = new BufferedHttpEntity(httpEntity);
				}
				catch (Exception e)
				{
					logger.debug(e.getMessage() + e);
				}
			}
			// This runs only for statuses below 300, and it also refreshes AsyncHttpClient's
			// JSESSIONID from the saved store.
			AsyncHttpClient.saveCookieStore(((AbstractHttpClient)client).getCookieStore());
		}
		catch (IllegalArgumentException e)
		{
			// For example, a malformed URL makes the HttpPost constructor throw here.
			logger.debug(e.getMessage() + e);

			if (isCancelled())
				return null;
			
			return new OutputHolder(e, input.getResponseListener());
		}
		catch (ClientProtocolException e)
		{
			logger.debug(e.getMessage() + e);

			if (isCancelled())
				return null;

			return new OutputHolder(e, input.getResponseListener());
		}
		catch (IOException e)
		{
			logger.debug(e.getMessage() + e);

			if (isCancelled())
				return null;	

			return new OutputHolder(e, input.getResponseListener());
		}

		return new OutputHolder(httpEntity, input.getResponseListener());
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(OutputHolder output)
	{
		super.onPostExecute(output);
		if (isCancelled())
		{
			logger.debug("AsyncHttpSender.onPostExecute(): isCancelled() is true");
		}
		else
		{
			// A success without a body, where doHttp got no entity, reaches the listener as a null
			// throwable.
			AsyncResponseListener responseListener = output.getResponseListener();
			HttpEntity httpEntity = output.getResponse();
			Throwable throwable = output.getException();

			if (responseListener != null)
			{
				if (httpEntity != null)
					responseListener.onResponseReceived(httpEntity);
				else
					responseListener.onResponseReceived(throwable);
			}
		}
	}

	@Override
	protected void onCancelled()
	{
		super.onCancelled();
	}

	// accepts every host name without checking it
	private static class TrustAnyHostnameVerifier implements HostnameVerifier {
	        @Override
	     public boolean verify(String hostname, SSLSession session) {
	            return true;
	        }
	    }
	
	private static class MyX509TrustManager implements X509TrustManager {
	    @Override
	    public X509Certificate[] getAcceptedIssuers() {
	        return null;
	    }
	    @Override
	    public void checkServerTrusted(X509Certificate[] chain,
	            String authType) throws CertificateException {
	    }
	    @Override
	    public void checkClientTrusted(X509Certificate[] chain,
	            String authType) throws CertificateException {
	    }
	 }
	/**
	 * Returns the value of the first cookie named JSESSIONID in the shared CookieManager, or an
	 * empty string if there is none. It reads only cookies from the https path.
	 */
	public static String getJsession()
	{
		String sJsession = "";
		List<HttpCookie> lstC = s_CookieManager.getCookieStore().getCookies();
		Iterator<HttpCookie> itcook = lstC.iterator();
		HttpCookie cookie;
		while (itcook.hasNext())
		{
			cookie = itcook.next();
			if (cookie.getName().equals("JSESSIONID"))
			{
				sJsession = cookie.getValue();
				break;
			}
		}
		return sJsession;
	}
}
