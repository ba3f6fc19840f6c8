/*
 * Reuses MainActivity, but starts on the shortcut variant of the church list. When a church is
 * picked, createShortcutIntent hands the launcher a shortcut result and closes the activity.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;

/**
 * Picks a church for a launcher shortcut and returns the shortcut that opens MainActivity for it.
 */
public class ShortcutActivity extends MainActivity {

    @Override
    protected Fragment createFirstFragment() {
        return ChurchListFragment.newShortcutInstance();
    }

    /**
     * Only the church id and icon URL travel in the inner intent; the church name becomes the
     * label, and the icon is always the app's launcher icon, never customAppIconUrl.
     */
    void createShortcutIntent(String churchId, String churchName, String customAppIconUrl) {
        Intent shortcutIntent = new Intent(getApplicationContext(), MainActivity.class)
                .setAction(Intent.ACTION_MAIN)
                .putExtra(UtilsKt.extraChurchId, churchId)
                .putExtra(UtilsKt.extraIconUrl, customAppIconUrl);

        Intent result = new Intent()
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, churchName)
                .putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher));
        // The result returns to whoever started this activity for a result; finishing delivers it.
        setResult(RESULT_OK, result);
        finish();
    }
}
