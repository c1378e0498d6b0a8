package com.pm.resp.simplewallet;

import com.pm.resp.BaseCommonResp;
import lombok.Data;

import java.util.List;

/**
 * 撤单检查
 */
@Data
public class SWCancelBetResp extends BaseCommonResp implements SwBaseResp {

    /**
     * 调用第三方 - 撤单检查，返回结果集
     */
    private List<SWCancelBetInfo> cancelBetInfoList;
}
