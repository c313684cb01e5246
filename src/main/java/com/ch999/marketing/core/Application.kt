/*
 * After the base class's setup, initialises AsynImageUtil with the application context rather than
 * an activity.
 */
package com.ch999.marketing.core

import com.ch999.baselib.core.BaseApplication
import com.gardevex.mylib.utils.AsynImageUtil

/**
 * 类名称：Application
 */
class Application : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        AsynImageUtil.init(applicationContext)
    }

}
