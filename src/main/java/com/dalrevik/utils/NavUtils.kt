/*
 * Both helpers cast the given Activity to MainActivity, so callers must pass that type, then
 * switch its fragment flow to MAIN or AUTH.
 */
package com.dalrevik.utils

import android.app.Activity
import com.dalrevik.presentation.MainActivity
import com.dalrevik.utils.constants.CurrentFragmentFlow

fun toMain(activity: Activity){
    (activity as MainActivity).changeFragmentFlow(CurrentFragmentFlow.MAIN)
}
fun toAuth(activity: Activity){
    (activity as MainActivity).changeFragmentFlow(CurrentFragmentFlow.AUTH)
}
