/*
 * Tests the signing-string builders in RuleSortUtil. It covers key ordering, the order of
 * separator arguments, excluded keys and blank values.
 */
package com.pm.internal.common.util;

import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RuleSortUtilTest {

    @Test
    void signingStringSortsKeysAndSkipsExcludedOrBlankValues() {
        Map<String, String> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        params.put("C", "3");
        params.put("sign", "x");
        params.put("empty", " ");
        // With no extra arguments, pairs are joined with no separators at all. Keys sort in String
        // order, so upper-case C comes before a. Neither sign nor the blank-valued key is dropped,
        // which is why "empty " and "signx" appear.
        assertEquals("C3a1b2empty signx", RuleSortUtil.getRuleSingStr(params));
        // Here "=" joins key and value and "&" joins pairs. With the exclusion list ",sign" and
        // the flag false, both sign and the blank-valued key are absent, giving C=3&a=1&b=2.
        assertEquals("C=3&a=1&b=2", RuleSortUtil.getRuleSingStr(params, "=", "&", ",sign", false));
    }

    @Test
    void mapSigningStringKeepsTheMapOrder() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        // getMapSingStr takes the pair separator before the key-value separator, the reverse of
        // getRuleSingNoSort's order. Both keep the LinkedHashMap insertion order, b before a.
        assertEquals("b=2&a=1", RuleSortUtil.getMapSingStr(params, "&", "="));
        assertEquals("b=2&a=1", RuleSortUtil.getRuleSingNoSort(params, "=", "&", "", true));
    }

    @Test
    void exclusionsMatchWholeKeysAndMayLeaveNothing() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("sign", "x");
        params.put("signType", "y");
        // Exclusion matches whole keys, so excluding sign leaves signType in place.
        assertEquals("signType=y", RuleSortUtil.getRuleSingStr(params, "=", "&", "sign", true));
        assertEquals("signType=y", RuleSortUtil.getRuleSingNoSort(params, "=", "&", "sign", true));
        // When every key is excluded, the result is an empty string with no stray separator,
        // whatever the order of the exclusion list.
        assertEquals("", RuleSortUtil.getRuleSingStr(params, "=", "&", "sign,signType", true));
        assertEquals("", RuleSortUtil.getRuleSingNoSort(params, "=", "&", "signType,sign", true));
    }
}
