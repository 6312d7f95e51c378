/*
 * Blurs one bitmap into another with RenderScript's intrinsic blur at a fixed radius of 10. init
 * must succeed before blur does anything: it lazily creates the RenderScript context and the blur
 * script, and blur returns silently while either is null. The two allocations are built on the
 * first blur call from the bitmaps passed then and reused afterwards, so later bitmaps are copied
 * into allocations shaped for that first pair. release destroys and nulls everything, after which
 * init can build it again.
 */
package com.dalmeria.sdk.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurProcessor {

    public final Context context;
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;

    public BlurProcessor(Context ctx) {
        context = ctx;
    }

    public final boolean init() {

        // Only builds the pair when one is missing, so repeated init calls keep the existing
        // context and script.
        if (renderScript == null || blurScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (Exception e) {
                    // Tears down whatever was partly created so the fields end up null and blur
                    // stays a no-op.
                    release();
                    return false;
            }
        }

        blurScript.setRadius(10.0f);

        return true;
    }

    public final void blur(Bitmap input, Bitmap output) {
        if (renderScript != null && blurScript != null) {
            if (inputAllocation == null) {
                inputAllocation = Allocation.createFromBitmap(renderScript, input);
            }

            if (outputAllocation == null) {
                outputAllocation = Allocation.createFromBitmap(renderScript, output);
            }

            // Pixels are copied in on every call because the allocation is reused; the result
            // leaves through outputAllocation into output.
            inputAllocation.copyFrom(input);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(output);
        }
    }

    public final void release() {
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }

        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }

        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }

        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
    }
}
