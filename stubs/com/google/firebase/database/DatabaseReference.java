// Stand-in for the Firebase Realtime Database (not served by any registry): reads a node's JSON over
// HTTP (<database url>/<path>.json, the database's REST form) when a listener is attached, and hands
// it to the listener on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DatabaseReference {
    private final String url;

    DatabaseReference(String databaseUrl, String path) {
        String node = path.replaceAll("^/+|/+$", "");
        url = databaseUrl.replaceAll("/+$", "") + "/" + node + ".json";
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Reads the node only once, on a new thread, and then stops; Firebase instead keeps the
        // listener attached and calls onDataChange again each time the node changes, until the
        // listener is removed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String json = read();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDataChange(new DataSnapshot(json));
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancelled(new DatabaseError(String.valueOf(e)));
                        }
                    });
                }
            }
        }).start();
        return listener;
    }

    private String read() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
