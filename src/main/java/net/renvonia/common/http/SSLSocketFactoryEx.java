package net.renvonia.common.http;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * HTTPS socket factory for AsyncHttpClient. It presents the client key of the key store (if any)
 * and trusts the certificates of the trust store; when the trust store is empty (no certificate
 * configured) the platform's default trusted certificates are used.
 */
public class SSLSocketFactoryEx extends SSLSocketFactory
{
	private final SSLContext m_sslContext = SSLContext.getInstance("TLS");

	public SSLSocketFactoryEx(KeyStore keyStore, String password, KeyStore trustStore) throws Exception
	{
		super(orEmpty(keyStore), password, orEmpty(trustStore));

		KeyManager[] keyManagers = null;
		if (keyStore != null && keyStore.size() > 0)
		{
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(keyStore, password == null ? null : password.toCharArray());
			keyManagers = kmf.getKeyManagers();
		}

		// With no trust store entries, the factory gets the platform's default trusted certificates.
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trustStore != null && trustStore.size() > 0 ? trustStore : null);
		m_sslContext.init(keyManagers, tmf.getTrustManagers(), new SecureRandom());
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException
	{
		return m_sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}

	@Override
	public Socket createSocket() throws IOException
	{
		return m_sslContext.getSocketFactory().createSocket();
	}

	private static KeyStore orEmpty(KeyStore store) throws Exception
	{
		if (store != null)
		{
			return store;
		}
		KeyStore empty = KeyStore.getInstance(KeyStore.getDefaultType());
		empty.load(null, null);
		return empty;
	}
}
