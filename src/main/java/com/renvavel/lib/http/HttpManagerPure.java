/*
 * Sends HTTP requests and returns their status and body text, and also downloads images to files.
 * Most requests go through HttpURLConnection. build encodes the query, opens the connection into
 * the shared localURLConnection field and writes any body. Then execute, getContent,
 * getErrorContent and saveImage all read from that same field, so build must run first and each
 * new request replaces the previous connection. PATCH requests take a separate path through a
 * short-lived Apache HttpClient, and failures other than HttpException are wrapped as an EOTHERS
 * HttpException.
 */
package com.renvavel.lib.http;

import android.os.Build;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.exception.SyncIgnoreException;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpManagerPure implements HttpCore {
	/**
	 * Set by build and read by the response and download methods; it holds the connection of the
	 * latest request only.
	 */
	private HttpURLConnection localURLConnection;

	public HttpManagerPure() {
		// Below API level 8 keep-alive is turned off through a system property, which affects
		// every HttpURLConnection in the process, not only this instance's.
		if (Build.VERSION.SDK_INT < 8) {
			System.setProperty("http.keepAlive", "false");
		}
	}

	@Override
	public String execute(HttpMethod meth, String url) throws HttpException {
		// Sends no query, headers or body and keeps only the response body; a status other than
		// 200 surfaces as an HttpException from the overload below.
		return execute(meth, url, null, null, null).getBody();
	}

	/** This manager connects directly, so the proxy flag changes nothing. */
	@Override
	public HttpResponse execute(HttpMethod meth, String url,
			List<NameValuePair> nameValuePairs, Map<String, String> headers,
			String body, boolean useProxy) throws HttpException {
		return execute(meth, url, nameValuePairs, headers, body);
	}

	/** No proxy to read: each connection is opened directly. */
	@Override
	public void updateProxy(Core core) {
	}

	@Override
	public HttpResponse execute(HttpMethod meth, String url,
			List<NameValuePair> nameValuePairs, Map<String, String> headers,
			String body) throws HttpException {
		try {
			HttpLog.log(meth, url, nameValuePairs, headers, body);
			// PATCH returns before build is called, so it does not open or replace
			// localURLConnection.
			if (meth == HttpMethod.PATCH) {
				return patch(url, nameValuePairs, headers, body);
			}
			build(meth, url, nameValuePairs, headers, body);
			int statusCode = localURLConnection.getResponseCode();
			if (statusCode != HttpURLConnection.HTTP_OK) {
				LogUtils.error("statusCode:" + statusCode);
				String content = null;
				String errorContent = null;

				StringBuilder builder = getContent();
				if (builder != null) {
					content = builder.toString();
				}
				builder = getErrorContent();
				if (builder != null) {
					errorContent = builder.toString();
				}

				// The message records which bodies were read: [1] for the normal stream, [2] for
				// the error stream, [0] for neither; for example status 404 with only an error
				// body of nf gives 404[2]nf.
				String result = null;
				if (content != null && errorContent != null) {
					result = String.valueOf(statusCode) + "[1]" + content
							+ ", [2]" + errorContent;
				} else if (content != null) {
					result = String.valueOf(statusCode) + "[1]" + content;
				} else if (errorContent != null) {
					result = String.valueOf(statusCode) + "[2]" + errorContent;
				} else {
					result = String.valueOf(statusCode) + "[0]";
				}
				// A plain Exception here is wrapped by the catch below into an EOTHERS
				// HttpException carrying this message.
				throw new Exception(result);
			}
			String content = getContent().toString();
			if (content != null) {
				LogUtils.debug(String.valueOf(HttpURLConnection.HTTP_OK));
				LogUtils.debug(content);
				return new HttpResponse(statusCode, content);
			} else {
				throw new HttpException(HttpException.Type.ENULLRESP);
			}
		} catch (HttpException e) {
			throw e;
		} catch (Exception e) {
			throw new HttpException(HttpException.Type.EOTHERS, e);
		} finally {
			if (localURLConnection != null) {
				localURLConnection.disconnect();
			}
		}
	}

	private void build(HttpMethod meth, String url,
			List<NameValuePair> nameValuePairs, Map<String, String> headers,
			String body) throws UnsupportedEncodingException, IOException {
		// Pairs are joined with & and their values URL-encoded as UTF-8, but names are not
		// encoded; for example (q, a b) and (n, 1) give &q=a+b&n=1, and dropping the leading &
		// yields q=a+b&n=1.
		String params = "";
		if (nameValuePairs != null && nameValuePairs.size() > 0) {
			for (NameValuePair nv : nameValuePairs) {
				String value = nv.getValue();
				if (value != null) {
					value = URLEncoder.encode(value, "UTF-8");
				}
				params += "&" + nv.getName() + "=" + value;
			}
			if (params.length() > 0) {
				params = params.substring(1);
			}
		}
		url = url + "?" + params;
		localURLConnection = (HttpURLConnection) new URL(url).openConnection();
		localURLConnection.setRequestMethod(meth.toString());
		if (headers != null) {
			for (String key : headers.keySet()) {
				localURLConnection.setRequestProperty(key, headers.get(key));
			}
		}
		localURLConnection.setRequestProperty("Connection", "close");
		localURLConnection.setUseCaches(false);
		localURLConnection.setConnectTimeout(15000);
		localURLConnection.setReadTimeout(15000);
		localURLConnection.setDoInput(true);
		// Output is enabled only when there is a body; the writer uses the platform default
		// charset.
		if (body != null) {
			localURLConnection.setDoOutput(true);
			OutputStreamWriter outWriter = new OutputStreamWriter(
					localURLConnection.getOutputStream());
			outWriter.write(body);
			outWriter.flush();
			outWriter.close();
		}
	}

	private StringBuilder getContent() throws Exception {
		StringBuilder builder = null;

		// A gzip Content-Encoding wraps the stream in a decompressor; the charset is everything
		// after charset= in Content-Type, so text/html; charset=ISO-8859-1 yields ISO-8859-1, and
		// UTF-8 is assumed when none is given.
		InputStream is = localURLConnection.getInputStream();
		if (is != null) {
			String contentEncoding = localURLConnection.getContentEncoding();
			if (contentEncoding != null
					&& contentEncoding.indexOf("gzip") != -1) {
				is = new GZIPInputStream(is);
			}
			String contentType = localURLConnection.getContentType();
			if (contentType != null && contentType.indexOf("charset=") != -1) {
				contentType = contentType.substring(
						contentType.indexOf("charset=") + "charset=".length(),
						contentType.length());
				builder = HttpUtils.toString(is, contentType, true, null);
			} else {
				contentType = "UTF-8";
				builder = HttpUtils.toString(is, contentType, false, null);
			}
		}

		return builder;
	}

	private StringBuilder getErrorContent() throws Exception {
		StringBuilder builder = null;

		// The error stream can be null when there is no error data to read, in which case null is
		// returned.
		InputStream is = localURLConnection.getErrorStream();
		if (is != null) {
			builder = HttpUtils.toString(is, "UTF-8", true, null);
		}

		return builder;
	}

	@Override
	public String saveImage(String url, String path, String filename,
			boolean useContentType, String defaultImageExt,
			boolean ignoreSmallIcon) throws SyncIgnoreException, IOException {
		// Creates the target directory if needed and reuses build for a plain GET, so this call
		// also replaces localURLConnection.
		HttpLog.log(HttpMethod.GET, url, null, null, null);
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		build(HttpMethod.GET, url, null, null, null);
		InputStream is = localURLConnection.getInputStream();
		if (ignoreSmallIcon) {
			// A length of -1 means the server sent no length, so only known lengths under 1024
			// bytes are rejected.
			long contentLength = localURLConnection.getContentLength();
			if (contentLength != -1 && contentLength < 1024) {
				throw new SyncIgnoreException("Image is too small, lenght:"
						+ contentLength);
			}
		}
		if (defaultImageExt == null) {
			defaultImageExt = "";
		}
		if (useContentType) {
			// take the subtype of the mime type as the file extension
			String type = localURLConnection.getContentType();
			// For image/png; x=1 these steps give png; with filename a and defaultImageExt .jpg
			// the saved name becomes a.png.jpg.
			type = type.substring(type.lastIndexOf("/") + 1);
			if (type.indexOf(";") > -1) {
				type = type.substring(0, type.indexOf(";"));
			}
			filename += ("." + type);
		}
		filename += defaultImageExt;
		// path is joined to filename with no separator added, so it must end with its own
		// separator.
		IOUtils.setFromStream(is, path + filename);
		LogUtils.debug("response, code:"
				+ localURLConnection.getResponseCode());
		return filename;
	}

	private HttpResponse patch(String url,
			List<NameValuePair> nameValuePairs, Map<String, String> headers,
			String body) throws Exception {
		HttpClient client = null;
		try {
			HttpLog.log(HttpMethod.PATCH, url, nameValuePairs, headers, body);
			HttpPatch request = new HttpPatch(url);
			if (headers != null) {
				for (String key : headers.keySet()) {
					request.addHeader(key, headers.get(key));
				}
			}
			// Pairs are joined as name=value with & and are not URL-encoded; the raw body is used
			// only when the pairs produce nothing, and no entity is attached if both are blank.
			String bodyForPatch = "";
			if (nameValuePairs != null && !nameValuePairs.isEmpty()) {
				for (NameValuePair pair : nameValuePairs) {
					String str = pair.getName() + "=" + pair.getValue();
					if (bodyForPatch.length() > 1) {
						bodyForPatch += "&";
						bodyForPatch += str;
					} else {
						bodyForPatch += str;
					}
				}
			}
			if (Helper.isBlank(bodyForPatch) && body != null) {
				bodyForPatch = body;
			}
			if (!Helper.isBlank(bodyForPatch)) {
				request.setEntity(new StringEntity(bodyForPatch, "UTF-8"));
			}
			client = getHttpClient();
			org.apache.http.HttpResponse response = client.execute(request);
			int statusCode = response.getStatusLine().getStatusCode();
			// Any status other than 200 throws with the response text as the message, which
			// execute then wraps as EOTHERS.
			if (statusCode != 200) {
				LogUtils.error("statusCode:" + statusCode);
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					throw new Exception(HttpUtils.toString(entity.getContent(),
							"UTF-8", true, null).toString());
				} else {
					throw new Exception("HttpEntity is null");
				}
			} else {
				LogUtils.debug("200");
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					String result = HttpUtils.toString(entity.getContent(),
							"UTF-8", true, null).toString();
					LogUtils.debug(result);
					return new HttpResponse(statusCode, result);
				} else {
					throw new Exception("HttpEntity is null");
				}
			}
		} finally {
			if (client != null) {
				// Shutting down the connection manager closes the client that was built for this
				// one request.
				client.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * A new client is made for each PATCH, with 15-second connect and socket timeouts to match
	 * build, HTTP/1.1, and UTF-8 as the content charset.
	 */
	private static HttpClient getHttpClient() {
		final HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, 15000);
		HttpConnectionParams.setSoTimeout(params, 15000);
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, "UTF-8");
		HttpClient client = new DefaultHttpClient(params);
		return client;
	}
}
