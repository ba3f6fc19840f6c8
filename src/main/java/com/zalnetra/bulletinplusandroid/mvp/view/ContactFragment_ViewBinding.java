/*
 * Binds six TextViews of a ContactFragment from its view tree. Four of them (email, phone, website
 * and directions) get debounced click listeners that call the matching handler on the fragment.
 * Those four views are also kept in fields of this binding, so unbind can detach their listeners
 * after nulling the fragment's fields. Construction must come first, and unbind may follow only
 * once.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * These four fields hold the clickable views only so unbind can clear their listeners. They are
   * set in the constructor and nulled in unbind.
   */
  private View view2131296337;

  private View view2131296341;

  private View view2131296344;

  private View view2131296338;

  /**
   * target is final because the anonymous listeners capture it to call the fragment's handlers.
   */
  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    // view is reused for each clickable row. It is found untyped first, so it can both be cast
    // into the fragment field and kept for listener cleanup.
    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.contact_title_textiview, "field 'mTitleTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.church_address_textview, "field 'mAddressTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.church_email_textview, "field 'mEmailTextView' and method 'onEmailClicked'");
    target.mEmailTextView = Utils.castView(view, R.id.church_email_textview, "field 'mEmailTextView'", TextView.class);
    view2131296337 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick, so one burst of taps
    // does not fire onEmailClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.church_phone_textview, "field 'mPhoneTextView' and method 'onPhoneClicked'");
    target.mPhoneTextView = Utils.castView(view, R.id.church_phone_textview, "field 'mPhoneTextView'", TextView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.church_website_textview, "field 'mWebsiteTextView' and method 'onWebsiteLinkClicked'");
    target.mWebsiteTextView = Utils.castView(view, R.id.church_website_textview, "field 'mWebsiteTextView'", TextView.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.church_get_direction_textview, "field 'mDirectionTextView' and method 'onGetDirectionClicked'");
    target.mDirectionTextView = Utils.castView(view, R.id.church_get_direction_textview, "field 'mDirectionTextView'", TextView.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetDirectionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // Throws on a second call, so the listener fields below are dereferenced only while they are
    // still set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mAddressTextView = null;
    target.mEmailTextView = null;
    target.mPhoneTextView = null;
    target.mWebsiteTextView = null;
    target.mDirectionTextView = null;

    // Listeners are removed because they hold target; left in place, they would keep the fragment
    // reachable from its views after unbind.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
  }
}
