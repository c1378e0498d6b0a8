/*
 * Lists the FC service operations, each pairing a Chinese label with a request path starting with
 * "/" and an API version; every constant here uses VersionEnum.V1. Constant names mix upper and
 * lower case, so valueOf lookups must match that case exactly.
 */
package com.pm.internal.fc.enums;

import com.pm.constant.VersionEnum;

public enum FcServiceEnum {

  CREATE("创建用户", "/AddMember", VersionEnum.V1),
  BALANCE("查询余额", "/SearchMember", VersionEnum.V1),
  deposit("用户上分/下分", "/SetPoints", VersionEnum.V1),
  checkTransfer("转账是否成功", "/GetSingleBill", VersionEnum.V1),
  getReport("拉注单", "/GetRecordList", VersionEnum.V1),
  getReportHistory("拉历史注单", "/GetHistoryRecordList", VersionEnum.V1),
  LOGIN("用户登录", "/Login", VersionEnum.V1),
  ;
  private final String name;
  private final String realPath;
  private final VersionEnum version;


  public String getName() {
    return name;
  }

  public String getRealPath() {
    return realPath;
  }

  public VersionEnum getVersion() {
    return version;
  }

  FcServiceEnum(String name, String realPath, VersionEnum version) {
    this.name = name;
    this.realPath = realPath;
    this.version = version;
  }
}
