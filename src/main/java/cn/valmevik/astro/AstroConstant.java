/*
 * Gives fixed lookup data for the twelve star signs, keyed by lowercase English sign key: the
 * display name, logo resource, date range and element group. The two lists are aligned by index,
 * so the key at position i matches the name at position i. Each map is filled the first time its
 * getter finds it empty. After that, the same shared map is returned to every caller.
 */
package cn.valmevik.astro;

import androidx.collection.ArrayMap;

import com.android.nineton.elfinapp.R;

import java.util.Arrays;
import java.util.List;

public class AstroConstant {
    /**
     * Ordered from aries to pisces. Code that reads by index depends on this order matching the
     * name list.
     */
    private static List<String> astroKeyList = Arrays
            .asList(
                    "aries", // 白羊
                    "taurus", // 金牛
                    "gemini", //双子
                    "cancer", //巨蟹
                    "leo", //狮子
                    "virgo", //处女
                    "libra", //天秤
                    "scorpio", //天蝎
                    "sagittarius", //射手
                    "capricorn", //摩羯
                    "aquarius", //水瓶
                    "pisces" //双鱼
            );
    private static List<String> astroNameList = Arrays
            .asList(
                    "白羊座",
                    "金牛座",
                    "双子座",
                    "巨蟹座",
                    "狮子座",
                    "处女座",
                    "天秤座",
                    "天蝎座",
                    "射手座",
                    "摩羯座",
                    "水瓶座",
                    "双鱼座"
            );
    /**
     * Each map is created with room for the twelve entries it receives.
     */
    private static ArrayMap<String, String> astroMap = new ArrayMap<>(12);
    private static ArrayMap<String, Integer> astroLogoMap = new ArrayMap<>(12);
    private static ArrayMap<String, String> astroTimeMap = new ArrayMap<>(12);
    private static ArrayMap<String, String> astroSignsMap = new ArrayMap<>(12);

    /**
     * Returns the shared fixed-size list itself, not a copy.
     */
    public static List<String> getAstroList() {
        return astroKeyList;
    }

    public static List<String> getAstroNameList() {
        return astroNameList;
    }

    public static ArrayMap<String, String> getAstroMap() {
        // Filling depends on isEmpty, so the map is built once per process unless a caller clears
        // it.
        if (astroMap.isEmpty()) {
            astroMap.put("aries", "白羊座");
            astroMap.put("taurus", "金牛座");
            astroMap.put("gemini", "双子座");
            astroMap.put("cancer", "巨蟹座");
            astroMap.put("leo", "狮子座");
            astroMap.put("virgo", "处女座");
            astroMap.put("libra", "天秤座");
            astroMap.put("scorpio", "天蝎座");
            astroMap.put("sagittarius", "射手座");
            astroMap.put("capricorn", "摩羯座");
            astroMap.put("aquarius", "水瓶座");
            astroMap.put("pisces", "双鱼座");
        }
        return astroMap;
    }

    public static ArrayMap<String, Integer> getAstroLogoMap() {
        if (astroLogoMap.isEmpty()) {
            astroLogoMap.put("aries", R.mipmap.astro_logo_aries);
            astroLogoMap.put("taurus", R.mipmap.astro_logo_taurus);
            astroLogoMap.put("gemini", R.mipmap.astro_logo_gemini);
            astroLogoMap.put("cancer", R.mipmap.astro_logo_cancer);
            astroLogoMap.put("leo", R.mipmap.astro_logo_leo);
            astroLogoMap.put("virgo", R.mipmap.astro_logo_virgo);
            astroLogoMap.put("libra", R.mipmap.astro_logo_libra);
            astroLogoMap.put("scorpio", R.mipmap.astro_logo_scorpio);
            astroLogoMap.put("sagittarius", R.mipmap.astro_logo_sagittarius);
            astroLogoMap.put("capricorn", R.mipmap.astro_logo_capricorn);
            astroLogoMap.put("aquarius", R.mipmap.astro_logo_aquarius);
            astroLogoMap.put("pisces", R.mipmap.astro_logo_pisces);
        }
        return astroLogoMap;
    }

    /**
     * Ranges are written as month.day-month.day. Capricorn's range "12.22-1.19" crosses the year
     * end, so the start can be later in the year than the end.
     */
    public static ArrayMap<String, String> getAstroTimeMap() {
        if (astroTimeMap.isEmpty()) {
            astroTimeMap.put("aries", "3.21-4.19");
            astroTimeMap.put("taurus", "4.20-5.20");
            astroTimeMap.put("gemini", "5.21-6.21");
            astroTimeMap.put("cancer", "6.22-7.22");
            astroTimeMap.put("leo", "7.23-8.22");
            astroTimeMap.put("virgo", "8.23-9.22");
            astroTimeMap.put("libra", "9.23-10.23");
            astroTimeMap.put("scorpio", "10.24-11.22");
            astroTimeMap.put("sagittarius", "11.23-12.21");
            astroTimeMap.put("capricorn", "12.22-1.19");
            astroTimeMap.put("aquarius", "1.20-2.18");
            astroTimeMap.put("pisces", "2.19-3.20");
        }
        return astroTimeMap;
    }

    /**
     * In key order the groups repeat fire, earth, air, water. The group is therefore set by the
     * key's list index mod 4; for example, leo at index 4 gives 4 % 4 = 0, which is fire.
     */
    public static ArrayMap<String, String> getAstroSignsMap() {
        if (astroSignsMap.isEmpty()) {
            astroSignsMap.put("aries", "火象星座");
            astroSignsMap.put("taurus", "土象星座");
            astroSignsMap.put("gemini", "风象星座");
            astroSignsMap.put("cancer", "水象星座");
            astroSignsMap.put("leo", "火象星座");
            astroSignsMap.put("virgo", "土象星座");
            astroSignsMap.put("libra", "风象星座");
            astroSignsMap.put("scorpio", "水象星座");
            astroSignsMap.put("sagittarius", "火象星座");
            astroSignsMap.put("capricorn", "土象星座");
            astroSignsMap.put("aquarius", "风象星座");
            astroSignsMap.put("pisces", "水象星座");
        }
        return astroSignsMap;
    }
}
