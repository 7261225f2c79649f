/*
 * Implements an authcode round trip. encode hashes the key into two halves and builds a plaintext
 * of a 10-char expiry field, a 16-char hash check and the data. It XORs that plaintext with an RC4
 * keystream and emits a 4-char random salt followed by unpadded Base64. decode reads the salt back
 * to rebuild the same stream key, reverses the steps, and returns the data only if the hash check
 * and expiry both pass. substringClamped does the start-and-length slicing at every step, and any
 * failure yields an empty string.
 */
package net.garrilor.kt.interceptor;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;

public class AuthCode {

    public enum DiscuzAuthcodeMode {
        Encode,
        Decode
    }

    /**
     * Slices by start and length with clamping. A non-negative par2 takes up to par2 chars from
     * par1, so ("abcdef",4,16) gives "ef". A negative par2 takes |par2| chars ending at par1, so
     * ("abcdef",5,-2) gives "de". A negative par1 keeps par1+par2 chars from the start, so
     * ("abcdef",-2,5) gives "abc".
     */
    public String substringClamped(String str, int par1, int par2) {
        int startIndex = 0;
        int drawnCount = 0;
        if (par1 >= 0) {
            if (par2 < 0) {
                par2 = -1 * par2;
                int sp = par1 - par2;
                if (sp < 0) {
                    drawnCount = par1;
                } else {
                    startIndex = sp;
                    drawnCount = par2;
                }
            } else {
                startIndex = par1;
                drawnCount = par2;
            }
            // A start past the end returns empty instead of letting substring throw.
            if (startIndex > str.length()) {
                return "";
            }
        } else {
            if (par2 < 0) {
                return "";
            } else {
                par2 = par2 + par1;
                if (par2 > 0) {
                    drawnCount = par2;
                } else {
                    return "";
                }
            }
        }
        // Shortens the count so the end index never passes the string length.
        if (str.length() - startIndex < drawnCount) {
            drawnCount = str.length() - startIndex;
        }
        return str.substring(startIndex, startIndex + drawnCount);
    }

    /**
     * Passing the full length as the count lets the clamp keep everything from start to the end.
     */
    public String substringFrom(String str, int start) {
        return substringClamped(str, start, str.length());
    }

    /**
     * RC4 key schedule: it starts from the identity permutation and swaps each slot with one
     * picked by the running sum of box and key bytes. The byte cast turns values above 127
     * negative, so reads mask them with 0xff.
     */
    private byte[] createKeyBox(byte[] data, int size) {
        byte[] keyBox = new byte[size];
        int i;
        int j = 0;
        for (i = 0; i < size; i++) {
            keyBox[i] = (byte) i;
        }
        for (i = 0; i < size; i++) {
            j = (j + (0xff & keyBox[i]) + data[i % data.length]) % size;
            byte tmp = keyBox[i];
            keyBox[i] = keyBox[j];
            keyBox[j] = tmp;
        }
        return keyBox;
    }

