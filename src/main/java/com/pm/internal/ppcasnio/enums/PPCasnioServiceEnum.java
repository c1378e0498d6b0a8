package com.pm.internal.ppcasnio.enums;

import com.pm.constant.VersionEnum;

/**
 * 电游PPCasino 接口地址枚举类
 * 
 *
 */
public enum PPCasnioServiceEnum {

	//会员账号创建
	CREATE("创建","/player/account/create",VersionEnum.V1),

	/**
	 ** 登录 
	 */
	LOGIN("登陆","/game/start",VersionEnum.V1),

	
	/**
	 * 注销
	 */
	LOGOUT("登出","/game/session/terminate",VersionEnum.V1),
	
	/**
	 * 
	 * 游戏列表
	 */
	GAME_LIST("游戏列表查询","/getCasinoGames",VersionEnum.V1),
	
	
	/**
	 * 查询会员余额
	 */
	BALANCE("查询会员余额","/balance/current",VersionEnum.V1),

	/**
	 * 
	 * 会员上分
	 */
	DEPOSIT("上分","/balance/transfer",VersionEnum.V1),

	
	/**
	* 
	* 会员下分
	*/
	WITHDRAW("下分","/balance/transfer",VersionEnum.V1),
	
	/**
	 * 查询转账状态
	 */
	GET_TRANSFER_STATUS("转账状态查询","/balance/transfer/status/",VersionEnum.V1),
	
	/**
	 * 查询注单明细
	 */
	GET_BET_DETAILS("查询注单明细","/DataFeeds/gamerounds/finished/",VersionEnum.V1),
	/**
	 * DEPOSIT and WITHDRAW share one path, so the path alone cannot tell them apart. Keep the
	 * constant itself wherever the direction matters.
	 */
	;

	/**
	 * 私有化变量
	 */
	private final String name;
	/**
	 * Each path is relative and starts with "/". GET_TRANSFER_STATUS and GET_BET_DETAILS also end
	 * with "/", so any text joined after them should not begin with another one.
	 */
	private final String realPath;
	private final VersionEnum version;

	/**
	 * 构造函数, 
	 * @param name	枚举参数中文名
	 * @param realPath 枚举参数真实路径
	 * @param version  枚举参数版本
	 */
	PPCasnioServiceEnum(String name, String realPath, VersionEnum version){
		this.name = name;
		this.realPath = realPath;
		this.version = version;
	}

	/**
	 * 获取枚举参数中文名
	 * @return 枚举参数中文名
	 */
	public String getName() {
		return name;
	}

	/**
	 * 获取枚举参数真实路径
	 * @return 枚举参数真实路径
	 */
	public String getRealPath() {
		return realPath;
	}

	/**
	 * 获取枚举参数版本
	 * @return 枚举参数版本
	 */
	public VersionEnum getVersion() {
		return version;
	}

}
