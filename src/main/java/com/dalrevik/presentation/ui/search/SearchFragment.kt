/*
 * Runs an expanded bottom sheet where the user searches for a start, finish or waypoint address,
 * with a swipeable history list and a child AddressFragment that shows search results. Text typed
 * in either field is debounced by 500 ms and sent to onTextChanged, which passes non-empty text to
 * AddressFragment and swaps the history list for the results. A place picked from results, from
 * history or with the IME action is checked against its neighbours on the route and written into
 * the shared orderEntity. The flow then continues by addressType: confirmation for 1, an edit of
 * the running order for 5, and otherwise a start change followed by goBack. orderEntity has to be
 * loaded, and AddressFragment created, before any of the listeners fire, and onViewCreated
 * arranges its calls in that order.
 */
package com.dalrevik.presentation.ui.search

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.AddressSelectorBottomSheetDialogBinding
import com.dalrevik.domain.apimodels.FinishAddressEntity
import com.dalrevik.domain.apimodels.address.AddressItem
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.Address
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PlaceObject
import com.dalrevik.presentation.ui.order.chooseOnMap.FragmentOrder2
import com.dalrevik.presentation.ui.order.dialog.AcceptTaximeterDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation
import com.dalrevik.presentation.ui.order.ride.details.RideDetailsFragment
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder
import com.dalrevik.presentation.ui.search.adapter.AddressesAdapter
import com.dalrevik.presentation.ui.search.adapter.HistoryPlacesAdapter
import com.dalrevik.presentation.ui.search.adapter.ItemPlaceViewHolder
import com.dalrevik.presentation.ui.search.adapter.RecyclerItemTouchHelper
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.ChooseOnMapType
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.extensions.debounceTextChanged
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.hideKeyboard
import com.dalrevik.utils.SystemUtils.hideSoftKeyboard
import com.dalrevik.utils.extensions.invisible
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.ItemPlaceViewClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Acts as the history adapter's click listener, as the swipe target for history rows, and as a
 * back-action handler.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchViewModel, AddressSelectorBottomSheetDialogBinding, SearchAddressesStates>(), ItemPlaceViewClickListener, FragmentWithBackAction, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * When true and waypointIndex is not -1, a chosen place replaces the waypoint at that index
     * and does not change the finish. When set, bindViews also leaves the finish field empty.
     */
    var isWaypointSearch = false
    /**
     * Starts as true. While it stays true, the start field losing focus with a non-empty result
     * list re-runs the search with the start text.
     */
    var isForceChangeAddressStart = true
    /**
     * When true, a chosen place is appended through saveAddressInOrderEntity, and at most two
     * waypoints are allowed.
     */
    var isAddWaypoint = false
    /**
     * Set in getArgs only when addressType is 5. It is passed on to the map picker and stops
     * goBack from showing FragmentOrder.
     */
    private var isFromRideDetails = false
    /**
     * Stays true until the start field gains focus once. Only later focus gains refresh the search
     * with the existing start text.
     */
    private var startAddressFirstFocus = true
    /**
     * When true, goBack shows FragmentOrderConfirmation rather than FragmentOrder.
     */
    private var isFromOrderConfirmation: Boolean = false
    /**
     * Holds the last place built from a history row tap or arrow tap.
     */
    private var item: PlaceObject? = null
    /**
     * Loaded in onViewCreated before bindViews and initAddressFragment read it. Every path changes
     * it in place and persists it with save().
     */
    lateinit var orderEntity: OrderEntity
    /**
     * -1 means no waypoint is being edited. Any other value indexes orderEntity.waypoints, which
     * shifts by one inside allAddresses because the start is prepended there.
     */
    var waypointIndex = -1
    /**
     * Created in onViewCreated. editRunningOrder assigns a new onOkClick before each use.
     */
    lateinit var acceptTaximeterDialog: AcceptTaximeterDialog
    public override val viewModel: SearchViewModel by viewModels()
    /**
     * Kept current by the content-view layout listener from setKeyboardListener. The scroll
     * listener hides the keyboard only while this is true.
     */
    var isKeyboardOpen = true
    /**
     * Registered on drawer_layout in onViewCreated and removed in onDestroyView.
     */
    private var softKeyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Registered on the content view in onResume and removed in onPause, so only one is attached
     * at a time.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Values 1 and 5 work on the finish field, and 5 also marks an edit of a running order. Other
     * values work on the start field in initEditTexts, onAddressClick and setTextToSearchField,
     * but only 0 pre-fills the start field in bindViews.
     */
    var addressType = 1
    /**
     * Created inside bindViews. onTextChanged, the focus listeners and the IME listener all read
     * it, so they must not run before bindViews.
     */
    lateinit var addressFragment: AddressFragment
    /**
     * Assigned in setupSearchBottomSheet. onDestroyView reads it, so setup must have run first.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Rebuilt on every HistoryLoaded state. onSwiped indexes into its currentList.
     */
    private lateinit var mAdapterHistory: HistoryPlacesAdapter
    /**
     * Gathers history across HistoryLoaded states, skipping entries that equals() already finds.
     * The adapter shows a prefix of it, so adapter positions are also valid indexes here.
     */
    private val addressFinishList = ArrayList<FinishAddressEntity>()

    override fun getLayoutId(): Int {
        return R.layout.address_selector_bottom_sheet_dialog
    }

    /**
     * Dispatches view-model states. HistoryLoaded fills the list, OrderChanged moves to ride
     * details, AddressStartWasChanged fills the start field, and AddressIdWasPassed opens the map
     * picker.
     */
    override fun onStateChanged(state: SearchAddressesStates) {
        when (state) {
            is SearchAddressesStates.HistoryLoaded -> {
                initHistoryRecycler(state.data, state.fromServer)
            }

            is SearchAddressesStates.OrderChanged -> {
                goToRideFragment()
            }

            is SearchAddressesStates.AddressStartWasChanged -> {
                // setText fires the field's text watcher, so the debounced search runs for the new
                // start text.
                binding.addressSelectorBottomSheet.searchAddressStart.setText(state.addressStart)
            }

            is SearchAddressesStates.AddressIdWasPassed -> {
                // The picker opens in waypoint mode when a waypoint is being added, and in finish
                // mode otherwise.
                if (isAddWaypoint) {
                    goToPickerFragment(ChooseOnMapType.WAYPOINT.ordinal)
                } else {
                    goToPickerFragment(ChooseOnMapType.FINISH.ordinal)
                }
            }
        }
    }

    /**
     * Clearing the text makes the debounced onTextChanged show history again. Requesting focus
     * lets the start focus listener show the start controls.
     */
    private val clearStartAddressOnCLickListener = View.OnClickListener {
        binding.addressSelectorBottomSheet.searchAddressStart.setText("")
        binding.addressSelectorBottomSheet.searchAddressStart.requestFocus()
    }

    /**
     * Does the same for the finish field: the empty text brings history back, and focus shows the
     * finish controls.
     */
    private val clearFinishAddressOnClickListener = View.OnClickListener {
        binding.addressSelectorBottomSheet.searchAddressFinish.setText("")
        binding.addressSelectorBottomSheet.searchAddressFinish.requestFocus()
    }

    /**
     * The order of calls matters here. The order entity comes first, then the arguments, the sheet
     * and the keyboard listener, then the history load, the views, the back handling, and last the
     * text watchers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderEntity = viewModel.getLocalOrder()
        acceptTaximeterDialog = AcceptTaximeterDialog(requireContext())
        getArgs()
        setupSearchBottomSheet()
        initSoftKeyboardIsOpenListener()

        // The view model answers with a HistoryLoaded state, which reaches initHistoryRecycler.
        viewModel.loadLocalHistory()

        // Each field gets its own debouncer with a 500 ms delay, tied to the view lifecycle scope.
        // Both send text to onTextChanged, which checks focus to decide which clear button to
        // update.
        val debounceFinishTextChange = debounceTextChanged(500L, viewLifecycleOwner.lifecycleScope) { text, _, _, _ ->
            if (text != null) onTextChanged(text)
        }
        val debounceStartTextChange = debounceTextChanged(500L, viewLifecycleOwner.lifecycleScope) { text, _, _, _ ->
            if (text != null) onTextChanged(text)
        }

        // bindViews posts its text pre-fill 200 ms ahead. By then the watchers below are attached,
        // so the pre-filled text also starts a search.
        bindViews()
        configureBackButton()

        // The watchers go on last, so changes made during setup before this point do not reach
        // onTextChanged.
        with(binding.addressSelectorBottomSheet) {
            searchAddressStart.doOnTextChanged(debounceStartTextChange)
            searchAddressFinish.doOnTextChanged(debounceFinishTextChange)
        }
    }

    /**
     * Without arguments every field keeps its initial value, including addressType 1. With
     * arguments but no ADDRESS_TYPE key, getInt returns 0. For example, newInstance(addressType =
     * 5) yields isFromRideDetails = true and addressType = 5.
     */
    private fun getArgs() {
        if (arguments != null) {
            isWaypointSearch = requireArguments().getBoolean(IS_WAYPOINT_SEARCH, false)
            isAddWaypoint = requireArguments().getBoolean(IS_ADD_WAYPOINT, false)
            val argType = requireArguments().getInt(ADDRESS_TYPE)
            isFromOrderConfirmation = requireArguments().getBoolean(IS_STARTED_FROM_ORDER_CONFIRMATION, false)
            isFromRideDetails = argType == 5
            addressType = argType
            waypointIndex = requireArguments().getInt(WAYPOINT_INDEX, -1)
        }
    }

    /**
     * Pairs with onPause, so the content-view keyboard listener exists only while the fragment is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        setKeyboardListener()
    }

    override fun onPause() {
        super.onPause()
        keyboardLayoutListener?.let {
            activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
    }

    /**
     * Undoes the sheet callback and the drawer_layout listener added in onViewCreated, so neither
     * reaches a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        softKeyboardLayoutListener?.let {
            activity?.findViewById<View>(R.id.drawer_layout)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        softKeyboardLayoutListener = null
    }

    /**
     * Non-empty text is passed to AddressFragment as the search title, and the results replace
     * history. Empty text brings history back. Then only the focused field's clear button is
     * updated. For example, typing "a" in the finish field searches for "a" and shows
     * clearFinishAddress.
     */
    private fun onTextChanged(charSequence: CharSequence) {
        if (charSequence.isNotEmpty()) {
            addressFragment.updateAddressTitle(charSequence.toString())
            hideHistoryRecyclerView()
        } else {
            showHistoryRecyclerView()
        }

        if (binding.addressSelectorBottomSheet.searchAddressStart.hasFocus()) {
            if (binding.addressSelectorBottomSheet.searchAddressStart.text.toString().isEmpty()) {
                binding.addressSelectorBottomSheet.clearStartAddress.invisible()
            } else {
                binding.addressSelectorBottomSheet.clearStartAddress.visible()
            }
        }

        if (binding.addressSelectorBottomSheet.searchAddressFinish.hasFocus()) {
            if (binding.addressSelectorBottomSheet.searchAddressFinish.text.toString().isEmpty()) {
                binding.addressSelectorBottomSheet.clearFinishAddress.invisible()
            } else {
                binding.addressSelectorBottomSheet.clearFinishAddress.visible()
            }
        }
    }

    /**
     * Returns the result of postDelayed, which reports whether the pre-fill runnable was queued.
     */
    private fun bindViews(): Boolean {
        return with(binding.addressSelectorBottomSheet) {
            // AddressFragment has to exist before the focus and editor listeners below can use it.
            initAddressFragment()
            initScrollTouch()

            searchAddressStart.onFocusChangeListener = startAddressOnFocusChangeListener
            searchAddressFinish.onFocusChangeListener = finishAddressOnFocusChangeListener
            searchAddressFinish.setOnEditorActionListener(finishAddressOnEditorActionListener)

            // Binds pick on map images button
            onMapStartBtn.setOnClickListener { pickAddressOnMap() }
            onMapFinishBtn.setOnClickListener { pickAddressOnMap() }

            // Binds clear button
            clearFinishAddress.setOnClickListener(clearFinishAddressOnClickListener)
            clearStartAddress.setOnClickListener(clearStartAddressOnCLickListener)

            // Set address text values of EditTexts
            Handler(Looper.getMainLooper()).postDelayed({
                initEditTexts()
                // Type 0 pre-fills the start from orderEntity. Other types pre-fill the finish
                // from a freshly loaded local order, unless a waypoint is being searched or added,
                // in which case the finish field stays empty.
                when (addressType) {
                    0 -> {
                        searchAddressStart.apply {
                            setText(orderEntity.addressStart)
                            if (text.isNotEmpty()) {
                                // Moves the cursor past the pre-filled text so the user types
                                // after it.
                                setSelection(text.length)
                            }
                        }
                    }

                    else -> {
                        if (!isWaypointSearch && !isAddWaypoint) {
                            searchAddressFinish.apply {
                                setText(viewModel.getLocalOrder().addressFinish)
                                if (text.isNotEmpty()) {
                                    setSelection(text.length)
                                }
                            }
                        }
                    }
                }
            }, 200)
        }
    }

    /**
     * Any scroll change while the keyboard is considered open hides the keyboard.
     */
    private fun initScrollTouch() {
        binding.addressSelectorBottomSheet.scrollAddresses.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollX != oldScrollX || scrollY != oldScrollY) {
                if (isKeyboardOpen) {
                    val activity = requireActivity()
                    activity.hideSoftKeyboard()
                }
            }
        })
    }

    /**
     * The child transaction is committed asynchronously, so addressFragment.view can still be null
     * for a while. The show and hide helpers check for that.
     */
    private fun initAddressFragment() {
        childFragmentManager.beginTransaction()
            .apply {
                // AddressFragment gets the result-click handler, plus a callback that copies a
                // suggestion's text into the field that addressType selects.
                addressFragment = AddressFragment(onAddressClick) {
                    setTextToSearchField(
                        it
                    )
                }

                val addressToSearch = orderEntity.addressFinish
                // The search title is seeded with the current finish address.
                addressFragment.addressTitle = addressToSearch
                // Places the AddressFragment into the address_container layout
                add(R.id.address_container, addressFragment)
            }.commit()
    }

    /**
     * Fades only the service_unavailable strip over 500 ms when it is shown or hidden.
     */
    fun changeIsServiceAvailableStripVisibility(isVisible: Boolean) {
        val transition: Transition = Fade()

        transition.duration = 500
        transition.addTarget(R.id.service_unavailable)

        TransitionManager.beginDelayedTransition(binding.addressSelectorBottomSheet.addressSearchContainer, transition)

        binding.addressSelectorBottomSheet.serviceUnavailable.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Each call builds a new layout manager, adapter and swipe helper. Entries are merged into
     * addressFinishList without duplicates, and only the first 50 are shown. For example, 30
     * stored entries plus 40 from the server with 10 overlapping give 60 entries, of which rows 0
     * to 49 are submitted.
     */
    private fun initHistoryRecycler(history: List<FinishAddressEntity>, loadedFromServer: Boolean) {
        val layoutManager = LinearLayoutManager(requireContext())

        binding.addressSelectorBottomSheet.recyclerViewHistory.layoutManager = layoutManager
        binding.addressSelectorBottomSheet.recyclerViewHistory.setHasFixedSize(true)
        binding.addressSelectorBottomSheet.recyclerViewHistory.isNestedScrollingEnabled = false

        mAdapterHistory = HistoryPlacesAdapter(this)

        // Drag is disabled (0), and rows can be swiped left or right. The swipe reaches onSwiped.
        val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback =
            RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, this)

        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.addressSelectorBottomSheet.recyclerViewHistory)

        // add all elements from the list but prevent adding duplicates
        for (element in history) {
            if (!addressFinishList.contains(element)) {
                addressFinishList.add(element)

                // Only new entries that came from the server are saved locally through the view
                // model.
                if (loadedFromServer) {
                    viewModel.saveFinishAddress(element)
                }
            }
        }

        // display only the first 50 elements
        val first50Addresses = addressFinishList.take(50)

        mAdapterHistory.submitList(first50Addresses)
        binding.addressSelectorBottomSheet.recyclerViewHistory.adapter = mAdapterHistory
    }

    override fun onBackPressed(): Boolean {
        // Runs goBack only while attached to an activity, and always returns false.
        if (activity != null) goBack()
        return false
    }

    /**
     * Hiding the sheet, for example by swiping it down, is turned into an activity back press.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Opens the sheet expanded. On API 30 and above, the window draws behind the system bars and
     * the container is padded by the IME inset, so the content sits above the keyboard.
     */
    private fun setupSearchBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.addressSelectorBottomSheetContainer)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.setDecorFitsSystemWindows(false)
        }

        binding.addressSelectorBottomSheetContainer.setOnApplyWindowInsetsListener { _, windowInsets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // For example, an IME inset bottom of 800 px gives the container 800 px of bottom
                // padding. The insets are returned unconsumed.
                val imeBottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom
                binding.addressSelectorBottomSheetContainer.setPadding(
                    0,
                    0,
                    0,
                    imeBottom
                )
            }
            windowInsets
        }

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    // Resets the bottom padding once the keyboard is closed
    private fun initSoftKeyboardIsOpenListener() {
        val activityRootView: View = requireActivity().findViewById(R.id.drawer_layout)
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // A difference between the root view's height and drawer_layout's height of under 200
            // dp counts as keyboard closed, and the padding set by the insets listener is then
            // cleared.
            val heightDiff: Int = activityRootView.rootView.height - activityRootView.height
            if (heightDiff < SystemUtils.dpToPx(200)) {
                binding.addressSelectorBottomSheetContainer.setPadding(
                    0,
                    0,
                    0,
                    0
                )
            }
        }
        softKeyboardLayoutListener = listener
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * On focus shows the start address controls and hides the finish ones.
     *
     * On focus loss, while [isForceChangeAddressStart] is set and the address list is not empty,
     * the search is refreshed with the start address text.
     */
    private val startAddressOnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        with(binding.addressSelectorBottomSheet) {
            if (hasFocus) {
                if (searchAddressStart.text?.toString()?.isEmpty() == true) {
                    clearStartAddress.invisible()
                } else {
                    clearStartAddress.visible()
                }

                clearFinishAddress.invisible()

                onMapStartBtn.visible()
                startDivider.visible()
                searchAddressStartContainer.visible()

                onMapFinishBtn.gone()
                endDivider.gone()
                searchAddressFinishContainer.gone()

                // Refocusing the start field with text in it re-runs the search with that text.
                // The very first focus gain skips this.
                if (!startAddressFirstFocus && binding.addressSelectorBottomSheet.searchAddressStart.text.toString()
                        .isNotEmpty()
                ) {
                    addressFragment.updateAddressTitle(binding.addressSelectorBottomSheet.searchAddressStart.text.toString())
                }

                if (startAddressFirstFocus) {
                    startAddressFirstFocus = false
                }
            } else if (isForceChangeAddressStart && addressFragment.adapter?.addressList?.isNotEmpty() == true) {
                addressFragment.updateAddressTitle(binding.addressSelectorBottomSheet.searchAddressStart.text.toString())
            }
        }
    }

    /**
     * Mirrors the start listener for the finish field: it shows the finish container and map
     * button and hides the start ones. It does not refresh the search.
     */
    private val finishAddressOnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        with(binding.addressSelectorBottomSheet) {
            if (hasFocus) {
                if (searchAddressFinish.text?.toString()?.isEmpty() == true) {
                    clearFinishAddress.invisible()
                } else {
                    clearFinishAddress.visible()
                }

                clearStartAddress.invisible()

                onMapStartBtn.gone()
                startDivider.gone()

                onMapFinishBtn.visible()
                endDivider.visible()
                searchAddressFinishContainer.visible()

                searchAddressStartContainer.gone()
            }
        }
    }

    /**
     * Handles a tap on a search result. It hides the keyboard first, then routes the tap by
     * addressType.
     */
    val onAddressClick: AddressesAdapter.OnAddressClick = object : AddressesAdapter.OnAddressClick {
        override fun onAddressClick(address: AddressItem) {

            activity?.hideSoftKeyboard()

            // Type 1 confirms with the tapped address; type 5 edits the running order with it, as a history row does.
            when (addressType) {
                1, 5 -> {
                    val placeObject = PlaceObject().apply {
                        placeId = address.id; primaryText = address.address; secondaryText = address.description
                        latitude = address.latitude; longitude = address.longitude; cityName = address.cityName
                        type = address.type; isSelectable = address.isSelectable
                    }
                    if (addressType == 1) goToConfirmationWithFinishAddress(placeObject) else editRunningOrder(placeObject)
                }

                else -> {
                    // For other types, the tapped result becomes the start address directly. The
                    // same-address checks and the nearest-city lookup used for history taps do not
                    // run here. The order is saved, and the screen goes back.
                    binding.addressSelectorBottomSheet.searchAddressStart.setText(address.address)

                    orderEntity.addressStart = address.address
                    orderEntity.latitudeStart = address.latitude
                    orderEntity.longitudeStart = address.longitude
                    orderEntity.startCityName = address.cityName
                    orderEntity.save()

                    goBack()
                }
            }
        }

        override fun onProgressBar() {

        }
    }

    val finishAddressOnEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT && binding.addressSelectorBottomSheet.searchAddressFinish.hasFocus()) {
                // With results present, the first result is treated as tapped, and true consumes
                // the action.
                if (addressFragment.adapter?.addressList?.isNotEmpty() == true) {
                    addressFragment.adapter?.let { addressFragment.onAddressClick.onAddressClick(it.addressList[0]) }
                    Log.d("SearchFragment", "onEditorAction: ")
                    return@OnEditorActionListener true
                }

                // With no results, the keyboard is hidden, and false lets the default handling
                // run.
                MainScope().launch {
                    activity?.hideSoftKeyboard()
                }
            }
            false
        }

    /**
     * Types 1 and 5 focus the finish field. Every other type focuses the start field, using the
     * synthetic touch in setKeyboardFocus.
     */
    private fun initEditTexts() {
        when (addressType) {
            1, 5 -> {
                setKeyboardFocus(binding.addressSelectorBottomSheet.searchAddressFinish)
            }

            else -> setKeyboardFocus(binding.addressSelectorBottomSheet.searchAddressStart)
        }
    }

    /**
     * A null place, or one with latitude or longitude exactly 0.0, is ignored. The place is
     * otherwise checked against its route neighbours, written into orderEntity as an added
     * waypoint, a replaced waypoint or a new finish, saved to history, persisted, and followed by
     * confirmation. A failed check shows a snackbar and changes nothing.
     */
    fun goToConfirmationWithFinishAddress(placeObject: PlaceObject?) {
        placeObject?.let {
            if (it.latitude != 0.0 && it.longitude != 0.0) {

                // Stamps the order with the current city id and makes sure the waypoint list
                // exists before any of the branches below index it.
                orderEntity.cityId = GeoCityManager.cityId
                if (orderEntity.waypoints == null) {
                    orderEntity.waypoints = ArrayList()
                }

                if (isAddWaypoint) {
                    // Adding is allowed with 0 or 1 existing waypoints. The place is compared with
                    // the current finish because saveAddressInOrderEntity moves that finish into
                    // the waypoints and makes the place the new finish.
                    val waypointsAmount = orderEntity.waypoints.size
                    if (waypointsAmount == 0 || waypointsAmount == 1) {
                        if (orderEntity.latitudeFinish == it.latitude && orderEntity.longitudeFinish == it.longitude) {
                            hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                            return
                        }

                        saveAddressInOrderEntity(it)
                    } else {
                        hideKeyboardAndShowSnackbar(requireContext().getString(R.string.max_amount_of_intermediate_points_is_2))
                        return
                    }
                } else {
                    if (isWaypointSearch && waypointIndex != -1) {
                        if (orderEntity.waypoints.isNullOrEmpty()) return

                        val allAddresses = ArrayList<Address>()
                        allAddresses.add(Address(orderEntity.addressStart, orderEntity.latitudeStart, orderEntity.longitudeStart, orderEntity.startCityName))
                        allAddresses.addAll(orderEntity.waypoints)
                        allAddresses.add(Address(orderEntity.addressFinish, orderEntity.latitudeFinish, orderEntity.longitudeFinish, orderEntity.finishCityName))

                        // The start is prepended, so the edited waypoint sits at waypointIndex +
                        // 1. For example, with waypoints [W0, W1] and index 1, allAddresses is
                        // [Start, W0, W1, Finish], previous is W0 and next is Finish.
                        val previousAddress = allAddresses[waypointIndex] // address before the waypoint
                        val nextAddress = allAddresses[waypointIndex + 2] // address after the waypoint

                        if ((it.latitude == previousAddress.latitude && it.longitude == previousAddress.longitude) || (it.latitude == nextAddress.latitude && it.longitude == nextAddress.longitude)) {
                            hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                            return
                        }

                        // remove old address
                        orderEntity.waypoints.removeAt(waypointIndex)

                        // add new edited address
                        orderEntity.waypoints.add(waypointIndex, Address(it.primaryText, it.latitude, it.longitude, it.cityName))
                    } else {
                        // Checks if there are no waypoints and new finish address is the same as start address
                        if (orderEntity.waypoints.isNullOrEmpty() && orderEntity.latitudeStart == it.latitude && orderEntity.longitudeStart == it.longitude) {
                            hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                            return
                        }

                        // Checks if the new finish is same as previous last address
                        if (orderEntity.waypoints.isNotEmpty()) {
                            val previousLast = orderEntity.waypoints.last()
                            if (previousLast.latitude == it.latitude && previousLast.longitude == it.longitude) {
                                hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                                return
                            }
                        }

                        orderEntity.addressFinish = it.primaryText
                        orderEntity.longitudeFinish = it.longitude
                        orderEntity.latitudeFinish = it.latitude
                        orderEntity.finishCityName = it.cityName
                    }
                }

                // The place goes into history before the order is persisted and the confirmation
                // screen opens.
                viewModel.saveFinishAddress(it)
                orderEntity.save()

                goToConfirmationFragment()
            }
        }
    }

    /**
     * Edits the running order with the place. A fixed-price order in progress must be confirmed in
     * the dialog, which then calls goToRideFragment. Any other order proceeds straight away through
     * the same callback.
     */
    private fun editRunningOrder(placeObject: PlaceObject) {
        // The callback is assigned before either branch, so the dialog's OK button and the direct
        // call both lead to goToRideFragment.
        acceptTaximeterDialog.onOkClick = { goToRideFragment(placeObject) }
        if (orderEntity.isFixedPrice && orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
            acceptTaximeterDialog.show()
        } else {
            acceptTaximeterDialog.onOkClick?.invoke()
        }
    }

    /**
     * Applies the same null and zero-coordinate guards and the same neighbour checks as
     * goToConfirmationWithFinishAddress. It then saves the place to history and passes the changed
     * order to viewModel.editOrder rather than navigating.
     */
    fun goToRideFragment(placeObject: PlaceObject?) {
        placeObject?.let {
            if (it.latitude != 0.0 && it.longitude != 0.0) {

                orderEntity.cityId = GeoCityManager.cityId
                if (orderEntity.waypoints == null) {
                    orderEntity.waypoints = ArrayList()
                }

                if (isAddWaypoint) {
                    val waypointsAmount = orderEntity.waypoints.size
                    if (waypointsAmount == 0 || waypointsAmount == 1) {
                        if (orderEntity.latitudeFinish == it.latitude && orderEntity.longitudeFinish == it.longitude) {
                            hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                            return
                        }

                        saveAddressInOrderEntity(it)
                    } else {
                        hideKeyboardAndShowSnackbar(requireContext().getString(R.string.max_amount_of_intermediate_points_is_2))
                        return
                    }
                } else {
                    if (isWaypointSearch && waypointIndex != -1) {
                        if (orderEntity.waypoints.isNullOrEmpty()) return

                        val allAddresses = ArrayList<Address>()
                        allAddresses.add(Address(orderEntity.addressStart, orderEntity.latitudeStart, orderEntity.longitudeStart, orderEntity.startCityName))
                        allAddresses.addAll(orderEntity.waypoints)
                        allAddresses.add(Address(orderEntity.addressFinish, orderEntity.latitudeFinish, orderEntity.longitudeFinish, orderEntity.finishCityName))

                        val previousAddress = allAddresses[waypointIndex] // address before the waypoint
                        val nextAddress = allAddresses[waypointIndex + 2] // address after the waypoint

                        // Checks if new waypoint is not same as next or previous address coordinates to avoid adding 2 same addresses in a row
                        if ((it.latitude == previousAddress.latitude && it.longitude == previousAddress.longitude) || (it.latitude == nextAddress.latitude && it.longitude == nextAddress.longitude)) {
                            hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                            return
                        }

                        orderEntity.waypoints.apply {
                            removeAt(waypointIndex)
                            add(waypointIndex, Address(it.primaryText, it.latitude, it.longitude, it.cityName))
                        }
                    } else {
                        // Checks if there are no waypoints and new finish address is the same as start address
                        if (orderEntity.waypoints.isNullOrEmpty() && orderEntity.latitudeStart == it.latitude && orderEntity.longitudeStart == it.longitude) {
                            hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                            return
                        }

                        // Checks if the new finish is same as previous last address
                        if (orderEntity.waypoints.isNotEmpty()) {
                            val previousLast = orderEntity.waypoints.last()
                            if (previousLast.latitude == it.latitude && previousLast.longitude == it.longitude) {
                                hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                                return
                            }
                        }

                        orderEntity.addressFinish = it.primaryText
                        orderEntity.longitudeFinish = it.longitude
                        orderEntity.latitudeFinish = it.latitude
                        orderEntity.finishCityName = it.cityName
                    }
                }

                viewModel.saveFinishAddress(it)

                // A fixed-price order that is already in process loses its fixed price when the route changes
                if (orderEntity.isFixedPrice) {
                    if (orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
                        orderEntity.isFixedPrice = false
                        orderEntity.save()
                    }
                }

                viewModel.editOrder(orderEntity)
            }
        }
    }

    /**
     * Case one: with no waypoints and a missing or zero-coordinate finish, the place becomes the
     * finish. Case two: with fewer than 2 waypoints, the old finish is appended to the waypoints
     * and the place becomes the finish. For example, waypoints [W0] and finish F give [W0, F] with
     * the place as the new finish. With 2 waypoints only save() runs, and the callers reject that
     * case earlier.
     */
    private fun saveAddressInOrderEntity(placeObject: PlaceObject) {
        if (orderEntity.waypoints.isEmpty() && (orderEntity.addressFinish.isNullOrEmpty() || orderEntity.latitudeFinish == 0.0 || orderEntity.longitudeFinish == 0.0)) {

            // No waypoints and no valid finish address yet: the new place becomes the finish address
            orderEntity.addressFinish = placeObject.primaryText
            orderEntity.longitudeFinish = placeObject.longitude
            orderEntity.latitudeFinish = placeObject.latitude
            orderEntity.finishCityName = placeObject.cityName
        } else if (orderEntity.waypoints.size < 2) {

            // The current finish is moved to the waypoints and the new place becomes the finish address
            orderEntity.waypoints.add(
                Address(orderEntity.addressFinish, orderEntity.latitudeFinish, orderEntity.longitudeFinish, orderEntity.finishCityName)
            )
            orderEntity.addressFinish = placeObject.primaryText
            orderEntity.longitudeFinish = placeObject.longitude
            orderEntity.latitudeFinish = placeObject.latitude
            orderEntity.finishCityName = placeObject.cityName
        }

        orderEntity.save()
    }

    /**
     * Every rejected selection ends here: the keyboard is hidden and the reason shows for
     * Snackbar.LENGTH_LONG.
     */
    fun hideKeyboardAndShowSnackbar(message: String) {
        requireActivity().hideSoftKeyboard()

        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Clears the main fragment's parent back stack entirely, then replaces host_frame_layout with
     * RideDetailsFragment, added to the stack under "RideDetailsFragment".
     */
    private fun goToRideFragment() {
        activity?.hideSoftKeyboard()

        getMainFragment()?.parentFragmentManager?.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        getMainFragment()
            ?.parentFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(R.anim.enter_to_top, R.anim.exit_to_bottom)
            ?.addToBackStack("RideDetailsFragment")
            ?.replace(R.id.host_frame_layout, RideDetailsFragment())
            ?.commit()
    }

    /**
     * The focused field decides the picker mode. A focused finish opens the picker in waypoint
     * mode (with its index) or in finish mode, after the city id and waypoint list are saved. A
     * focused start is cleared and opens the picker in start mode. With neither focused, the
     * picker opens in waypoint mode with waypointIndex.
     */
    private fun pickAddressOnMap() {
        if (binding.addressSelectorBottomSheet.searchAddressFinish.hasFocus()) {
            if (isWaypointSearch) {
                goToPickerFragment(ChooseOnMapType.WAYPOINT.ordinal, waypointIndex)
            } else {
                orderEntity.cityId = GeoCityManager.cityId
                if (orderEntity.waypoints == null) {
                    orderEntity.waypoints = ArrayList()
                }
                orderEntity.save()

                if (isAddWaypoint) {
                    goToPickerFragment(ChooseOnMapType.WAYPOINT.ordinal)
                } else {
                    goToPickerFragment(ChooseOnMapType.FINISH.ordinal)
                }
            }
        } else if (binding.addressSelectorBottomSheet.searchAddressStart.hasFocus()) {
            binding.addressSelectorBottomSheet.searchAddressStart.setText("")
            goToPickerFragment(ChooseOnMapType.START.ordinal)
        } else {
            goToPickerFragment(ChooseOnMapType.WAYPOINT.ordinal, waypointIndex)
        }
    }

    /**
     * Hides the results fragment and shows history. Nothing changes until the child fragment's
     * view exists.
     */
    private fun showHistoryRecyclerView() {
        if (addressFragment.view != null) {
            addressFragment.view?.gone()
            binding.addressSelectorBottomSheet.recyclerViewHistory.visible()
        }
    }

    /**
     * Shows the results fragment and hides history, under the same check for the view.
     */
    private fun hideHistoryRecyclerView() {
        if (addressFragment.view != null) {
            addressFragment.view?.visible()
            binding.addressSelectorBottomSheet.recyclerViewHistory.gone()
        }
    }

    /**
     * The parameters shadow the fields of the same names. The default -1 means no waypoint index.
     * This fragment is removed before FragmentOrder2 is shown with the mode and origin flags.
     */
    private fun goToPickerFragment(addressType: Int, waypointIndex: Int = -1) {
        val activity = requireActivity()
        activity.hideSoftKeyboard()

        getMainFragment()?.parentFragmentManager
            ?.beginTransaction()
            ?.remove(this)
            ?.commit()

        getMainFragment()?.showFragment(
            FragmentOrder2.newInstance(
                addressType,
                isFromRideDetails,
                isFromOrderConfirmation,
                waypointIndex
            ), "FragmentOrder2", false
        )
    }

    /**
     * A height difference between the root view and the content view of more than 200 dp counts as
     * keyboard open.
     */
    private fun setKeyboardListener() {
        val contentView = requireActivity().findViewById<View>(android.R.id.content)
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val heightDiff = contentView.rootView.height - contentView.height
                isKeyboardOpen = heightDiff > SystemUtils.dpToPx(200)
            }
        }
        keyboardLayoutListener = listener
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun configureBackButton() {
        // Make sure of hardware or software back actions
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                Log.d("SearchFragment", "Back: ")
                goBack()

                true
            } else {
                false
            }
        }
    }

    /**
     * This function is used to set keyboard focus to EditText,
     * typically it isn't possible to do with requireEditText.requestFocus();
     *
     * requireEditText.requestFocus() just set the focus to specific field, but at the same time it doesn't
     * correct set Cursor to it. That's why we need to set Cursor onTouch event.
     */
    private fun setKeyboardFocus(primaryTextField: EditText) {
        getActivity()?.run {
            // A down event followed by an up event at (0, 0), stamped with the current uptime,
            // imitates a tap on the field.
            val customEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 0f, 0f, 0
            )
            primaryTextField.dispatchTouchEvent(customEvent)

            val customEvent2 = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0f, 0f, 0
            )
            primaryTextField.dispatchTouchEvent(customEvent2)
        }
    }

    /**
     * Does nothing without a context or activity. It first shows the screen to return to:
     * confirmation, or FragmentOrder unless the search came from ride details. Then it pops the
     * stack, entirely for type 5 and one entry otherwise. Any exception ends with a fresh
     * FragmentOrder.
     */
    fun goBack() {
        if (context == null || activity == null) return

        try {
            val activity = requireActivity()
            activity.hideSoftKeyboard()

            if (isFromOrderConfirmation) {
                getMainFragment()?.showFragment(
                    FragmentOrderConfirmation(),
                    "FragmentOrderConfirmation",
                    false
                )
            } else {
                if (!isFromRideDetails) {
                    getMainFragment()?.showFragment(FragmentOrder.newInstance(true), "FragmentOrder", false)
                }
            }

            // check if we are from RideDetailsFragment and TaximeterAddress change or not
            if (addressType == 5) {
                getMainFragment()?.parentFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                // removes SearchFragment from the mainFragment
                getMainFragment()?.parentFragmentManager?.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // create new instance
            getMainFragment()?.showFragment(FragmentOrder.newInstance(true), "FragmentOrder", false)
        }
    }

    // Called when item from HistoryRecyclerView is clicked
    override fun itemOrderViewClickListenerGoogle(position: Int, address: FinishAddressEntity) {
        PlaceObject().apply {
            latitude = address.latitude
            longitude = address.longitude
            secondaryText = address.secondAddress
            primaryText = address.address
            cityName = address.cityName
            isSelectable = address.isSelectable()
            type = address.type
        }.also { placeObject ->
            item = placeObject

            if (binding.addressSelectorBottomSheet.searchAddressStart.hasFocus()) {
                // Checks if new start is the same as finish address
                if (orderEntity.waypoints.isNullOrEmpty() && orderEntity.latitudeFinish == placeObject.latitude && orderEntity.longitudeFinish == placeObject.longitude) {
                    hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                    return
                }

                // Checks if new start is the same as first already added waypoint
                if (!orderEntity.waypoints.isNullOrEmpty() && orderEntity.waypoints[0].latitude == placeObject.latitude && orderEntity.waypoints[0].longitude == placeObject.longitude) {
                    hideKeyboardAndShowSnackbar(requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
                    return
                }

                // A city id of 0 shows the service-unavailable strip and stops there. Any other id
                // hides the strip and applies the place.
                viewModel.getNearestCityId(placeObject.latitude, placeObject.longitude) { response ->

                    if (response == 0) {
                        activity?.hideSoftKeyboard()
                        changeIsServiceAvailableStripVisibility(true)
                    } else {
                        changeIsServiceAvailableStripVisibility(false)

                        when (addressType) {
                            // Type 5 edits a running order.
                            5 -> editRunningOrder(placeObject)

                            else -> {
                                orderEntity.addressStart = placeObject.primaryText
                                orderEntity.longitudeStart = placeObject.longitude
                                orderEntity.latitudeStart = placeObject.latitude
                                orderEntity.startCityName = placeObject.cityName
                                // The porch number is reset whenever the start address changes
                                // through this path, then the order is saved.
                                orderEntity.commentOptions.porchNum = ""
                                orderEntity.save()

                                goBack()
                            }
                        }
                    }
                }
            } else if (addressType != 5) {
                goToConfirmationWithFinishAddress(placeObject)
            } else {
                editRunningOrder(placeObject)
            }
        }
    }

    /**
     * Copies the history row's address into whichever field has focus, without choosing it as the
     * place. Setting the text starts the debounced search. Nothing happens if neither field is
     * focused.
     */
    override fun arrowClicked(position: Int, address: FinishAddressEntity) {
        val placeObject = PlaceObject().apply {
            latitude = address.latitude
            longitude = address.longitude
            primaryText = address.address
            secondaryText = address.secondAddress
            cityName = address.cityName
        }

        item = placeObject
        val addressInEditTextToEdit: EditText? = when {
            binding.addressSelectorBottomSheet.searchAddressStart.hasFocus() -> {
                binding.addressSelectorBottomSheet.searchAddressStart
            }

            binding.addressSelectorBottomSheet.searchAddressFinish.hasFocus() -> {
                binding.addressSelectorBottomSheet.searchAddressFinish
            }

            else -> null
        }

        addressInEditTextToEdit?.let { editText ->
            editText.setText(placeObject.primaryText)
            // setSelection is posted, so the cursor moves to the end after setText has been
            // handled.
            editText.post {
                editText.setSelection(placeObject.primaryText.length)
            }
        }
    }

    /**
     * When user clicks on search address list item, it fills corresponding EditText with that value
     */
    private fun setTextToSearchField(text: String) {
        when (addressType) {
            // Uses the same addressType mapping as initEditTexts, so the suggestion goes into the
            // field that was focused at start.
            1, 5 -> binding.addressSelectorBottomSheet.searchAddressFinish.apply {
                setText(text)
                // also set cursor at the end of string
                post {
                    setSelection(text.length)
                }
            }

            else -> binding.addressSelectorBottomSheet.searchAddressStart.apply {
                setText(text)
                // also set cursor at the end of string
                post {
                    setSelection(text.length)
                }
            }
        }
    }

    override fun autoCompleteArrowClicked(title: String?) {
        // A null title is ignored.
        title?.let { setTextToSearchField(it) }
    }

    /**
     * ItemTouchHelper
     *
     * Called when the ViewHolder swiped or dragged by the ItemTouchHelper
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (viewHolder is ItemPlaceViewHolder) {
            // The adapter position also indexes addressFinishList, because the submitted list is a
            // prefix of it.
            val index = viewHolder.getAdapterPosition()

            // The name is captured before removal so the snackbar can show it.
            val addressName = mAdapterHistory.currentList[index].address

            val deletedElement = mAdapterHistory.currentList[index]

            // remove item from history
            viewModel.deleteHistoryAddress(deletedElement)
            // The entry is removed from storage and from the local list, and a new list copy is
            // submitted so the adapter shows the change.
            addressFinishList.remove(deletedElement)

            // submits a copy of the list
            mAdapterHistory.submitList(addressFinishList.toList())

            val snackbar = Snackbar.make(binding.root, "$addressName ${requireContext().getString(R.string.removed_from_history)}", Snackbar.LENGTH_LONG)
            // Undo stores the entry again and reinserts it at its old index. The try block catches
            // failures such as an index beyond the list's end.
            snackbar.setAction(requireContext().getString(R.string.undo)) {
                try {
                    viewModel.addHistoryAddress(deletedElement)
                    // insert the removed element back to list (undo the delete action)
                    addressFinishList.add(index, deletedElement)
                    mAdapterHistory.submitList(addressFinishList.toList())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            snackbar.setActionTextColor(Color.YELLOW)
            snackbar.show()
        }
    }

    /**
     * Passes "entrance" and "BONUSES_FORCE_ENABLED" from this fragment's arguments to the
     * confirmation screen, with "" and false when they are missing. Then it hides the keyboard,
     * removes this fragment and shows the confirmation.
     */
    private fun goToConfirmationFragment() {
        val entrance = arguments?.getString("entrance") ?: ""
        val isForceEnable = arguments?.getBoolean("BONUSES_FORCE_ENABLED") ?: false
        FragmentOrderConfirmation().apply {
            arguments = bundleOf(
                "BONUSES_FORCE_ENABLED" to isForceEnable,
                "entrance" to entrance,
            )
        }.also {
            context?.let { context -> binding.root.hideKeyboard(context) }
            // removes this fragment before the confirmation is shown
            getMainFragment()?.parentFragmentManager?.beginTransaction()?.remove(this)?.commit()
            getMainFragment()?.showFragment(it, "FragmentOrderConfirmation", false)
        }
    }

    override fun initListeners() {

    }

    companion object {
        private const val TAG = "SearchFragment"

        /**
         * The defaults give a finish search (type 1) with no waypoint index. The last two values
         * are passed through unchanged to goToConfirmationFragment.
         */
        fun newInstance(
            isWaypointSearch: Boolean = false,
            addressType: Int = 1,
            isFromOrderConfirmation: Boolean = false,
            isAddWaypoint: Boolean = false,
            waypointIndex: Int = -1,
            isBonusesEnabled: Boolean = false,
            entrance: String = ""
        ) = SearchFragment().apply {
            arguments = bundleOf(
                IS_WAYPOINT_SEARCH to isWaypointSearch,
                IS_ADD_WAYPOINT to isAddWaypoint,
                ADDRESS_TYPE to addressType,
                IS_STARTED_FROM_ORDER_CONFIRMATION to isFromOrderConfirmation,
                WAYPOINT_INDEX to waypointIndex,
                "BONUSES_FORCE_ENABLED" to isBonusesEnabled,
                "entrance" to entrance,
            )
        }

        var PICKER_ADDRESS_TYPE = "PICKER_ADDRESS_TYPE"
        var IS_WAYPOINT_SEARCH = "IS_WAYPOINT_SEARCH"
        var WAYPOINT_INDEX = "WAYPOINT_INDEX"
        var IS_ADD_WAYPOINT = "IS_ADD_WAYPOINT"
        var ADDRESS_TYPE = "address_type"
        var IS_FROM_RIDE = "isFromRideDetails"
        var IS_STARTED_FROM_ORDER_CONFIRMATION = "isStartedFromOrderConfirmation"
    }
}
