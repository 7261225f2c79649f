/*
 * Turns Chinese text into uppercase pinyin, pinyin initials or a single index letter using
 * pinyin4j, and tests whether a string starts with a CJK ideograph or an ASCII letter.
 * polyphoneMap swaps a leading character for another one whose first pinyin4j reading is used
 * instead; getPinyinInitials is the only converter that skips it. A character with several
 * readings always resolves to the first one returned.
 */
package com.valmevik.shortcut.util;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * pinyin4j工具类
 */

public class PinyinUtils {
    /**
     * Keys are looked up as one-character strings, so only single-character keys can match.
     */
    public static Map<String, String> polyphoneMap = new HashMap<String, String>();

    static {
        polyphoneMap.put("重", "虫");
        polyphoneMap.put("贾", "甲");
        polyphoneMap.put("瞿", "渠");
        polyphoneMap.put("单", "擅");
        polyphoneMap.put("沈", "审");
        polyphoneMap.put("解", "谢");

        polyphoneMap.put("俞", "于");
        polyphoneMap.put("曾", "增");
    }

    /**
     * 获取拼音
     *
     * @param src
     * @return
     */
    public static String getPinyin(String src) {

        // src must be non-null; an empty string returns null.
        if (src.length() < 1) {
            return null;
        }

        // Only the first character is converted, and a non-Chinese first character comes back
        // uppercased as is. Example: "重庆" keeps "重", which the map replaces with "虫" before
        // conversion.
        if (!isChinese(src)) {
            return src.substring(0, 1).toUpperCase();
        }

        src = src.substring(0,1);
        String s = src;
        if (polyphoneMap.containsKey(s)) {
            src = polyphoneMap.get(s);
        }

        char[] chars = src.toCharArray();
        String[] nameSZs = new String[chars.length];
        // The format gives lowercase output without tone marks, with ü written as v; the result is
        // uppercased at the end.
        HanyuPinyinOutputFormat huanpinOutputFormat = new HanyuPinyinOutputFormat();
        huanpinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        huanpinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        huanpinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        String pyStr = "";
        try {
            for (int i = 0, len = chars.length; i < len; i++) {
                // 判断是否为汉字字符
                if (java.lang.Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    // The regex limits this to the basic CJK range, and temp[0] takes the first of
                    // several readings.
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(chars[i], huanpinOutputFormat);

                    pyStr += temp[0];

                } else
                    pyStr += java.lang.Character.toString(chars[i]);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pyStr.toUpperCase();
    }




    /**
     * Converts the whole string, not just its first character; characters outside the CJK range,
     * spaces included, pass through unchanged before uppercasing.
     */
    public static String getPinyinWithReplace(String str) {

        // str must be non-null; blank input returns null.
        if (str.trim().length() < 1) {
            return null;
        }


        // The key is the first non-blank character, and only that first occurrence in str is
        // swapped. The output keeps any leading or trailing spaces.
        String r = str.trim().substring(0,1);

        if(polyphoneMap.containsKey(r)) {
            // The characters before r are only whitespace removed by trim, so this first
            // occurrence is the trimmed first character.
            int idx = str.indexOf(r);
            str = str.substring(0, idx) + polyphoneMap.get(r) + str.substring(idx + 1);
        }


        char[] chars = str.toCharArray();
        String[] nameSZs = new String[chars.length];
        HanyuPinyinOutputFormat huanpinOutputFormat = new HanyuPinyinOutputFormat();
        huanpinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        huanpinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        huanpinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        String pyStr = "";
        try {
            for (int i = 0, len = chars.length; i < len; i++) {
                // 判断是否为汉字字符
                if (java.lang.Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(chars[i], huanpinOutputFormat);

                    pyStr += temp[0];

                } else
                    pyStr += java.lang.Character.toString(chars[i]);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pyStr.toUpperCase();
    }

    /**
     * 获取首字母
     *
     * @param str
     * @return
     */
    public static String getFirstLetter(String str) {

        // Returns "#" for null input, blank text, or text whose first non-blank character is
        // neither a CJK ideograph nor an ASCII letter.
        if (str == null)
            return "#";

        if (str.trim().length() == 0)
            return "#";

        String c = "#";

        // This test looks at the trimmed first character, so " abc" is treated like "abc".
        if (!isChinese(str.trim()) && !isLetter(str.trim()))
            return c;

        String r = str.trim().substring(0, 1);
        // 正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // ASCII letters are uppercased directly. Otherwise the first character is Chinese and its
        // first pinyin letter is used; "#" is kept if that lookup returns nothing.
        if (pattern.matcher(r).matches()) {
            c = r.toUpperCase();
        } else {
            String pinyin = getFirstPinyinLetter(str.trim());
            if (pinyin != null && pinyin.length() > 0) {
                c = pinyin.substring(0,1);
            }
        }
        return c;
    }

    /**
     * @return 汉字首字母
     */
    public static String getFirstPinyinLetter(String src) {
        if (src.trim().length() < 1) {
            return null;
        }

        String r = src.trim().substring(0, 1);
        // s is src itself unless the first trimmed character is mapped, and charAt(0) then reads s
        // untrimmed, so callers pass trimmed text as getFirstLetter does.
        String s = src;
        if (polyphoneMap.containsKey(r)) {
            s = polyphoneMap.get(r);
        }


        char c = s.charAt(0);

        // Without an output format, pinyin4j returns readings with tone numbers; only the first
        // letter of the first reading is kept. A null result means there is no Chinese reading, so
        // the character itself is returned uppercased.
        String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyinArray != null) {
            return (pinyinArray[0].charAt(0) + "").toUpperCase();
        } else {
            return ("" + c).toUpperCase();
        }
    }

    /**
     * 获取每个字的拼音首字母
     *
     * @param src
     * @return
     */
    public static String getPinyinInitials(String src) {
        // src must be non-null; blank input returns null, while leading and trailing spaces of
        // other input are kept.
        if (src.trim().length() < 1) {
            return null;
        }

        StringBuilder pinyin = new StringBuilder();
        // 循环遍历每个字符

        for (int i = 0; i < src.length(); i++) {

            char ch = src.charAt(i);
            String[] pinyinArr = PinyinHelper.toHanyuPinyinStringArray(ch);
            if (pinyinArr != null) {
                // 如果是中文字符，那么我们只取第一个拼音的首字母
                pinyin.append(pinyinArr[0].charAt(0));
            } else {
                // 其它我们直接添加，不用处理
                pinyin.append(ch);
            }

        }
        return pinyin.toString().toUpperCase();
    }

    public static boolean isChinese(String str) {

        // Only the first character is tested, and an empty string throws from charAt.
        char a0 = str.charAt(0);

        String r = a0 + "";


        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FA5]+");
        if (pattern.matcher(r).matches()) {
            return true;
        }

        return false;
    }

    public static boolean isLetter(String str) {

        char a0 = str.charAt(0);

        String r = a0 + "";


        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(r).matches()) {
            return true;
        }

        return false;
    }
}
