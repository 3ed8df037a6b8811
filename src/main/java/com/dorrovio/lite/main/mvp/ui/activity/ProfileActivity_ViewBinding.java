/*
 * Connects ProfileActivity to its layout. The constructor looks up nine display views by id and
 * assigns them to the activity's fields, then attaches a ProfileRowClickListener to each of seven
 * clickable rows. unbind undoes both steps, clearing the fields and detaching each listener, and
 * may run only once per binding. The row views are kept in fields only so that unbind can reach
 * them later.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * One field per clickable row, in constructor order; each is read back in unbind to remove its
   * listener.
   */
  private View view2131296652;

  private View view2131296646;

  private View view2131296635;

  private View view2131296624;

  private View view2131296621;

  private View view2131296638;

  private View view2131296630;

  /**
   * The required-view lookups throw an exception naming the field or method when an id is missing,
   * or when a typed lookup finds another view class. The layout must therefore contain all sixteen
   * ids.
   */
  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'tvAboutMe'", TextView.class);
    target.tvGreeting = Utils.findRequiredViewAsType(source, R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivCountryIcon = Utils.findRequiredViewAsType(source, R.id.iv_country_icon, "field 'ivCountryIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_portrait, "method 'onViewClicked'");
    view2131296652 = view;
    // Each row gets its own listener holding this binding and the activity. The row ids here must
    // stay in step with the switch in onViewClicked.
    view.setOnClickListener(new ProfileRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
    view2131296646 = view;
    view.setOnClickListener(new ProfileRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onViewClicked'");
    view2131296635 = view;
    view.setOnClickListener(new ProfileRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
    view2131296624 = view;
    view.setOnClickListener(new ProfileRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_about_me, "method 'onViewClicked'");
    view2131296621 = view;
    view.setOnClickListener(new ProfileRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_greeting, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new ProfileRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_country, "method 'onViewClicked'");
    view2131296630 = view;
    view.setOnClickListener(new ProfileRowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.tvNickname = null;
    target.tvGender = null;
    target.tvAboutMe = null;
    target.tvGreeting = null;
    target.tvCountry = null;
    target.ivHeader = null;
    target.tvBirthday = null;
    target.ivCountryIcon = null;

    // Listeners are removed before each row field is dropped, so the row views no longer point
    // back to this binding.
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