    /**
     * Each character is drawn independently by SecureRandom from the 35 listed letters and digits;
     * a length of 0 gives an empty string.
     */
    public String randomString(int length) {
        char[] randomChars = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
                , '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

        int randomsLength = randomChars.length;

        StringBuilder str = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            str.append(randomChars[Math.abs(random.nextInt(randomsLength))]);
        }
        return str.toString();
    }

    public String encode(String data, String key, String charsetName) {
        return authcode(data, key, DiscuzAuthcodeMode.Encode, 0, charsetName);
    }

    public String decode(String data, String key, String charsetName) {
        return authcode(data, key, DiscuzAuthcodeMode.Decode, 0, charsetName);
    }

    private String authcode(String data, String key, DiscuzAuthcodeMode mode, int expiry, String charsetName) {
        String result;
        try {
            if (data == null || key == null) {
                return "";
            }
            // The salt keyC is 4 chars long: random when encoding, read from the head of data when
            // decoding.
            String ckeyLength = "4";
            // Key chars 0-15 feed the cipher key and chars 16-31 the integrity check, each hashed
            // to 32 hex chars.
            String tempKey = md5(substringClamped(key, 0, 16));
            String operationKey = md5(substringClamped(key, 16, 16));
            String keyC;
            if (mode == DiscuzAuthcodeMode.Decode) {
                keyC = substringClamped(data, 0, Integer.parseInt(ckeyLength));
            } else {
                keyC = randomString(Integer.parseInt(ckeyLength));
            }

            // 32 hex chars of tempKey plus 32 of the salted hash give a 64-char stream key, so the
            // same data encrypts differently for each salt.
            String cryptKey = tempKey + md5(tempKey + keyC);
            String string;
            if (mode == DiscuzAuthcodeMode.Decode) {
                // Drops the 4-char salt before Base64 decoding; NO_PADDING matches encode's
                // output.
                byte[] dataBuffer = Base64.decode(substringFrom(data, Integer.parseInt(ckeyLength)), Base64.NO_PADDING);
                String strResult = new String(rc4Crypt(dataBuffer, cryptKey), charsetName);
                // Plaintext layout: chars 0-9 hold the expiry, chars 10-25 the first 16 hex chars
                // of md5(payload + operationKey), and char 26 onward the payload. b1 recomputes
                // that hash.
                boolean b1 = substringClamped(strResult, 10, 16).equals(substringClamped(md5(substringFrom(strResult, 26) + operationKey), 0, 16));
                // An expiry field of zero never expires; any other value must still be later than
                // the current second.
                boolean b2 = Integer.parseInt(substringClamped(strResult, 0, 10)) == 0 || Integer.parseInt(substringClamped(strResult, 0, 10)) - currentTimeSeconds() > 0;
                if ((b1 && b2)) {
                    string = substringFrom(strResult, 26);
                } else {
                    string = "";
                }
            } else {
                String strBefore;
                // encode and decode both pass expiry 0, so this branch writes ten zeros.
                if (expiry == 0) {
                    strBefore = "0000000000" + substringClamped(md5(data + operationKey), 0, 16) + data;
                } else {
                    // The seconds value and expiry are summed numerically before the string
                    // concatenation begins.
                    strBefore = currentTimeSeconds() + expiry + substringClamped(md5(data + operationKey), 0, 16) + data;
                }
                byte[] bytesBefore = rc4Crypt(strBefore.getBytes(charsetName), cryptKey);
                string = keyC + Base64.encodeToString(bytesBefore, Base64.NO_PADDING);
            }
            result = string;
        } catch (Exception e) {
            result = "";
            e.printStackTrace();
        }
        return result;
    }

    /**
     * RC4 stream step: each byte swaps two box entries and XORs the input with the box entry at
     * their unsigned sum. Running it twice with one key restores the input, and a null input or
     * key returns null.
     */
    private byte[] rc4Crypt(byte[] input, String mKkey) {
        if (input == null || mKkey == null) {
            return null;
        }
        byte[] output = new byte[input.length];
        byte[] mBox = createKeyBox(mKkey.getBytes(), 256);
        int i = 0;
        int j = 0;
        for (int offset = 0; offset < input.length; offset++) {
            i = (i + 1) % mBox.length;
            j = (j + (0xff & mBox[i])) % mBox.length;
            byte tmp = mBox[i];
            mBox[i] = mBox[j];
            mBox[j] = tmp;
            byte mByte = input[offset];
            byte b = mBox[(toUnsignedByte(mBox[i]) + toUnsignedByte(mBox[j])) % mBox.length];
            output[offset] = (byte) (mByte ^ toUnsignedByte(b));
        }
        return output;
    }

    /**
     * MD5加密
     */
    public String md5(String strSrc) {
        // Returns the digest as 32 lowercase hex chars, padding single-digit bytes with a leading
        // zero. The result is empty if MD5 is unavailable.
        StringBuilder sb = new StringBuilder();
        try {
            byte[] bt = MessageDigest.getInstance("MD5")
                    .digest(strSrc.getBytes(Charset.forName("UTF-8")));
            for (byte byteItem : bt) {
                String tempStr = Integer.toHexString(0xff & byteItem);
                if (tempStr.length() == 1) {
                    tempStr = "0" + tempStr;
                }
                sb.append(tempStr);
            }
        } catch (NoSuchAlgorithmException e) {
        }
        return sb.toString();
    }

    /**
     * Maps a signed byte into 0..255, for example -1 to 255 and 5 to 5.
     */
    public int toUnsignedByte(byte data) {
        int i = (data + 256) % 256;
        return i;
    }

    /**
     * Seconds since the epoch, the same unit the expiry field uses.
     */
    public long currentTimeSeconds() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis() / 1000;
    }
}
