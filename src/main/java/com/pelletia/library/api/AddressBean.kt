/*
 * Holds a province name and its cities, and each nested CityBean holds a city name and its
 * district names. Only the province name is handed to the picker as display text.
 */
package com.pelletia.library.api

class AddressBean : com.contrarywind.interfaces.IPickerViewData {
    /**
     * 省份
     */
    var name: String? = null
    /**
     * 城市列表
     */
    private var city: List<CityBean>? = null
    /**
     * Public view of the private city field. The getter and setter pass the same list reference
     * straight through.
     */
    var cityList: List<CityBean>?
        get() = city
        set(value) {
            city = value
        }
    /**
     * 实现 IPickerViewData 接口，
     * 这个用来显示在PickerView上面的字符串，
     * PickerView会通过IPickerViewData获取getPickerViewText方法显示出来。
     */

    override fun getPickerViewText(): String? {
        return this.name
    }
    class CityBean {
        /**
         * 城市
         */
        var name: String? = null
        /**
         * 区县
         */
        var area: List<String>? = null
    }
}
