/*
 * Orders AppInfo objects by name for a list that mixes Chinese and Latin names. compare resets a
 * call counter and passes both names to compareNames. compareNames looks at one leading character
 * at a time and recurses on the rest of both names when those characters tie. At each step it
 * ranks by the kind of leading character, then by pinyin initials from PinyinUtils, then by the
 * characters themselves. The counter field is shared between compare and the recursion, so one
 * instance should serve only one sort at a time.
 */
package com.valmevik.shortcut.util

import com.valmevik.shortcut.net.AppInfo
import java.util.Comparator
import java.util.regex.Pattern

class PinyinComparator : Comparator<Any> {

    /**
     * Reset to 0 in compare(); each recursive call increments it, so it equals 1 only for the
     * first characters.
     */
    private var compareCount = 0

    private fun compareNames(name1: String?, name2: String?): Int {
        compareCount++
        if (name1!!.length == 0) {
            if (name2!!.length == 0) {
                return 0
            }
        }
        if (name1.length == 0) {
            return -1
        }
        if (name2!!.length == 0) {
            return 1
        }
        val c1 = name1.substring(0, 1)
        val c2 = name2.substring(0, 1)

        val priority1 = getPriority(name1)
        val priority2 = getPriority(name2)

        //优先级高的优先
        if (priority1 > priority2) {
            return -1
        } else if (priority1 < priority2) {
            return 1
        }

        // 数字|其他符号
        if (priority1 < 9 && priority2 < 9) {
            // Priorities are equal here, so both leading characters are digits or both are other
            // symbols. They compare in plain string order: "1x" vs "2" compares "1" with "2" and
            // gives a negative result.
            var cp = c1.compareTo(c2)
            if (cp == 0) {
                val cname1 = name1.substring(1)
                val cname2 = name2.substring(1)
                cp = compareNames(cname1, cname2)
            }
            return cp
        }

        //取拼音
        val py = PinyinUtils.getPinyin(name1)
        // Only the first letter of each name's pinyin is used here. The full pinyin strings are
        // compared further down, and only when both names start with a Chinese character.
        val c1Py = py.substring(0, 1)
        val py1 = PinyinUtils.getPinyin(name2)
        val c2Py = py1.substring(0, 1)

        // 第一次的话,匹配拼音的第一个字母
        if (compareCount == 1) {
            // Only on the outermost call do the pinyin initials decide before the character type.
            // In recursive calls the type is checked first and the initials after it.
            val cp = c1Py.compareTo(c2Py)
            if (cp != 0) {
                return cp
            }
        }

        //通过type 判断 中文>英文>数字, type越大，优先级越高
        val type1 = getCategory(name1)
        val type2 = getCategory(name2)
        // When the earlier checks tie, Chinese (10) sorts ahead of English (9), and English sorts
        // ahead of digits (8).
        if (type1 > type2) {
            return -1
        } else if (type1 < type2) {
            return 1
        }

        // 第一次的话,前面判断过了
        if (compareCount != 1) {
            val cp = c1Py.compareTo(c2Py)
            if (cp != 0) {
                return cp
            }
        }
        // type相等的话
        if (isEnglish(name1) && isEnglish(name2))
        //比较 字母
        {
            // This is plain string order, so uppercase letters sort before lowercase ones, e.g.
            // "B" before "a".
            val ceCp = c1.compareTo(c2)
            if (ceCp != 0) {
                return ceCp
            }
        }
        // type相等的话
        if (isChinese(name1) && isChinese(name2))
        //比较 拼音
        {
            var cp: Int

            val pyie1 = PinyinUtils.getPinyin(name1)
            val pyie2 = PinyinUtils.getPinyin(name2)
            cp = pyie1.compareTo(pyie2)
            if (cp != 0) {
                return cp
            }
            // 比较首字
            cp = c1.compareTo(c2)
            return if (cp != 0) {
                cp
            } else compareNames(name1.substring(1), name2.substring(1))

        }

        // Names that start with different kinds of character, or whose leading characters tie, go
        // on to compare the rest of both names.
        return compareNames(name1.substring(1), name2.substring(1))
    }


    /**
     * 名字的首字符为： 汉字或英文，则优先级高；
     * 首字符为数字，其次；
     * 首字符为其他符号，最次
     * 说明： 优先级高的，排在前面
     */
    private fun getPriority(name: String): Int {
        if (isChinese(name) || isEnglish(name)) {
            return 10
        } else if (isDigit(name)) {
            return 8
        }
        return 0
    }

    /**
     * 返回10为中文，9为英文，8为数字，其他返回0
     * type 中文>英文>数字
     */
    private fun getCategory(value: String): Int {
        var temp = 0
        if (isChinese(value))
        //中文
        {
            temp = 10
        } else if (isEnglish(value))
        //英文
        {
            temp = 9
        } else if (isDigit(value))
        //数字
        {
            temp = 8
        }
        return temp
    }

    /**
     * 验证首字符是否为汉字
     *
     * @return true是，false不是
     */
    private fun isChinese(siriusString: String?): Boolean {
        // Only the first character is tested, and it must lie in U+4E00 to U+9FA5. An empty string
        // would throw here, but compareNames returns early on empty names before any of these
        // checks run.
        val c0 = siriusString!![0]
        val regex = "[\\u4E00-\\u9FA5]+"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(c0.toString() + "").matches()
    }

    /**
     * 验证首字符是否为英文字母
     */
    private fun isEnglish(siriusString: String?): Boolean {
        val c0 = siriusString!![0]
        val regex = "^[A-Za-z]+$"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(c0.toString() + "").matches()
    }

    /**
     * 验证首字符是否为0-9的数字
     *
     * @return 如果是符合要求的字符返回true,否则false
     */
    private fun isDigit(str: String?): Boolean {
        val c0 = str!![0]
        val regex = "^[0-9]+$"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(c0.toString() + "").matches()
    }

    override fun compare(lhs: Any, rhs: Any): Int {
        // The reset is needed so that compareCount == 1 marks the top-level call of this
        // comparison.
        compareCount = 0
        // An element that is null or not an AppInfo throws.
        return compareNames((lhs as AppInfo?)!!.name, (rhs as AppInfo?)!!.name)
    }
}
