/*
 * Provides Kotlin extension helpers that let a fragment change its hosting activity's toolbar, and
 * helpers that fill a fragment's arguments with a parcelable model. A bitmap can be packed into a
 * BottomBarIcon holding its position and PNG bytes, and a connectivity check reports whether any
 * network is active. The toolbar helpers find views in the activity by id, so they only have an
 * effect while the fragment has an activity. Shared key and default constants follow; they carry
 * no behaviour of their own.
 */
package com.zalnetra.bulletinplusandroid.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView

import com.zalnetra.bulletinplusandroid.R
import com.zalnetra.bulletinplusandroid.db.BottomBarIcon
import com.zalnetra.bulletinplusandroid.network.model.Announcement
import com.zalnetra.bulletinplusandroid.network.model.Button

import java.io.ByteArrayOutputStream

/**
 * Sets title of toolbar
 */
fun Fragment.setTitle(title: String) {
    // Returns without changing anything if the fragment has no activity or that activity's layout
    // lacks the title view.
    val toolbar = this.activity?.findViewById<TextView>(R.id.toolbar_title_textview) ?: return
    toolbar.text = title
}

/**
 * Shows toolbar
 */
fun Fragment.showToolbar() {
    val toolbarLayout = this.activity?.findViewById<View>(R.id.toolbar_layout) ?: return
    toolbarLayout.visibility = View.VISIBLE
}

/**
 * Sets toolbar color
 */
fun Fragment.setToolbarColor(color: String) {
    // Unlike the other toolbar helpers, this one does not return early. Color.parseColor throws
    // IllegalArgumentException for a string it cannot parse, such as one that is neither #RRGGBB,
    // #AARRGGBB nor a known color name.
    val toolbar = this.activity?.findViewById<View>(R.id.toolbar)
    toolbar?.setBackgroundColor(Color.parseColor(color))

    // Window.statusBarColor exists only from API 21, so on older devices only the toolbar
    // background changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.activity?.window?.statusBarColor = Color.parseColor(color)
    }
}

/**
 * Hide toolbar
 */
fun Fragment.hideToolbar() {
    val toolbarLayout = this.activity?.findViewById<View>(R.id.toolbar_layout) ?: return
    toolbarLayout.visibility = View.GONE
}

/**
 * Converts bitmap to Database object + adds to byte array in the process
 * @param position Integer which represents position of icon in nav bar
 */
fun Bitmap.createDatabaseObject(position: Int) : BottomBarIcon {
    val dataObj = BottomBarIcon()

    dataObj.position = position

    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value is ignored. The whole compressed image is held in
    // memory before being copied into the icon field.
    this.compress(Bitmap.CompressFormat.PNG, 100, stream)
    val byteArray = stream.toByteArray()
    dataObj.icon = byteArray

    return dataObj
}

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when no network is active. A network that is still connecting
    // counts as available, so true does not promise a usable connection yet.
    val activeNetwork = connectivityManager.activeNetworkInfo

    return activeNetwork != null && activeNetwork.isConnectedOrConnecting
}

/**
 * Sets fragment arguments to a bundle holding the button
 * @param button bundled button object
 */
fun Fragment.createBundledFragment(button: Button) {
    val args = Bundle()
    // This replaces any existing arguments bundle rather than merging into it. The receiving
    // fragment must read the button back with this exact key.
    args.putParcelable("button_bundle_key", button)
    this.arguments = args
}

/**
 * Sets fragment arguments to a bundle holding the announcement
 * @param announcement bundled announcement object
 */
fun Fragment.createBundledFragment(announcement: Announcement) {
    val args = Bundle()
    // The announcement overload uses its own key, so code reading the button key finds nothing in
    // this bundle.
    args.putParcelable("announcement_bundle_key", announcement)
    this.arguments = args
}

/**
 * Values are matched as exact strings, so changing one means anything written under the old string
 * is no longer found.
 */
const val CHURCH_ID_KEY = "church_id"
const val SHOW_HINT = "show_hint"
const val ICON = "icon"
const val extraIconUrl = "iconUrl"
const val extraAnnouncementId = "announcementId"
const val extraChurchId = "extraChurchId"
const val EMPTY_URL = "EMPTY_URL"
const val notificationIcon = "notificationIcon"
const val defaultTimestampValue = 0
const val defaultTokenValue = "none"
const val timestampKey = "timestamp"
const val readAnnouncementIdsKey = "read_ignores"
const val ignoreAnnouncementIdsKey = "announce_ignores"
const val fcmTokenKey = "fcm_token"
const val fcmTokenRegisteredKey = "fcm_token_registered"
const val churchIdKey = "churchId"
const val selectedChurchId = "selectedChurchId"
const val selectedChurchNameKey = "selectedChurchName"
