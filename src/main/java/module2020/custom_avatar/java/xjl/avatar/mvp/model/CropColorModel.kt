package module2020.custom_avatar.java.xjl.avatar.mvp.model

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.MutableLiveData
import bean.ColorBean
import module2020.custom_avatar.java.xjl.avatar.mvp.contract.CropColorContract
import mvp.ljb.kt.model.BaseModel

/**
 * The stroke colours of the custom crop: first the way back to the shape page (id -1), then one cell per
 * colour, each showing a round swatch of its colour.
 */
class CropColorModel : BaseModel(), CropColorContract.CropColorModelContract {

    override fun choseColor(): MutableLiveData<List<ColorBean>> {
        val list = ArrayList<ColorBean>()
        list.add(ColorBean(-1, "", null))
        COLORS.forEachIndexed { index, color ->
            val swatch = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor(color))
            }
            list.add(ColorBean(index + 1, color, swatch))
        }
        return MutableLiveData<List<ColorBean>>(list)
    }

    companion object {
        private val COLORS = arrayOf(
            "#FFFFFF", "#000000", "#FF7685", "#FF3B30", "#FF9500", "#FFCC00",
            "#34C759", "#5AC8FA", "#007AFF", "#AF52DE", "#8E8E93"
        )
    }
}
