/*
 * Drives launch and sign-in from MainActivity against the backend replacement, each test inside
 * AppRun().use so the run is closed even on failure. It covers routing with and without a stored
 * profile, a newer agreement, forced and offered updates, the signed code request, the SMS resend,
 * promo codes and the error dialogs. Private extensions name the deepest shown fragment (screen)
 * and the outermost one (flow), read the stored profile, and chain the steps to the code screen.
 */
package com.dalrevik.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dalrevik.R
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.testing.AppRun
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.views.AlertDialogPolicyAccept
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Launch and sign-in, from MainActivity against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    /**
     * Typed with spaces; sent is the form the backend records, and lastCode is looked up by it.
     */
    private val phone = "+7 912 123 45 67"
    private val sent = "+79121234567"

    private fun AppRun.screen() = shown().javaClass.simpleName
    private fun AppRun.flow() = chain().first().javaClass.simpleName
    /**
     * Null when no profile has been stored; the tests assert one exists with !!.
     */
    private fun AppRun.profileJson() =
        activity.getSharedPreferences("Taxi shared preferences", Context.MODE_PRIVATE).getString("profile", null)

    private fun AppRun.toCodeScreen() {
        launch()
        check(until { screen() == "LoginFragment" })
        type(R.id.phoneNumber, phone)
        click(R.id.enter)
        // The dialog that enter opens must have accept_btn, or findViewById returns null and the
        // click throws.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept_btn).performClick()
        // check throws IllegalStateException naming the current screen if the code screen never
        // appears.
        check(until { screen() == "PhoneConfirmationFragment" }) { "no code screen: ${screen()}" }
    }

    /**
     * One digit per field, so the code needs at least four characters.
     */
    private fun AppRun.enterCode(code: String) =
        listOf(R.id.text_code_1, R.id.text_code_2, R.id.text_code_3, R.id.text_code_4).forEachIndexed { i, id ->
            view<EditText>(id).setText(code[i].toString())
        }

    /**
     * Takes the current activity through pause, stop and destroy before launching again, so the
     * next launch starts from what the first left stored.
     */
    private fun AppRun.relaunch() {
        controller.pause().stop().destroy()
        launch()
    }

    @Test
    fun launchGoesToSignInWithoutAProfileAndToTheMainFlowWithOne() = AppRun().use { run ->
        run.launch()
        assertTrue(run.until { run.screen() == "LoginFragment" })
        run.signInToMain()
        // the number typed without its plus is sent as +7 and its ten digits
        assertNotNull(run.backend.lastCode("+79121234567"))
        run.relaunch()
        assertTrue(run.until { run.flow() == "MainFragment" })
    }

    @Test
    fun anUpdatedAgreementIsShownUntilConfirmedAndItsVersionStored() = AppRun().use { run ->
        run.signInToMain()
        // Seeded before the relaunch, so the splash sees agreement version 4 and holds the dialog
        // until confirm stores it.
        run.backend.seed().addProperty("policyVersion", 4)
        run.relaunch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("SplashFragment", run.flow())
        dialog.findViewById<View>(R.id.confirm_btn).performClick()
        assertEquals(4, SystemUtils.getLastAcceptedPolicyVersion())
        assertTrue(run.until { run.flow() == "MainFragment" })
    }

    @Test
    fun aForcedUpdateKeepsTheSplashAndAnOfferedOneShowsTheBanner() = AppRun().use { run ->
        run.backend.seed().addProperty("minVersionCode", 900)
        run.launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.update_now).performClick()
        assertEquals("market://details?id=com.dalrevik", shadowOf(run.activity).nextStartedActivity.dataString)
        run.idle(2.0)
        assertEquals("SplashFragment", run.flow())

        run.backend.seed().addProperty("minVersionCode", 800)
        // The factory's manager is cast to the Play Core fake, which offers version 851 as an
        // immediate update while the minimum is 800, so sign-in proceeds and the banner shows.
        val store = AppUpdateManagerFactory.create(run.activity) as FakeAppUpdateManager
        store.setUpdateAvailable(851, AppUpdateType.IMMEDIATE)
        try {
            run.relaunch()
            run.signInToMain()
            assertEquals(View.VISIBLE, run.view<View>(R.id.update_app).visibility)
            run.click(R.id.update_tv)
            assertTrue(store.isImmediateFlowVisible)
        } finally {
            // Resets the fake even when an assertion fails.
            store.setUpdateNotAvailable()
        }
    }

    @Test
    fun aPhoneNumberGetsASignedCodeRequestAndTheCodeSignsIn() = AppRun().use { run ->
        run.toCodeScreen()
        // The backend replacement answers only a request signed with the Remote Config HMAC key.
        val code = run.backend.lastCode(sent)
        assertNotNull(code)
        // enter_code_tv must show part of the typed number.
        assertTrue(run.view<TextView>(R.id.enter_code_tv).text.contains("912"))
        run.enterCode(code!!)
        assertTrue(run.until { run.screen() == "AddPromoFragment" })
        assertNotNull(SystemUtils.getToken())
        // A sign-in without a promo code stores a profile with is_referred false.
        assertTrue(run.profileJson()!!.contains("\"is_referred\":false"))
    }

    @Test
    fun afterTheCountdownTheCodeIsResentBySmsAndThatCodeSignsIn() = AppRun().use { run ->
        run.toCodeScreen()
        // During the countdown recall has no click listener; 61 idle seconds pass it.
        assertFalse(run.view<View>(R.id.recall).hasOnClickListeners())
        run.idle(61.0)
        run.click(R.id.recall)
        // The hint turns to the SMS title once the code was resent by SMS, and lastCode then holds
        // the resent code.
        assertTrue(run.until { run.view<TextView>(R.id.hint).text == run.activity.getString(R.string.sms_auth_title) })
        val resent = run.backend.lastCode(sent)!!
        run.enterCode(resent)
        assertTrue(run.until { run.screen() == "AddPromoFragment" })
    }

    @Test
    fun anInvitersCodeUnlocksThePrivilegesAndSkippingGoesToMain() = AppRun().use { run ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        run.signIn()
        run.type(R.id.add_promo_edit_text, "FRIEND01")
        run.click(R.id.add_promo_btn)
        assertTrue(run.until { run.flow() == "MainFragment" })
        assertTrue(run.profileJson()!!.contains("\"is_referred\":true"))
        val posted = shadowOf(run.activity.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(run.activity.getString(R.string.privileges_activated),
            posted.single().extras.getCharSequence("android.text").toString())
    }

    @Test
    fun anEmptyOrInvalidNumberTurnsRedAndRequestsNoCode() = AppRun().use { run ->
        run.launch()
        check(run.until { run.screen() == "LoginFragment" })
        // Neither number may pass: each turns the field red and opens no dialog, with 1.5 idle
        // seconds between tries.
        for (number in listOf("+7", "+7 123")) {
            run.type(R.id.phoneNumber, number)
            run.click(R.id.enter)
            assertEquals(run.activity.getColor(R.color.red), run.view<EditText>(R.id.phoneNumber).currentTextColor)
            assertNull(ShadowDialog.getLatestDialog())
            run.idle(1.5)
        }
    }

    @Test
    fun aWrongCodeAServerErrorAndNoNetworkShowTheirDialogs() = AppRun().use { run ->
        run.toCodeScreen()
        val code = run.backend.lastCode(sent)!!
        // A four-digit code that always differs from the real one: 0412 gives 0413, and 9999 wraps
        // to 10000 % 10000 = 0, padded to 0000.
        run.enterCode(((code.toInt() + 1) % 10000).toString().padStart(4, '0'))
        assertTrue(run.until { ShadowDialog.getLatestDialog() is AlertDialogPolicyAccept })
        // The dialog's content is the card from messageDialogView: child 0 the message, child 1
        // the OK button.
        val incorrect = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(run.activity.getString(R.string.no_correct_code), (incorrect.getChildAt(0) as TextView).text)
        incorrect.getChildAt(1).performClick()
        // OK clears the code fields, so the first and last concatenate to an empty string.
        assertEquals("", run.view<EditText>(R.id.text_code_1).text.toString() + run.view<EditText>(R.id.text_code_4).text)

        // The next submit-code answers 500, so the right code shows the server error dialog, stays
        // on the code screen and stores no token.
        run.backend.failNext("user/customer/submit-code", 500)
        run.enterCode(code)
        assertTrue(run.until { ShadowDialog.getLatestDialog() is AuthErrorDialog })
        val serverError = ShadowDialog.getLatestDialog()
        assertEquals(run.activity.getString(R.string.server_error), serverError.findViewById<TextView>(R.id.message_title).text)
        assertEquals("PhoneConfirmationFragment", run.screen())
        assertNull(SystemUtils.getToken())

        // OK goes back to the number; with no network nothing is sent.
        serverError.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(run.until { run.screen() == "LoginFragment" })
        val connectivity = run.activity.getSystemService(ConnectivityManager::class.java)
        // Without an active network, enter must show the connection message; accept_btn is clicked
        // only if the dialog has it.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        run.idle(1.5)
        run.click(R.id.enter)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept_btn)?.performClick()
        assertTrue(run.until { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message_text)?.text ==
            run.activity.getString(R.string.check_your_connection) })
        // An unchanged lastCode shows that no code request reached the backend.
        assertEquals(code, run.backend.lastCode(sent))
    }

    @Test
    fun aPromoCodeOfTheWrongFormOrRefusedTurnsRedAndStays() = AppRun().use { run ->
        run.signIn()
        val field = run.view<TextInputLayout>(R.id.add_promo_edit_text_container)
        // AB-12 has the wrong form and NOSUCH1 is refused; each turns the box stroke red and stays
        // on the promo screen.
        for (promo in listOf("AB-12", "NOSUCH1")) {
            run.type(R.id.add_promo_edit_text, promo)
            run.click(R.id.add_promo_btn)
            assertTrue(run.until { field.boxStrokeColor == run.activity.getColor(R.color.red) })
            assertEquals("AddPromoFragment", run.screen())
        }
        assertTrue(run.profileJson()!!.contains("\"is_referred\":false"))
    }
}
