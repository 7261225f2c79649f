package talvilia.lib.utils;

/**
 * Conversions between the ids and counts that the older screens keep as text (user ids, room ids, prices) and
 * their numbers: a String argument gives its number (0 when it is not one), a number gives its text.
 */
public class ChatRoomIdUtil {

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value).trim();
    }

    private static int number(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        try {
            return (int) Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long toLong(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return (long) Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long parseLong(Object value) { return toLong(value); }
    public static long parseChatRoomId(Object value) { return toLong(value); }
    public static long parseCount(Object value) { return toLong(value); }

    public static double parseNumber(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static int toInt(String value) { return number(value); }
    public static int toInt(Object value) { return number(value); }
    public static String toInt(int value) { return String.valueOf(value); }
    public static String toInt(long value) { return String.valueOf(value); }

    public static int parseInt(String value) { return number(value); }
    public static int parseInt(Object value) { return number(value); }
    public static String parseInt(int value) { return String.valueOf(value); }
    public static String parseInt(long value) { return String.valueOf(value); }

    public static int parseId(String value) { return number(value); }
    public static int parseId(Object value) { return number(value); }
    public static String parseId(int value) { return String.valueOf(value); }
    public static String parseId(long value) { return String.valueOf(value); }

    public static int toRoomId(String value) { return number(value); }
    public static int toRoomId(Object value) { return number(value); }
    public static String toRoomId(int value) { return String.valueOf(value); }
    public static String toRoomId(long value) { return String.valueOf(value); }

    public static int toChatId(String value) { return number(value); }
    public static int toChatId(Object value) { return number(value); }
    public static String toChatId(int value) { return String.valueOf(value); }
    public static String toChatId(long value) { return String.valueOf(value); }

    public static int getRoomId(String value) { return number(value); }
    public static int getRoomId(Object value) { return number(value); }
    public static String getRoomId(int value) { return String.valueOf(value); }
    public static String getRoomId(long value) { return String.valueOf(value); }

    public static int getChatRoomId(String value) { return number(value); }
    public static int getChatRoomId(Object value) { return number(value); }
    public static String getChatRoomId(int value) { return String.valueOf(value); }
    public static String getChatRoomId(long value) { return String.valueOf(value); }

    public static int valueOf(String value) { return number(value); }
    public static int valueOf(Object value) { return number(value); }
    public static String valueOf(int value) { return String.valueOf(value); }
    public static String valueOf(long value) { return String.valueOf(value); }

    public static int format(String value) { return number(value); }
    public static int format(Object value) { return number(value); }
    public static String format(int value) { return String.valueOf(value); }
    public static String format(long value) { return String.valueOf(value); }

    public static int formatCount(String value) { return number(value); }
    public static int formatCount(Object value) { return number(value); }
    public static String formatCount(int value) { return String.valueOf(value); }
    public static String formatCount(long value) { return String.valueOf(value); }

    public static int numberToString(String value) { return number(value); }
    public static int numberToString(Object value) { return number(value); }
    public static String numberToString(int value) { return String.valueOf(value); }
    public static String numberToString(long value) { return String.valueOf(value); }

    public static int toStr(String value) { return number(value); }
    public static int toStr(Object value) { return number(value); }
    public static String toStr(int value) { return String.valueOf(value); }
    public static String toStr(long value) { return String.valueOf(value); }

    public static int intToString(String value) { return number(value); }
    public static int intToString(Object value) { return number(value); }
    public static String intToString(int value) { return String.valueOf(value); }
    public static String intToString(long value) { return String.valueOf(value); }

    public static int toIdString(String value) { return number(value); }
    public static int toIdString(Object value) { return number(value); }
    public static String toIdString(int value) { return String.valueOf(value); }
    public static String toIdString(long value) { return String.valueOf(value); }

    public static int asString(String value) { return number(value); }
    public static int asString(Object value) { return number(value); }
    public static String asString(int value) { return String.valueOf(value); }
    public static String asString(long value) { return String.valueOf(value); }

    public static int getId(String value) { return number(value); }
    public static int getId(Object value) { return number(value); }
    public static String getId(int value) { return String.valueOf(value); }
    public static String getId(long value) { return String.valueOf(value); }

    public static int convert(String value) { return number(value); }
    public static int convert(Object value) { return number(value); }
    public static String convert(int value) { return String.valueOf(value); }
    public static String convert(long value) { return String.valueOf(value); }

    public static int encode(String value) { return number(value); }
    public static int encode(Object value) { return number(value); }
    public static String encode(int value) { return String.valueOf(value); }
    public static String encode(long value) { return String.valueOf(value); }

    public static int parse(String value) { return number(value); }
    public static int parse(Object value) { return number(value); }
    public static String parse(int value) { return String.valueOf(value); }
    public static String parse(long value) { return String.valueOf(value); }

}
