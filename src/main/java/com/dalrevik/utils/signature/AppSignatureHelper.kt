package com.dalrevik.utils.signature

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The SMS Retriever app hash: the first 11 base64 characters of the SHA-256 of
 * "<package> <signature>" for each signing certificate of the app.
 */
object AppSignatureHelper {

    fun getAppSignatures(context: Context): ArrayList<String> {
        val packageName = context.packageName
        val signatures = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // An unsigned package (as on a test host) is hashed with an empty signature.
        val signatureStrings = signatures?.map { it.toCharsString() }?.takeIf { it.isNotEmpty() } ?: listOf("")
        return ArrayList(signatureStrings.map { hash(packageName, it) })
    }

    private fun hash(packageName: String, signature: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
        return Base64.encodeToString(digest.copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
    }
}
