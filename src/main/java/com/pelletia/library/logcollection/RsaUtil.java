/*
 * Encrypts a string with an RSA public key given as Base64 X.509 bytes and returns the ciphertext
 * as Base64; the public String method decodes and encodes around the private byte method and turns
 * any failure into an empty string.
 */
package com.pelletia.library.logcollection;

import com.blankj.utilcode.util.EncodeUtils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    public static final String RSA = "RSA";

    /**
     * PKCS#1 v1.5 padding caps one block at the key size in bytes minus 11, e.g. 245 bytes for a
     * 2048-bit key; longer input makes doFinal throw.
     */
    public static final String TRANSFORMATION = "RSA/None/PKCS1Padding";


    /**
     * 数据加密，采用公钥加密，失败时返回空串
     */
    public static String encryptByPublicKey(String param, String pub) {
        //获取原始数据
        byte[] originBytes = param.getBytes();

        //获取公钥
        byte[] pubBytes = EncodeUtils.base64Decode(pub);

        try {
            //数据加密
            byte[] resultBytes = encryptByPublicKey(originBytes, pubBytes);

            //加密后的字符数据
            param = EncodeUtils.base64Encode2String(resultBytes);

        } catch (Exception e) {
            e.printStackTrace();
            param = "";
        }


        return param;
    }


    private static byte[] encryptByPublicKey(byte[] originBytes, byte[] pubBytes) throws Exception {
        //X509加密密钥获得PublicKey
        KeyFactory kf = KeyFactory.getInstance(RSA);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(pubBytes);
        PublicKey pubKey2 = kf.generatePublic(spec);

        //RSA加密
        Cipher cp = Cipher.getInstance(TRANSFORMATION);
        cp.init(Cipher.ENCRYPT_MODE, pubKey2);
        byte[] b1 = cp.doFinal(originBytes);

        return b1;
    }


}
