/*
 * Sends HTTP GET, POST and multipart upload requests through HttpURLConnection and wraps each
 * outcome in an ActionType. Each public request method opens a connection through openConnection,
 * applies the caller's headers, connects, writes any body, and then passes the connection to
 * readResponse. Any exception along the way goes to handleError, which disconnects and returns an
 * ActionType holding only the exception. An upload writes its text parts, then its file parts,
 * then a closing delimiter, all separated by the one BOUNDARY created when the class loads.
 * Response streams are placed in the result unread.
 */
package app.loader;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import loader.ActionType;
import loader.AdCallbacks;

public class AdInfoSource {
    private static final String CRLF = "\r\n";
    /**
     * Generated once per class load, so every upload and its Content-Type header share the same
     * value; getBoundary exposes it so other code can match it.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();
    private static final String DASHES = "--";
	
	private AdInfoSource() {
    }
	
	/**
	 * Holder for the single instance created at class initialisation; its other static methods
	 * return fixed values and ignore their arguments.
	 */
	public static class Instance {
		private static AdInfoSource INSTANCE = new AdInfoSource();
		private Instance(){}
		public static AdInfoSource getInstance() {
			return INSTANCE;
		}

		public static String tagName(boolean flag, long value, int count, float ratio) {
			return "dmciqgmsls";
		}

		public static long primarySeed(double value) {
			return -2394427891562911945L;
		}

		public static void toggle(boolean flag) {
		}

		public static long secondarySeed(double value) {
			return -1204616966459045647L;
		}

		public static float scaleFactor() {
			return 0.8851023F;
		}

	}
	
	public static AdInfoSource getInstance() {
		return Instance.getInstance();
	}
	
	public static String getBoundary() {
		return BOUNDARY;
	}
	
	/**
	 * Headers are applied before connect(), because request properties cannot be changed once the
	 * connection is open.
	 */
	public ActionType get(String url, Map<String, String> headers) {
		HttpURLConnection conn = null;
		try {
			conn = this.openConnection(url, "GET");
			conn.setDoInput(true);
			if (null != headers) {
				this.applyHeaders(conn, headers);
			}
			conn.connect();
			return this.readResponse(conn);
		} catch (Exception e) {
			return this.handleError(conn, e);
		}
	}
	
	public ActionType post(String url, String body, String httpContentType, Map<String, String> headers) {
		HttpURLConnection conn = null;
		try {
			conn = this.openConnection(url, "POST");
			// Allow Inputs & Outputs
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			
			if (!TextUtils.isEmpty(httpContentType)) {
				conn.setRequestProperty("Content-Type", httpContentType);
			}
			
			if (null != headers) {
				this.applyHeaders(conn, headers);
			}
			
			conn.connect();
			
			// A null or empty body writes nothing, and the request is then completed when
			// readResponse asks for the response code.
			if (!TextUtils.isEmpty(body)) {
				BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
				writer.write(body);

				writer.close();
			}
			
			return readResponse(conn);
		} catch (Exception e) {
			return this.handleError(conn, e);
		}
	}
	
	/**
	 * Only one file source is used, checked in this order: file, then fileList, then fileMap. Only
	 * the single-file case reports progress to callbacks. fileField names the part for file and
	 * fileList entries, while fileMap uses each key as its part name.
	 */
	public ActionType upload(final String url,
							 final File file,
							 final List<File> fileList,
							 final Map<String, File> fileMap,
							 final String fileField,
							 final String httpContentType,
							 final Map<String, String> textParams,
							 final Map<String, String> requestHeaderMap,
							 final AdCallbacks callbacks) {
		HttpURLConnection conn = null;
		DataOutputStream outputStream;
		try {

			conn = openConnection(url, "POST");
			this.setMultipartHeaders(conn);
			if (null != requestHeaderMap) {
				this.applyHeaders(conn, requestHeaderMap);
			}
			
			conn.connect();

			outputStream = new DataOutputStream(conn.getOutputStream());
			
			// Text parts go ahead of any file part, in the order the map's keySet iterates.
			if (null != textParams) {
				outputStream.write(this.buildTextParts(textParams).getBytes());
				outputStream.flush();
			}
			
			if (null != file) {
				this.writeFile(file, fileField, httpContentType, outputStream, callbacks);
			} else if (null != fileList) {
				for (File f : fileList) {
					this.writeFile(f, fileField, httpContentType, outputStream, null);
				}
			} else if (null != fileMap) {
				for (String k : fileMap.keySet()) {
					this.writeFile(fileMap.get(k), k, httpContentType, outputStream, null);
				}
			}

			// Closing delimiter. Each part already ends its data with a CRLF, and the trailing "--"
			// after the boundary marks the end of the multipart body.
			outputStream.write((DASHES + BOUNDARY + DASHES + CRLF).getBytes());
			outputStream.flush();

			return this.readResponse(conn);
		} catch (Exception e) {
			return this.handleError(conn, e);
		}
	}
	
