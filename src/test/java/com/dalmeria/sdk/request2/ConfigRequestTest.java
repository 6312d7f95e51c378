package com.dalmeria.sdk.request2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.NamedThreadPoolExecutor;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.net.RequestTask;
import com.dalmeria.sdk.proto.Envelope;
import com.dalmeria.sdk.util2.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The body that ConfigRequest.send() queues parses back as an Envelope carrying the device, app and
 * consent values in the sections and fields the server reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRequestTest {

    @Test
    public void sentBodyCarriesPlatformAppIdAndCoppa() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // what setUserConsent(context, Consent.COPPA, false) stores
        DeviceUtils.setConsentOption(context, 2, 2);
        DeviceInfo device = new DeviceInfo(context, "app-7");

        // The cfg_report pool's only thread is kept busy, so send() leaves its task in the queue
        // and no connection is made.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        NamedThreadPoolExecutor pool = new NamedThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, "cfg_report");
        pool.execute(() -> {
            started.countDown();
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
        started.await();
        ExecutorHolder.cfgExecutor = pool;
        try {
            new ConfigRequest(context, device, 1234L, null).send();
            RequestTask task = (RequestTask) pool.getQueue().poll();
            Envelope body = (Envelope) Q1.a(Envelope.parser, new ByteArrayInputStream(task.request.getBody()));

            assertEquals("android", body.firstField.name);
            assertEquals("app-7", body.secondField.host);
            // meta field 7, Coppa: 2 = denied
            assertEquals(2, body.fourthField.height_);
        } finally {
            release.countDown();
            pool.shutdownNow();
            ExecutorHolder.cfgExecutor = null;
        }
    }
}
