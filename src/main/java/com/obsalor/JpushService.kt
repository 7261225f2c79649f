/*
 * Subclasses JCommonService without overriding anything, so only inherited behaviour runs.
 */
package com.obsalor

import cn.jpush.android.service.JCommonService

class JpushService : JCommonService()
