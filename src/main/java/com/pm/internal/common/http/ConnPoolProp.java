/*
 * Holds HTTP connection-pool settings with Lombok accessors: a total cap defaulting to 200, a
 * per-route default, per-route overrides, and millisecond timeouts.
 */
package com.pm.internal.common.http;

import lombok.Data;

import java.util.List;

/**
 * @Description: HttpConnPool Properties
 */
@Data
public class ConnPoolProp {
    private int maxTotal = 200;
    private int defaultMaxPerRoute;
    private List<RouteProp> routeProps;
    // 读取数据超时时间 ms
    private int socketTimeout = 5000;
    // 建立连接超时时间 ms
    private int connectionTimeout = 15000;
}
