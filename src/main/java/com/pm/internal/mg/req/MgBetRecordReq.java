package com.pm.internal.mg.req;

import com.pm.internal.common.req.BaseGameReq;
import lombok.Data;

/**
 * description:
 * mg注单请求
 *
 */
@Data
public class MgBetRecordReq extends BaseGameReq {

    /**
     * 每页返回的记录数量
     */
    private Integer limit;

    /**
     * 下一页要检索的限制对象的Id
     */
    private String startingAfter;
}
