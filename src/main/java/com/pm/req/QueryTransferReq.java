/*
 * Carries the fields for a transfer query: transfer number, member login, merchant and vendor
 * credentials, currency, wallet, language, a time range, paging and a transfer type. The
 * enum-typed fields limit currency, wallet, language and transfer type to their declared
 * constants.
 */
package com.pm.req;

import com.pm.constant.CurrencyEnum;
import com.pm.constant.LanguageEnum;
import com.pm.constant.ProductWalletEnum;
import com.pm.internal.fb.enums.FbTransferTypeEnm;
import lombok.Data;

@Data
public class QueryTransferReq extends BaseCommonReq {

    private  String transferNo ;
    private  String loginName ;
    private  String password ;
    private  Long timestamp ;
    private  String merchantCode ;
    private CurrencyEnum currency;
    private ProductWalletEnum productWallet ;
    private LanguageEnum lang  ;
    private  String vendorPwd ;
    private  String vendorUserId ;
    private  String clientId ;
    private  String desKey ;
    /**
     * Boxed Integer, so it stays null when not supplied.
     */
    private  Integer memberType ;
    private  String parent ;
    private String token ;
    /**
     * 交易開始日期
     */
    private Long fromDatetime;
    /**
     * 交易結束日期
     */
    private Long toDatetime;
    /**
     * 頁碼
     */
    private String page;
    /**
     * 每頁筆數
     */
    private String pageSize;

    /**
     * 轉帳類型
     */
    private FbTransferTypeEnm fbTransferTypeEnm ;
}
