/*
 * Shows a mixed referral and promo screen in a RecyclerView, where each ReferralListItem subtype
 * maps to its own view type, layout and view holder. Callers push lists through submitList, and an
 * AsyncListDiffer compares each list with the last one off the main thread. When asked, it also
 * restores the scroll position after the diff. Two pieces of adapter state are shared with the
 * holders: placeInTop, which user cards read lazily at bind, and activeTabIndex, which the tabs
 * holder writes through its callback and reads back at bind. onAttachedToRecyclerView must run
 * before submitList gets non-null data, because submitList reads the lateinit recyclerView.
 */
package com.dalrevik.presentation.ui.promoCodes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.databinding.ItemIncomeStructureBinding
import com.dalrevik.databinding.ItemMainPromoBinding
import com.dalrevik.databinding.ItemMainPromoTabsBinding
import com.dalrevik.databinding.ItemPersonalStatisticsBinding
import com.dalrevik.databinding.ItemReferralBinding
import com.dalrevik.databinding.ItemReferralsDateBinding
import com.dalrevik.databinding.ItemReferralsRatingBinding
import com.dalrevik.databinding.ItemReferralsTitleBinding
import com.dalrevik.domain.models.promo.MainPromoListeners
import com.dalrevik.domain.models.promo.PersonalStatisticsListeners
import com.dalrevik.domain.models.promo.ReferralListItem
import com.dalrevik.domain.models.promo.referrals.ReferredUser
import com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders.IncomeStructureViewHolder
import com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders.MainPromoTabsViewHolder
import com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders.MainPromoViewHolder
import com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders.PersonalRatingViewHolder
import com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders.PersonalStatisticsViewHolder
import com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders.ReferralsDateViewHolder
import com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders.ReferralsTitleViewHolder
import com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders.ReferralsViewHolder

/**
 * The click lambdas go straight to the holders that need them. When either listener bundle is
 * null, the matching holders get null callbacks and the tab change updates only local state.
 * activeTabIndex gives the tab shown before the user picks one.
 */
