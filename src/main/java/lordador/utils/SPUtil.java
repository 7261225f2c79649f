/*
 * Wraps one private SharedPreferences file, share_sign_data, with static typed helpers. Writers
 * pick the editor method from the value's runtime type and persist through
 * SharedPreferencesCompat. That class calls apply by reflection when the Editor has it and
 * otherwise falls back to a synchronous commit. Readers choose the getter from the type of the
 * default value, so the default must match the stored type.
 */
package lordador.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreferences封装类
 *
 */
public class SPUtil {

    public static final String FILE_NAME = "share_sign_data";

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     *
     * @param context 应用上下文
     */
    public static String put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        //根据数据类型选择不同的写入模式
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {                      //如果都不是，则使用默认的一种类型保存
            // Any other type is stored as its toString text, and a null value throws
            // NullPointerException here. For example, put with 3.5 stores the string "3.5", which
            // a later get with a Double default never reads back.
            editor.putString(key, object.toString());
        }

        SharedPreferencesCompat.apply(editor);
        return key;
    }

    /**
     * 获取保存在手机中的数据、
     *
     * @param context       应用上下文
     * @param defaultObject 基本数据类型的默认值
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Object get(Context context, String key, Object defaultObject) {

        SharedPreferences sp;
        //获取数据组件 :SP
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            sp = context.getSharedPreferences(FILE_NAME,
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        } else {
            sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }

        // If the stored value's type differs from the default's, the typed getter throws
        // ClassCastException; a key written as Integer 5 and read with a String default fails.
        if (defaultObject instanceof String) {                  //因为我们知道字符串就这一种类型，这个类型不会有子类
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {  //在最坏的可能，则返回默认类型。
            return defaultObject;
        }

    }

    /**
     * 删除 key 下对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询key值是否已经存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 获取SP中所有键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // getAll returns the preferences' own map, and callers must not modify it.
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used, and shared by every write.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            // Null signals that apply is unavailable.
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // Reflection failures fall through to commit, which writes synchronously on the
                // calling thread.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
