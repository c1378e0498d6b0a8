/*
 * Declares an empty interface with no methods, so any class can implement it without adding
 * members.
 */
package com.pm.resp.simplewallet;

public interface SwBaseResp {
}
