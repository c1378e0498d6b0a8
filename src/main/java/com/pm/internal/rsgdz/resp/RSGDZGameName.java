package com.pm.internal.rsgdz.resp;

import lombok.Data;

@Data
public class RSGDZGameName {

    /**美國英語*/
    private String en_US;

    /**台灣繁體中文*/
    private String zh_TW;

    /**中國簡體中文*/
    private String zh_CN;

    /**泰語*/
    private String th_TH;

    /**韓語*/
    private String ko_KR;

    /**日語*/
    private String ja_JP;

    /**馬來西亞英語*/
    private String en_MY;

    /**印尼語*/
    private String id_ID;
}
