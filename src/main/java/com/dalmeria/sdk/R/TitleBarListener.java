package com.dalmeria.sdk.R;

import com.dalmeria.sdk.request.AdLayoutHolder;

/**
 * Bound with the title bar's left part (back and close): when that part is shifted right out of
 * the display cutout, the title beside it gets the same left margin and stays clear of it.
 */
public final class TitleBarListener extends AdLayoutHolder {

    public TitleBarListener(WebActivity page) {
        super(page.title);
    }
}
