/*
 * Holds the shared constant UPDATE_TIMER with value 1.
 */
package cn.valmevik.welfareCom.adapter;

public final class WelfareDailyTaskAdapterKt {
   public static final int UPDATE_TIMER = 1;
}
