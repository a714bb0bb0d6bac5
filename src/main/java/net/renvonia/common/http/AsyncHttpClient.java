package net.renvonia.common.http;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class AsyncHttpClient
{
	/** Constants to set the time after which requests will time out. */
	public static int CONNECTION_TIMEOUT = 60 * 1000;
	public static int SOCKET_TIMEOUT = 60 * 1000;

	/** The CookieStore in which to store session cookies. */
	private static CookieStore s_cookieStore;

	private final static Logger logger = LoggerFactory.getLogger();

	/** Keeps a list of the current requests. */
	private static ConcurrentHashMap<Object, AsyncHttpSender> tasks = new ConcurrentHashMap<Object, AsyncHttpSender>();
	/** Keeps the connection and socket timeouts of each request until it is sent. */
	static ConcurrentHashMap<InputHolder, int[]> s_requestTimeouts = new ConcurrentHashMap<InputHolder, int[]>();
	/* 1.如果有证书，下面(2),(3)的值保存本地的路径和password
	 * 如果没有证书，程序使用系统默认信任的证书
	 * m_isHaveCer=true,true cer文件
	 * 2.证书公钥密钥*/
	public static String s_certificalName;
	/* 3. ca证书*/
	public static String s_caCertificate;
	public static String s_cerPassword;
	public static Context s_context = null;
	/* 是否有证书*/
	public static boolean m_isHaveCer = false;
	/* 保存jsessionID值*/
	public static String s_jsessionID = "";

	/**
	 * Sends a HTTP POST request to the specified URL.
	 * 
	 * @param url
	 *            - The URL to request.
	 * @param responseListener
	 *            - The callback to notify.
	 */
	public static void sendRequest(Object currentObj, String url,
            HttpEntity entity, AsyncResponseListener responseListener)
	{
		sendRequest(currentObj, url,
				entity, responseListener,
				CONNECTION_TIMEOUT, SOCKET_TIMEOUT);
	}

	/**
	 * Sends a HTTP POST request to the specified URL.
	 *
	 * @param currentObj
	 *            - The current caller object .
	 * @param url
	 *            - The URL to request.
	 * @param entity
	 *            - The HTTP data to send.
	 * @param responseListener
	 *            - The callback to notify.
	 * @param timeoutConnection
	 *            - The time after which the connection times out.
	 * @param timeoutSocket
	 *            - The time after which the socket times out.
	 */
	public static void sendRequestEx(Object currentObj, String url,
									HttpEntity entity, AsyncResponseListener responseListener,
									int timeoutConnection, int timeoutSocket)
	{
		sendRequest(currentObj, url,
				entity, responseListener,
				timeoutConnection, timeoutSocket);
	}
	/**
	 * Sends a HTTP POST request to the specified URL.
	 *
	 * @param currentObj
	 *            - The current caller object .
	 * @param url
	 *            - The URL to request.
	 * @param entity
	 *            - The HTTP data to send.
	 * @param responseListener
	 *            - The callback to notify.
	 * @param timeoutConnection
	 *            - The time after which the connection times out.
	 * @param timeoutSocket
	 *            - The time after which the socket times out.
	 */
	public static void sendRequest(Object currentObj, String url,
			HttpEntity entity, AsyncResponseListener responseListener,
			int timeoutConnection, int timeoutSocket)
	{
		InputHolder inputHolder = new InputHolder(url, entity,
				responseListener);

		AsyncHttpSender sender = new AsyncHttpSender();
		s_requestTimeouts.put(inputHolder, new int[] { timeoutConnection, timeoutSocket });
		sender.execute(inputHolder);
		tasks.put(currentObj, sender);
	}

	/**
	 *  Cancels the AsyncTasks associated with the current caller object.
	 * @param currentObj
	 *            - The current caller object .
	 */
	public static void cancelRequest(Object currentObj) 
	{
		if(tasks==null || tasks.size() == 0)
		{
			return;
		}

		for (Object key : tasks.keySet())
		{
			if(currentObj==key)
			{
				AsyncTask task = tasks.get (key);
				if(task.getStatus()!=null && task.getStatus ()!=AsyncTask.Status.FINISHED)
				{
					logger.trace("AsyncTask of " + task + " cancelled.");
					task.cancel(true);
				}
				tasks.remove (key);
			}
		}
	}

	/**
	 * Returns a new instance of a DefaultHttpClient with proper parameters
	 * set, using an SSL-aware SocketFactory.
	 * @param input the request whose URL decides whether https is registered
	 * @return DefaultHttpClient - An initialized networking context.
	 */
	public synchronized static HttpClient getClient(InputHolder input)
	{
		BasicHttpParams params = new BasicHttpParams();
		final SchemeRegistry registry = new SchemeRegistry();
		final Scheme httpScheme = new Scheme("http",
				PlainSocketFactory.getSocketFactory(), 80);
		registry.register(httpScheme);
		if(input.getUrl().indexOf("https://")!=-1)
		{
			SSLSocketFactory sslSocketFactory = null;
			AssetManager assetManager = s_context.getAssets();
			InputStream inputCartkey = null;
			InputStream inputCaCer = null;
			try
			{
				if(m_isHaveCer)
				{
					inputCartkey = assetManager.open(s_certificalName);
					inputCaCer = assetManager.open(s_caCertificate);
				}

				KeyStore keyCartKey = SSLContextFactory.getInstance()
						.loadPKCS12KeyStore(inputCartkey, s_cerPassword);

				KeyStore keyCaCer = SSLContextFactory.getInstance()
						.loadPEMTrustStore(inputCaCer);

				sslSocketFactory = new SSLSocketFactoryEx(keyCartKey,
						s_cerPassword, keyCaCer);
			}
			catch (Exception e)
			{
				e.printStackTrace();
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

			final Scheme httpsScheme = new Scheme("https", sslSocketFactory, 443);
			registry.register(httpsScheme);
		}

		// Set timeout attributes
		int[] timeouts = s_requestTimeouts.remove(input);
		HttpConnectionParams.setConnectionTimeout(params, timeouts != null ? timeouts[0] : CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, timeouts != null ? timeouts[1] : SOCKET_TIMEOUT);

		ClientConnectionManager manager = new ThreadSafeClientConnManager(params,
				registry);

		final DefaultHttpClient client = new DefaultHttpClient(manager, params);

		if (s_cookieStore != null)
		{
			client.setCookieStore(s_cookieStore);
		}

		return client;
	}

	/**
	 * Saves the given CookieStore and refreshes the stored jsession value.
	 * @param cookieStore the CookieStore to keep.
	 */
	public synchronized static void saveCookieStore(CookieStore cookieStore)
	{
		s_cookieStore = cookieStore;
		// 每次收到cookieStore值，更新保存jsession值
		s_jsessionID = getJsession();
	}
	/**
	 * Returns the saved CookieStore.
	 * @return CookieStore.
	 */
	public synchronized static CookieStore getCookieStore()
	{
		return s_cookieStore;
	}
	/**
	 * Returns the JSESSIONID value of the saved CookieStore.
	 * @return the JSESSIONID value, or an empty string.
	 */
	public static String getJsession()
	{
		String sJsession = "";
		CookieStore cStore = AsyncHttpClient.getCookieStore();
		if(cStore!=null)
		{
			List<Cookie> lstC = cStore.getCookies();
			Iterator<Cookie> itcook = lstC.iterator();
			while (itcook.hasNext())
			{
				Cookie cookie = itcook.next();
				if (cookie.getName().equals("JSESSIONID"))
				{
					sJsession = cookie.getValue();
					break;
				}
			}
		}

		return sJsession;
	}

	/**
	 * Saves the jsession value.
	 * @param jsessionId the JSESSIONID value to keep.
	 */
	public synchronized static void saveJsessionID(String jsessionId)
	{
		s_jsessionID = jsessionId;
	}
}
