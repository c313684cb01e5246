/*
 * Turns accelerometer and magnetometer readings into a compass heading and rotates the chosen
 * marker to match it. The owner starts readings with registerSensorListener, stops them with
 * unRegisterSensorListener, and can swap the marker at any time with setCurrentMarker.
 * onSensorChanged keeps the latest reading from each sensor. Once both readings exist, it computes
 * a heading corrected for screen rotation, throttled by time and by the size of the change.
 */
package com.ch999.lib.map.core.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.view.WindowManager
import com.ch999.lib.map.core.interfaces.IMarker
import kotlin.math.abs

/**
 * 用加速度计与磁力计算出手机朝向，转动当前 Marker（如定位点）指向手机朝向
 */
class SensorEventHelper(private val context: Context) : SensorEventListener {

    /**
     * The service and both sensors may be null; registration then skips whatever is missing, and
     * without both readings no heading is ever computed.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val accelerometer: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * These hold the latest three-axis readings; the flags record whether each array holds real
     * data, since a heading needs both.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    /**
     * lastTime marks when the marker was last turned; angle is the heading last sent to it, from 0
     * up to 360 degrees.
     */
    private var lastTime = 0L
    private var angle = 0f
    private var currentMarker: IMarker? = null

    fun registerSensorListener() {
        sensorManager ?: return
        accelerometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        magnetometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    /**
     * Clearing the flags makes the next session wait for fresh readings from both sensors instead
     * of mixing in values from before the stop.
     */
    fun unRegisterSensorListener() {
        sensorManager?.unregisterListener(this)
        hasGravity = false
        hasGeomagnetic = false
    }

    fun setCurrentMarker(marker: IMarker?) {
        currentMarker = marker
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // The values are copied because the array belongs to the event object, which
                // Android may reuse for later readings.
                System.arraycopy(event.values, 0, gravity, 0, 3)
                hasGravity = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, geomagnetic, 0, 3)
                hasGeomagnetic = true
            }
            else -> return
        }
        // 100 毫秒内只处理一次
        if (!hasGravity || !hasGeomagnetic || System.currentTimeMillis() - lastTime < TIME_SENSOR) return
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when the readings give no usable matrix; the event is
        // then dropped without a turn.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotation, orientation)
        // orientation[0] is the azimuth in radians, from −π to π. In degrees, plus the screen
        // offset, the sum lies between −270 and 360. For example, −100° with a screen turned to
        // ROTATION_270 (−90) gives −190.
        var heading = Math.toDegrees(orientation[0].toDouble()).toFloat() + getScreenRotationOnPhone()
        // Adding 360 first keeps the value non-negative, because Kotlin's % keeps the sign of a
        // negative dividend; −190 becomes 170.
        heading = (heading + 360f) % 360f
        // 变化不到 3 度不转动
        if (abs(angle - heading) < 3.0f) return
        angle = heading
        currentMarker?.setRotateAngle(angle)
        // lastTime is set only after a turn, so readings that are skipped for being too small do
        // not restart the time window.
        lastTime = System.currentTimeMillis()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * 屏幕旋转的角度
     */
    @Suppress("DEPRECATION")
    private fun getScreenRotationOnPhone(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        return when (windowManager?.defaultDisplay?.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            // Reported as −90, which the normalisation treats the same as 270 while keeping the
            // sum at −270 or above.
            Surface.ROTATION_270 -> -90
            else -> 0
        }
    }

    companion object {
        private const val TIME_SENSOR = 100L
    }
}
