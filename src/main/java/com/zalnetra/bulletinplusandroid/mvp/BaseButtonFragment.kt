/*
 * Base fragment for screens opened from a button or announcement. onViewCreated copies both
 * parcelables from the arguments into the protected fields for subclasses. The toolbar and menu
 * are changed only when the fragment's parent view is content_frame. There it shows the up arrow
 * and a close item. Up first steps back through a BrowserFragment's history, otherwise it pops one
 * back-stack entry; close pops every entry.
 */
package com.zalnetra.bulletinplusandroid.mvp

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.MvpAppCompatFragment
import com.zalnetra.bulletinplusandroid.R
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment
import com.zalnetra.bulletinplusandroid.network.model.Announcement
import com.zalnetra.bulletinplusandroid.network.model.Button

open class BaseButtonFragment : MvpAppCompatFragment() {
    protected var button: Button? = null
    protected var announcement: Announcement? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A field stays null if its key is missing or no arguments were set, so subclasses must
        // handle both being null.
        val bundle = arguments
        if (bundle != null) {
            button = bundle.getParcelable<Button>("button_bundle_key")
            announcement = bundle.getParcelable<Announcement>("announcement_bundle_key")
        }
    }

    override fun onResume() {
        super.onResume()

        // In any other container the toolbar is left as it is; only here the notification icon and
        // title are hidden and the notification-center icon is shown.
        if ((view?.parent as ViewGroup).id == R.id.content_frame) {
            val activity = activity as AppCompatActivity
            val actionBar = activity.supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)

            val notificationImageView = activity.findViewById<View>(R.id.notification_imageview)
            notificationImageView.visibility = View.GONE

            val titleTextView = activity.findViewById<View>(R.id.toolbar_title_textview)
            titleTextView.visibility = View.INVISIBLE

            val notificationCenterImageView = activity.findViewById<View>(R.id.notification_center_imageview)
            notificationCenterImageView.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // This reads the parent of the fragment's view, so the view must already exist when the
        // menu is built.
        val parent = view?.parent as ViewGroup
        if (parent.id == R.id.content_frame
                && inflater != null) {
            inflater.inflate(R.menu.menu_close, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        if (item != null && item.itemId == android.R.id.home) {
            // The fragment now in content_frame chooses the step: a BrowserFragment with history
            // goes back one page, anything else pops one entry.
            val fragment = fragmentManager?.findFragmentById(R.id.content_frame)
            if (fragment is BrowserFragment) {
                if (fragment.canGoBack()) {
                    fragment.goBack()
                } else {
                    fragmentManager?.popBackStack()
                }
            } else {
                fragmentManager?.popBackStack()
            }
        }

        if (item != null && item.itemId == R.id.action_close) {
            // The count is read once, so the loop pops as many entries as were present when close
            // was tapped.
            val backStackCount = fragmentManager?.backStackEntryCount
            if (backStackCount != null) {
                for (i in 0 until backStackCount) {
                    fragmentManager?.popBackStack()
                }
            }
        }

        // Both branches fall through to here, so the result comes from the superclass.
        return super.onOptionsItemSelected(item)
    }
}
