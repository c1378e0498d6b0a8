/*
 * Collects string keys: the first six name game categories, as their comments say, and the rest
 * are further lower-case keys, mostly short tags or hyphenated pairs.
 */
package com.pm.constant;

/**
 * Holds only static final String values, so it carries no state and needs no instance.
 */
public class GameTypeConstant {
    //真人视讯
    public final static String ZR = "zr";
    //棋牌
    public final static String QP = "qp";
    //街机
    public final static String DY = "dy";
    //电竞
    public final static String DJ = "dj";
    //彩票
    public final static String CP = "cp";
    //体育
    public final static String TY = "ty";

    public final static String IMSB = "imsb";
    public final static String EBET = "ebet";
    public final static String AEGAMING = "aegaming";
    public final static String AELOTTERY = "aelottery";
    /**
     * The constant names don't mirror their values: PPSM holds "pp-rng" and PPCASNIO holds
     * "pp-lc", both the PP value plus a hyphen, so a prefix check on "pp" would match all three.
     */
    public final static String PPSM = "pp-rng";
    public final static String PPCASNIO = "pp-lc";
    public final static String PP = "pp";
    public final static String BYQP = "byqp";
    public final static String BYBY = "byby";
    public final static String JDB_LHJ = "jdb-lhj";
    public final static String JDB_BY = "jdb-by";
    public final static String WM = "wm";
    public final static String RSGDZ_LHJ = "rsgdz-lhj";
    public final static String RSGDZ_BY = "rsgdz-by";
    public final static String RCG_ZR = "rcg-zr";
    public final static String AEZR = "aezr";
    public final static String SBTY = "sbty";
    public final static String AGZR = "agzr";
    public final static String AGBY = "agby";
    public final static String DGZR = "dgzr";
    public final static String DGDZ = "dgdz";
    public final static String GDQP = "gdqp";
    /**
     * REDTIGER's value is mixed case, unlike the others, so a case-sensitive comparison must keep
     * its capital letter.
     */
    public final static String REDTIGER = "redTiger";
    /**
     * The field name Net breaks the upper-case naming of the other constants and is referenced
     * exactly as written.
     */
    public final static String Net = "net";
    public final static String FC = "fc";
    public final static String EVOLUTION="evolution";
    public final static String YY="yy";
    public final static String PG="pg";
    public final static String FB="fb";
    public final static String VR="vr";
    public final static String CQ="cq";
    public final static String MG="mg";

    public final static String KYQP="kyqp";

    public final static String LEG="leg";

    public final static String TF="tf";

    public final static String WL="wl";

    public final static String KXQP="kxqp";


}
