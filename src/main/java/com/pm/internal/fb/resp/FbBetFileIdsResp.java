/*
 * Envelope whose data is a list of FileIdsData, each holding one Long fileId of the kind
 * FbBetOrderReq takes.
 */
package com.pm.internal.fb.resp;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class FbBetFileIdsResp extends FbBaseResp<List<FbBetFileIdsResp.FileIdsData>> {

    @Data
    public static class FileIdsData {
        private Long fileId;
    }
}
