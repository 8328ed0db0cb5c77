/*
 * Profile editing screen: it shows the profile held by the view model, lets the user edit name,
 * email, city and avatar, and sends the edits on save. User actions call view model methods, and
 * results come back as State values through onStateChanged, which toggles the loader, fills the
 * city picker, switches to the auth flow on logout, or leaves after a save. A picked avatar flows
 * from the image picker through the launcher into image, which the save listener turns into a
 * request body. The drawer is locked while the screen is open.
 */
package com.dalrevik.presentation.ui.profile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.github.drjacky.imagepicker.ImagePicker
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.core.states.BaseState
import com.dalrevik.databinding.FragmentProfileBinding
import com.dalrevik.domain.apimodels.cities.CityItem
import com.dalrevik.presentation.ui.profile.dialog.DeleteAccountDialog
import com.dalrevik.presentation.ui.profile.dialog.LogoutDialog
import com.dalrevik.utils.constants.CurrentFragmentFlow
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.SystemUtils.hideSoftKeyboard
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.file.FileUtil
import com.dalrevik.utils.image.ImageUtil
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<ProfileViewModel, FragmentProfileBinding, ProfileFragment.State>(),
    FragmentWithBackAction {

    override val viewModel: ProfileViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unlockDrawer in onBackPressed and the ProfileUpdated branch; an exit path
        // that skips both leaves the drawer locked.
        mainFragment?.lockDrawer()
        initObservers()
    }

    private fun initObservers() {
        observeNotNull(viewModel.profile) {
            binding.profile = it
        }
    }

    override fun initListeners() {
        binding.logout.setOnClickListener {
            showLogoutDialog()
        }
        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Cities are fetched lazily on any focus change of the card, only while it lacks the full
        // list; the result arrives as AllCitiesLoaded.
        binding.citySelectCardView.setOnFocusChangeListener { _, _ ->
            if (!binding.citySelectCardView.areAllCitiesSet) {
                viewModel.loadAllCities()
            }
        }

        // deleteProfile runs only from the callback handed to the dialog, and the 3000 ms debounce
        // limits repeated taps.
        binding.deleteAccount.setOnClickWithDebounce(debounceTime = 3000) {
            context?.let { context ->
                DeleteAccountDialog(
                    context
                ) {
                    viewModel.deleteProfile()
                }.show()
            }
        }

        binding.saveBtn.setOnClickListener {
            val firstName = binding.firstname.text.toString()
            val lastName = binding.lastname.text.toString()
            val email = binding.email.text.toString()
            // cityId is null when no city is picked and image is null when no avatar was chosen;
            // both nulls pass through to updateProfile.
            val cityId = binding.citySelectCardView.selectedCity?.id
            viewModel.updateProfile(firstName, lastName, email, cityId, image?.let {
                FileUtil.getRequestBodyFromBitmap(
                    it
                )
            })
        }

        binding.avatarCard.setOnClickListener {
            ImagePicker.with(requireActivity())
                .crop()
                .maxResultSize(500, 1280, true)
                .createIntentFromDialog { launcher.launch(it) }
        }
    }

    private fun showLogoutDialog() {
        context?.let { context ->
            LogoutDialog(context) {
                viewModel.logout()
            }.show()
        }
    }

    override fun onStateChanged(state: State) {
        when (state) {
            State.LoadingState -> {
                binding.loader.visible()
            }

            is State.ErrorState -> {
                Log.e("ProfileFragment", state.error ?: "An error in profile fragment", )
                binding.loader.gone()
            }

            is State.AllCitiesLoaded -> {
                val cityCardView = binding.citySelectCardView
                // If the profile isn't loaded yet or its cityId matches no entry, no city is
                // preselected and only the list is filled.
                viewModel.profile.value?.let { profile ->
                    state.allCities.find { it.id == profile.cityId }?.let {
                        cityCardView.setCurrentCity(
                            it.name
                        )
                    }
                }
                cityCardView.setAllCities(state.allCities)
            }

            State.Logout -> {
                mainActivity.changeFragmentFlow(CurrentFragmentFlow.AUTH)
            }

            State.ProfileUpdated -> {
                binding.loader.gone()
                // After a save the drawer header is refreshed, unlocked and opened before this
                // screen is popped.
                mainFragment?.let {
                    it.setupProfileInfo()
                    it.unlockDrawer()
                    it.openDrawer()
                }
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Null until a pick succeeds; a cancelled pick keeps the previous bitmap.
     */
    var image: Bitmap? = null

    /**
     * registerForActivityResult must be called while the fragment is being created, hence a
     * property initializer.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK) {
                val fileUri = result.data?.data
                // The preview loads straight from the URI, while the uploaded bitmap is decoded
                // separately from the file path resolved from it.
                Picasso.get().load(fileUri).into(binding.avatar)
                image =
                    BitmapFactory.decodeFile(ImageUtil.getRealPathFromURI(requireActivity(), fileUri))
            }
        }

    override fun onBackPressed(): Boolean {
        mainActivity.hideSoftKeyboard()
        mainFragment?.unlockDrawer()
        parentFragmentManager.popBackStack()
        return false
    }

    sealed class State : BaseState() {
        object LoadingState : State()

        data class ErrorState(val error: String?) : State()

        object Logout : State()

        object ProfileUpdated : State()

        data class AllCitiesLoaded(val allCities: List<CityItem>) : State()
    }
}
