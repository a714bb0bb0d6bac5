package net.renvonia.common.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds the key and trust stores for the HTTPS client from the certificate files in assets: a
 * PKCS#12 client key and a PEM CA certificate. A missing (null) stream gives an empty store.
 */
public class SSLContextFactory
{
	private static SSLContextFactory s_instance;

	private SSLContextFactory()
	{
	}

	public static synchronized SSLContextFactory getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new SSLContextFactory();
		}
		return s_instance;
	}

	/**
	 * Loads a PKCS#12 client key store protected by the given password.
	 */
	public KeyStore loadPKCS12KeyStore(InputStream input, String password) throws Exception
	{
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(input, password == null ? null : password.toCharArray());
		return keyStore;
	}

	/**
	 * Puts every certificate of a PEM (or DER) file into a new trust store.
	 */
	public KeyStore loadPEMTrustStore(InputStream input) throws Exception
	{
		KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		trustStore.load(null, null);
		if (input != null)
		{
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			Collection<? extends Certificate> certificates = factory.generateCertificates(input);
			int i = 0;
			for (Certificate certificate : certificates)
			{
				trustStore.setCertificateEntry("ca" + (i++), certificate);
			}
		}
		return trustStore;
	}

	/**
	 * A TLS context that presents the client key and trusts the CA certificate.
	 */
	public SSLContext makeContext(InputStream clientKey, String password, InputStream caCertificate) throws Exception
	{
		KeyStore keyStore = loadPKCS12KeyStore(clientKey, password);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, password == null ? null : password.toCharArray());

		KeyStore trustStore = loadPEMTrustStore(caCertificate);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trustStore);

		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
		return context;
	}

	/**
	 * Reads the whole stream as UTF-8 text and closes it.
	 */
	public static String readFully(InputStream input) throws IOException
	{
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = input.read(buffer)) != -1)
			{
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		}
		finally
		{
			input.close();
		}
	}
}
