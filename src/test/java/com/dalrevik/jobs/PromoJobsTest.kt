/*
 * Robolectric tests of the referral programme: the dashboard with statistics, levels, top and
 * paged referrals, invitation sharing, personal promo code rules, push settings, achievements,
 * bonus coin sharing, and the add-promo screen for users who were not referred. Most tests call
 * referred(), which creates an inviter through the Jobs helpers and signs in with that inviter's
 * code. They then check each screen both against the UI and against the backend through Jobs.http
 * and Jobs.me. Backend errors are injected with run.backend.failNext. One test sets a Robolectric
 * system property that the @After method clears, so it cannot leak into later tests.
 */
package com.dalrevik.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsFragment
import com.dalrevik.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The referral programme, run from MainActivity signed in and referred. */
@RunWith(RobolectricTestRunner::class)
class PromoJobsTest {

    /**
     * Resolves a string resource with format arguments, so asserts compare against the app's own
     * wording.
     */
    private fun AppRun.str(id: Int, vararg args: Any) = activity.getString(id, *args)

    /**
     * Robolectric reads this system property to decide whether windows count as visible.
     */
    private val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"

    /**
     * Runs after every test, so the property set in shareBonusCoins does not change how later
     * tests draw.
     */
    @After
    fun windowsHiddenAgain() { System.clearProperty(WINDOWS_VISIBLE) }

    /** Signed in and referred by a new inviter; returns the inviter. */
    private fun AppRun.referred(): Jobs.User = Jobs.user(this, "+79130000001").also { referredSignIn(it.promo) }

    /**
     * Opens the dashboard from the order screen. check throws with the current fragment chain if
     * PromoCodesFragment never shows, and the dashboard's RecyclerView is returned for row
     * lookups.
     */
    private fun AppRun.openDashboard(): RecyclerView {
        clickOnOrderScreen(R.id.share)
        check(waitFor { shown().javaClass.simpleName == "PromoCodesFragment" }) { "no dashboard: ${chain()}" }
        return view(R.id.recycler_view)
    }

