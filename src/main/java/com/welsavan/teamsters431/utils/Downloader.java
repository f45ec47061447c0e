/*
 * Writes the body of an HTTP GET response to a file in 1024-byte chunks. Any exception is printed
 * and swallowed, so the caller gets no sign of failure and cannot tell whether the file is
 * complete.
 */
package com.welsavan.teamsters431.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

    public static void DownloadFile(String url, File outputFile) {
        // The output stream is opened before the connection, so the file is created or truncated
        // even if the request then fails.
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {

            URL u = new URL(url);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");
            c.setDoOutput(false);
            c.connect();
            InputStream in = c.getInputStream();
            byte[] buffer = new byte[1024];
            int len1 = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((len1 = in.read(buffer)) > 0) {
                fos.write(buffer, 0, len1);
            }
            in.close();
            c.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
