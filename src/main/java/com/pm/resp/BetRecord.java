package com.pm.resp;

import com.pm.internal.net.resp.data.NetData;
import com.pm.resp.betrecord.AECasnioPro;
import com.pm.resp.betrecord.AEGamingProp;
import com.pm.resp.betrecord.AELotteryProp;
import com.pm.resp.betrecord.AGBYProp;
import com.pm.resp.betrecord.CommonProp;
import com.pm.resp.betrecord.CpProp;
import com.pm.resp.betrecord.CqProp;
import com.pm.resp.betrecord.DjProp;
import com.pm.resp.betrecord.DyProp;
import com.pm.resp.betrecord.EbetProp;
import com.pm.resp.betrecord.FbProp;
import com.pm.resp.betrecord.IMSBProp;
import com.pm.resp.betrecord.JDBBYProp;
import com.pm.resp.betrecord.JDBLHJProp;
import com.pm.resp.betrecord.KxqpProp;
import com.pm.resp.betrecord.KyqpProp;
import com.pm.resp.betrecord.LegProp;
import com.pm.resp.betrecord.PPCasnioProp;
import com.pm.resp.betrecord.PPSMProp;
import com.pm.resp.betrecord.QpProp;
import com.pm.resp.betrecord.RCGZRProp;
import com.pm.resp.betrecord.RSGDZProp;
import com.pm.resp.betrecord.RedTigerProp;
import com.pm.resp.betrecord.SbTyBetDetailsProp;
import com.pm.resp.betrecord.SbTyBetNumberDetailsProp;
import com.pm.resp.betrecord.SbTyBetVirtualSportDetailsProp;
import com.pm.resp.betrecord.TfProp;
import com.pm.resp.betrecord.TyProp;
import com.pm.resp.betrecord.WMProp;
import com.pm.resp.betrecord.WlProp;
import com.pm.resp.betrecord.ZrProp;

import lombok.Data;

import java.util.List;

/**
 * 下注记录结构
 **/
@Data
public class BetRecord {
    // 公共信息
    private CommonProp commonProp;
    // 真人
    private ZrProp zrProp;
    // 棋牌
    private QpProp qpProp;
    // 电游
    private DyProp dyProp;
    // 彩票
    private CpProp cpProp;
    // 电竞
    private DjProp djProp;
    // 体育
    private TyProp tyProp;
    // IMSB
    private IMSBProp imsbProp;
    // EBET
    private EbetProp ebetProp;
    // AEGAMING
    private AEGamingProp aeGamingProp;
    // AELOTTERY
    private AELotteryProp aeLotteryProp;
    // PPSM
    private PPSMProp ppsmProp;
    // PPCASNIO
    private PPCasnioProp ppCasnioProp;
    // JDB
    private JDBLHJProp jdblhjProp;
    // JDB捕鱼
    private JDBBYProp jdbbyProp;
    // RSG
    private RSGDZProp rsgdzProp;
    // RCG真人
    private RCGZRProp rcgzrProp;
    // WM真人
    private WMProp wmProp;
    // AE
    private AECasnioPro aeCasnioPro;
    // AG捕鱼
    private AGBYProp agbyProp;
    // Red Tiger
    private RedTigerProp redTigerProp;
    // 网投
    private NetData netProp;
    // FB体育
    private FbProp fbProp;
    // CQ9电子
    private CqProp cqProp;
    // 开元棋牌
    private KyqpProp kyqpProp;
    // Leg电子
    private LegProp legProp;
    // TF电子
    private TfProp tfProp;
    // WL
    private WlProp wlProp;
    // 棋牌
    private KxqpProp kxProp;
    //下注记录是否多笔下注的结构
    private List<BetRecord> betRecordList;
    // SB Ty 下注详情
    private SbTyBetDetailsProp sbTyBetDetailsProp;
    // SB Ty 下注号码详情
    private SbTyBetNumberDetailsProp sbTyBetNumberDetailsProp;
    // SB Ty 虚拟体育下注详情
    private SbTyBetVirtualSportDetailsProp sbTyBetVirtualSportDetailsProp;
}
