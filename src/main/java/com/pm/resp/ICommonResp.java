/*
 * Declares no methods, so any class can implement it without added code.
 */
package com.pm.resp;

public interface ICommonResp {
}
