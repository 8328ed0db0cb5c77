/*
 * Screen where the user types a promo code, checks it locally and passes it to the view model,
 * then reacts to the resulting AddPromoStates. Typed text is forced to upper case, and the field's
 * stroke and hint turn red on a bad code or a failed add, and back to gray on the next edit.
 * isFromLogin is read from the arguments in onViewCreated, and both the success handling and the
 * back press branch on it. A successful add also posts a local notification, after making sure a
 * notification channel exists.
 */
package com.dalrevik.presentation.ui.auth.addPromo

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentAddPromoBinding
import com.dalrevik.presentation.MainActivity
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.presentation.ui.promoCodes.dialog.HowDoesItWorkBottomSheetDialog
import com.dalrevik.utils.constants.CurrentFragmentFlow
import com.dalrevik.utils.SystemUtils.hideSoftKeyboard
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPromoFragment @JvmOverloads constructor(
    @LayoutRes override val layoutId: Int = R.layout.fragment_add_promo
) : Hilt_AddPromoFragment<AddPromoViewModel, FragmentAddPromoBinding, AddPromoStates>(),
    FragmentWithBackAction {
    override val viewModel: AddPromoViewModel by viewModels()

    /**
     * Stays false until onViewCreated reads the argument, so state changes handled before that act
     * as if the screen were not opened from login.
     */
    private var isFromLogin = false

    companion object {
        /**
         * The flag travels in the arguments bundle, so it survives the fragment being recreated by
         * the system.
         */
        fun newInstance(isFromLogin: Boolean) = AddPromoFragment().apply {
            arguments = bundleOf(
                IS_FROM_LOGIN to isFromLogin
            )
        }

        const val IS_FROM_LOGIN = "IS_FROM_LOGIN"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFromLogin = arguments?.getBoolean(IS_FROM_LOGIN) ?: false
        binding.apply {
            this.isFromLogin = this@AddPromoFragment.isFromLogin
            // Appends AllCaps to whatever filters the view already has instead of replacing them.
            addPromoEditText.filters = (addPromoEditText.filters.toMutableList().apply {
                add(InputFilter.AllCaps())
            }).toTypedArray()
        }
    }

    override fun initListeners() {
        binding.addPromoEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Any edit resets the stroke to gray, which clears the red left by a rejected or
            // failed code.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                with(binding) {
                    context?.let {
                        setColorToPromoCodeETStroke(it.getColor(R.color.gray_d7d9))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })

        binding.backArrow.setOnClickListener {
            parentFragmentManager.popBackStackImmediate()
        }
        binding.skipBtn.setOnClickListener {
            viewModel.skippedAdding()
        }
        binding.addPromoBtn.setOnClickListener {
            binding.addPromoEditText.text?.toString()?.let {
                // Codes must be 6 to 8 ASCII letters or digits: "abc123" arrives as "ABC123"
                // through the AllCaps filter and is sent, "ABC12" is too short and "AB-1234" fails
                // the pattern, both only turning the field red.
                if (it.length in 6..8 && it.matches(Regex("^[a-zA-Z0-9]+$"))) {
                    viewModel.addPromo(it)
                } else {
                    context?.let {
                        setColorToPromoCodeETStroke(it.getColor(R.color.red))
                    }
                }

            }
        }

        // The keyboard is hidden first so it does not cover the bottom sheet.
        binding.howDoesItWork.setOnClickWithDebounce{
            activity?.hideSoftKeyboard()
            HowDoesItWorkBottomSheetDialog().show(childFragmentManager, "HowDoesItWorkBottomSheetDialog")
        }
    }

    /**
     * Applies one color to both the box stroke and the hint, so the two always show the same valid
     * or error state.
     */
    private fun setColorToPromoCodeETStroke(@ColorInt color: Int) {
        binding.addPromoEditTextContainer.apply {
            boxStrokeColor = color
            hintTextColor = ColorStateList.valueOf(color)
        }
    }

    /**
     * Does nothing if the host activity is not a MainActivity; the bundle is passed on unchanged.
     */
    private fun toMainFragmentFlow(bundle: Bundle? = null) {
        (activity as? MainActivity)?.changeFragmentFlow(CurrentFragmentFlow.MAIN, bundle)
    }

    override fun onStateChanged(state: AddPromoStates) {
        when (state) {
            is AddPromoStates.PromoAdded -> {
                // Opened from login, the user goes straight to the main flow; otherwise the
                // profile is requested again. The notification is posted in both cases.
                if (isFromLogin) toMainFragmentFlow()
                else viewModel.getProfile()
                createNotification(getString(R.string.privileges_activated))
            }

            is AddPromoStates.ErrorWhenAddingPromo -> {
                context?.let {
                    setColorToPromoCodeETStroke(it.getColor(R.color.red))
                }
            }

            is AddPromoStates.OpenPromoCodesFragment -> {
                ((activity as? MainActivity)?.getCurrentFragmentFlow() as? MainFragment)?.let {
                    it.parentFragmentManager.popBackStack()
                    it.showFragment(PromoCodesFragment(), "PromoCodesFragment", true)
                }
            }

            is AddPromoStates.AddingSkipped -> {
                toMainFragmentFlow()
            }

        }
    }

    /**
     * The notification is built but silently dropped when the fragment is detached or
     * POST_NOTIFICATIONS is not granted.
     */
    private fun createNotification(text: String?) {
        context?.let {
            val manager: NotificationManagerCompat =
                NotificationManagerCompat.from(it)
            // Below API 26, or when no NotificationManager is found, this is an empty id.
            val channelId = createNotificationChannel()
            val builder = NotificationCompat.Builder(it, channelId)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_icon_new_foreground
                    )
                )
                .setSmallIcon(R.drawable.ic_launcher_small)
                .setContentTitle(getString(R.string.app_name))
                .setTicker(getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))

            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Using the current time truncated to Int as the id means successive notifications
                // normally get different ids and do not replace each other.
                manager.notify(System.currentTimeMillis().toInt(), builder.build())
            }
        }
    }

    private fun createNotificationChannel(): String {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The fixed id means every call targets the same channel; recreating an existing
            // channel does not change its importance or sound once the user has it.
            val channelId = "notifications"
            val name = "notifications"
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance).apply {
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC

                val audioAttributes: AudioAttributes =
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                val ringtoneUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                setSound(ringtoneUri, audioAttributes)
            }
            val notificationManager =
                activity?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // The id is returned only after the channel is registered; a missing manager falls
            // through to the empty id.
            notificationManager?.let {
                it.createNotificationChannel(channel)
                return channelId
            }
        }
        return ""
    }

    /**
     * From login, leaving this screen goes to the main flow with a flag in the bundle and returns
     * false; otherwise it pops the back stack and returns true only when there was nothing to pop.
     */
    override fun onBackPressed(): Boolean {
        if (isFromLogin) {
            toMainFragmentFlow(
                bundleOf(
                    "SHOULD_SKIP_ADD_PROMO_SHOWING" to true
                )
            )
            return false
        } else return !parentFragmentManager.popBackStackImmediate()
    }

}
