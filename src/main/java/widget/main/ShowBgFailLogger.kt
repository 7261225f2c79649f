/*
 * Logs background image load failures via loggerE, using fallback text when the message is null.
 */
package widget.main

import com.pelletia.library.custom.loggerE

internal val ShowBgFailLogger: (String?) -> Unit =
    { msg ->
        loggerE(msg ?: "失败了", "zzs")
    }
