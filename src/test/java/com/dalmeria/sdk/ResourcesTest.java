/*
 * Inflates each layout of the SDK's screens and checks that the IDs, tags and view types the code
 * looks up are present. Each test inflates without a parent. Most checks are existence or
 * instanceof checks, so a changed ID or a swapped widget class fails here instead of at a cast at
 * run time.
 */
package com.dalmeria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.common.view.RoundedImageView;
import com.dalmeria.sdk.publish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts of the SDK's screens inflate and hold the views that the code looks up. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layout) {
        // A null parent with attachToRoot false returns the layout's own root view.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void webPageLayoutHasTaggedBackAndCloseViews() {
        View root = inflate(R.layout.dalmeria_ad_activity_webview);
        // The back and close views carry tags equal to these string resources, so a check against
        // the tag string matches them.
        assertEquals(context.getString(R.string.dalmeria_ad_tag_back), root.findViewById(R.id.webview_back).getTag());
        assertEquals(context.getString(R.string.dalmeria_ad_tag_close), root.findViewById(R.id.webview_close).getTag());
        // The progress bar's max is 100.
        assertEquals(100, ((ProgressBar) root.findViewById(R.id.webview_progress_bar)).getMax());
        assertNotNull(root.findViewById(R.id.webview_title));
        assertNotNull(root.findViewById(R.id.webview_title_bar_left));
        assertNotNull(root.findViewById(R.id.webview_container));
    }

    @Test
    public void dialogAndEndPageLayoutsHoldTheirViews() {
        View feedback = inflate(R.layout.dalmeria_ad_optionview_feedback);
        View copyRow = feedback.findViewById(R.id.inter_option_btn_copy_ru_ad_marker);
        assertNotNull(copyRow.findViewById(R.id.inter_option_text_copy_ru_ad_marker));
        assertNotNull(copyRow.findViewById(R.id.inter_option_line));
        assertNotNull(feedback.findViewById(R.id.inter_option_ll_ad_info).findViewById(R.id.inter_option_tv_ad_info));
        assertNotNull(feedback.findViewById(R.id.dalmeria_ad_feedback_background));
        // The copy label is a format string with one argument: "42" yields "Copy ad ID: 42".
        assertEquals("Copy ad ID: 42", context.getString(R.string.dalmeria_ad_feedback_copy_ad_id, "42"));

        View retain = inflate(R.layout.dalmeria_ad_dialog_reward_retain);
        assertNotNull(retain.findViewById(R.id.dalmeria_ad_btn_resume));
        assertNotNull(retain.findViewById(R.id.dalmeria_ad_btn_skip));

        // The root of end page 1 is a FrameLayout.
        assertTrue(inflate(R.layout.dalmeria_ad_interstitial_end_page_1) instanceof FrameLayout);
    }

    @Test
    public void endCardAndEndPageHoldTheTypedViewsTheCodeCasts() {
        // Both layouts use the same IDs, with the same view types, for icon, title, description
        // and CTA.
        for (int layout : new int[] {R.layout.dalmeria_ad_interstitial_end_card_1, R.layout.dalmeria_ad_interstitial_end_page_default}) {
            View card = inflate(layout);
            assertTrue(card.findViewById(R.id.dalmeria_inter_ad_icon) instanceof RoundedImageView);
            assertTrue(card.findViewById(R.id.dalmeria_inter_ad_title) instanceof TextView);
            assertTrue(card.findViewById(R.id.dalmeria_inter_ad_description) instanceof TextView);
            assertTrue(card.findViewById(R.id.dalmeria_inter_ad_cta) instanceof Button);
        }
        // Only the default end page is checked for the card view.
        assertNotNull(inflate(R.layout.dalmeria_ad_interstitial_end_page_default).findViewById(R.id.dalmeria_inter_ad_end_page_cardview));
    }

    @Test
    public void interstitialScreenHoldsTheAdViewsTheCodeCasts() {
        View screen = inflate(R.layout.dalmeria_ad_activity_interstitial);
        // The interstitial screen's ad view, tag row, options view and close button all have the
        // types that are cast to.
        assertTrue(screen.findViewById(R.id.dalmeria_inter_ad_view) instanceof NativeAdView);
        assertTrue(screen.findViewById(R.id.inter_ad_tag_layout) instanceof LinearLayout);
        assertTrue(screen.findViewById(R.id.dalmeria_inter_ad_options) instanceof AdOptionsView);
        assertTrue(screen.findViewById(R.id.dalmeria_inter_ad_btn_close) instanceof AdCountDownButton);
    }

    @Test
    public void videoPagesHoldTheMediaViewIconTitleAndCta() {
        // Both video layouts hold a MediaView plus the icon, title and CTA.
        for (int layout : new int[] {R.layout.dalmeria_ad_interstitial_video_default, R.layout.dalmeria_ad_interstitial_video_alternate}) {
            View page = inflate(layout);
            assertTrue(page.findViewById(R.id.dalmeria_inter_ad_media) instanceof MediaView);
            assertTrue(page.findViewById(R.id.dalmeria_inter_ad_icon) instanceof ImageView);
            assertTrue(page.findViewById(R.id.dalmeria_inter_ad_title) instanceof TextView);
            assertTrue(page.findViewById(R.id.dalmeria_inter_ad_cta) instanceof Button);
        }
    }
}
