/*
 * Exercises the bonus-coin store from the order screen. openStore signs in with an inviter's promo
 * code, can have the inviter share coins through the backend API, and opens the store. page
 * switches the ViewPager2 tab and returns that tab's list, and item finds a row by its text. The
 * tests buy items from the details page and from the list, match the code in the dialog against
 * the newest promo the backend reports, and check balances and error dialogs.
 */
package com.dalrevik.jobs

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalrevik.R
import com.dalrevik.testing.AppRun
import com.dalrevik.utils.SystemUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bonus-coin store, run from MainActivity signed in and referred. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {

    /** Signed in and referred (100 bonus coins), plus [gift] coins shared by the inviter; the store open. */
    private fun AppRun.openStore(gift: Int = 0): Jobs.User {
        // Creates the inviter account whose promo code the signed-in user enters.
        val inviter = Jobs.user(this, "+79130000001")
        referredSignIn(inviter.promo)
        // destinationId is the signed-in user's id, so the inviter's coins go to that user.
        if (gift > 0) Jobs.http("POST", "payment-v2/bonus/share?destinationId=${Jobs.me().get("id").asInt}&amount=$gift", "", inviter.token)
        clickOnOrderScreen(R.id.store)
        // Throws instead of asserting, since every test needs the store open.
        check(waitFor { shown().javaClass.simpleName == "StoreContentFragment" }) { "no store: ${chain()}" }
        return inviter
    }

    private fun AppRun.page(n: Int): RecyclerView {
        frag("StoreFragment").requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = n
        idle(1.0)
        // Tab 1 holds the history page and is told apart by SHOWING_HISTORY_ARG; single fails if
        // zero or several added pages match.
        val pages = frag("StoreFragment").childFragmentManager.fragments.filter { it.isAdded && it.arguments?.getBoolean("SHOWING_HISTORY_ARG") == (n == 1) }
        return pages.single().requireView().findViewById(R.id.storeContentRecycler)
    }

    private fun AppRun.item(rv: RecyclerView, text: String): View {
        check(waitFor { (rv.adapter?.itemCount ?: 0) > 0 }) { "no store items" }
        // first throws NoSuchElementException when no row shows the text.
        return (0 until rv.adapter!!.itemCount).map { row(rv, it) }.first { text in Jobs.texts(it) }
    }

    @Test
    fun browseBuyWithCoinsAndSeePurchasedCodes() = AppRun().use { run ->
        val inviter = run.openStore(gift = 100)
        // the inviter's second referral brings it 100 more, shared too: 300 for two coffees
        Jobs.user(run, "+79130000002", inviter.promo)
        // 100 from the referral, 100 shared in openStore and 100 here make 300.
        Jobs.http("POST", "payment-v2/bonus/share?destinationId=${Jobs.me().get("id").asInt}&amount=100", "", inviter.token)
        val items = run.page(0)
        // Waits for exactly three items to be listed.
        assertTrue(run.waitFor { (items.adapter?.itemCount ?: 0) == 3 })
        // Reads the first promo in the backend's list as the latest purchase.
        fun newestCode() = Jobs.http("GET", "user-v2/customer/promos", token = SystemUtils.getToken())
            .getAsJsonObject("data").getAsJsonArray("items").first().asJsonObject.get("promo").asString
        fun shownCode() = run.dialog("ItemPurchasedDialog").requireView().findViewById<TextView>(R.id.copyPromoBtn).text.toString()
        // an item's details
        run.item(items, "A cup of coffee at partner cafes").performClick()
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "StoreItemDetailsFragment" })
        assertEquals("Show the code at any partner cafe to get a coffee.", run.view<TextView>(R.id.itemLongDescription).text.toString())
        // from the item's page: the code shown
        run.click(R.id.buyItemCard)
        // dialog throws while the dialog is absent, so runCatching turns that into a pollable
        // condition.
        assertTrue(run.waitFor { runCatching { run.dialog("ItemPurchasedDialog") }.isSuccess })
        assertEquals(newestCode(), shownCode())
        run.dialog("ItemPurchasedDialog").dismiss()
        run.click(R.id.back)
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "StoreContentFragment" })
        // from the list: buy, confirm, the code shown
        run.item(run.page(0), "A cup of coffee at partner cafes").findViewById<View>(R.id.buyItemCard).performClick()
        run.idle(0.5)
        run.dialog("PurchaseItemDialog").requireView().findViewById<View>(R.id.confirm_btn).performClick()
        assertTrue(run.waitFor { runCatching { run.dialog("ItemPurchasedDialog") }.isSuccess })
        val bought = newestCode()
        assertEquals(bought, shownCode())
        // Two coffees at 150 each spend the whole 300, leaving 0.
        assertEquals(300.0 - 2 * 150.0, Jobs.me().get("currentBalance").asDouble, 0.0)
        run.dialog("ItemPurchasedDialog").dismiss()
        // purchased items with their codes, copied
        val purchased = run.page(1)
        // rows gives each row's texts; flattening lets the code match any row.
        assertTrue(run.waitFor { run.rows(purchased).flatten().contains(bought) })
        val row = (0 until purchased.adapter!!.itemCount).map { run.row(purchased, it) }.first { bought in Jobs.texts(it) }
        row.findViewById<View>(R.id.copyPromoBtn).performClick()
        val clipboard = run.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(bought, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun storeErrorsNoPromosAndNotEnoughCoins() = AppRun().use { run ->
        run.openStore()
        val items = run.page(0)
        // 4: the sold-out item, bought from its details
        run.item(items, "Sold out").performClick()
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "StoreItemDetailsFragment" })
        run.click(R.id.buyItemCard)
        assertTrue(run.waitFor { Jobs.texts(run.latestDialog()).contains(run.activity.getString(R.string.there_are_no_promos_title)) })
        run.latestDialog()!!.dismiss()
        // a server failure next: the same dialog shows the connection error, not the last one's text
        run.backend.failNext("payment-v2/promo/3/buy-item", 500)
        run.idle(1.0) // taps within 600 ms of the last are ignored
        run.click(R.id.buyItemCard)
        assertTrue(run.waitFor { run.latestDialog()!!.isShowing })
        // The first two texts are the title and message, proving the dialog's text was replaced.
        assertEquals(listOf(run.activity.getString(R.string.error), run.activity.getString(R.string.check_your_connection)),
            Jobs.texts(run.latestDialog()).take(2))
        run.latestDialog()!!.dismiss()
        run.click(R.id.back)
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "StoreContentFragment" })
        // 7: more than the balance → "earn coins" → the referral dashboard
        run.item(run.page(0), "One ticket to any 2D session").findViewById<View>(R.id.buyItemCard).performClick()
        run.idle(0.5)
        run.dialog("PurchaseItemDialog").requireView().findViewById<View>(R.id.confirm_btn).performClick()
        assertTrue(run.waitFor { runCatching { run.dialog("FailedToBuyItemDialog") }.isSuccess })
        run.dialog("FailedToBuyItemDialog").requireView().findViewById<View>(R.id.earnCoinsBtn).performClick()
        assertTrue(run.waitFor { run.shown().javaClass.simpleName == "PromoCodesFragment" })
        // Both purchases failed, so the balance is still 100.
        assertEquals(100.0, Jobs.me().get("currentBalance").asDouble, 0.0)
    }
}
