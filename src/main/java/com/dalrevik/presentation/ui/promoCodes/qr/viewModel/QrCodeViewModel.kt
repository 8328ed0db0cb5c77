/*
 * Renders a link as a square QR bitmap, QR_CODE_SIZE pixels on each side, with dark cells in color
 * black_23 and the background in white, both resolved through App.instance.
 */
package com.dalrevik.presentation.ui.promoCodes.qr.viewModel

import android.graphics.Bitmap

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.utils.constants.QR_CODE_SIZE

import javax.inject.Inject

import net.glxn.qrgen.android.QRCode

class QrCodeViewModel @Inject constructor() : ViewModel() {

    /**
     * Builds a new bitmap on every call, and nothing is cached.
     */
    fun generateQrCode(link: String): Bitmap =

            QRCode.from(link).withSize(QR_CODE_SIZE, QR_CODE_SIZE)
                    .withColor(ContextCompat.getColor(App.instance, R.color.black_23),
                            ContextCompat.getColor(App.instance, R.color.white)).bitmap()


}
