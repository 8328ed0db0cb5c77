package com.dalrevik.presentation.ui.order.orderConfirmation

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.apimodels.tariffs.Tariff
import com.dalrevik.domain.managers.geo.GPSLocationManager
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.FareEstimate
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.OnTariffClickCallback
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.TariffsAdapter
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverFragment
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder
import com.dalrevik.presentation.ui.search.SearchFragment
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentOrderConfirmation : BaseViewModelFragment<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding,
        OrderConfirmationState>(), IFragmentOrder, FareEstimateCallback, FragmentWithBackAction {

    internal lateinit var orderEntity: OrderEntity
    private var tariffsAdapter: TariffsAdapter? = null
    private var selectedTariff: String? = null
    internal var peekHeightConfigured: Boolean = false
    private var shouldUpdateCitySettingAfterOnResume = false
    internal var shouldUpdateCitySettings = false
    private val selectedSeats: MutableList<Seats> = mutableListOf()

    private var shouldChangeBottomSheetState = false

    private var bottomBehavior: BottomSheetBehavior<ViewGroup>? = null

    private var selectedChip: String? = null

    private var tariffs: List<Tariff>? = null

    /**
     * This must be assigned before the first calculatedFinished builds the adapter, or reading it
     * throws.
     */
    private lateinit var multiplier: PriceMultiplier

    override val layoutId: Int get() = R.layout.new_fragment_order_confirmation

    override fun shouldLoadCarMarkers(): Boolean {
        return true
    }

    override fun calculatedFinished(tariffList: List<Tariff>) {
        tariffs = tariffList
        // Each tab is shown only when at least one tariff lists it.
        binding.orderBottomSheet.services.isVisible = tariffList.any { it.tabs.contains("services") }
        binding.orderBottomSheet.taxiWithChildren.isVisible = tariffList.any { it.tabs.contains("kids") }
        // The adapter is built only on the first result while attached to a context. Later calls
        // only refresh the tariffs field, the tab visibility, the loading state and the peek
        // height.
        if (tariffsAdapter == null && context != null) {
            // Scroll to the last selected tariff once the list has been laid out
            val lastSelectedIndexTariff = SystemUtils.getLastSelectedTariff()
            // Indices below 3 post no scroll.
            if (lastSelectedIndexTariff >= 3) {
                binding.apply {
                    // The 100 ms delay gives the list time to create its children before one is
                    // read by index.
                    orderBottomSheet.tariffsScrollView.postDelayed(
                        {
                            // Skips the scroll when the list has not laid out that many children,
                            // so the index lookup cannot go out of range.
                            if (orderBottomSheet.tariffs.childCount <= lastSelectedIndexTariff) {
                                return@postDelayed
                            }
                            orderBottomSheet.tariffsScrollView.smoothScrollBy(
                                orderBottomSheet.tariffs[lastSelectedIndexTariff].x.toInt(), 0
                            )
                        }, 100
                    )
                }
            }
            val tariffClickListener =
                object : OnTariffClickCallback {
                    override fun onTariffClicked(
                        xPositionForActiveView: Float,
                        xPositionForScrollView: Float,
                        focusedItem: Int,
                        clickedItem: Int,
                        widthOfClickedItem: Int,
                        heightOfClickedItem: Int
                    ) {
                        // The first tap only arms shouldChangeBottomSheetState. A later tap on the
                        // item that already has focus expands the bottom sheet.
                        if (focusedItem == clickedItem && shouldChangeBottomSheetState && bottomBehavior != null) {
                            if (bottomBehavior != null) {
                                bottomBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        } else if (!shouldChangeBottomSheetState) {
                            shouldChangeBottomSheetState = true
                        }
                        shouldUpdateCitySettings = false
                        updateTariffData()
                        // The tagged highlight frame is reused and resized. It is created only
                        // when no view with that tag exists under activeTariffParent.
                        val frameLayout =
                            binding.orderBottomSheet.activeTariffParent.findViewWithTag<FrameLayout>("active_tariff")
                                ?.also { it.layoutParams = RelativeLayout.LayoutParams(widthOfClickedItem, heightOfClickedItem) }
                                ?: createFrameLayout(widthOfClickedItem, heightOfClickedItem)

                        // This centres the highlight on the clicked item. For example, x 300 and
                        // width 120 give a translation of 240.
                        frameLayout.animate().translationX(xPositionForActiveView - widthOfClickedItem / 2)

                        binding.orderBottomSheet.tariffsScrollView.smoothScrollTo(
                            (xPositionForScrollView - widthOfClickedItem / 2).toInt(), 0
                        )
                        if (context != null) {
                            tariffsAdapter?.selectedTariff?.carType?.let { type ->
                                showChairsBtn(
                                    binding.orderBottomSheet.chipGroup.checkedChipId == R.id.taxi_with_children
                                )
                                mainFragment?.mapFragment?.let {
                                    it.carsManager?.setSelectedType(type)
                                    // When the map reports no zoom, icons are scaled for zoom 17.
                                    it.carsManager?.updateCarIcons(it.currentZoom ?: 17f)
                                }
                                selectedTariff = type
                                // The car type is persisted as a string, while the scroll on the
                                // first result reads an index from
                                // SystemUtils.getLastSelectedTariff.
                                SystemUtils.setLastSelectedTariffInStringFormat(type)
                            }
                        }
                    }
                }
            tariffsAdapter = TariffsAdapter(
                fareEstimate, multiplier, tariffClickListener, null, viewModel.selectedPaymentMethod
            )

            // Only tariffs whose tabs contain the current selectedChip are passed to the adapter.
            tariffsAdapter?.update(tariffs.orEmpty().filter { it.tabs.contains(selectedChip) })
            mainFragment?.mapFragment?.let {
                it.carsManager?.setSelectedType(selectedTariff)
                it.carsManager?.updateCarIcons(it.currentZoom ?: 17f)
            }
            binding.orderBottomSheet.tariffs.isNestedScrollingEnabled = false
            binding.orderBottomSheet.tariffs.layoutManager =
                LinearLayoutManager(binding.orderBottomSheet.tariffs.context, LinearLayoutManager.HORIZONTAL, false)
            binding.orderBottomSheet.tariffs.adapter = tariffsAdapter
            tariffsAdapter?.selectedTariff?.let {
                with(binding.orderBottomSheet) {
                    carImage = it.fullLargeImageUrl
                    carTypeTextView.text = it.name
                }
            }
            binding.orderBottomSheet.tariffs.setItemViewCacheSize(30)
        }
        setTariffsLoading(false)
        configurePeekHeight()
    }

    /**
     * The peek height is set at most once. If bottomBehavior is still null, the flag stays false
     * and a later call retries.
     */
    private fun configurePeekHeight() {
        bottomBehavior?.let {
            if (!peekHeightConfigured) {
                setViewBottomHeight(it)
                peekHeightConfigured = true
            }
        }
    }

    /**
     * The height defaults to 80 dp when the caller omits it.
     */
    private fun createFrameLayout(width: Int, height: Int = SystemUtils.dpToPx(80).toInt()): FrameLayout {
        val frameLayout = FrameLayout(binding.orderBottomSheet.tariffsScrollView.context)
        frameLayout.layoutParams = FrameLayout.LayoutParams(width, height)
        frameLayout.tag = "active_tariff"
        frameLayout.background = ContextCompat.getDrawable(
            binding.orderBottomSheet.tariffsScrollView.context, R.drawable.active_tariff_rounded
        )
        with(binding.orderBottomSheet) {
            activeTariffParent.addView(frameLayout)
            // The tariff list is raised after the highlight frame is added, so the list is not
            // drawn beneath it in their shared parent.
            tariffs.bringToFront()
        }
        return frameLayout
    }

    private fun presentSearchFragment(
        isAddWaypoint: Boolean = false,
        //waypoint params
        isWaypointSearch: Boolean = false,
        addressType: Int = 1,
        waypointIndex: Int = -1,
    ) {
        mainFragment?.let {
            it.parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_to_top,
                    R.anim.exit_to_bottom,
                    R.anim.slide_out_down,
                    R.anim.slide_up_out,
                ).addToBackStack("SearchFragment").replace(
                    R.id.host_frame_layout,
                    SearchFragment.newInstance(
                        isWaypointSearch,
                        addressType,
                        true,
                        isAddWaypoint,
                        waypointIndex
                    )
                ).commit()
            // The flag is set only when mainFragment exists and the search screen was actually
            // committed.
            shouldUpdateCitySettingAfterOnResume = true
        }
    }

    private fun presentSearchDriverFragment() {
        // Both timer preferences are reset to zero before the searching screen starts.
        SystemUtils.setTimerTimePref(0L, 0L)
        mainFragment?.let { fragment ->
            fragment.mapFragment?.clearMapPadding()
            fragment.showFragment(
                SearchingDriverFragment(), "SearchingDriverFragment", false
            )
        }

    }

    private fun presentFragmentOrder() {
        val fragment = FragmentOrder()
        fragment.arguments = bundleOf("entrance" to orderEntity.commentOptions.porchNum)

        mainFragment?.let {
            it.mapFragment?.let {
                it.clearMapPadding()
                it.waypointsManager?.removeWaypointMarkers()
                it.routesManager?.removeAllRoutes()
            }
        }

        // The local order is removed before switching back to the start page.
        viewModel.removeLocalOrderSilently(viewModel.localOrder)

        mainFragment?.showFragment(fragment, "FragmentOrder", false)
        showMyLocation { }
    }

    @Inject
    lateinit var geoCityManager: GeoCityManager

    @Inject
    lateinit var fareEstimate: FareEstimate

    @Inject
    lateinit var locationManager: GPSLocationManager

    private fun showChairsBtn(shouldChairsBtnBeShown: Boolean) {
        val selectedType = tariffsAdapter?.selectedTariff?.carType
        // The chair button replaces the next button only while no seats are chosen and either the
        // kids chip is checked or the selected type is "comfortKids".
        if ((shouldChairsBtnBeShown || selectedType == "comfortKids") && selectedSeats.isEmpty()) {
            binding.chooseChairBtn.visible()
            binding.nextBtn.gone()
        } else {
            binding.chooseChairBtn.gone()
            binding.nextBtn.visible()
        }
    }

    override fun onBackPressed(): Boolean {
        presentFragmentOrder()
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // orderEntity is read only if it has been initialized, since reading an unset lateinit
        // throws. Otherwise the view model's local order is saved.
        outState.putSerializable(
            "ORDER_ENTITY",
            if (::orderEntity.isInitialized) orderEntity else viewModel.localOrder
        )
    }

    companion object
}
