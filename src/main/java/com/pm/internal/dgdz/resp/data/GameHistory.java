package com.pm.internal.dgdz.resp.data;

import lombok.Data;

/**
 * 获取下注记录: 下注记录; 其 data 行由 DgDzHandler 按列位置直接读取。
 */
@Data
public class GameHistory {
}
