package mine.main.mvp.ui.activity

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.math.BigDecimal

/**
 * 整数格式化，不要小数部分
 * */
class WholeNumberFormatter : IAxisValueFormatter {
    /**
     * 格式化调用方法
     * @param value 格式化之前的值
     * @param axis  轴,这里没有用
     * @return      格式化以后的值
     */
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        //去掉小数部分
        var effectivePrice: String = if (value.isFinite()) BigDecimal(value.toString()).toPlainString() else value.toString()
        // When the plain decimal text contains a ".", the text before it is kept. For example, "12.0"
        // becomes "12" and "2.75" becomes "2", truncating instead of rounding.
        if (effectivePrice.length != 0) {
            val index: Int = effectivePrice.indexOf(".")
            //截取到  索引=》之前的数据
            if (index >= 0) effectivePrice = effectivePrice.substring(0, index)
        }
        return effectivePrice
    }
}
