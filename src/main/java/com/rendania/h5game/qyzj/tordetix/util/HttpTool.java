/*
 * Sends GET and POST requests and returns each outcome as an HttpResultBean instead of throwing.
 * Loading the class builds one shared TLS context, whose trust manager and hostname verifier pass
 * every decision to the platform defaults. It installs both as the process-wide defaults for all
 * HttpsURLConnection instances, and the https methods also set them on each connection. Each
 * request method opens a connection, applies the 10-second connect and read timeouts, writes the
 * body for POST, records the status code, reads the reply into message, and in finally closes its
 * streams and disconnects. The shorter overloads only fill in UTF8 as the charset.
 */
package com.rendania.h5game.qyzj.tordetix.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Http工具类
 */
public final class HttpTool {
	/** 字符集UTF-8 */
	public static final String UTF8 = "UTF-8";
	private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";
	/** 连接超时时间 */
	public static final int CONNECT_TIMEOUT = 10000;
	/** 响应超时时间 */
	public static final int RESPONSE_TIMEOUT = 10000;
	
	/**
	 * Static field initializers run before the static block, so both objects already exist when it
	 * installs them.
	 */
	private static MyX509TrustManager x509TrustManager = new MyX509TrustManager();
	private static MyHostnameVerifier hostnameVerifier = new MyHostnameVerifier();
	/**
	 * Shared by every https request; it stays null only if the setup below throws.
	 */
	private static SSLContext sslContext = null;
	static {
		try {
			// Initialised with no key managers, so no client certificate is offered, and with a
			// single trust manager that delegates to the system store.
			sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, new X509TrustManager[] { x509TrustManager },
					new SecureRandom());
			if (sslContext != null) {
				// Replaces the default for every HttpsURLConnection in the process, so get and
				// post with an https URL use this context too.
				HttpsURLConnection.setDefaultSSLSocketFactory(sslContext
						.getSocketFactory());
			}
			HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
		} catch (Exception e) {
		}
	}

    public static HttpResultBean get(String url) {
        return get(url, UTF8);
    }

    /**
     * The status goes to code; on 200 the body comes from the input stream, otherwise from the
     * error stream, so an error page's text is still returned in message.
     */
    public static HttpResultBean get(String url, String charset) {
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader br = null;
        HttpResultBean resultBean = new HttpResultBean();
        try {
            // The cast holds for both http and https URLs because HttpsURLConnection extends
            // HttpURLConnection.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.setRequestMethod(METHOD_GET);
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(RESPONSE_TIMEOUT);
            // getResponseCode sends the request and waits for the reply headers, bounded by the
            // two timeouts; the call on the next line returns the same code.
            resultBean.code = connection.getResponseCode();
            if(HttpURLConnection.HTTP_OK == connection.getResponseCode()){
            	is = connection.getInputStream();
            }else{
            	is = connection.getErrorStream();
            }
            // Decodes with the given charset; an unknown charset name throws, and the handler
            // below stores the exception text in message.
            br = new BufferedReader(new InputStreamReader(is, charset));
            StringBuilder strBuilder = new StringBuilder();
            String line = null;
            // readLine drops line terminators, so a body of "ok\nyes" becomes the message "okyes".
            while ((line = br.readLine()) != null) {
                strBuilder.append(line);
            }
            resultBean.message = strBuilder.toString();
        } catch (Exception e) {
            Log.e("", "\ufffd?" + url + "]发\ufffd?POST请求时异常：", e);
            // After a failure, code is 0 if no response was read, or keeps the status already
            // recorded; message becomes the exception's message, which may be null.
            resultBean.message = e.getMessage();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                // Called only after the stream is closed, and reached on success and on failure
                // alike.
                connection.disconnect();
            }
        }
        return resultBean;
    }
    
    public static HttpResultBean httpsGet(String url) {
    	return httpsGet(url, UTF8);
    }
    
    /**
     * Unlike get, the body is read only on 200; for any other status message stays null and only
     * code reports the outcome.
     */
    public static HttpResultBean httpsGet(String url, String charset) {
    	HttpsURLConnection urlConnection = null;
    	InputStream is = null;
    	BufferedReader br = null;
    	HttpResultBean resultBean = new HttpResultBean();
    	try {
    		// The url must use https: for an http URL this cast throws ClassCastException, which
    		// the IOException handler below does not catch.
    		urlConnection = (HttpsURLConnection) new URL(url).openConnection();
    		// Setting the verifier and socket factory on the connection itself keeps them in force
    		// even if other code later changes the process-wide defaults.
    		urlConnection.setHostnameVerifier(hostnameVerifier);
    		urlConnection.setSSLSocketFactory(sslContext.getSocketFactory());
    		urlConnection.setRequestMethod(METHOD_GET);
    		urlConnection.setDoInput(true);
    		urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
    		urlConnection.setReadTimeout(RESPONSE_TIMEOUT);
    		resultBean.code = urlConnection.getResponseCode();
    		if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
    			is = urlConnection.getInputStream();
    			br = new BufferedReader(new InputStreamReader(is, charset));
    			StringBuilder sb = new StringBuilder();
    			String line = null;
    			while ((line = br.readLine()) != null) {
    				sb.append(line);
    			}
    			resultBean.message = sb.toString();
    		}
    	} catch (IOException e) {
    		Log.e("", "\ufffd?" + url + "]发\ufffd?POST请求时异常：", e);
    		resultBean.message = e.getMessage();
    	} finally {
    		if (is != null) {
    			try {
    				is.close();
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
    		if (urlConnection != null) {
    			urlConnection.disconnect();
    		}
    	}
    	return resultBean;
    }
	
	public static HttpResultBean httpsPost(String url, String postStr) {
		return httpsPost(url, postStr, UTF8);
	}

	/**
	 * Sends postStr encoded in charset as the whole request body, then reads the reply the same
	 * way get does, from the input stream on 200 and from the error stream otherwise.
	 */
	public static HttpResultBean httpsPost(String url, String postStr,
			String charset) {
		HttpsURLConnection urlConnection = null;
		InputStream is = null;
		OutputStream os = null;
		BufferedReader br = null;
		HttpResultBean resultBean = new HttpResultBean();
		try {
			urlConnection = (HttpsURLConnection) new URL(url).openConnection();
			urlConnection.setHostnameVerifier(hostnameVerifier);
			urlConnection.setSSLSocketFactory(sslContext.getSocketFactory());
			urlConnection.setRequestMethod(METHOD_POST);
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
			urlConnection.setReadTimeout(RESPONSE_TIMEOUT);
			// Opening the output stream connects the request, so the method, timeouts and TLS
			// settings must be set before it; setters called after connecting throw.
			os = urlConnection.getOutputStream();
			// postStr must be non-null; its bytes in the chosen charset, for example UTF-8, are
			// written unchanged as the body.
			os.write(postStr.getBytes(charset));
			os.flush();
			// Reading the response code finishes the request and blocks until the reply headers
			// arrive or the read timeout expires.
			resultBean.code = urlConnection.getResponseCode();
			if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				is = urlConnection.getInputStream();
			} else {
				is = urlConnection.getErrorStream();
			}
			// An error answer without a body has no error stream; message then stays null.
			if (is != null) {
				br = new BufferedReader(new InputStreamReader(is, charset));
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				resultBean.message = sb.toString();
			}
		} catch (IOException e) {
			Log.e("", "\ufffd?" + url + "]发\ufffd?POST请求时异常：", e);
			resultBean.message = e.getMessage();
		} finally {
			// Closes the output stream, then the input stream, then the connection; errors from
			// close are ignored so the remaining steps still run.
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return resultBean;
	}

    public static HttpResultBean post(String url, String postStr) {
        return post(url, postStr, UTF8);
    }

    /**
     * Follows the same flow as httpsPost but catches every Exception and sets no TLS options on
     * the connection, so an https URL here relies on the defaults installed by the static block.
     */
    public static HttpResultBean post(String url, String postStr, String charset) {
        HttpURLConnection connection = null;
        OutputStream os = null;
        InputStream is = null;
        BufferedReader br = null;
        HttpResultBean resultBean = new HttpResultBean();
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(METHOD_POST);
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(RESPONSE_TIMEOUT);
            os = connection.getOutputStream();
            os.write(postStr.getBytes(charset));
            os.flush();
      
            resultBean.code = connection.getResponseCode();
            
            if(HttpURLConnection.HTTP_OK == connection.getResponseCode()){
            	is = connection.getInputStream();
            }else{
            	is = connection.getErrorStream();
            }
            // Here the status has already been stored, so a failure while reading still leaves the
            // real code in the result.
            br = new BufferedReader(new InputStreamReader(is, charset));
           
            StringBuilder strBuilder = new StringBuilder("");
            String line = null;
            while ((line = br.readLine()) != null) {
                strBuilder.append(line);
            }
            resultBean.message = strBuilder.toString();
        } catch (Exception e) {
            Log.e("", "\ufffd?" + url + "]发\ufffd?POST请求时异常：", e);
            resultBean.message = e.getMessage();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return resultBean;
    }

	/** 证书校验交给系统默认的校验器 */
	private static class MyX509TrustManager implements X509TrustManager {
		/**
		 * Null when no X509 manager is found or the factory setup throws; every check then fails
		 * with CertificateException and no issuers are reported.
		 */
		private X509TrustManager defaultTrustManager;

		public MyX509TrustManager() {
			try {
				TrustManagerFactory factory = TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				// A null KeyStore makes the factory use the platform's installed CA certificates.
				factory.init((KeyStore) null);
				// Keeps the first X509TrustManager among those returned.
				for (TrustManager manager : factory.getTrustManagers()) {
					if (manager instanceof X509TrustManager) {
						defaultTrustManager = (X509TrustManager) manager;
						break;
					}
				}
			} catch (Exception e) {
			}
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			if (defaultTrustManager == null) {
				throw new CertificateException("No default trust manager");
			}
			defaultTrustManager.checkClientTrusted(chain, authType);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			if (defaultTrustManager == null) {
				throw new CertificateException("No default trust manager");
			}
			// Delegates the whole chain check to the system manager, so an untrusted server chain
			// throws and the handshake fails.
			defaultTrustManager.checkServerTrusted(chain, authType);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			// Returns an empty array rather than null when no system manager was found.
			return defaultTrustManager != null ? defaultTrustManager
					.getAcceptedIssuers() : new X509Certificate[0];
		}

	}

	/** 主机名校验交给系统默认的校验器 */
	private static class MyHostnameVerifier implements HostnameVerifier {
		private final HostnameVerifier defaultVerifier;

		public MyHostnameVerifier() {
			// This runs during a static field initializer, before the static block installs this
			// object as the default, so the value read here is the platform verifier and not this
			// instance; otherwise verify would call itself without end.
			defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
		}

		@Override
		public boolean verify(String hostname, SSLSession session) {
			// Returns the platform verifier's decision unchanged.
			return defaultVerifier.verify(hostname, session);
		}

	}
}