	/**
	 * Both request paths share these limits: 10 s to connect and 15 s between reads, after which
	 * the call throws and handleError takes over.
	 */
	private HttpURLConnection openConnection(String url, String httpMethod) throws IOException {
		URL u = new URL(url);
		HttpURLConnection conn = (HttpURLConnection) u.openConnection();
		
		conn.setConnectTimeout(10 * 1000); 
		conn.setReadTimeout(15 * 1000); 
		
		conn.setRequestMethod(httpMethod);
		
		return conn;
	}
	
	private void setMultipartHeaders(HttpURLConnection conn) throws ProtocolException {
		// Allow Inputs & Outputs
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setUseCaches(false);
		
		conn.setRequestProperty("Connection", "Keep-Alive");
		conn.setRequestProperty("Charset", "UTF-8");
		// This boundary must match the delimiters written by buildTextParts, buildFilePartHeader
		// and the closing line in upload.
		conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
	}
	
	private void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
		if (null != headers) {
			Iterator<String> it = headers.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				conn.setRequestProperty(key, headers.get(key));
			}
		}
	}
	
	/**
	 * Builds one complete part per entry: delimiter, headers, a blank line, then the value and a
	 * CRLF. For example, key "a" with value "xy" yields a part declaring Content-Length: 2 with
	 * body xy.
	 */
	private String buildTextParts(Map<String, String> textParams) {
        StringBuffer stringBuffer = new StringBuffer();

        for (String k : textParams.keySet()) {
            stringBuffer.append(DASHES)
            .append(BOUNDARY)
            .append(CRLF)
            .append("Content-Disposition: form-data; name=\"" + k + "\"")
            .append(CRLF)
            .append("Content-Type: text/plain; charset= UTF-8")
            .append(CRLF)
            .append("Content-Length: " + textParams.get(k).length())
            .append(CRLF)
            .append(CRLF)
            .append(textParams.get(k))
            .append(CRLF);
        }
        
        return stringBuffer.toString();
	}
	
	/**
	 * Returns only the part's header lines and the blank line after them; writeFile writes the
	 * file bytes and the closing CRLF itself.
	 */
	private String buildFilePartHeader(File file, String fileField, String httpContentType) {
        StringBuffer stringBuffer = new StringBuffer();
        
        stringBuffer.append(DASHES)
        .append(BOUNDARY)
        .append(CRLF)
        .append("Content-Disposition: form-data; name=\"" + fileField + "\"; filename=\"" + file.getName() + "\"")
        .append(CRLF)
        .append("Content-Type: " + httpContentType)
        .append(CRLF)
        .append("Content-Length: " + file.length())
        .append(CRLF)
        .append(CRLF);
        
        return stringBuffer.toString();
	}
	
	private void writeFile(final File file,
						   final String fileField,
						   final String httpContentType,
						   DataOutputStream outputStream,
						   final AdCallbacks callbacks) throws IOException {
		outputStream.write(this.buildFilePartHeader(file, fileField, httpContentType).getBytes());
		outputStream.flush();

		long total = 0;
		// Progress is total * 100 / fileSize. For a 4096-byte file, the first 2048-byte read posts
		// 50.0 and the second posts 100.0. An empty file never enters the loop, so no division by
		// zero occurs.
		final long fileSize = file.length();
		
		FileInputStream fin = new FileInputStream(file);
		try {
		byte[] buffer = new byte[2048];
		int size = 0;
		while ((size = fin.read(buffer)) != -1) {
			outputStream.write(buffer, 0, size);
			
			total += size;
			// Copied into a final local because total keeps changing while the posted Runnable
			// runs later on the main handler.
			final long next = total; 
			if (null != callbacks) {
				AdCallbacks.mainHandler.post(new Runnable() {
					@Override
					public void run() {						
						callbacks.onProgress(next * 100f / fileSize, fileSize);
					}
				});
			}
		}
		
		// Ends the file data so the next delimiter, or the closing one, starts on its own line.
		outputStream.write(CRLF.getBytes());
		outputStream.flush();
		} finally {
			fin.close();
		}
	}
	
	/**
	 * getContentLength gives -1 when the length is unknown. The input stream is taken only for
	 * codes below 400, while the error stream is always requested and is null when the server sent
	 * no error body.
	 */
	private ActionType readResponse(HttpURLConnection conn) throws IOException {
		ActionType result = new ActionType();
		result.code = conn.getResponseCode();
		result.length = conn.getContentLength();
		
		if (result.code < HttpURLConnection.HTTP_BAD_REQUEST) {
			result.body = conn.getInputStream();
		}
		result.fallbackBody = conn.getErrorStream();
		
		return result;
	}
	
	/**
	 * Disconnects only when openConnection got far enough to return a connection; code, length and
	 * the streams stay at their ActionType defaults.
	 */
	private ActionType handleError(HttpURLConnection conn, Exception e) {
		if (null != conn) {
			conn.disconnect();
		}
		e.printStackTrace();
		ActionType result = new ActionType();
		result.exception = e;
		
		return result;
	}

	/**
	 * This and the following static methods return fixed values regardless of their arguments.
	 */
	public static long scrambleValue(long first, double ratio, long second) {
		return -7931457645724570900L;
	}

	public static double ratioConstant() {
		return 0.9616043056538311;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static void touch(long value, int count) {
	}

	public static double factorConstant() {
		return 0.7033933412865246;
	}

}
