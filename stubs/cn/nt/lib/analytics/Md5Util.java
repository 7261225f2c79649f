// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// MD5 as lowercase hex.
package cn.nt.lib.analytics;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {
    private Md5Util() {
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