    // A tall screen: the reconstructed referral row is taller than the list on the default one, so
    // no row is ever completely visible and the list's paging check never fires.
    @Config(qualifiers = "h2000dp")
    @Test
    fun dashboardShowsStatisticsLevelsTopAndPagesMyReferrals() = AppRun().use { run ->
        val inviter = run.referred()
        // My promo code is read from the server, so the referrals below can be registered under
        // it.
        val myCode = Jobs.me().get("promoCode").asString
        // Registers 12 referrals under my code, with phones +79131000001 through +79131000012,
        // oldest first.
        val phones = (1..12).map { Jobs.user(run, "+791310000%02d".format(it), myCode).phone }
        // the levels failing: a message in place of the numbers, and the hint that explains them
        run.backend.failNext("payment-v2/referral/levels-statistics", 500)
        var rv = run.openDashboard()
        assertTrue(run.waitFor { run.row(rv, 1).findViewById<View>(R.id.errorLevels).isShown })
        val error = run.row(rv, 1).findViewById<TextView>(R.id.errorLevels)
        val hint = run.row(rv, 1).findViewById<ViewGroup>(R.id.levels_hint)
        // Row 1 must show exactly the error text followed by the hint's texts, with no level
        // figures.
        assertEquals(listOf(error.text.toString()) + Jobs.texts(hint), Jobs.texts(run.row(rv, 1)))
        assertTrue(error.text.isNotBlank() && Jobs.texts(hint).isNotEmpty() && hint.height > 0)
        hint.performClick()
        // dialog() throws while the sheet is absent, and runCatching turns that into a condition
        // that can be polled.
        assertTrue(run.waitFor { runCatching { run.dialog("LevelsDescriptionBottomSheet") }.isSuccess })
        run.dialog("LevelsDescriptionBottomSheet").dismiss()
        run.idle(0.5)
        // Leaves the dashboard and opens it again so the levels are fetched without the injected
        // failure.
        run.activity.onBackPressed()
        run.idle(1.0)
        rv = run.openDashboard()
        // statistics (12 invited, each figure with its caption) and levels (12 on the first level)
        fun stat(id: Int) = run.row(rv, 0).findViewById<TextView>(id)
        // Only the digits are compared, so the caption's wording and formatting cannot affect the
        // count.
        assertTrue("stats: ${Jobs.texts(run.row(rv, 0))}", run.waitFor { stat(R.id.totalInvitesCounter).text.toString().filter(Char::isDigit) == "12" })
        listOf(R.id.totalInvitesTitle, R.id.invitesForTodayTitle, R.id.balanceTitle, R.id.profitForTodayTitle)
            .forEach { assertTrue(stat(it).isShown && stat(it).text.isNotBlank()) }
        // None of the new referrals has taken a trip, so today's referral trips are 0.
        assertEquals("0", stat(R.id.amountOfAmountOfReferralsTripsForToday).text.toString().filter(Char::isDigit))
        // The first text of the levels row is the first level's head count, 12.
        assertTrue("levels: ${Jobs.texts(run.row(rv, 1))} ${run.str(R.string.people, "12")}",
            run.waitFor { Jobs.texts(run.row(rv, 1)).first().filter(Char::isDigit) == "12" })
        // both invite controls have a size and a label; the first opens the invitation with my code
        listOf(R.id.invitePassenger, R.id.invite_passengers_button)
            .forEach { assertTrue(run.row(rv, 0).findViewById<View>(it).run { height > 0 && Jobs.texts(this).isNotEmpty() }) }
        run.row(rv, 0).findViewById<View>(R.id.invitePassenger).performClick()
        // The invitation dialog must carry my own code.
        assertTrue(run.waitFor { run.latestDialog()?.findViewById<TextView>(R.id.personalCode)?.text?.toString() == myCode })
        run.latestDialog()!!.dismiss()
        // my referrals, newest first, 10 a page: the two oldest come with the next page, when the list is scrolled to its end
        fun shown() = (0 until rv.adapter!!.itemCount).flatMap { runCatching { Jobs.texts(run.row(rv, it)) }.getOrDefault(emptyList()) }
        // Newest first and 10 a page, the first page holds phones[11] down to phones[2]. Waiting
        // for phones[5] confirms the first page has loaded.
        assertTrue(run.waitFor { phones[5] in shown() })
        // Each poll scrolls far down to reach the end of the list, which triggers the next page
        // with phones[1] and phones[0].
        assertTrue("paged: ${shown()}", run.waitFor { rv.scrollBy(0, 100_000); phones[0] in shown() && phones[1] in shown() })
        // a referral's row opens its details
        val oldest = (0 until rv.adapter!!.itemCount).last { phones[0] in Jobs.texts(run.row(rv, it)) }
        run.row(rv, oldest).performClick()
        run.idle(1.0)
        val details = run.dialog("ReferralDetailsBottomSheet")
        assertEquals(phones[0], details.requireView().findViewById<TextView>(R.id.referralPhoneNumber).text.toString())
        details.dismiss()
        run.idle(0.5)
        // the global top (my inviter is in it, not in my referrals)
        assertTrue(inviter.phone !in shown())
        // Row 2 holds the tabs. The leaders tab switches the list to the global top, where the
        // inviter appears.
        run.row(rv, 2).findViewById<View>(R.id.tabLeaders).performClick()
        run.idle(1.0)
        assertTrue(run.waitFor { inviter.phone in shown() })
        // a referral's details stay open when the screen is rebuilt (rotation)
        run.row(rv, (0 until rv.adapter!!.itemCount).last { runCatching { inviter.phone in Jobs.texts(run.row(rv, it)) }.getOrDefault(false) }).performClick()
        run.idle(1.0)
        run.controller.recreate()
        run.idle(1.0)
        assertTrue(run.dialogs().any { it.javaClass.simpleName == "ReferralDetailsBottomSheet" })
    }

