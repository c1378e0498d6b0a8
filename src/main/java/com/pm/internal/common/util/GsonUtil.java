package com.pm.internal.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Shared Gson instances. Gson is thread safe, so one of each serves every caller. Dates are read
 * and written as the vendors send them, yyyy-MM-dd HH:mm:ss.
 */
public class GsonUtil {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    /**
     * For signed maps: null values are written too, so the body holds every key that was signed.
     */
    private static final Gson GSON_FOR_MAP = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    public static Gson getInstance() {
        return GSON;
    }

    public static Gson getInstanceForMap() {
        return GSON_FOR_MAP;
    }
}
