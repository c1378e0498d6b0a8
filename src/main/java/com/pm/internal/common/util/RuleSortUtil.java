/*
 * Builds signing strings from a String map, writing key, equalChar and value for each entry with
 * andChar placed before each pair. getRuleSingStr sorts the keys first, and getRuleSingNoSort
 * keeps the map's iteration order. Both can skip keys named in a comma-separated list and, when
 * notNull is false, drop blank values. getMapSingStr joins every entry with no filtering.
 */
package com.pm.internal.common.util;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 字典序排列
 */
public class RuleSortUtil {
    /**
     * @param paramMap
     * @return
     */
    public static String getRuleSingStr(Map<String, String> paramMap) {
        // Default form: no separators, no excluded keys and every value kept, so {b=2, a=1} gives
        // "a1b2".
        return getRuleSingStr(paramMap, "", "", "", true);
    }

    /**
     * 根据参数Map，按字典来拼加 的 拼接都单为空,并对部分参数 不参与拼接
     *
     * @param paramMap
     * @return
     */
    public static String getRuleSingStr(Map<String, String> paramMap, String equalChar, String andChar, String notAddEqualArr, boolean notNull) {

        if (!(Strings.nullToEmpty(notAddEqualArr).trim().isEmpty())) {
            // A key is skipped when this string contains that key between commas.
            notAddEqualArr = ("," + notAddEqualArr + ",");
        } else {
            notAddEqualArr = "";
        }

        List<String> keys = new ArrayList<>();
        for (String key : paramMap.keySet()) {
            // Matching on the comma-wrapped key stops "id" from matching inside "userId". List
            // entries are not trimmed, so "a, b" skips key a but not key b.
            if (notAddEqualArr.contains("," + key + ",")) {
                continue;
            }
            keys.add(key);
        }

        // Natural String order compares UTF-16 code units, so uppercase keys such as "Z" sort
        // before lowercase ones such as "a".
        Collections.sort(keys);

        StringBuffer stringBuffer = new StringBuffer(1024);

        for (String key : keys) {
            // When notNull is false, entries whose value is null, empty or only whitespace are
            // dropped. When it is true, every key is kept and a null value is appended as the text
            // "null".
            if (false == notNull) {
                if (!(Strings.nullToEmpty(paramMap.get(key)).trim().isEmpty())) {
                    stringBuffer.append(andChar).append(key).append(equalChar).append(paramMap.get(key));
                }
            } else {
                stringBuffer.append(andChar).append(key).append(equalChar).append(paramMap.get(key));
            }
        }

        // Drops the leading separator, so andChar is taken as one character; an empty result is
        // returned as is.
        return Strings.nullToEmpty(andChar).trim().isEmpty() || stringBuffer.length() == 0 ? stringBuffer.toString() : stringBuffer.substring(1);
    }

    /**
     * Same as getRuleSingStr except the keys are not sorted, so the output order depends on the
     * Map implementation passed in.
     */
    public static String getRuleSingNoSort(Map<String, String> paramMap, String equalChar, String andChar, String notAddEqualArr, boolean notNull) {

        if (!(Strings.nullToEmpty(notAddEqualArr).trim().isEmpty())) {
            notAddEqualArr = ("," + notAddEqualArr + ",");
        } else {
            notAddEqualArr = "";
        }

        List<String> keys = new ArrayList<>();
        for (String key : paramMap.keySet()) {
            if (notAddEqualArr.contains("," + key + ",")) {
                continue;
            }
            keys.add(key);
        }

        StringBuffer stringBuffer = new StringBuffer(1024);

        for (String key : keys) {
            if (false == notNull) {
                if (!(Strings.nullToEmpty(paramMap.get(key)).trim().isEmpty())) {
                    stringBuffer.append(andChar).append(key).append(equalChar).append(paramMap.get(key));
                }
            } else {
                stringBuffer.append(andChar).append(key).append(equalChar).append(paramMap.get(key));
            }

        }

        // Example: with equalChar "=" and andChar "&", the pairs a=1 then b=2 build "&a=1&b=2",
        // and the leading character is cut to return "a=1&b=2".
        return Strings.nullToEmpty(andChar).trim().isEmpty() || stringBuffer.length() == 0 ? stringBuffer.toString() : stringBuffer.substring(1);
    }


    /**
     * Joins every entry in iteration order, blank and null values included. andChar goes only
     * between entries, so no separator needs stripping. Note that andChar comes before equalChar
     * in this parameter list, the reverse of the other methods.
     */
    public static String getMapSingStr(Map<String, String> map, String andChar, String equalChar) {
        StringBuffer stringBuffer = new StringBuffer();
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().stream().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            stringBuffer.append(entry.getKey()).append(equalChar).append(entry.getValue());
            if (iterator.hasNext()) {
                stringBuffer.append(andChar);
            }
        }
        return stringBuffer.toString();
    }
}
