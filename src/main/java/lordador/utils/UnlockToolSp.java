/*
 * Keeps one-way unlock flags for several tools in the preferences store named UnlockToolSp,
 * reached through a lazily created singleton. saveUnlock maps a negative tool code to one flag,
 * sets it true, then posts a sticky UnlockToolEvent on the default EventBus, so subscribers that
 * register later still receive the latest unlock. Getters read the flags with false as the
 * default, and nothing in this class ever sets a flag back to false.
 */
package lordador.utils;

import com.common.PrefsHelper;

import lordador.app.LordaDor2020;

import find.event.UnlockToolEvent;

import org.greenrobot.eventbus.EventBus;

public class UnlockToolSp {
    private static UnlockToolSp mUnlockToolSp;
    private PrefsHelper unlockSp;

    private UnlockToolSp() {
        // The store is opened with the context LordaDor2020.Companion provides, not with one from
        // a caller.
        unlockSp = new PrefsHelper(LordaDor2020.Companion.getContext(), "UnlockToolSp");
    }

    public static UnlockToolSp getInstance() {
        // The outer check skips locking once the instance exists; the inner one, under the class
        // lock, stops two threads that both saw null from each creating an instance.
        if (null == mUnlockToolSp) {
            synchronized (UnlockToolSp.class) {
                if (null == mUnlockToolSp) {
                    mUnlockToolSp = new UnlockToolSp();
                }
            }
        }
        return mUnlockToolSp;
    }

    private void saveWhiteUnlocked(boolean unlocked) {
        unlockSp.put("WhiteUnlocked", unlocked);
    }

    public boolean getWhiteUnlocked() {
        // Like every getter here, this returns false if the store was never created.
        if (null == unlockSp) {
            return false;
        }
        return unlockSp.getBoolean("WhiteUnlocked", false);
    }

    private void saveChangeIconUnlocked(boolean unlocked) {
        unlockSp.put("ChangeIconUnlocked", unlocked);
    }

    public boolean getChangeIconUnlocked() {
        if (null == unlockSp) {
            return false;
        }
        return unlockSp.getBoolean("ChangeIconUnlocked", false);
    }

    private void saveHiddenUnlocked(boolean unlocked) {
        unlockSp.put("HiddenUnlocked", unlocked);
    }

    public boolean getHiddenUnlocked() {
        if (null == unlockSp) {
            return false;
        }
        return unlockSp.getBoolean("HiddenUnlocked", false);
    }

    private void saveCutTuUnlocked(boolean unlocked) {
        if (null == unlockSp) {
            return;
        }
        unlockSp.put("CutTuUnlocked", unlocked);
    }

    public boolean getCutTuUnlocked() {
        if (null == unlockSp) {
            return false;
        }
        return unlockSp.getBoolean("CutTuUnlocked", false);
    }

    private void savePicTextUnlocked(boolean unlocked) {
        if (null == unlockSp) {
            return;
        }
        unlockSp.put("PicTextUnlocked", unlocked);
    }

    public boolean getPicTextUnlocked() {
        if (null == unlockSp) {
            return false;
        }
        return unlockSp.getBoolean("PicTextUnlocked", false);
    }

    private void saveHeartUnlocked(boolean unlocked) {
        if (null == unlockSp) {
            return;
        }
        unlockSp.put("HeartUnlocked", unlocked);
    }

    public boolean getHeartUnlocked() {
        if (null == unlockSp) {
            return false;
        }
        return unlockSp.getBoolean("HeartUnlocked", false);
    }

    /**
     * Codes -1 to -6 each set exactly one flag; any other code changes nothing but is still
     * posted. postSticky replaces the previous sticky UnlockToolEvent, so only the latest type is
     * kept for late subscribers.
     */
    public void saveUnlock(final int type) {
        switch (type) {
            case -1://去背景
                saveWhiteUnlocked(true);
                break;
            case -4://修改图标
                saveChangeIconUnlocked(true);
                break;
            case -5://隐藏模式
                saveHiddenUnlocked(true);
                break;
            case -2://剪图
                saveCutTuUnlocked(true);
                break;
            case -6://抠字
                savePicTextUnlocked(true);
                break;
            case -3://爱心拼图
                saveHeartUnlocked(true);
                break;
            default:
                break;
        }
        EventBus.getDefault().postSticky(new UnlockToolEvent(type));
    }
}
