/*
 * Chooses the Converter implementation for a game type code, comparing case-insensitively, so "PP"
 * and "pp" both give a PpConverter, and each call builds a new instance.
 */
package com.pm.internal.simiplewallet;

import com.pm.internal.simiplewallet.convert.AEConverter;
import com.pm.internal.simiplewallet.convert.EbetConverter;
import com.pm.internal.simiplewallet.convert.IMSBConverter;
import com.pm.internal.simiplewallet.convert.PpConverter;
import com.pm.internal.simiplewallet.convert.TyConverter;
import com.pm.internal.simiplewallet.convert.ZrConverter;

public class ConverterFactory {

    public static Converter getConverter(String gameType) {
        // The literal is the receiver, so a null gameType fails every test instead of throwing.
        if ("zr".equalsIgnoreCase(gameType)) {
            return new ZrConverter();
        }else
        if ("pp".equalsIgnoreCase(gameType)) {
            return new PpConverter();
        }else
        if ("ebet".equalsIgnoreCase(gameType)) {
            return new EbetConverter();
        }else
        if ("imsb".equalsIgnoreCase(gameType)) {
            return new IMSBConverter();
        }else
        if ("ty".equalsIgnoreCase(gameType)) {
            return new TyConverter();
        }else
        if ("aegaming".equalsIgnoreCase(gameType)) {
            return new AEConverter();
        }

        // Reached for null or unrecognized codes, so callers must check the result before use.
        return null;
    }
}
