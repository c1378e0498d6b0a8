/*
 * Pairs an Apache HttpClient HttpRoute with an int max, exposed through Lombok-generated
 * accessors.
 */
package com.pm.internal.common.http;

import lombok.Data;
import org.apache.http.conn.routing.HttpRoute;

/**
 * @Description: Route Properties
 */
@Data
public class RouteProp {
    private HttpRoute httpRoute;
    private int max;
}
