/*
 * Encrypts a string with an RSA public key given as Base64 X.509 bytes and returns the ciphertext
 * as Base64, or an empty string if encryption throws. getTokenUseNet uses it to encrypt the random
 * key for the token request.
 */
package lordador.logcollection;

import talvilia.lib.utils.Base64Util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    public static final String RSA = "RSA";

    /**
     * PKCS#1 v1.5 padding limits one block to the modulus size minus 11 bytes, for example 117
     * bytes for a 1024-bit key. The whole input goes through a single doFinal call, so it must fit
     * in one block.
     */
    public static final String TRANSFORMATION = "RSA/None/PKCS1Padding";


    public static String encryptByPublicKey(String data, String key) {
        String encryptData = "";
        // getBytes uses the platform default charset.
        byte [] xData = data.getBytes();
        byte [] publicKey = Base64Util.decode(key);
        try {
            encryptData = Base64Util.encode(encryptByPublicKey(xData, publicKey));
        } catch (Exception e) {
            e.printStackTrace();
            return encryptData;
        }

        return encryptData;
    }


    private static byte[] encryptByPublicKey(byte[] data, byte[] key) throws Exception {
        // The key bytes must be an X.509 SubjectPublicKeyInfo encoding, so a Base64 PEM body with
        // its markers removed fits directly once decoded.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // Because PKCS#1 padding is random, encrypting the same input twice gives different
        // ciphertexts.
        return cipher.doFinal(data);

    }
}
