/*
 * Turns a numeric action type and its tag into a single RouterHelper call. Types 1, 3 and 5 read
 * the tag as a positive id, type 6 passes it to the web view page, types 7 and 10 need a
 * FragmentActivity context, and unknown types show a toast.
 */
package com.pelletia.library.arouter

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.jess.arms.mvp.IView
import com.pelletia.library.api.NewToolBean
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.custom.TypeConversionUtil

object ActionHelper {

    /**
     * Only type 7 uses from, and only type 10 uses iView. If a required check fails, the call does
     * nothing and gives no feedback.
     */
    fun doAction(context: Context, type: Int, from: String = "", tag: String, tool: NewToolBean?, iView: IView) {
        when (type) {
            1 -> {
                // Values of 0 or below are skipped, so such a tag opens nothing.
                val stringToInt = TypeConversionUtil.stringToInt(tag)
                if (stringToInt > 0) {
                    RouterHelper.showPostDetailActivity(context, stringToInt)
                }
            }
            3 -> {
                val stringToInt = TypeConversionUtil.stringToInt(tag)
                if (stringToInt > 0) {
                    RouterHelper.showUserHomePage(stringToInt)
                }
            }
            5 -> {
                val stringToInt = TypeConversionUtil.stringToInt(tag)
                if (stringToInt > 0) {
                    RouterHelper.showCircleHomepageActivity(stringToInt)
                }

            }
            6 -> {
                if (!TextUtils.isEmpty(tag)) {
                    RouterHelper.showWebViewActivity(tag)
                }
            }
            7 -> {
                // A null tool falls back to showSwitchMainActivityTab with index 3 instead of
                // opening a tool.
                if (tool == null) {
                    RouterHelper.showSwitchMainActivityTab(3)
                } else {
                    if(context is FragmentActivity){
                        RouterHelper
                            .actionTo(context,context.supportFragmentManager,tool,from)
                    }
                }
            }
            10 -> {
                if(context is FragmentActivity){
                    RouterHelper
                        .showPublishDialog(context.supportFragmentManager,iView);

                }

            }
            // Listing these types keeps them out of the else branch; without this line they would
            // show the upgrade toast.
            2, 4, 8, 9 -> {
                // known types with no action
            }
            else -> {
                // Any other type, such as 0 or 11, shows a short toast asking the user to update
                // to the latest version.
                showToastShort("请升级最新版本")
            }

        }
    }
}
