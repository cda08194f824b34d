package com.calvetor.baselibrary.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Map helpers.
 */
public class MapUtil {

    /**
     * Copies a map (for example a Gson LinkedTreeMap) into a HashMap with the same entries.
     */
    public static HashMap<String, Object> toHashMap(Map<String, Object> map) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (map != null) {
            hashMap.putAll(map);
        }
        return hashMap;
    }
}