    @Test
    fun inviteCopySharesQrWithdrawalAndChangeCode() = AppRun().use { run ->
        run.referred()
        val myCode = Jobs.me().get("promoCode").asString
        // the drawer's withdrawal button
        run.frag("MainFragment").requireView().findViewById<View>(R.id.withdraw_btn).performClick()
        run.idle(0.5)
        assertEquals("WithdrawalTemporarilyNotWorkingDialog", run.latestDialog()!!.javaClass.simpleName)
        run.latestDialog()!!.dismiss()
        val rv = run.openDashboard()
        run.waitFor { Jobs.texts(run.row(rv, 0)).isNotEmpty() }
        // the dashboard's withdrawal button
        run.row(rv, 0).findViewById<View>(R.id.withdraw).performClick()
        run.idle(0.5)
        assertEquals("WithdrawalTemporarilyNotWorkingDialog", run.latestDialog()!!.javaClass.simpleName)
        run.latestDialog()!!.dismiss()
        // invite: copy, share, QR
        run.row(rv, 0).findViewById<View>(R.id.invite_passengers_button).performClick()
        run.idle(0.5)
        val invite = run.latestDialog()!!
        assertEquals(myCode, invite.findViewById<TextView>(R.id.personalCode).text.toString())
        invite.findViewById<View>(R.id.copyCodeBtn).performClick()
        val clipboard = run.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts exactly my code in the first clipboard item.
        assertEquals(myCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        invite.findViewById<View>(R.id.shareButton).performClick()
        run.idle(0.5)
        // Sharing starts a chooser that wraps an ACTION_SEND intent, whose text is the share_text
        // resource filled with the link and my code.
        val chooser = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(run.str(R.string.share_text, "https://pass.ridehail.example", myCode), send.getStringExtra(Intent.EXTRA_TEXT))
        invite.findViewById<View>(R.id.invitePassengerQr).performClick()
        run.idle(1.0)
        val qr = run.dialog("QrCodeDialogFragment")
        val bitmap = (qr.requireView().findViewById<ImageView>(R.id.qr_code).drawable as BitmapDrawable).bitmap
        // The QR bitmap is rendered 600 pixels wide.
        assertEquals(600, bitmap.width)
        qr.dismiss()
        run.idle(0.5)
        // edit → my personal code, live check, confirm
        invite.findViewById<View>(R.id.editPromo).performClick()
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "PersonalPromoCodeFragment" })
        assertEquals(myCode, run.view<EditText>(R.id.createPromoEditText).text.toString())
        // The code is typed in lower case, yet the server ends up with NEWCODE1, so the code is
        // stored in upper case.
        run.type(R.id.createPromoEditText, "newcode1")
        assertTrue(run.waitFor { run.view<TextView>(R.id.createYourPromoStateTextView).text == run.str(R.string.promo_is_free) })
        run.click(R.id.changePromoBtn)
        run.latestDialog()!!.findViewById<View>(R.id.acceptButton).performClick()
        assertTrue(run.waitFor { Jobs.me().get("promoCode").asString == "NEWCODE1" })
        // After the change the app returns to the dashboard.
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "PromoCodesFragment" })
    }

    @Test
    fun personalCodeRules() = AppRun().use { run ->
        val inviter = run.referred()
        val myCode = Jobs.me().get("promoCode").asString
        val rv = run.openDashboard()
        run.waitFor { Jobs.texts(run.row(rv, 0)).isNotEmpty() }
        run.row(rv, 0).findViewById<View>(R.id.invite_passengers_button).performClick()
        run.idle(0.5)
        run.latestDialog()!!.findViewById<View>(R.id.editPromo).performClick()
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "PersonalPromoCodeFragment" })
        // Types a code, waits a second for the live check, and returns the state message shown
        // under the field.
        fun stateAfter(code: String): CharSequence {
            run.type(R.id.createPromoEditText, code)
            run.idle(1.0)
            return run.view<TextView>(R.id.createYourPromoStateTextView).text
        }
        val button = run.view<View>(R.id.changePromoBtn)
        // Five characters is too short and nine too long, so a valid code has six to eight
        // characters. The hyphen in the next case makes a code invalid.
        assertEquals(run.str(R.string.promo_code_must_have_at_least_six_characters), stateAfter("ABC12"))
        assertEquals(run.str(R.string.promo_code_must_not_contain_more_than_eight_characters), stateAfter("ABCDEFGH9"))
        assertEquals(run.str(R.string.invalid_promo_code), stateAfter("ABC-123"))
        assertEquals(run.str(R.string.it_is_your_current_promo_code), stateAfter(myCode))
        // The change button stays disabled for the current code and, below, for a code that is
        // taken.
        assertTrue(!button.isEnabled)
        // server: another user's code is taken
        assertEquals(run.str(R.string.promo_code_is_taken), stateAfter(inviter.promo))
        assertTrue(!button.isEnabled)
        // server: free when checked, taken by someone else before the change
        assertEquals(run.str(R.string.promo_is_free), stateAfter("FREE2024"))
        // The inviter takes FREE2024 on the server after my check said it was free, so the
        // confirmed change must fail.
        Jobs.http("PUT", "payment-v2/promo/change", """{"code":"FREE2024"}""", inviter.token)
        run.click(R.id.changePromoBtn)
        run.latestDialog()!!.findViewById<View>(R.id.acceptButton).performClick()
        // The failed change shows the taken message, leaves the field editable, and keeps my old
        // code on the server.
        assertTrue(run.waitFor { run.view<TextView>(R.id.createYourPromoStateTextView).text == run.str(R.string.promo_code_is_taken) })
        assertTrue(run.view<View>(R.id.createPromoEditText).isEnabled)
        assertEquals(myCode, Jobs.me().get("promoCode").asString)
    }

    @Test
    fun pushSettingsSavedOnClose() = AppRun().use { run ->
        run.referred()
        run.openDashboard()
        run.click(R.id.push_settings)
        val sheet = run.dialog("PushSettingsBottomSheet")
        val bonus = sheet.requireView().findViewById<CompoundButton>(R.id.bonus_accrual_switch)
        // The bonus switch starts on; clicking it turns it off.
        assertTrue(run.waitFor { bonus.isChecked })
        bonus.performClick()
        // The settings are saved only when the sheet closes, which is why the server is read after
        // dismissing it.
        sheet.dismiss()
        run.idle(1.0)
        val saved = Jobs.http("GET", "payment-v2/push-settings", token = com.dalrevik.utils.SystemUtils.getToken()).getAsJsonObject("data")
        // The switch's value is stored as bonus_payed. The new_referral value in the first read
        // stays true.
        assertTrue(run.waitFor { !Jobs.http("GET", "payment-v2/push-settings", token = com.dalrevik.utils.SystemUtils.getToken())
            .getAsJsonObject("data").get("bonus_payed").asBoolean })
        assertTrue(saved.get("new_referral").asBoolean)
    }

    @Test
    fun achievementsAndPersonalStatistics() = AppRun().use { run ->
        run.referred()
        val myCode = Jobs.me().get("promoCode").asString
        val phones = (1..2).map { Jobs.user(run, "+791320000%02d".format(it), myCode).phone }
        val rv = run.openDashboard()
        val dashboard = run.shown()
        // The dashboard waits until row 0 shows the two new referrals before going on.
        assertTrue(run.waitFor { Jobs.texts(run.row(rv, 0)).any { "2" in it } })
        // the dashboard's achievement listener (no view of the committed layouts calls it)
        val adapter = dashboard.javaClass.getMethod("getAdapter").invoke(dashboard)
        val listeners = adapter.javaClass.getDeclaredField("mainPromoListeners").apply { isAccessible = true }.get(adapter)
        (listeners.javaClass.getMethod("getAchievementListener").invoke(listeners) as () -> Unit)()
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "AchievementsFragment" })
        val achievements = run.view<RecyclerView>(R.id.recyclerView)
        // The achievements list shows 13 rows.
        assertEquals(13, run.rows(achievements).size)
        run.activity.onBackPressed()
        // Going back returns to the same dashboard instance, not a new one.
        assertTrue(run.waitFor { run.shown() === dashboard })
        // goToStats (called by nothing in the committed code)
        dashboard.javaClass.getDeclaredMethod("goToStats").apply { isAccessible = true }.invoke(dashboard)
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "PersonalStatisticsFragment" })
        val stats = run.view<RecyclerView>(R.id.recyclerView)
        // The personal statistics rows together contain both referral phones.
        assertTrue(run.waitFor { run.rows(stats).flatten().containsAll(phones) })
        // withdrawal from the personal statistics, invite from "your code"
        run.row(stats, 0).findViewById<View>(R.id.payContainer).performClick()
        run.idle(0.5)
        assertEquals("WithdrawalTemporarilyNotWorkingDialog", run.latestDialog()!!.javaClass.simpleName)
        run.latestDialog()!!.dismiss()
        run.row(stats, 0).findViewById<View>(R.id.your_code).performClick()
        assertTrue(run.waitFor { run.latestDialog()?.findViewById<TextView>(R.id.personalCode)?.text?.toString() == myCode })
    }

    /**
     * Puts ShareCoinsFragment on screen through MainFragment. The tests need an available balance
     * of 100, and check throws if it never shows.
     */
    private fun AppRun.openShareCoins(): ShareCoinsFragment {
        (frag("MainFragment") as MainFragment).showFragment(ShareCoinsFragment(), "ShareCoinsFragment", true)
        check(waitFor { shown() is ShareCoinsFragment }) { "no share coins screen: ${chain()}" }
        check(waitFor { view<TextView>(R.id.availableAmountValue).text.trim() == "100" }) {
            "balance: ${view<TextView>(R.id.availableAmountValue).text}" }
        return shown() as ShareCoinsFragment
    }

    /**
     * Fills the recipient and the amount, presses share, and gives the request a second.
     */
    private fun AppRun.share(phone: String, amount: String) {
        type(R.id.phone_number_edit_text, phone)
        type(R.id.coins_edit_text, amount)
        click(R.id.buttonShare)
        idle(1.0)
    }

    @Test
    fun shareBonusCoins() = AppRun().use { run ->
        // the app's window shown as on a phone (Robolectric marks windows hidden unless asked), so
        // the animation's view is visible to its drawable and plays
        System.setProperty(WINDOWS_VISIBLE, "true")
        val inviter = run.referred()
        run.openShareCoins()
        // the screen covers the map and the start screen below its form, whatever the screen's height
        run.shown().requireView().let { assertTrue(it.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT && it.height == (it.parent as View).height) }
        listOf(R.id.coinsSumTv, R.id.availableAmountTitle, R.id.phoneNumberTitle).forEach { assertTrue(run.view<TextView>(it).text.isNotBlank()) }
        // Sending 40 leaves me 60 out of 100, and the inviter ends with 140.
        run.share(inviter.phone, "40")
        // the form hides for the animation; at its end the success message, the form back
        assertTrue(run.waitFor { Jobs.texts(run.latestDialog()).firstOrNull() == run.str(R.string.message_share_coin_success) })
        assertTrue(run.waitFor { run.view<View>(R.id.buttonShare).isShown })
        fun balanceOf(u: Jobs.User) = Jobs.http("GET", "user/customer/me", token = u.token).getAsJsonObject("data").get("currentBalance").asDouble
        // The inviter's balance is polled on the server because the transfer may land after the
        // screen updates.
        assertTrue(run.waitFor { balanceOf(inviter) == 140.0 })
        assertEquals(60.0, Jobs.me().get("currentBalance").asDouble, 0.0)
        assertTrue(run.waitFor { run.view<TextView>(R.id.availableAmountValue).text.trim() == "60" })
    }

    @Test
    fun shareCoinsRefusesOwnNumberUnknownNumberAndMoreThanBalance() = AppRun().use { run ->
        val inviter = run.referred()
        run.openShareCoins()
        fun message() = Jobs.texts(run.latestDialog()).first()
        // Sending to my own number is refused before anything reaches the server.
        run.share(Jobs.me().get("phoneNumber").asString, "10")
        assertEquals(run.str(R.string.same_recipient_and_sender), message())
        // An amount above the balance is refused with the prompt that names the available 100.
        run.share(inviter.phone, "500")
        assertEquals(run.str(R.string.enter_amount, "100"), message())
        run.share("+79139999999", "10")
        // An unknown number is rejected only after the server lookup, so this check waits.
        assertTrue(run.waitFor { message() == run.str(R.string.cant_find_number) })
        // None of the refused attempts changed my balance.
        assertEquals(100.0, Jobs.me().get("currentBalance").asDouble, 0.0)
    }

    @Test
    fun notReferredGetsAddPromoInsteadOfPromoAndStore() = AppRun().use { run ->
        run.signInToMain()
        // Without a referral both the share and the store buttons lead to AddPromoFragment instead
        // of their own screens.
        run.clickOnOrderScreen(R.id.share)
        assertEquals("AddPromoFragment", run.shown().javaClass.simpleName)
        run.activity.onBackPressed()
        run.idle(1.0)
        run.clickOnOrderScreen(R.id.store)
        assertEquals("AddPromoFragment", run.shown().javaClass.simpleName)
    }
}
