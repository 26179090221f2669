package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * Touches on the wheel (code 1, RouletteWheelView), as RouletteView.onTouch does them: a tap on
 * the hub spins the wheel; a drag turns it with the finger, and a release after more than 5 degrees
 * spins it on in the direction of the last move. Where it stops is drawn at random when the spin
 * starts (pointerOffset); onDraw slows the wheel down and reads the result.
 */
public final class WheelTouchListener implements View.OnTouchListener {
    public final int code;
    public final RouletteWheelView wheel;
    public float refX, refY, prevX, prevY;
    public float releasedAngle;
    public boolean clockwise = true;
    public int spinCount = 0;

    public WheelTouchListener(int code, RouletteWheelView wheel) {
        this.code = code;
        this.wheel = wheel;
    }

    /**
     * Starts a spin of 1000 to 4999 degrees that ends at a random offset of 0.0 to 359.9. A
     * negative start turns the wheel clockwise while it decays toward zero.
     */
    public static void startSpin(RouletteWheelView wheel, boolean clockwise) {
        Random random = new Random();
        wheel.pointerOffset = random.nextInt(3600) / 10f;
        int turn = random.nextInt(4000) + 1000;
        wheel.mWheelAngle = clockwise ? -turn : turn;
        wheel.mSettled = false;
        wheel.mSpinning = true;
        wheel.mResultPending = false;
        wheel.activity.isRotate = true;
        wheel.invalidate();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (code) {
            case 1:
                return onWheelTouch(event);
            default:
                return false;
        }
    }

    public final boolean onWheelTouch(MotionEvent event) {
        int action = event.getActionMasked();
        // The centre is fixed in the first frame, so touches before it are refused
        if (wheel.mFirstDraw) {
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // A release started a spin but no frame has run since: take input again
            if (releasedAngle == wheel.mWheelAngle && !wheel.mSettled) {
                wheel.mSettled = true;
            }
            refX = prevX = event.getX();
            refY = prevY = event.getY();
            if (wheel.mSettled) {
                if (Math.hypot(refX - wheel.mTargetX, refY - wheel.mTargetY) < wheel.arrowHubSize) {
                    startSpin(wheel, true);
                    spinCount++;
                    if (spinCount % 6 == 3) {
                        wheel.showInterstitial();
                    }
                } else {
                    wheel.mSpinning = false;
                    wheel.activity.isRotate = false;
                }
            }
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (wheel.mSettled) {
                float x = event.getX() - wheel.mTargetX;
                float y = wheel.mTargetY - event.getY();
                // A finger exactly on an axis through the centre is skipped
                if (x == 0 || y == 0) {
                    return true;
                }
                double theta = RouletteWheelView.tAngle(x, y);
                // Angles count counterclockwise with y up, so this difference is clockwise degrees
                wheel.mWheelAngle = (float) (RouletteWheelView.tAngle(refX - wheel.mTargetX, wheel.mTargetY - refY) - theta);
                clockwise = RouletteWheelView.tAngle(prevX - wheel.mTargetX, wheel.mTargetY - prevY) - theta > 0;
                prevX = event.getX();
                prevY = event.getY();
                wheel.mSpinning = false;
                wheel.activity.isRotate = false;
                wheel.invalidate();
            }
            return true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (wheel.mSettled && (wheel.mWheelAngle > 5 || wheel.mWheelAngle < -5)) {
                startSpin(wheel, clockwise);
                spinCount++;
                if (spinCount % 7 == 3) {
                    wheel.showInterstitial();
                }
            }
            releasedAngle = wheel.mWheelAngle;
            return true;
        }
        return true;
    }
}
