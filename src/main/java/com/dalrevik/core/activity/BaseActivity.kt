/*
 * Base activity that pins the font scale to 1 and forces the AppTheme_NoActionBar style, whatever
 * the system setting or a subclass requests.
 */
package com.dalrevik.core.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import com.dalrevik.R

open class BaseActivity : AppCompatActivity() {


    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration(newBase.resources.configuration).apply {
            fontScale = 1f
        }
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        theme.applyStyle(R.style.AppTheme_NoActionBar, true)
        return theme
    }

    final override fun setTheme(theme: Resources.Theme?) {
        super.setTheme(getTheme())
    }

    /**
     * Both setTheme overloads are final and ignore their argument, so subclasses cannot switch
     * away from AppTheme_NoActionBar.
     */
    final override fun setTheme(resid: Int){
        super.setTheme(R.style.AppTheme_NoActionBar)
    }


}
