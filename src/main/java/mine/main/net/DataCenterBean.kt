/*
 * Holds a named count and its change, with a selection flag that is false unless the four-argument
 * constructor sets it. dataName reads as empty rather than null.
 */
package mine.main.net

/**
 * 数据中心 实体类
 */
class DataCenterBean {
    //名称
    var dataName: String? = null
        get() = field ?: ""

    //数量
    var dataNum: Int

    //收支
    var changeNum: Int

    var isSelect = false

    constructor(dataName: String?, dataNum: Int, changeNum: Int) {
        this.dataName = dataName
        this.dataNum = dataNum
        this.changeNum = changeNum
    }

    constructor(dataName: String?, dataNum: Int, changeNum: Int, isSelect: Boolean) : this(dataName, dataNum, changeNum) {
        this.isSelect = isSelect
    }
}
