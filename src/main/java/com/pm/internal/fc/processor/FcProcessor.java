/*
 * Sends a form-encoded POST to a game API and maps the platform's language enum to that API's
 * numeric language codes. query joins the request's host and path, packs four request fields into
 * form data, and posts them with one shared header map. fcLanguageDeal compares language ids
 * against a fixed table.
 */
package com.pm.internal.fc.processor;

import com.pm.constant.LanguageEnum;
import com.pm.internal.common.http.HttpClientHandler;
import com.pm.internal.fc.req.BaseFcReq;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FcProcessor {

    /**
     * Every query call reads this map, and only the static block writes to it.
     */
    private final static Map<String, String> MAP_HEADER = new HashMap<>(4);

    static {
        MAP_HEADER.put("Content-Type", "application/x-www-form-urlencoded");
    }

    /**
     * 发送HTTP请求 - HTTPPost
     *
     * @param req 信息
     * @return String
     */
    public String query(BaseFcReq req) {
        String apiPath = req.getHost().concat(req.getPath());
        Map<String, String> formData = new HashMap<>(8);
        formData.put("Params", req.getParams());
        formData.put("AgentCode", req.getAgentCode());
        // The request's currency must be set, because getName() is called on it directly.
        formData.put("Currency", req.getCurrency().getName());
        formData.put("Sign", req.getSign());
        String result = null;
        try {
            result = HttpClientHandler.post(apiPath, MAP_HEADER, formData);
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, so callers of query need not declare
            // it.
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 语言处理
     */
    public Integer fcLanguageDeal (LanguageEnum language) {
        // Ids are compared rather than enum instances, and a null language fails at
        // language.getId(). For example, EN_US gives 1, which matches the English entry in the
        // response's LanguageID table.
        if (LanguageEnum.ZH_CN.getId().equals(language.getId())) {
            return 2;
        } else if (LanguageEnum.EN_US.getId().equals(language.getId())) {
            return 1;
        } else if (LanguageEnum.VI.getId().equals(language.getId())) {
            return 3;
        } else if (LanguageEnum.TH.getId().equals(language.getId())) {
            return 4;
        } else if (LanguageEnum.ID.getId().equals(language.getId())) {
            return 5;
        } else if (LanguageEnum.EN_MY.getId().equals(language.getId())) {
            return 6;
        } else if (LanguageEnum.EUC_JP.getId().equals(language.getId())) {
            return 7;
        } else if (LanguageEnum.KO.getId().equals(language.getId())) {
            return 8;
        } else if (LanguageEnum.PT.getId().equals(language.getId())) {
            return 9;
        } else {
            // Any unlisted language falls back to 2, the same code as ZH_CN.
            return 2;
        }
    }
}
