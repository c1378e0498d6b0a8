/*
 * Maps the shared LanguageEnum onto the language constants of seven platform-specific enums, with
 * one static lookup table per platform, each filled once when the class loads through an anonymous
 * HashMap subclass. Every parse method does a single get on its own table and returns null when
 * the language has no entry, so coverage differs widely: the JDB table accepts four languages
 * while each of the two PP tables accepts twenty-five. The tables are independent of one another,
 * so adding a language for one platform means adding a put to that platform's table only.
 */
package com.pm.internal.common.parser;

import com.pm.constant.LanguageEnum;
import com.pm.internal.ebet.enums.EbetLanguageCodeEnum;
import com.pm.internal.jdb.enums.JDBLanguageEnum;
import com.pm.internal.ppcasnio.enums.PPCasnioLanguageCodeEnum;
import com.pm.internal.ppsm.enums.PPSMLanguageCodeEnum;
import com.pm.internal.rcgzr.enums.RCGZRLanguageCodeEnum;
import com.pm.internal.rsgdz.enums.RSGDZLanguageEnum;
import com.pm.internal.wm.enums.WMLanguageCodeEnum;

import java.util.HashMap;

/**
 * @Description: Language code parsing to meet the requirements of different game platform's language code
 */
public class LanguageCodeParser {

    /**
     * Ten entries; several targets are renamed rather than same-named, with ZH_TW becoming ZH_HK,
     * EN_US becoming EN and EUC_JP becoming JP.
     */
    private static HashMap<LanguageEnum, EbetLanguageCodeEnum> ebetLanguageCodeRelations = new HashMap<LanguageEnum, EbetLanguageCodeEnum>() {{
        put(LanguageEnum.ZH_CN, EbetLanguageCodeEnum.ZH_CN);
        put(LanguageEnum.ZH_TW, EbetLanguageCodeEnum.ZH_HK);
        put(LanguageEnum.EN_US, EbetLanguageCodeEnum.EN);
        put(LanguageEnum.EUC_JP, EbetLanguageCodeEnum.JP);
        put(LanguageEnum.KO, EbetLanguageCodeEnum.KO);
        put(LanguageEnum.TH, EbetLanguageCodeEnum.TH);
        put(LanguageEnum.VI, EbetLanguageCodeEnum.VI);
        put(LanguageEnum.ID, EbetLanguageCodeEnum.ID);
        put(LanguageEnum.ES, EbetLanguageCodeEnum.ES);
        put(LanguageEnum.MY, EbetLanguageCodeEnum.MY);
    }};

    /**
     * Twenty-five entries whose targets keep the source name except ZH_TW, which maps to ZH_HK;
     * the key set matches the PP casino table below.
     */
    private static HashMap<LanguageEnum, PPSMLanguageCodeEnum> ppsmLanguageCodeRelations = new HashMap<LanguageEnum, PPSMLanguageCodeEnum>() {{
        put(LanguageEnum.ZH_CN, PPSMLanguageCodeEnum.ZH_CN);
        put(LanguageEnum.ZH_TW, PPSMLanguageCodeEnum.ZH_HK);
        put(LanguageEnum.DA, PPSMLanguageCodeEnum.DA);
        put(LanguageEnum.RU, PPSMLanguageCodeEnum.RU);
        put(LanguageEnum.BG, PPSMLanguageCodeEnum.BG);
        put(LanguageEnum.ID, PPSMLanguageCodeEnum.ID);
        put(LanguageEnum.TR, PPSMLanguageCodeEnum.TR);
        put(LanguageEnum.SR_BA, PPSMLanguageCodeEnum.SR_BA);
        put(LanguageEnum.EL, PPSMLanguageCodeEnum.EL);
        put(LanguageEnum.DE, PPSMLanguageCodeEnum.DE);
        put(LanguageEnum.IT, PPSMLanguageCodeEnum.IT);
        put(LanguageEnum.NB, PPSMLanguageCodeEnum.NB);
        put(LanguageEnum.EUC_JP, PPSMLanguageCodeEnum.EUC_JP);
        put(LanguageEnum.KO, PPSMLanguageCodeEnum.KO);
        put(LanguageEnum.FR, PPSMLanguageCodeEnum.FR);
        put(LanguageEnum.PL, PPSMLanguageCodeEnum.PL);
        put(LanguageEnum.TH, PPSMLanguageCodeEnum.TH);
        put(LanguageEnum.SV, PPSMLanguageCodeEnum.SV);
        put(LanguageEnum.RO, PPSMLanguageCodeEnum.RO);
        put(LanguageEnum.FI, PPSMLanguageCodeEnum.FI);
        put(LanguageEnum.EN_US, PPSMLanguageCodeEnum.EN_US);
        put(LanguageEnum.PT, PPSMLanguageCodeEnum.PT);
        put(LanguageEnum.ES, PPSMLanguageCodeEnum.ES);
        put(LanguageEnum.VI, PPSMLanguageCodeEnum.VI);
        put(LanguageEnum.MY, PPSMLanguageCodeEnum.MY);
    }};

