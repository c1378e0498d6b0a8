/*
 * Generic wrapper whose only content is a list of T held under data.
 */
package com.pm.resp.redtiger;

import lombok.Data;

import java.util.List;

/**
 * 注单查询返回结构
 */
@Data
public class CommonRedTiger<T> {
    private List<T> data;
}
