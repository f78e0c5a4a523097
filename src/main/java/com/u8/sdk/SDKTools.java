/*
 * Reads a properties file from the app's assets as UTF-8 and copies it into a string map.
 */
package com.u8.sdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SDKTools {

    // 读取assets下的properties配置, null when the file can't be read
    public static Map<String, String> getAssetPropConfig(Context context, String fileName) {
        // try-with-resources closes the stream on both paths. A missing file or read error yields
        // null, which U8SDK.init replaces with an empty map.
        try (InputStream in = context.getAssets().open(fileName)) {
            Properties props = new Properties();
            props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            Map<String, String> configs = new HashMap<String, String>();
            // stringPropertyNames gives each key once, so the map has one entry per setting.
            for (String key : props.stringPropertyNames()) {
                configs.put(key, props.getProperty(key));
            }
            return configs;
        } catch (IOException e) {
            return null;
        }
    }
}
