/*
 * Butter Knife binding for DailySign. The constructor finds the three required views in the source
 * layout and puts them into the activity's fields, then loads the four label strings from
 * resources. unbind clears the view fields and the stored target, so a second call finds no target
 * and throws.
 */
package com.raltazo.patient.view.daily;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

public class DailySign_ViewBinding<T extends DailySign> implements Unbinder {
  protected T target;

  @UiThread
  public DailySign_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if an id is absent or the view has
    // another type.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.activityDailySign = Utils.findRequiredViewAsType(source, R.id.activity_daily_sign, "field 'activityDailySign'", LinearLayout.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", LinearLayoutForListView.class);

    // The strings are resolved once here from the source view's resources, and unbind leaves them
    // set.
    Resources res = source.getResources();
    target.dailySignKey1 = res.getString(R.string.daily_sign_key1);
    target.dailySignKey2 = res.getString(R.string.daily_sign_key2);
    target.dailySignKey3 = res.getString(R.string.daily_sign_key3);
    target.dailySignKey4 = res.getString(R.string.daily_sign_key4);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNoData = null;
    target.activityDailySign = null;
    target.lv1 = null;

    this.target = null;
  }
}
