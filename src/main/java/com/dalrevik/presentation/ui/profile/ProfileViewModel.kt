/*
 * View model for the profile screen. On creation it loads the cached profile, and it also loads
 * cities, updates or deletes the profile and logs out. Results go out as events on the inherited
 * `_state` stream, and the profile itself is held in `profile`. An update has two stages: an
 * optional photo upload is wrapped as a suspend call, and the URL it returns is placed in a JSON
 * update request. Deleting the profile ends in logout, which clears the local profile, addresses,
 * token and preferences.
 */
package com.dalrevik.presentation.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.data.repositories.user.useCase.UserUseCase
import com.dalrevik.data.repositories.user.useCase.states.DeleteProfileStates
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.repository.LocalUserRepository
import com.dalrevik.presentation.ui.profile.ProfileFragment.State
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import com.google.gson.Gson

import java.util.HashMap

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userUseCase: UserUseCase,
    private val geoRepository: GeoRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val localUserRepository: LocalUserRepository
) : BaseStateViewModel<State>() {

    /**
     * Current profile shown by the screen. It is set from the local cache at creation and replaced
     * by each successful update response.
     */
    private var _profile = MutableLiveData<ProfileEntity>()
    var profile: LiveData<ProfileEntity> = _profile

    /**
     * Shared flag that makes loadAllCities return early while a load is running. Both the failure
     * and success branches reset it.
     */
    private var areCitiesLoading = false

    init {
        getUserProfile()
    }

    private fun getUserProfile() {
        viewModelScope.launch {
            runCatching {
                userRepository.getLocalProfileEntity()
            }
                .onFailure {
                    _state.newEvent(State.ErrorState(it.localizedMessage))
                }
                .onSuccess {
                    // A null cached profile leaves `_profile` unset and emits no state event.
                    it?.apply { _profile.newValue(this) }
                }
        }
    }

    fun loadAllCities() {
        if (areCitiesLoading) return

        viewModelScope.launch {
            runCatching {
                areCitiesLoading = true
                // A missing token is sent as an empty string because of orEmpty.
                geoRepository.getAllCities(SystemUtils.getToken().orEmpty())
            }.onFailure {
                areCitiesLoading = false
                _state.newEvent(
                    State.ErrorState(
                        it.localizedMessage ?: "Failed to create request"
                    )
                )
            }.onSuccess {
                areCitiesLoading = false
                _state.newEvent(
                    if (it != null && it.data != null) {
                        State.AllCitiesLoaded(it.data!!)
                    } else {
                        State.ErrorState("Failed to get all cities")
                    }
                )
            }
        }
    }

    fun deleteProfile() {
        viewModelScope.launch {
            // The loading event goes out first. The delete result then follows it with either
            // ErrorState or, through logout, Logout.
            _state.newEvent(State.LoadingState)

            runCatching {
                userUseCase.deleteProfile(SystemUtils.getToken().orEmpty())
            }
                .onFailure {
                    _state.newEvent(State.ErrorState(it.localizedMessage))
                }
                .onSuccess {
                    // Every result other than DeleteProfileStates.Error counts as success and
                    // starts a full logout.
                    when (it) {
                        is DeleteProfileStates.Error -> {
                            _state.newEvent(State.ErrorState(it.error))
                        }
                        else -> {
                            logout()
                        }
                    }
                }
        }
    }

    fun updateProfile(
        firstName: String,
        lastName: String,
        email: String,
        cityId: Int?,
        body: RequestBody? = null
    ) {
        viewModelScope.launch {
            runCatching {
                // With a null body, the let chain passes null, so the update is sent without
                // photoUrl. If the upload fails, uploadPhoto throws and the update is skipped, and
                // this runCatching catches the error without emitting a further event.
                body?.let { uploadPhoto(it) }
                    .let {
                        updateProfileToApiAndRealm(
                            firstName,
                            lastName,
                            it,
                            email,
                            cityId
                        )
                    }
            }
        }
    }

    // Resumes with the uploaded photo URL, or fails with the upload error
    private suspend fun uploadPhoto(body: RequestBody): String = suspendCoroutine { emitter ->
        viewModelScope.launch {
            // The upload runs in its own coroutine, and the suspended caller waits until the
            // emitter is resumed. Each branch below resumes the emitter exactly once, either with
            // the URL or with an exception.
            runCatching {
                _state.newEvent(State.LoadingState)
                withContext(Dispatchers.IO) {
                    userRepository.uploadPhotoToStorage(body, SystemUtils.getToken().orEmpty())
                }
            }.onFailure {
                emitter.resumeWithException(Throwable(it.message))
                _state.newEvent(State.ErrorState(it.localizedMessage))
            }.onSuccess {
                // A null result or an empty url both count as failure. For example, url "" with
                // error null resumes with Throwable("") and emits ErrorState("").
                if (it == null || it.url.isEmpty()) {
                    val errorMessage = it?.error ?: ""
                    emitter.resumeWithException(Throwable(errorMessage))
                    _state.newEvent(State.ErrorState(errorMessage))
                    return@launch
                }
                emitter.resume(it.url)
            }
        }
    }

    private suspend fun updateProfileToApiAndRealm(
        name: String,
        surname: String,
        url: String?,
        email: String,
        cityId: Int?
    ) {
        // This launches a separate coroutine, so the function returns before the request finishes
        // and its caller sees no outcome. Results arrive only as state events.
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    userRepository.updateProfile(
                        SystemUtils.getToken().orEmpty(),
                        createProfileRequestBody(name, surname, url, email, cityId, SystemUtils.getToken())
                    )
                }
            }.onFailure {
                _state.newEvent(State.ErrorState(it.localizedMessage))
            }.onSuccess { response ->
                if (response == null || response.isError || response.profile == null) {
                    _state.newEvent(State.ErrorState(response?.description.orEmpty()))
                    return@launch
                }

                // The visible profile is updated first, then the local copy is stored, and only
                // after that is ProfileUpdated emitted.
                response.profile?.also {
                    _profile.newValue(it)
                    userRepository.updateLocalProfile(it)
                    _state.newEvent(State.ProfileUpdated)
                }
            }
        }
    }

    private fun createProfileRequestBody(
        name: String,
        surname: String,
        url: String?,
        email: String,
        cityId: Int?,
        token: String?
    ): RequestBody {
        // Optional keys are added only when non-null. For example, cityId null and url "x" give
        // JSON with name, surname, photoUrl and email, but no cityId key.
        val root = HashMap<String, Any>()
        root["name"] = name
        root["surname"] = surname
        cityId?.let {
            root["cityId"] = it
        }
        url?.let {
            root["photoUrl"] = it
        }
        root["email"] = email
        token?.let {
            root["mobileToken"] = it
        }

        return Gson().toJson(root).toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * All cleanup steps run in order inside one runCatching. If any step throws, the later steps
     * are skipped and ErrorState is emitted instead of Logout.
     */
    fun logout() {
        viewModelScope.launch {

            runCatching {
                userRepository.deleteLocalProfile()
                geoRepository.deleteLocalFinishAddressEntities()
                SystemUtils.setToken(null)
                SystemUtils.setPromoUrl(null)
                SystemUtils.setInvitePromoCode(null)
                SystemUtils.cleanSharedPreferences()
                localUserRepository.clearData()
                sharedPreferencesManager.clearShared()
            }
                .onSuccess {
                    _state.newEvent(State.Logout)
                }
                .onFailure {
                    _state.newEvent(State.ErrorState(it.localizedMessage))
                }
        }
    }

}
