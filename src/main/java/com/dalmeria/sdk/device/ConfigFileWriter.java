package com.dalmeria.sdk.device;

import com.dalmeria.sdk.config.DeviceConfig;
import com.dalmeria.sdk.log.Logger2;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes DeviceInfo's current config to filesDir/dalmeria_sdk/config.bin, where the next
 * DeviceInfo reads it back. updateConfig posts it 500 ms after the last change, so a burst of
 * changes is written once, with the latest config.
 */
public final class ConfigFileWriter implements Runnable {
    public final DeviceInfo device;

    public ConfigFileWriter(DeviceInfo device) {
        this.device = device;
    }

    @Override
    public void run() {
        DeviceConfig config = device.configRef.get();
        if (config == null) {
            return;
        }
        File dir = new File(device.context.getFilesDir(), "dalmeria_sdk");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "config.bin"))) {
            out.write(config.j());
        } catch (Exception e) {
            // The work thread goes on; the config stays in memory and the next change writes again.
            Logger2.warn("config", "config.bin not written: " + e.getMessage());
        }
    }
}
