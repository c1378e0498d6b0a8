/*
 * Pairs a language code string with the name in that language.
 */
package com.pm.internal.sbty.resp;

import lombok.Data;

/**
 * 多语言名称
 */
@Data
public class LangName {
    private String lang;
    private String name;
}
