package com.pm.internal.agcasnion.resp;

import lombok.Data;

/**
 * AG返回结构: XML 的 result 节点转成 JSON 后的内容。
 */
@Data
public class AGResp<T> {
    private T result;
}
