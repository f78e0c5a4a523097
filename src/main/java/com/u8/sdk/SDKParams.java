package com.u8.sdk;

import org.json.JSONObject;

import java.util.Map;

/**
 * SDK settings as string pairs, read as the types their callers ask for.
 */
public class SDKParams {

    private final Map<String, String> configs;

    public SDKParams(Map<String, String> configs) {
        this.configs = configs;
    }

    public String getString(String key) {
        return configs.get(key);
    }

    // 0 when the key is absent or its value is not a number
    public int getInt(String key) {
        try {
            return Integer.parseInt(configs.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(configs.get(key));
    }

    public boolean contains(String key) {
        return configs.containsKey(key);
    }

    public JSONObject toJSONOBject() {
        return new JSONObject(configs);
    }
}
