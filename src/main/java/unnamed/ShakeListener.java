package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.telrovex.roulette.R;
import com.telrovex.roulette.RouletteActivity;

/**
 * Shake to spin on the wheel screen. The accelerometer's total acceleration is compared with the
 * last reading; a jump above the threshold spins the wheel like a tap on the hub, when the
 * ShakeShuffle setting is on and the wheel is standing still.
 */
public final class ShakeListener implements SensorEventListener {
    public final RouletteActivity activity;

    public ShakeListener(RouletteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        activity.lastAccelerationX = activity.accelerationCurrentX;
        activity.accelerationCurrentX = (float) Math.sqrt(x * x + y * y + z * z);
        float delta = activity.accelerationCurrentX - activity.lastAccelerationX;
        activity.shakeEnabled = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("ShakeShuffle", false);
        if (!activity.shakeEnabled || activity.isRotate || Math.abs(delta) <= activity.shakeThreshold) {
            return;
        }
        LinearLayout llCanvas = (LinearLayout) activity.findViewById(R.id.llCanvas);
        View child = llCanvas.getChildCount() > 0 ? llCanvas.getChildAt(0) : null;
        if (child instanceof RouletteWheelView) {
            RouletteWheelView wheel = (RouletteWheelView) child;
            if (!wheel.mFirstDraw && wheel.mSettled) {
                WheelTouchListener.startSpin(wheel, true);
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
