package ru.alneria.sdk.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ru.alneria.sdk.Logger
import ru.alneria.sdk.R

class DGisCopyrightView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null, defStyle: Int = 0)
                                    : FrameLayout(context, attrs, defStyle) {
    private val apiVersion: TextView
    private val logo: ImageView

    /**
     * Takes effect only while hideDgisLogo is false, because updateApiVersionView checks both
     * flags.
     */
    var showApiVersionInCopyrightView = false
        set(value) {
            field = value
            updateApiVersionView()
        }

    /**
     * Also refreshes the version label, since hiding the logo must hide that label too.
     */
    var hideDgisLogo = false
        set(value) {
            field = value
            updateApiVersionView()
            updateDgisLogo()
        }

    var interactive = true

    // Opens the given URI in an external viewer by default
    var uriOpener: (String) -> Unit = { uri ->
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * The setters are not run here, so both children keep the layout's own visibility until a flag
     * is assigned.
     */
    init {
        inflate(context, R.layout.dgis_copyright_layout, this)

        apiVersion = findViewById(R.id.tvApi)!!
        logo = findViewById(R.id.ivLogo)!!

        // Both children share one handler, so the label opens the URI just as the logo does.
        apiVersion.setOnClickListener { onLogoClicked() }
        logo.setOnClickListener { onLogoClicked() }

        // Wrap-content is only the default; a parent that adds this view with its own params
        // replaces it.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    private fun updateApiVersionView() {
        if (!hideDgisLogo && showApiVersionInCopyrightView) {
            apiVersion.visibility = View.VISIBLE
            apiVersion.text = "API v7.4.0"
        }
        else {
            apiVersion.visibility = View.GONE
        }
    }

    private fun updateDgisLogo() {
        logo.visibility = if (hideDgisLogo) View.GONE else View.VISIBLE
    }

    private fun onLogoClicked() {
        if (!interactive) {
            return
        }

        // An exception from the opener, such as having no app to handle the intent, is logged at
        // info level and swallowed so the tap does not propagate a failure.
        try {
            uriOpener(apiUri)
        }
        catch (e: Exception) {
            Logger.i("Failed to open URI: $e")
        }
    }

    private val apiUri
            get() = "https://developer.example"
}
