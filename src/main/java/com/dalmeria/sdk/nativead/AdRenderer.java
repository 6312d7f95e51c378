/*
 * Inflates an ad layout into a NativeAdView and styles it from an EventConfig. render removes the
 * previous renderer's root view, sets the shared background, gets the CTA, title and icon views
 * from subclass getters, tints and may pulse the button, and binds touch handling through
 * TouchBinder. When styling needs data that isn't ready, it uses a default and enqueues a callback
 * on the ad, such as ImageTintListener, which can later retint the button through ButtonTintTask.
 * bindTexts and bindCallToAction fill text views from request data, VAST info or string resources;
 * render does not call them.
 */
package com.dalmeria.sdk.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.ad.base.NativeAd;
import com.dalmeria.sdk.ad2.TouchBinder;
import com.dalmeria.sdk.color.BitmapHasher;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.custom.CustomLayoutRenderer;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.renderer.StaticButtonRenderer;
import com.dalmeria.sdk.util.DensityUtil;
import com.dalmeria.sdk.util.DrawableUtils;
import com.dalmeria.sdk.util.OneShotLayoutListener;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.view.ViewUtils;
import com.dalmeria.sdk.vast.VastAd;

public abstract class AdRenderer {

    /**
     * These three are set by render from getIconView, getCtaButton and getTextView, and stay null
     * before render or when a getter returns null; later steps check for that.
     */
    public View iconView;
    public Button ctaButton;
    public View titleView;

    /**
     * Passed to every TouchBinder.bindTouch call made for this renderer's views.
     */
    public final int layoutIndex;

    /**
     * Inflated by render with adView supplying layout params, but not attached during inflation.
     */
    public final int layoutRes;

    public final NativeAdView adView;
    public final NativeAdData ad;
    public final EventConfig style;
    public final AdCountDownButton countDownButton;
    public long timestamp = 0L;
    /**
     * Starts true so isActive is false until render succeeds; render clears it, and a later
     * renderer sets it back when it takes over.
     */
    public boolean replaced;
    public ViewGroup rootView;
    /**
     * Bound with animation mode 0 in place of the ad to views whose style turns off ad clicks.
     */
    public static final NoOpVideoListener placeholder = new NoOpVideoListener();

    public final ShowViewRunnable eventHandler = new ShowViewRunnable(this);

    public AdRenderer(
            NativeAdData ad,
            NativeAdView adView,
            AdCountDownButton countDownButton,
            EventConfig style,
            int layoutId,
            int layoutIndex) {
        this.ad = ad;
        this.adView = adView;
        this.countDownButton = countDownButton;
        this.style = style;
        this.layoutRes = layoutId;
        this.layoutIndex = layoutIndex;
        this.replaced = true;
    }

    public abstract Button getCtaButton();

    public abstract View getTextView();

    public abstract View getIconView();

    public void onAttach() {
    }

    public void onPrepare() {
    }

    public void onDetach() {
    }

    /**
     * Returning false keeps the previous root view in adView; render still marks the previous
     * renderer replaced.
     */
    public boolean shouldReplacePrevious() {
        return true;
    }

    public boolean isStandardLayout() {
        return !(this instanceof CustomLayoutRenderer);
    }

    /**
     * Rendered and not replaced by another renderer since.
     */
    public final boolean isActive() {
        return this.rootView != null && !this.replaced;
    }

