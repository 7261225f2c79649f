/*
 * Declares the WeChat callback activity, taking all of its behaviour from Umeng's
 * WXCallbackActivity.
 */
package com.android.valmevik.lordador.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
