package com.pm.internal.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IPUtil {

    /**
     * This machine's address, or 127.0.0.1 when the host name does not resolve.
     */
    public static String getLocalAddress() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            return "127.0.0.1";
        }
    }
}