    /**
     * Returns false with nothing changed if rootView is already set or inflation gives null, so a
     * second call after success returns false; previous may be null for the first renderer.
     */
    public boolean render(final AdRenderer previous) {
        if (this.rootView != null) {
            return false;
        }
        this.rootView = (ViewGroup) LayoutInflater.from(this.adView.getContext()).inflate(this.layoutRes, this.adView, false);
        ViewGroup inflated = this.rootView;
        if (inflated == null) {
            return false;
        } else {
            LayoutTimeListener layoutTask = new LayoutTimeListener(this);
            ViewTreeObserver observer = inflated.getViewTreeObserver();
            // LayoutTimeListener runs once after the first layout pass; registration is skipped if
            // the observer is no longer alive.
            if (observer != null && observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new OneShotLayoutListener(inflated, layoutTask));
            }

            if (this.shouldReplacePrevious() && previous != null) {
                this.adView.removeView(previous.rootView);
            }

            // Index childCount - 1 inserts the new root just below the current last child, keeping
            // that child on top; with no children the index is -1, which appends.
            this.adView.addView(this.rootView, this.adView.getChildCount() - 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (previous != null) {
                previous.replaced = true;
            }

            // Cleared only after the view is attached and before the getters run, so isActive is
            // true for the rest of setup.
            this.replaced = false;
            // Runs with previous so an unchanged background type is not redrawn.
            this.applyBackgroundStyle(previous);
            this.ctaButton = this.getCtaButton();
            this.titleView = this.getTextView();
            this.iconView = this.getIconView();
            if (this.ctaButton != null) {
                // 8dp rounded white fill that BitmapHasher then tints.
                float radius = DensityUtil.dpToPx(this.ctaButton.getContext(), 8);
                ShapeDrawable buttonBackground = new ShapeDrawable(
                        new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
                Paint buttonPaint = buttonBackground.getPaint();
                buttonPaint.setColor(Color.WHITE);
                buttonPaint.setAntiAlias(true);
                buttonPaint.setStyle(Paint.Style.FILL);
                this.ctaButton.setBackground(buttonBackground);
                int buttonStyle;
                // Level 1, 2 or 3 picks the tint; any other level, or a null style, falls back to
                // 1. Example: level 7 gives 1, the default branch.
                if (this.style != null) {
                    if (this.style.level == 1) {
                        buttonStyle = 1;
                    } else if (this.style.level == 2) {
                        buttonStyle = 2;
                    } else if (this.style.level == 3) {
                        buttonStyle = 3;
                    } else {
                        buttonStyle = 1;
                    }
                } else {
                    buttonStyle = 1;
                }
                switch (buttonStyle) {
                    case 2:
                        BitmapHasher.tint(this.ctaButton, -16736769, new TintRequest(this, this.ctaButton, false));
                        break;
                    case 3:
                        // Uses the ad's cached dispatcher color when present; otherwise it tints
                        // with the default color now and enqueues an ImageTintListener on the ad.
                        Integer color = this.ad.dispatcher.hash;
                        if (color != null) {
                            BitmapHasher.tint(this.ctaButton, color.intValue(), new TintRequest(this, this.ctaButton, false));
                        } else {
                            BitmapHasher.tint(this.ctaButton, -14972829, new TintRequest(this, this.ctaButton, false));
                            ImageTintListener listener = new ImageTintListener(this, color);
                            this.ad.enqueueLoad(listener);
                        }
                        break;
                    default:
                        BitmapHasher.tint(this.ctaButton, -14972829, new TintRequest(this, this.ctaButton, false));
                }

                // Pulses only when style is null or flags is 1, and never for
                // StaticButtonRenderer: scale 1.0 to 0.9 about the centre in 200 ms, reversing
                // forever, so a shrink-and-grow cycle takes 400 ms.
                if ((this.style == null || this.style.flags == 1) && !(this instanceof StaticButtonRenderer)) {
                    Animation pulse = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    pulse.setDuration(200L);
                    pulse.setInterpolator(new AccelerateInterpolator(1.5F));
                    pulse.setRepeatCount(Animation.INFINITE);
                    pulse.setRepeatMode(Animation.REVERSE);
                    this.ctaButton.startAnimation(pulse);
                }
            }

            // The title gets ad click handling when style is null or size is 1, otherwise
            // placeholder.
            this.attachView(this.titleView, this.style == null || this.style.size == 1, this.style == null || this.style.offset == 1);
            if (this.rootView != null) {
                this.rootView.setTag(8);
                this.rootView.setTag(R.id.dalmeria_view_tins_flag, "internal_ad_component_view");
            }

            // A non-null style with offset other than 1 binds placeholder with mode 0 to the whole
            // root; a null style or offset 1 binds the ad.
            if (this.style != null && this.style.offset != 1) {
                TouchBinder.bindTouch(this.adView, this.rootView, this.layoutIndex, placeholder, 0);
            } else {
                TouchBinder.bindTouch(this.adView, this.rootView, this.layoutIndex, this.ad, this.getAnimationMode());
            }

            if (this.iconView != null) {
                // Icon touches go to the ad only when style is null or limit is 1.
                boolean iconClickable = this.style == null || this.style.limit == 1;

                this.iconView.setTag(5);
                this.iconView.setTag(R.id.dalmeria_view_tins_flag, "internal_ad_component_view");
                if (iconClickable) {
                    TouchBinder.bindTouch(this.adView, this.iconView, this.layoutIndex, this.ad, this.getAnimationMode());
                } else {
                    TouchBinder.bindTouch(this.adView, this.iconView, this.layoutIndex, placeholder, 0);
                }

                if (this.iconView != null) {
                    // 12dp rounded fill plus a 1dp border in the same color; the layered drawable
                    // is used only when the converted stroke width is positive, otherwise only the
                    // fill is set.
                    int radiusPx = DensityUtil.dpToPx(this.iconView.getContext(), 12);
                    int fillColor = -1184275;
                    int strokeColor = -1184275;
                    if (this.iconView != null) {
                        float radius = radiusPx;
                        float strokeWidth = (float) DensityUtil.dpToPx(this.iconView.getContext(), 1);
                        ShapeDrawable fillDrawable = new ShapeDrawable(
                                new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
                        Paint paint = fillDrawable.getPaint();
                        paint.setColor(fillColor);
                        paint.setAntiAlias(true);
                        paint.setStyle(Paint.Style.FILL);
                        Drawable background = fillDrawable;
                        if (strokeWidth > 0.0F) {
                            ShapeDrawable borderDrawable = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
                            paint = borderDrawable.getPaint();
                            paint.setAntiAlias(true);
                            paint.setColor(strokeColor);
                            paint.setStrokeWidth(strokeWidth);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            LayerDrawable layered = new LayerDrawable(new Drawable[]{fillDrawable, borderDrawable});
                            layered.setId(0, 16908288);
                            background = layered;
                        }

                        this.iconView.setBackground(background);
                    }

                    if (this.iconView != null) {
                        ViewUtils.setElevation(this.iconView, DensityUtil.dpToPx(this.iconView.getContext(), 2));
                    }
                }
            }

            return true;
        }
    }

    /**
     * Maps code 1 to white, code 3 to a bitmap, and code 2, any other code or a null style to
     * black. If previous maps to the same type, it returns and keeps the background previous set;
     * e.g. previous code 9 and this code 2 both map to 2, so nothing changes.
     */
    public void applyBackgroundStyle(AdRenderer previous) {
        int colorType;
        byte styleCode;
        if (this.style != null) {
            if (this.style.code == 1) {
                styleCode = 1;
            } else if (this.style.code == 2) {
                styleCode = 2;
            } else if (this.style.code == 3) {
                styleCode = 3;
            } else {
                styleCode = 2;
            }
        } else {
            styleCode = 2;
        }

        colorType = styleCode;
        if (previous != null) {
            byte previousType;
            if (previous.style != null) {
                if (previous.style.code == 1) {
                    previousType = 1;
                } else if (previous.style.code == 2) {
                    previousType = 2;
                } else if (previous.style.code == 3) {
                    previousType = 3;
                } else {
                    previousType = 2;
                }
            } else {
                previousType = 2;
            }

            if (previousType == colorType) {
                return;
            }
        }

        switch (colorType) {
            case 1:
                setBackgroundImage(new ColorDrawable(Color.WHITE));
                break;
            case 2:
            default:
                setBackgroundImage(new ColorDrawable(Color.BLACK));
                break;
            case 3:
                // Shows the ad's processed bitmap if present; otherwise shows black now and, on
                // API 17 and later, enqueues a ThumbnailCallback on the ad.
                Bitmap blurredBitmap = this.ad.dispatcher.processedBitmap;
                if (blurredBitmap != null) {
                    setBackgroundImage(new BitmapDrawable(this.adView.getResources(), blurredBitmap));
                } else {
                    setBackgroundImage(new ColorDrawable(Color.BLACK));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        ThumbnailCallback bitmapCallback = new ThumbnailCallback(this);
                        this.ad.enqueueLoad(bitmapCallback);
                    }
                }
                break;
        }
    }

    /**
     * Reuses the ImageView tagged adview_background_tag under adView, so renderers share one
     * background view. If none exists, or the tagged view isn't an ImageView, a new tagged one
     * goes to ViewUtils.addViewSafely at index 0. With no context, nothing is set.
     */
    public final void setBackgroundImage(Drawable drawable) {
        ImageView backgroundView = null;
        View view = adView.findViewWithTag("adview_background_tag");
        if (view instanceof ImageView) {
            backgroundView = (ImageView) view;
        } else {
            Context context = adView.getContext();
            if (context != null) {
                backgroundView = new ImageView(context);
                backgroundView.setTag("adview_background_tag");
                backgroundView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ViewUtils.addViewSafely(backgroundView, adView, null, 0);
            }
        }

        if (backgroundView != null) {
            backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            backgroundView.setImageDrawable(drawable);
        }
    }

    /**
     * Binds the ad with the current animation mode when clickable, otherwise placeholder with mode
     * 0; a null view is ignored.
     */
    public void attachView(View view, boolean clickable, boolean tracking) {
        if (view != null) {
            if (clickable) {
                TouchBinder.bindTouch(this.adView, view, this.layoutIndex, this.ad, this.getAnimationMode());
            } else {
                TouchBinder.bindTouch(this.adView, view, this.layoutIndex, placeholder, 0);
            }

        }
    }

    /**
     * Style mode 2 gives 3; any other mode or a null style gives 1.
     */
    public final int getAnimationMode() {
        return this.style != null && this.style.mode == 2 ? 3 : 1;
    }

    /**
     * Title and description each pass request data, then VAST data, then a string resource, in
     * that order, to StringUtils.firstNonEmpty. VAST values are read only when ad is a NativeAd
     * with non-null ad info; otherwise an empty string is passed. Null views are skipped.
     */
    public final void bindTexts(final TextView title, final TextView description, final TextView cta) {
        if (title != null) {
            String vastTitle = "";
            if (this.ad instanceof NativeAd) {
                VastAd vastAd = this.ad.getAdInfo();
                if(vastAd!=null) {
                    vastTitle = vastAd.title;
                }
            }
            title.setText(StringUtils.firstNonEmpty(
                    this.ad.adData.getOs(),vastTitle,
                    DrawableUtils.getString(title.getContext(), R.string.dalmeria_ad_title_default)));
        }

        if (description != null) {
            String vastDescription = "";
            if (this.ad instanceof NativeAd) {
                VastAd vastAd = this.ad.getAdInfo();
                if(vastAd!=null) {
                    vastDescription = vastAd.description;
                }
            }
            description.setText(StringUtils.firstNonEmpty(this.ad.adData.getOsVersion(),
                    vastDescription,
                    DrawableUtils.getString(description.getContext(), R.string.dalmeria_ad_description_default)));
        }

        this.bindCallToAction(cta);
    }

    /**
     * Uses extra when non-empty; otherwise the default CTA string when appVersion is empty, or the
     * install string when it isn't. A null cta does nothing.
     */
    public final void bindCallToAction(final TextView cta) {
        if (cta != null) {
            // Texts that are not yet plain strings are decoded on first access and stored back.
            AdRequest request = this.ad.adData;
            String extra = request.extra;
            if (!(extra instanceof String)) {
                request.extra = extra = ((com.dalmeria.sdk.g0.o) (Object) extra).d();
            }
            if (TextUtils.isEmpty(extra)) {
                AdRequest versionRequest = this.ad.adData;
                String appVersion = versionRequest.appVersion;
                if (!(appVersion instanceof String)) {
                    versionRequest.appVersion = appVersion = ((com.dalmeria.sdk.g0.o) (Object) appVersion).d();
                }
                if (TextUtils.isEmpty(appVersion)) {
                    cta.setText(DrawableUtils.getString(cta.getContext(), R.string.dalmeria_ad_cta_default));
                } else {
                    cta.setText(DrawableUtils.getString(cta.getContext(), R.string.dalmeria_ad_cta_install));
                }
            } else {
                cta.setText(extra);
            }

        }
    }


}
