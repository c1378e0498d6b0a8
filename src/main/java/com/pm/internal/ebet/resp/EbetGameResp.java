/*
 * Generic response envelope: a status code, a message and a payload of type T.
 */
package com.pm.internal.ebet.resp;

public class EbetGameResp<T> {
        private String Code;
        private String Message;
        private T data;

}