    /**
     * Same twenty-five keys and the same ZH_TW to ZH_HK renaming as the PPSM table, but targeting
     * a separate enum, so a change made to one table is not reflected in the other.
     */
    private static HashMap<LanguageEnum, PPCasnioLanguageCodeEnum> ppCasnioLanguageCodeRelations = new HashMap<LanguageEnum, PPCasnioLanguageCodeEnum>() {{
        put(LanguageEnum.ZH_CN, PPCasnioLanguageCodeEnum.ZH_CN);
        put(LanguageEnum.ZH_TW, PPCasnioLanguageCodeEnum.ZH_HK);
        put(LanguageEnum.DA, PPCasnioLanguageCodeEnum.DA);
        put(LanguageEnum.RU, PPCasnioLanguageCodeEnum.RU);
        put(LanguageEnum.BG, PPCasnioLanguageCodeEnum.BG);
        put(LanguageEnum.ID, PPCasnioLanguageCodeEnum.ID);
        put(LanguageEnum.TR, PPCasnioLanguageCodeEnum.TR);
        put(LanguageEnum.SR_BA, PPCasnioLanguageCodeEnum.SR_BA);
        put(LanguageEnum.EL, PPCasnioLanguageCodeEnum.EL);
        put(LanguageEnum.DE, PPCasnioLanguageCodeEnum.DE);
        put(LanguageEnum.IT, PPCasnioLanguageCodeEnum.IT);
        put(LanguageEnum.NB, PPCasnioLanguageCodeEnum.NB);
        put(LanguageEnum.EUC_JP, PPCasnioLanguageCodeEnum.EUC_JP);
        put(LanguageEnum.KO, PPCasnioLanguageCodeEnum.KO);
        put(LanguageEnum.FR, PPCasnioLanguageCodeEnum.FR);
        put(LanguageEnum.PL, PPCasnioLanguageCodeEnum.PL);
        put(LanguageEnum.TH, PPCasnioLanguageCodeEnum.TH);
        put(LanguageEnum.SV, PPCasnioLanguageCodeEnum.SV);
        put(LanguageEnum.RO, PPCasnioLanguageCodeEnum.RO);
        put(LanguageEnum.FI, PPCasnioLanguageCodeEnum.FI);
        put(LanguageEnum.EN_US, PPCasnioLanguageCodeEnum.EN_US);
        put(LanguageEnum.PT, PPCasnioLanguageCodeEnum.PT);
        put(LanguageEnum.ES, PPCasnioLanguageCodeEnum.ES);
        put(LanguageEnum.VI, PPCasnioLanguageCodeEnum.VI);
        put(LanguageEnum.MY, PPCasnioLanguageCodeEnum.MY);
    }};

    /**
     * Only four entries, with EN_US mapping to EN; any other language, such as KO, has no JDB
     * counterpart here.
     */
    private static HashMap<LanguageEnum, JDBLanguageEnum> jdbLanguageCodeRelations = new HashMap<LanguageEnum, JDBLanguageEnum>() {{
        put(LanguageEnum.ZH_CN, JDBLanguageEnum.ZH_CN);
        put(LanguageEnum.EN_US, JDBLanguageEnum.EN);
        put(LanguageEnum.TH, JDBLanguageEnum.TH);
        put(LanguageEnum.VI, JDBLanguageEnum.VI);
    }};

    /**
     * Eleven entries, all mapping to same-named constants and including an INR key; unlike the
     * Ebet and PP tables, ZH_TW stays ZH_TW.
     */
    private static HashMap<LanguageEnum, WMLanguageCodeEnum> wmLanguageCodeRelations = new HashMap<LanguageEnum, WMLanguageCodeEnum>() {{
        put(LanguageEnum.ZH_CN, WMLanguageCodeEnum.ZH_CN);
        put(LanguageEnum.EN_US, WMLanguageCodeEnum.EN_US);
        put(LanguageEnum.TH, WMLanguageCodeEnum.TH);
        put(LanguageEnum.VI, WMLanguageCodeEnum.VI);
        put(LanguageEnum.EUC_JP, WMLanguageCodeEnum.EUC_JP);
        put(LanguageEnum.KO, WMLanguageCodeEnum.KO);
        put(LanguageEnum.INR, WMLanguageCodeEnum.INR);
        put(LanguageEnum.MY, WMLanguageCodeEnum.MY);
        put(LanguageEnum.ID, WMLanguageCodeEnum.ID);
        put(LanguageEnum.ZH_TW, WMLanguageCodeEnum.ZH_TW);
        put(LanguageEnum.ES, WMLanguageCodeEnum.ES);
    }};

