/*
 * Decides whether a tool entry is still locked, using values saved through ExtKt under keys built
 * from the entry's type. isLocked branches on the bean's lock type. Types 1 and 3 compare a saved
 * integer, type 6 compares the saved action time's calendar day with today, and types 2, 4 and 5
 * always report locked. The save methods write what those checks later read, so they must use the
 * same type value.
 */
package tools.main.config;

import com.pelletia.library.api.NewToolBean;
import com.pelletia.library.custom.ExtKt;
import com.pelletia.library.custom.TypeConversionUtil;

import java.util.Calendar;

public class TimerLockUtil {
    /**
     * Truncates to local midnight in the default time zone, so 09:30 and 23:45 on the same day
     * both map to that day's midnight.
     */
    private static long startOfDayMillis(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long loadActionTime(int type){
        return ExtKt.get("actionId"+type, 0, false).intValue();
    }
    private static int loadIntByKey(int type){
        return ExtKt.get(TypeConversionUtil.intToString(type), 0, false).intValue();
    }
    public static void saveActionTime(int type){
        ExtKt.put("actionId"+type,System.currentTimeMillis(),false);
    }
    public static void saveIntByKey(int type,int id){
        ExtKt.put(TypeConversionUtil.intToString(type),id,false);
    }

    public static boolean isLocked(NewToolBean bean){
        //返回 true 表示仍需解锁
        if (bean == null) return false;
        int type=bean.getType();
        int lockType=bean.getLockType();
        if (lockType==1){
            // Unlocked only when the integer saved under this type is nonzero and equals the lock
            // type itself, here 1.
            int cardID=loadIntByKey(type);
            if (cardID==0){
                return true;
            }else {
                return lockType!=cardID;
            }
        }else if (lockType==2){
            return true;
        }else if (lockType==3){
            // Same rule as type 1: a saved value of 3 unlocks, and any other value, including 0,
            // keeps the entry locked.
            int cardID=loadIntByKey(type);
            if (cardID==0){
                return true;
            }else {
                return lockType!=cardID;
            }
        }else if (lockType==4){
            return true;
        }else if (lockType==5){
            return true;
        }else if (lockType==6){
            try {
                long lastActionTime = loadActionTime(type);
                // Locked unless the last saved action fell on today's calendar day. A stored 0
                // maps to a long-past day, so a type with no saved time stays locked.
                return startOfDayMillis(lastActionTime) != startOfDayMillis(System.currentTimeMillis());
            }catch (Exception e){
                e.printStackTrace();
                return true;
            }
        }
        // Any lock type not handled above, including 0, counts as unlocked.
        return false;
    }

}
