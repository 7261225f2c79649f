/*
 * Collects up to five names and serializes the non-blank ones as a JSON array through Gson.
 */
package publish.main.net

import com.google.gson.Gson

data class UserNamesBean(
    var name1:String = "",
    var name2:String = "",
    var name3:String = "",
    var name4:String = "",
    var name5:String = ""
) {
    val gson:Gson = Gson()

    /**
     * Body properties are excluded from equals, hashCode and toString; getNames_2 clears and
     * refills this list on each call.
     */
    val names: MutableList<String> = mutableListOf()


    private fun appendName(list: MutableList<String>, name:String){
        // The trimmed text is tested for blankness, but the untrimmed name is stored: ("a ", " ",
        // "b") gives ["a ","b"].
        if(name.trim().length>0) list.add(name)
    }

    fun isNamesEnable():Boolean{
        return name1.trim().length>0 || name2.trim().length>0 || name3.trim().length>0 ||name4.trim().length>0 || name5.trim().length>0
    }

    fun getNames_2():String{
        names.clear()
        appendName(names, name1)
        appendName(names, name2)
        appendName(names, name3)
        appendName(names, name4)
        appendName(names, name5)
        var jsonStr = gson.toJson(names)
        return jsonStr
    }
}
