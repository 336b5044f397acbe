/*
 * getCheckSum overwrites the two public static fields with a fresh time and six-digit number and
 * then signs them with the agent id. Callers must read the fields right after the call so the
 * request sends the values that were signed, as PaymentsExampleActivity does.
 */
package com.fendelix.auth;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The checksum of a call: HMAC-SHA256, keyed with the hex setting epmoney.checksumKey, of
 * "agentId|currentTime|randomNumber"; getCheckSum makes a new time and random number for it.
 */
public class Checksum {
    public static Long currentTime = System.currentTimeMillis();
    public static String randomNumber = "";

    public static String getCheckSum(String agentId) throws DecoderException, NoSuchAlgorithmException,
            InvalidKeyException, UnsupportedEncodingException {
        currentTime = System.currentTimeMillis();
        // nextInt(900000) gives 0 to 899999, so the number runs from 100000 to 999999.
        randomNumber = String.valueOf(100000 + new SecureRandom().nextInt(900000));
        byte[] key = Hex.decodeHex(System.getProperty("epmoney.checksumKey", ""));
        if (key.length == 0) throw new InvalidKeyException("epmoney.checksumKey is not set");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        // The 32-byte MAC comes back as 64 lowercase hex characters.
        return Hex.encodeHexString(mac.doFinal((agentId + "|" + currentTime + "|" + randomNumber).getBytes("UTF-8")));
    }
}
