/*
 * Shows tariffs as rows with an icon, a name and a price, and highlights the row at focusedItem.
 * The selection index is stored through SystemUtils; init and update pick the starting focus from
 * that stored index, or from the economy tariff when none is stored. Each bind asks fareEstimate
 * for the price using the current multiplier, bonuses, payment method and seat price. Changing
 * those var fields, or calling setCurrentChairPrice, shows only after the rows are bound again. A
 * tap moves focus, stores the index and reports the row's position and size to the callback.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalrevik.R
import com.dalrevik.domain.apimodels.tariffs.Tariff
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.models.FareEstimate
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.presentation.ui.order.orderConfirmation.Seats
import com.dalrevik.utils.SystemUtils

class TariffsAdapter(
    val fareEstimate: FareEstimate,
    var multiplier: PriceMultiplier,
    val callback: OnTariffClickCallback,
    var bonusesAmount: Int? = null,
    var paymentMethodSharedEntity: PaymentMethodSharedEntity? = null,
    private var seats:List<Seats>? = null) : RecyclerView.Adapter<TariffsAdapter.TariffsViewHolder>() {

    /**
     * Filled only by update; currentList hands out a copy of it.
     */
    private val items = mutableListOf<Tariff>()
    /**
     * The highlighted row, the one selectedTariff returns and the only row priced with bonuses
     * applied.
     */
    var focusedItem: Int = 0
    /**
     * Holds the position of the previous tap; onClickItem passes it to the callback before setting
     * it to the new position.
     */
    var clickedItem: Int = 0

    init {
        // A stored last selection (anything but -1) overrides the economy default. It is not
        // checked against the list size; selectedTariff relies on getOrNull for that.
        if (SystemUtils.getLastSelectedTariff() != -1) {
            focusedItem = SystemUtils.getLastSelectedTariff()
            clickedItem = SystemUtils.getLastSelectedTariff()
        }
    }

    /**
     * Replaces the whole list and rebinds every row. focusedItem is kept as an index, so it may
     * now point at another tariff; until a selection is stored, it goes to the economy tariff.
     */
    fun update(newTariffs: List<Tariff>) {
        items.clear()
        items.addAll(newTariffs)
        // Runs only when no selection is stored. If several tariffs are economy, the last one
        // wins; if none is, focus keeps its old index.
        if (SystemUtils.getLastSelectedTariff() == -1) items.forEachIndexed { index, tariff ->
            if (tariff.carType == "economy") {
                focusedItem = index
                clickedItem = index
            }
        }
        notifyDataSetChanged()
    }

    inner class TariffsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion throws at creation if horizontal_car_item lacks any of these IDs.
         */
        val carIcon: ImageView = itemView.findViewById<ImageView>(R.id.car_icon)!!
        val carType: TextView = itemView.findViewById<TextView>(R.id.car_type)!!
        val price: TextView = itemView.findViewById<TextView>(R.id.price)!!
        val splash: ImageView = itemView.findViewById<ImageView>(R.id.splash)!!

        fun setActiveAlpha() {
            // carIcon's alpha serves as the state marker, so a row already at full alpha skips the
            // font reload.
            if (carIcon.alpha != 1.0f) {
                carIcon.alpha = 1.0f
                carType.alpha = 1.0f
                price.alpha = 1.0f
                try {
                    carType.setTypeface(ResourcesCompat.getFont(itemView.context, R.font.montserrat_semi_bold), Typeface.NORMAL)
                    price.setTypeface(ResourcesCompat.getFont(itemView.context, R.font.montserrat_semi_bold), Typeface.NORMAL)
                } catch (e: Exception) {
                    carType.setTypeface(null, Typeface.BOLD)
                    price.setTypeface(null, Typeface.BOLD)
                }

            }
        }

        fun setInActiveAlpha() {
            // Same guard as setActiveAlpha, keyed on the 0.8 alpha.
            if (carIcon.alpha != 0.8f) {
                carIcon.alpha = 0.8f
                carType.alpha = 0.8f
                price.alpha = 0.8f
                try {
                    carType.setTypeface(ResourcesCompat.getFont(itemView.context, R.font.montserrat_light), Typeface.NORMAL)
                    price.setTypeface(ResourcesCompat.getFont(itemView.context, R.font.montserrat_light), Typeface.NORMAL)
                } catch (e: Exception) {
                    carType.setTypeface(null, Typeface.NORMAL)
                    price.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: TariffsViewHolder, position: Int) {
        val item = items[position]

        val carTypeSplitList = item.name?.split(" ")
        // Names are split on spaces. One word, or tabs present without "services", keeps the name
        // as is; otherwise the words stack, so "Comfort Plus" becomes "Comfort\nPlus".
        if (carTypeSplitList?.size == 1) {
            holder.carType.text = item.name
        } else if (item.tabs?.contains("services") == false) {
            holder.carType.text = item.name
        } else {
            holder.carType.text = carTypeSplitList?.joinToString("\n")
        }

        // The image is loaded at 60×28 dp.
        if (item.fullImageUrl != null && item.fullImageUrl.isNotEmpty()) {
            holder.itemView.context?.resources?.let {
                Glide.with(holder.itemView.context)
                    .load(item.fullImageUrl)
                    .apply(
                        RequestOptions()
                            .override(
                                SystemUtils.dp2px(
                                    it,
                                    60f
                                ),
                                SystemUtils.dp2px(
                                    it,
                                    28f
                                )
                            )
                    )
                    .into(holder.carIcon)
            }
        } else {
            // Clears any pending load so a recycled row can't receive the previous tariff's image.
            Glide.with(holder.itemView.context).clear(holder.carIcon)
            holder.carIcon.setImageDrawable(null)
        }
        // The seat price falls back to 0.0 when getChairPrice returns null. Only a non-null result
        // is trimmed and shown.
        fareEstimate.getFareBasedOnCarType(
            item.carType, multiplier.multiplier,bonusesAmount, position == focusedItem && bonusesAmount != null && bonusesAmount!! > 0, fareEstimate.getChairPrice(
                item,
                fareEstimate.getBreakdownBasedOnCarType(item.carType.orEmpty()),
                multiplier.multiplier,
                seats) ?: 0.0, paymentMethodSharedEntity)?.trim()?.let {
            holder.price.text = it
        }

        // The position is captured at bind time, so the click uses the index this row had when it
        // was last bound.
        holder.itemView.setOnClickListener { newFocus ->
            onClickItem(newFocus, position, holder)
        }

        // This is the only place a row loses its highlight; onClickItem sets just the tapped row,
        // and other rows change only when rebound.
        if (position == focusedItem)
            holder.itemView.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.active_tariff_rounded)
        else {
            holder.itemView.background = null
        }
    }

    private fun onClickItem(view: View, position: Int, holder: TariffsAdapter.TariffsViewHolder) {
        if (focusedItem != position) {
            holder.itemView.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.active_tariff_rounded)
            focusedItem = position
        }

        // Center of the clicked view; for items other than the first and last the scroll position is shifted back by one item width
        val x = view.x + (view.width) / 2
        // For example, with view.x 300 and width 200, x is 400; a middle row gives scrollX 200,
        // while the first or last row gives 400.
        val scrollX = if (position != 0 && position != itemCount - 1) x - view.width else x
        // The index is stored before the callback runs, so a newly created adapter starts on this
        // row.
        SystemUtils.setLastSelectedTariff(position)
        callback.onTariffClicked(x, scrollX, focusedItem, clickedItem, view.width, view.height)
        // The update comes after the callback, so the callback receives the previous tap's
        // position as clickedItem.
        clickedItem = position
    }

    /**
     * Returns null when focusedItem is out of range, such as before update or when a stored index
     * exceeds the list.
     */
    val selectedTariff: Tariff? get() = items.getOrNull(focusedItem)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.horizontal_car_item, parent, false)
        return TariffsViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns a snapshot copy, so later updates don't change what a caller holds.
     */
    val currentList get() = items.toList()

    /**
     * Does not notify the adapter; the new seat price appears in each row's next bind.
     */
    fun setCurrentChairPrice(seats: List<Seats>?) {
        this.seats = seats
    }
}
