package com.dalmeria.sdk.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DensityUtil;
import com.dalmeria.sdk.util2.CountdownTimer;

/**
 * Close button of the full-screen ads. It first counts down the seconds as text; when its
 * countdown runs out, the close control (clickTarget) shows and a tap on it goes to the close
 * listener. A presenter may take over the ticks (setTakeoverTickEvent) to show its own, longer
 * countdown, and may let the close control show while that one still runs
 * (setShowCloseButtonInCountdown).
 */
public final class AdCountDownButton extends FrameLayout implements View.OnClickListener {
    /** The button's own countdown; the host activity pauses and resumes it. */
    public CountdownTimer timer;
    /** The button's own countdown has run out. */
    public boolean finished;
    /** A presenter's countdown for the whole ad has run out. */
    public boolean timerFinished;
    /** The countdown text shows; a presenter's timer writes to it only then. */
    public boolean showTimer;
    public boolean takeoverTickEvent;
    public boolean showCloseButtonInCountdown;
    public final TextView textView;
    /** The close control. */
    public final View clickTarget;
    public CloseCallback closeListener;
    public CountdownCallback countdownListener;

    public AdCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = DensityUtil.dpToPx(context, 30);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(View.GONE);
        addView(textView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        ImageView closeView = new ImageView(context);
        closeView.setImageResource(R.drawable.dalmeria_ad_ic_close);
        closeView.setVisibility(View.GONE);
        closeView.setOnClickListener(this);
        clickTarget = closeView;
        addView(closeView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    public void setOnCloseListener(CloseCallback listener) {
        closeListener = listener;
    }

    public void setTakeoverTickEvent(boolean takeover) {
        takeoverTickEvent = takeover;
    }

    public void setShowCloseButtonInCountdown(boolean show) {
        showCloseButtonInCountdown = show;
    }

    /**
     * Counts down the given seconds (0 shows the close control at once) and then tells the
     * listener. A countdown already running is stopped first. The first tick, posted at once,
     * writes the text. Call on the main thread.
     */
    public void startCountdown(int seconds, CountdownCallback listener) {
        if (timer != null) {
            synchronized (timer) {
                timer.cancelled = true;
                timer.handler.removeMessages(1);
            }
        }
        countdownListener = listener;
        finished = false;
        timerFinished = false;
        updateViews(true);
        timer = new CountdownButtonTimer(this, seconds * 1000L);
        timer.start();
    }

    /**
     * Shows the seconds left, rounded up: 4001 ms shows 5.
     */
    public void updateText(long millisLeft) {
        textView.setText(String.valueOf((millisLeft + 999L) / 1000L));
    }

    /**
     * While counting, the text shows and the close control only once the button's own countdown
     * is over and setShowCloseButtonInCountdown allows it; otherwise the close control alone.
     */
    public void updateViews(boolean counting) {
        showTimer = counting;
        textView.setVisibility(counting ? View.VISIBLE : View.GONE);
        boolean closeShown = !counting || (finished && showCloseButtonInCountdown);
        clickTarget.setVisibility(closeShown ? View.VISIBLE : View.GONE);
    }

    /**
     * End of the button's own countdown. A presenter that took over the ticks keeps its text
     * until its own countdown ends.
     */
    public void onCountdownFinished() {
        finished = true;
        updateViews(takeoverTickEvent && !timerFinished);
        if (countdownListener != null) {
            countdownListener.onCountdownFinished();
        }
    }

    /**
     * A tap on the close control.
     */
    @Override
    public void onClick(View view) {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }
}
