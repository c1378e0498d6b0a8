/*
 * Typed login reply: the FbBaseResp payload is LoginData, holding a token, theme colours and a
 * ServerInfo with five address strings; Lombok @Data generates the accessors.
 */
package com.pm.internal.fb.resp;

import lombok.Data;

@Data
public class FbLoginResp extends FbBaseResp<FbLoginResp.LoginData> {

    @Data
    public class LoginData {
        private String token;
        private ServerInfo serverInfo;
        private String themeBgColor;
        private String themeFgColor;
    }

    @Data
    public class ServerInfo {
        private String apiServerAddress;
        private String pushServerAddress;
        private String pcAddress;
        private String h5Address;
        private String virtualAddress;
    }

}
