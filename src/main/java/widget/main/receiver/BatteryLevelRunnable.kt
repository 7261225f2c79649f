/*
 * Stores the battery level from the intent and refreshes unit-20 widgets only when it differs from
 * the saved level.
 */
package widget.main.receiver

import android.content.Intent

import widget.main.getCurrentElectricity
import widget.main.saveCurrentElectricity
import widget.main.updateUnit20Widgets

class BatteryLevelRunnable(private val intent: Intent) : Runnable {
    override fun run() {
        //获取当前电量
        val level = intent.getIntExtra("level", 0)
        // A missing "level" extra reads as 0, which counts as a change unless 0 is already saved.
        if (level != getCurrentElectricity()) {
            saveCurrentElectricity(level)
            //刷新组件
            updateUnit20Widgets()
        }
    }
}
