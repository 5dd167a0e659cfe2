/*
 * Shows a device header with its name, a power switch, a wattage label and a countdown timer, and
 * turns user actions into capability values sent through the listener given to init. init must run
 * first, because it sets deviceUid, inflates the binding and attaches the click and checked
 * listeners that every other method relies on. updateWidget reads incoming capability values,
 * refreshes the switch and labels, and caches the timer state. It then starts or clears a local
 * CountDownTimer from that cached state. Starting a timer in the dialog sends the new values and
 * runs the same countdown at once, without waiting for an update.
 */
package com.obtalor.pga.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.obtalor.pga.R
import com.obtalor.pga.databinding.DeviceDetailHeaderBinding
import com.obtalor.pga.dialog.TimerFragmentDialog
import com.obtalor.pga.model.capability.BooleanCapabilityValue
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.model.capability.NumberCapabilityValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HeaderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val HOOD_POWER = "device.hoodPower"
        const val TIMER_ENABLE = "device.timer.enable"
        const val TIMER_MODIFIABLE = "device.timer.modifiable"
        const val TIMER_VALUE = "device.timerValue"
        const val TIMER_ACTIVE = "device.timer.active"
        /**
         * 15 * 60 = 900, passed to the dialog as its starting value every time it opens.
         */
        const val TIMER_DEFAULT_VALUE = 15 * 60
        /**
         * Formatting in UTC makes the remaining milliseconds read as a duration with no local
         * offset, e.g. 90500 ms gives "00:01:30"; HH wraps after 24 hours.
         */
        const val TIMER_TEMPLATE = "HH:mm:ss"
        const val TIMER_TEMPLATE_ZONE = "UTC"
        const val ON_OFF = "device.onOff"
    }

    private lateinit var binding: DeviceDetailHeaderBinding
    lateinit var deviceUid: String
    lateinit var capabilityChangeListener: CapabilityChangeListener

    /**
     * These fields keep the last values seen by updateWidget, so a later list that lacks a timer
     * entry keeps the earlier state; they feed the dialog and the countdown decision.
     */
    private var timerEnabled = false
    private var timerCustomizable = false
    private var timerValue = 0
    private var timerActive = false
    private var countDownTimer: CountDownTimer? = null

    private val timerFragmentDialogListener = object : TimerFragmentDialog.Listener {
        // Sends the duration and the active flag together in one call, then starts the local
        // countdown; seconds * 1000L multiplies as Long.
        override fun onStart(seconds: Int) {
            val values = listOf(
                NumberCapabilityValue.createNumberCapabilityValue(deviceUid, TIMER_VALUE, seconds),
                BooleanCapabilityValue(deviceUid, TIMER_ACTIVE, 1)
            )
            capabilityChangeListener.onCapabilityValuesChange(values)
            setTimer(seconds * 1000L)
        }

        // Only the active flag is sent; the local countdown keeps running until updateWidget
        // receives TIMER_ACTIVE as false.
        override fun onStop() {
            val value = BooleanCapabilityValue(deviceUid, TIMER_ACTIVE, 0)
            capabilityChangeListener.onCapabilityValueChange(value)
        }

        override fun onCancel() { }

    }

    /**
     * Cancels any running countdown so only one updates the label; ticking every 500 ms refreshes
     * each displayed second at least once.
     */
    private fun setTimer(start: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(start, 500) {

            override fun onFinish() {
                updateTimerUi(0L)
            }

            override fun onTick(millisUntilFinished: Long) {
                updateTimerUi(millisUntilFinished)
            }
        }.apply {
            start()
        }
    }

    /**
     * Zero or negative time shows the no_time string; the text is set through post, on the view's
     * message queue.
     */
    internal fun updateTimerUi(time: Long) {
        val timeText = if (time > 0L){
            val date = Date(time)
            val formatter = SimpleDateFormat(TIMER_TEMPLATE, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(TIMER_TEMPLATE_ZONE)
            }
            formatter.format(date)
        } else {
            context.getString(R.string.no_time)
        }
        post {
            binding.hoodTimerTextView.text = timeText
        }
    }

    private val onOffChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        val value = BooleanCapabilityValue(deviceUid, ON_OFF, if (isChecked) 1 else 0)
        capabilityChangeListener.onCapabilityValueChange(value)
    }

    /**
     * The dialog reads timerActive and timerCustomizable when clicked, so it shows the latest
     * cached state; the context must be a FragmentActivity or the click throws ClassCastException.
     */
    fun init(deviceUid: String, deviceName: String, capabilityChangeListener: CapabilityChangeListener) {
        this.deviceUid = deviceUid
        binding = DeviceDetailHeaderBinding.inflate(LayoutInflater.from(context), this@HeaderWidget, false)
        addView(binding.root)

        binding.hoodNameTextView.text = deviceName
        binding.hoodTimerTextView.setOnClickListener {
            TimerFragmentDialog.show(
                (context as FragmentActivity).supportFragmentManager,
                timerFragmentDialogListener,
                TIMER_DEFAULT_VALUE,
                timerActive,
                timerCustomizable
            )
        }
        binding.hoodPowerSwitchCompat.setOnCheckedChangeListener(onOffChangeListener)
        this.capabilityChangeListener = capabilityChangeListener
    }

    /**
     * The whole update is posted; ids are matched with find, so for duplicate ids only the first
     * entry counts.
     */
    fun updateWidget(values: List<CapabilityValue<*>>) {
        post {

            values.find { it.id == ON_OFF }?.let {
                // Detach the listener so that updating the switch does not send the value back
                binding.hoodPowerSwitchCompat.setOnCheckedChangeListener(null)
                // Detaching, setting and reattaching in one posted block keeps the programmatic
                // change from reaching onOffChangeListener.
                post {
                    binding.hoodPowerSwitchCompat.isChecked = (it as BooleanCapabilityValue).asBoolean
                    binding.hoodPowerSwitchCompat.setOnCheckedChangeListener(onOffChangeListener)
                }
            }

            // No safe call here, so the block also runs when HOOD_POWER is absent, hiding the
            // wattage with INVISIBLE, which keeps its layout space.
            values.find { it.id == HOOD_POWER }.let {
                post {
                    binding.hoodPowerTextView.visibility = it?.let {
                        binding.hoodPowerTextView.text = context.getString(R.string.watt_template ,(it as NumberCapabilityValue).asInt.toString())
                        View.VISIBLE
                    } ?: View.INVISIBLE
                }
            }

            values.find { it.id == TIMER_ACTIVE }?.let {
                timerActive = (it as BooleanCapabilityValue).asBoolean
            }

            values.find { it.id == TIMER_ENABLE }?.let {
                timerEnabled = (it as BooleanCapabilityValue).asBoolean
                post {
                    // A disabled timer uses GONE, so the label takes no space.
                    binding.hoodTimerTextView.visibility = if ((it as BooleanCapabilityValue).asBoolean) View.VISIBLE else View.GONE
                }
            }

            values.find { it.id == TIMER_MODIFIABLE }?.let {
                timerCustomizable = (it as BooleanCapabilityValue).asBoolean
            }

            values.find { it.id == TIMER_VALUE }?.let {
                timerValue = (it as NumberCapabilityValue).asInt
            }

            // Active with a positive value restarts the countdown from the full timerValue on
            // every update, e.g. 120 gives 120000 ms; active with 0 leaves any running countdown
            // alone; inactive cancels it, clears the value and shows no_time.
            if (timerActive && timerValue > 0) {
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer((timerValue * 1000).toLong(), 500) {

                    override fun onFinish() {
                        updateTimerUi(0L)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        updateTimerUi(millisUntilFinished)
                    }
                }.apply {
                    start()
                }
            } else if (!timerActive) {
                countDownTimer?.cancel()
                timerValue = 0
                updateTimerUi(0L)
            }
        }
    }
}