    /**
     * Eight entries, including EN_MY, a key that only this table and the RCGZR table use.
     */
    private static HashMap<LanguageEnum, RSGDZLanguageEnum> rsgdzLanguageCodeRelations = new HashMap<LanguageEnum, RSGDZLanguageEnum>() {{
        put(LanguageEnum.EN_US, RSGDZLanguageEnum.EN_US);
        put(LanguageEnum.ZH_TW, RSGDZLanguageEnum.ZH_TW);
        put(LanguageEnum.ZH_CN, RSGDZLanguageEnum.ZH_CN);
        put(LanguageEnum.TH, RSGDZLanguageEnum.TH);
        put(LanguageEnum.KO, RSGDZLanguageEnum.KO);
        put(LanguageEnum.EUC_JP, RSGDZLanguageEnum.EUC_JP);
        put(LanguageEnum.EN_MY, RSGDZLanguageEnum.EN_MY);
        put(LanguageEnum.ID, RSGDZLanguageEnum.ID);
    }};
    /**
     * Same eight keys and same-named targets as the RSGDZ table, held against a separate enum.
     */
    private static HashMap<LanguageEnum, RCGZRLanguageCodeEnum> rcgzrLanguageCodeRelations = new HashMap<LanguageEnum, RCGZRLanguageCodeEnum>() {{
        put(LanguageEnum.EN_US, RCGZRLanguageCodeEnum.EN_US);
        put(LanguageEnum.ZH_TW, RCGZRLanguageCodeEnum.ZH_TW);
        put(LanguageEnum.ZH_CN, RCGZRLanguageCodeEnum.ZH_CN);
        put(LanguageEnum.TH, RCGZRLanguageCodeEnum.TH);
        put(LanguageEnum.KO, RCGZRLanguageCodeEnum.KO);
        put(LanguageEnum.EUC_JP, RCGZRLanguageCodeEnum.EUC_JP);
        put(LanguageEnum.EN_MY, RCGZRLanguageCodeEnum.EN_MY);
        put(LanguageEnum.ID, RCGZRLanguageCodeEnum.ID);
    }};

    /**
     * Returns null for any language outside the eight RCGZR keys, for example VI.
     */
    public static RCGZRLanguageCodeEnum parseRCGZRLanguage(LanguageEnum languageEnum) {
        return rcgzrLanguageCodeRelations.get(languageEnum);
    }

    /**
     * Has the same key set as the RCGZR lookup, so VI, ES and MY also give null here.
     */
    public static RSGDZLanguageEnum parseRSGDZLanguage(LanguageEnum languageEnum) {
        return rsgdzLanguageCodeRelations.get(languageEnum);
    }

    /**
     * EN_US yields WM's EN_US unchanged, while a language such as DA returns null.
     */
    public static WMLanguageCodeEnum parseWMLanguage(LanguageEnum languageEnum) {
        return wmLanguageCodeRelations.get(languageEnum);
    }

    /**
     * ZH_TW comes back as ZH_HK; a language absent from the ten keys, such as FR, returns null.
     */
    public static EbetLanguageCodeEnum parseEbetLanguage(LanguageEnum languageEnum) {
        return ebetLanguageCodeRelations.get(languageEnum);
    }

    /**
     * Covers the widest set of languages, yet EN_MY and INR are among the keys with no entry and
     * return null.
     */
    public static PPSMLanguageCodeEnum parsePPSMGamingLanguage(LanguageEnum languageEnum) {
        return ppsmLanguageCodeRelations.get(languageEnum);
    }

    /**
     * Behaves like the PPSM lookup key for key, returning ZH_HK for ZH_TW and null for EN_MY.
     */
    public static PPCasnioLanguageCodeEnum parsePPCasnioGamingLanguage(LanguageEnum languageEnum) {
        return ppCasnioLanguageCodeRelations.get(languageEnum);
    }

    /**
     * Only ZH_CN, EN_US, TH and VI resolve; EN_US returns EN and every other language returns
     * null.
     */
    public static JDBLanguageEnum parseJDBGamingLanguage(LanguageEnum languageEnum) {
        return jdbLanguageCodeRelations.get(languageEnum);
    }
}
