package com.pm.internal.vr.resp;

import lombok.Data;

import java.util.List;

/**
 * VR 转账响应
 */
@Data
public class VrTransferListResp<T> {

    private Integer totalRecords;//总记录数量

    private Integer recordPage;//记录页数

    private Integer recordCountPerPage;//每页记录数量

    /**
     * Both lists share T. Gson fills whichever of records or betRecords the response names.
     */
    private List<T> records;//转帐记录数据

    private List<T> betRecords;//注单记录数据
}