class ReferralsListAdapter(
    private val onUserClick: (ReferredUser) -> Unit,
    private val onInvitePassengerClick: () -> Unit,
    private val onLevelHintClick: () -> Unit,
    private val onWithdrawClick: () -> Unit,
    private val mainPromoListeners: MainPromoListeners? = null,
    private val personalStatisticsListeners: PersonalStatisticsListeners? = null,
    private var activeTabIndex: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these codes, or -1 for an unmatched item. onCreateViewHolder sends
     * ITEM_USER and -1 alike to its else branch, so both become referral user cards.
     */
    companion object {
        private const val ITEM_USER = 0
        private const val ITEM_DATE = 1
        private const val ITEM_MAIN_PROMO = 2
        private const val ITEM_INCOME_STRUCTURE = 3
        private const val ITEM_MAIN_PROMO_TABS = 4
        private const val ITEM_PERSONAL_STATISTICS = 5
        private const val ITEM_PERSONAL_RATING = 6
        private const val ITEM_REFERRAL_TITLE = 7
    }

    /**
     * Every submitList call overwrites this value, including a call with null data, which changes
     * nothing else.
     */
    private var placeInTop: Int? = null

    /**
     * Any read before the adapter is attached throws UninitializedPropertyAccessException, and
     * submitList reads it whenever data is non-null.
     */
    lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Its currentList is the single source for the item count, the view types and the bound data.
     */
    private val differ = AsyncListDiffer(this, DiffCallback())

    fun submitList(
        data: List<ReferralListItem>?,
        placeInTop: Int? = null,
        preservePosition: Boolean = false
    ) {
        this.placeInTop = placeInTop
        // сохраняем позицию
        data?.let {
            // For any non-linear layout manager this is null, so state is null, firstVisible and
            // offset fall back to 0, and no restore happens.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val state = layoutManager?.onSaveInstanceState()
            val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val firstVisibleView = layoutManager?.findViewByPosition(firstVisible)
            // The offset is the view's top relative to the list. A card scrolled 40px above the
            // edge has top -40, and the restore puts it back 40px above.
            val offset = firstVisibleView?.top ?: 0

            // Создаём новую копию списка
            val newList = ArrayList<ReferralListItem>().apply {
                // AsyncListDiffer ignores a resubmit of the same list instance, so a fresh copy
                // makes a caller's mutated and resubmitted list still get diffed.
                addAll(data)
            }

            // The callback runs once the diff result is committed to currentList. The position
            // restored is the one captured before the new list was applied.
            differ.submitList(newList) {
                if (preservePosition) {
                    // восстанавливаем позицию
                    layoutManager?.onRestoreInstanceState(state)
                    // This runs after onRestoreInstanceState, so the captured item and pixel
                    // offset decide the final scroll.
                    layoutManager?.scrollToPositionWithOffset(firstVisible, offset)
                }
            }
        }
    }


    /**
     * Any two items of the same subtype count as the same item. Replacing user A with user B in
     * one slot becomes a change and a rebind, not a remove and an insert, and moves between
     * same-type items are not detected.
     */
    inner class DiffCallback : DiffUtil.ItemCallback<ReferralListItem>() {
        override fun areItemsTheSame(
            oldItem: ReferralListItem,
            newItem: ReferralListItem
        ): Boolean {
            // Если старый и новый элементы одного типа — считаем их "одним и тем же"
            return oldItem::class == newItem::class
        }

        /**
         * Only the fields listed below are compared. For a UserItem that means the user id alone,
         * so a change to loading or type for the same id causes no rebind. The casts cannot fail
         * here, because areItemsTheSame already required matching classes.
         */
        override fun areContentsTheSame(
            oldItem: ReferralListItem,
            newItem: ReferralListItem
        ): Boolean {
            // Если контент одинаковый — обновления не происходит
            return when (oldItem) {
                is ReferralListItem.UserItem -> (oldItem.user?.id == (newItem as? ReferralListItem.UserItem)?.user?.id)
                is ReferralListItem.DateItem -> (oldItem.date == (newItem as? ReferralListItem.DateItem)?.date)
                is ReferralListItem.MainPromoStatsItem -> (oldItem.stats == (newItem as? ReferralListItem.MainPromoStatsItem)?.stats)
                is ReferralListItem.IncomeStructureItem -> (oldItem == (newItem as? ReferralListItem.IncomeStructureItem))

                else -> oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = differ.currentList[position]

        return when (currentItem) {
            is ReferralListItem.UserItem -> ITEM_USER
            is ReferralListItem.DateItem -> ITEM_DATE
            is ReferralListItem.MainPromoStatsItem -> ITEM_MAIN_PROMO
            is ReferralListItem.IncomeStructureItem -> ITEM_INCOME_STRUCTURE
            // MainPromoTabsItem and ReferralsTitle are matched by equality, not by `is`, since
            // they are used as single values.
            ReferralListItem.MainPromoTabsItem -> ITEM_MAIN_PROMO_TABS
            is ReferralListItem.PersonalStatisticsItem -> ITEM_PERSONAL_STATISTICS
            is ReferralListItem.PersonalRatingItem -> ITEM_PERSONAL_RATING
            ReferralListItem.ReferralsTitle -> ITEM_REFERRAL_TITLE
            else -> -1
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_DATE -> {
                val binding = DataBindingUtil.inflate<ItemReferralsDateBinding>(
                    inflater,
                    R.layout.item_referrals_date,
                    parent,
                    false
                )
                ReferralsDateViewHolder(binding)
            }

            ITEM_MAIN_PROMO -> {
                val binding = DataBindingUtil.inflate<ItemMainPromoBinding>(
                    inflater,
                    R.layout.item_main_promo,
                    parent,
                    false
                )
                MainPromoViewHolder(binding, onInvitePassengerClick, onWithdrawClick)
            }

            ITEM_INCOME_STRUCTURE -> {
                val binding = DataBindingUtil.inflate<ItemIncomeStructureBinding>(
                    inflater,
                    R.layout.item_income_structure,
                    parent,
                    false
                )
                IncomeStructureViewHolder(binding, onLevelHintClick)
            }

            ITEM_MAIN_PROMO_TABS -> {
                val binding = DataBindingUtil.inflate<ItemMainPromoTabsBinding>(
                    inflater,
                    R.layout.item_main_promo_tabs,
                    parent,
                    false
                )
                // The index is stored first, so that a later rebind of the tabs holder shows the
                // chosen tab. It is then forwarded to the listener only if one exists.
                val onTabChanged: (Int) -> Unit = {
                    activeTabIndex = it
                    mainPromoListeners?.onTabChanged?.invoke(it)
                }
                MainPromoTabsViewHolder(binding, onTabChanged)
            }

            ITEM_PERSONAL_STATISTICS -> {
                val binding = DataBindingUtil.inflate<ItemPersonalStatisticsBinding>(
                    inflater,
                    R.layout.item_personal_statistics,
                    parent,
                    false
                )
                // Each callback is null when personalStatisticsListeners is null.
                PersonalStatisticsViewHolder(
                    binding,
                    personalStatisticsListeners?.onShowCodeClick,
                    personalStatisticsListeners?.onBackArrowClick,
                    personalStatisticsListeners?.onWithdrawClick
                )
            }

            ITEM_PERSONAL_RATING -> {
                val binding = DataBindingUtil.inflate<ItemReferralsRatingBinding>(
                    inflater,
                    R.layout.item_referrals_rating,
                    parent,
                    false
                )
                 PersonalRatingViewHolder(binding)
            }

            ITEM_REFERRAL_TITLE -> {
                val binding = DataBindingUtil.inflate<ItemReferralsTitleBinding>(
                    inflater,
                    R.layout.item_referrals_title,
                    parent,
                    false
                )
                ReferralsTitleViewHolder(binding)
            }
            else -> {
                // This branch handles both ITEM_USER and the -1 fallback code.
                val binding = DataBindingUtil.inflate<ItemReferralBinding>(
                    inflater,
                    R.layout.item_referral,
                    parent,
                    false
                )
                // The holder reads placeInTop at each bind, so a later submitList reaches it.
                ReferralsViewHolder(binding, { placeInTop }, onUserClick)
            }

        }
    }

    /**
     * Binding is chosen by holder type and then by a safe cast of the item. A mismatched item, or
     * a null date, is skipped silently and the holder keeps its old content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]

        when (holder) {
            is ReferralsViewHolder -> {
                (item as? ReferralListItem.UserItem)?.let {
                    // считаем сколько элементов без пользователя было до этой позиции
                    val numberOfNonUsersBefore = differ.currentList
                        .subList(0, position)
                        .count { (it as? ReferralListItem.UserItem)?.user == null }

                    // номер карточки = индекс списка - кол-во элементов без пользователя + 1
                    val index = position - numberOfNonUsersBefore + 1

                    // The card number counts only items with a user. For [MainPromo, Tabs, Title,
                    // User a, Date, User b] at position 5, four non-user items come before it, so
                    // the index is 5 - 4 + 1 = 2. A UserItem with a null user counts as a
                    // non-user. Each bind scans the list prefix, so the cost grows with the
                    // position.
                    holder.bind(it.user, it.type, index, it.loading)
                }
            }
            is ReferralsDateViewHolder -> (item as? ReferralListItem.DateItem)?.date?.let { holder.bind(it) }
            is MainPromoViewHolder -> (item as? ReferralListItem.MainPromoStatsItem)?.let { holder.bind(it.stats) }
            is IncomeStructureViewHolder -> (item as? ReferralListItem.IncomeStructureItem)?.let {
                // The error value goes with the data, so the holder can show a failed load instead
                // of the structure.
                holder.bind(it.data, it.error)
            }

            is MainPromoTabsViewHolder -> holder.bind(activeTabIndex)

            is PersonalStatisticsViewHolder -> (item as? ReferralListItem.PersonalStatisticsItem)?.let { holder.bind(it.stats) }
            is PersonalRatingViewHolder -> (item as? ReferralListItem.PersonalRatingItem)?.let {
                // The number of referred users and the place come from the item itself, not from
                // the adapter's placeInTop.
                holder.bind(it.referredAmount, it.place)
            }
            is ReferralsTitleViewHolder -> holder.bind()
        }
    }

    /**
     * The count comes from the differ's current list, so it changes only when a diff is committed,
     * not when submitList is called.
     */
    override fun getItemCount(): Int = differ.currentList.size
}
