/*
 * Fetches a URL's body as a string. It decodes the body with the charset named in the Content-Type
 * header, or UTF-8 when none is given. The connection comes from getURLConnection, and the reader
 * is closed through Cleaner even if reading fails.
 */
package org.dorlalix.util.net;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;

import org.dorlalix.util.io.Cleaner;

public class URLConnectionUtil {

    public static URLConnection getURLConnection(String url)
            throws IOException {
        return new URL(url).openConnection();
    }

    public static String getWebContent(String url) throws IOException {
        // Create the URLConnection
        URLConnection uc = getURLConnection(url);

        // What encoding is used on the data?
        String contentType = uc.getContentType();
        int encodingStart = contentType == null ? -1 : contentType.indexOf("charset=");
        String encoding = "utf-8"; // Default encoding
        if (encodingStart != -1) {
            // Adding 8 skips the length of "charset=", so "text/html; charset=ISO-8859-1" gives
            // "ISO-8859-1".
            encoding = contentType.substring(encodingStart + 8);
        }

        // Open InputStreams for the data itself
        InputStream raw = uc.getInputStream();
        InputStream buffer = new BufferedInputStream(raw);
        Reader r = new InputStreamReader(buffer, encoding);

        StringBuffer sb = new StringBuffer();
        int c;

        try {
            // Reads one char at a time until -1 marks the end of the stream.
            while ((c = r.read()) != -1) {
                sb.append((char) c);
            }
        } finally {
            Cleaner.close(r);
        }

        return sb.toString();
    }

}
