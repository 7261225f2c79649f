package com.android.valmevik.lordador.log;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The log upload's random key (getRandKey): AuthCode reads its first 32 characters (md5 of 0-16 for the cipher key,
 * md5 of 16-32 for the check key), so the key is digits, at least 32 of them.
 */
public class LogKeyTest {

    @Test
    public void randKeyCoversWhatAuthCodeReads() {
        String key = com.pelletia.library.logcollection.LogDataUtil.getRandKey();
        assertTrue("current key: " + key, key.matches("[0-9]{32,}"));

        String oldKey = lordador.logcollection.LogDataUtil.getRandKey();
        assertTrue("old key: " + oldKey, oldKey.matches("[0-9]{32,}"));
    }
}
