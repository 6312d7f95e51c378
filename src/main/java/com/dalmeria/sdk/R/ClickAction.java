package com.dalmeria.sdk.R;

import android.content.Context;

/**
 * One way to open an ad's click target; ad/AdLauncher.resolveClick tries a click's actions in
 * order until one succeeds.
 */
public interface ClickAction {

    /**
     * @param isLast whether no other action follows this one
     */
    ClickResult perform(Context context, boolean isLast);
}
