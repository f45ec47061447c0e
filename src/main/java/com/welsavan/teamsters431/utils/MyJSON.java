package com.welsavan.teamsters431.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps JSON text in the app's private files, one file per name. getData returns "" when nothing
 * was saved under the name (Gson then yields null, and new JSONObject throws a JSONException).
 */
public class MyJSON {

    public static void saveData(Context context, String json, String name) {
        try (FileOutputStream out = context.openFileOutput(name + ".json", Context.MODE_PRIVATE)) {
            out.write(json.getBytes("UTF-8"));
        } catch (IOException e) {
            AppLog.e("MyJSON", e.getMessage());
        }
    }

    public static String getData(Context context, String name) {
        File file = new File(context.getFilesDir(), name + ".json");
        if (!file.exists()) return "";
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, "UTF-8");
        } catch (IOException e) {
            AppLog.e("MyJSON", e.getMessage());
            return "";
        }
    }
}
