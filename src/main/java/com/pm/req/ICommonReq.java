package com.pm.req;

/**
 * 请求接口的基类
 */
public interface ICommonReq {

}
