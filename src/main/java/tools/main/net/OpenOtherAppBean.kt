/*
 * Holds a copy string and a scheme, and both getters return an empty string in place of null, so
 * readers never get null from them.
 */
package tools.main.net

class OpenOtherAppBean {

    private var copyStringField: String? = null

    private var schemeField: String? = null

    var copyString: String?
        get()  {
            return this.copyStringField ?: ""
        }
        set(copyString) {
            this.copyStringField = copyString
        }

    var scheme: String?
        get()  {
            return this.schemeField ?: ""
        }
        set(scheme) {
            this.schemeField = scheme
        }

}
