/*
 * Returns bet results as a list of SWBetInfo records, each with its own status code and message.
 */
package com.pm.resp.simplewallet;

import com.pm.resp.BaseCommonResp;
import lombok.Data;

import java.util.List;

@Data
public class SWBetResp extends BaseCommonResp implements SwBaseResp {

    /**
     * 扣币之后的用户余额和注单序号及其它信息
     */
    private List<SWBetInfo> betInfoList;
}
