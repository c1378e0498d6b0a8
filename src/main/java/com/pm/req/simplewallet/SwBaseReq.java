/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.pm.req.simplewallet;

public interface SwBaseReq {
}
