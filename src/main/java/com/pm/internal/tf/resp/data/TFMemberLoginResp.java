/*
 * Carries the launch URL that Gson reads from the "launch_url" JSON key.
 */
package com.pm.internal.tf.resp.data;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class TFMemberLoginResp {

    @SerializedName(value = "launch_url")
    private String launchUrl;

}
