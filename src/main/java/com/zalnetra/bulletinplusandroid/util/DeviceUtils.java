/*
 * Builds device descriptions for the server and analytics. The model label comes from the Build
 * fields, phone or tablet is chosen by the screen size class, and the two identifier strings
 * combine these with the system ANDROID_ID setting.
 */
package com.zalnetra.bulletinplusandroid.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import com.zalnetra.bulletinplusandroid.mvp.model.DeviceType;

public class DeviceUtils {
    public static String getDeviceModel() {
        String version = Build.VERSION.RELEASE;
        String manuf = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix test is case-sensitive and avoids repeating the manufacturer. With
        // manufacturer "M" and release "11": model "M 7" gives "M 7-11", and model "X 7" gives "M
        // X 7-11".
        if (model.startsWith(manuf)) {
            return model.toUpperCase() + "-" + version;
        } else {
            return manuf.toUpperCase() + " " + model + "-" + version;
        }
    }

    public static DeviceType getDeviceType(Context context) {
        // The mask keeps only the size-class bits of screenLayout, which are small, normal, large
        // or xlarge.
        int layoutSize = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        // Both the large and xlarge size classes count as a tablet.
        if (layoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return DeviceType.TABLET;
        }
        return DeviceType.PHONE;
    }

    @SuppressLint("HardwareIds")
    public static String getAmazonDeviceId(Context context) {
        String deviceType = getDeviceType(context) == DeviceType.PHONE ? "phone" : "tablet";
        String deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The result has the form prefix-phone-id or prefix-tablet-id, with the ANDROID_ID string
        // at the end.
        return "Amazon-" + deviceType + "-" + deviceId;
    }

    @SuppressLint("HardwareIds")
    public static String getAnalyticsDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String deviceModel = getDeviceModel();

        // A space separates the ID from the model label, for example "id M 7-11".
        return deviceId + " " + deviceModel;
    }

    public static boolean isDeviceAMobilePhone(Context context) {
        int layoutSize = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        // Uses the same size-class test as getDeviceType, so it returns true exactly when that
        // method returns PHONE.
        return layoutSize < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
