/*
 * Butter Knife binding for BloodSugerRecordByHand. The constructor finds the pager and the tab
 * indicator by id in the source layout and stores them in the activity's fields. unbind nulls both
 * fields and the target, so a second unbind throws.
 */
package com.raltazo.patient.view.healthyManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BloodSugerRecordByHand_ViewBinding<T extends BloodSugerRecordByHand> implements Unbinder {
  protected T target;

  @UiThread
  public BloodSugerRecordByHand_ViewBinding(T target, View source) {
    this.target = target;

    target.vpRecordType = Utils.findRequiredViewAsType(source, R.id.vp_record_type, "field 'vpRecordType'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpRecordType = null;
    target.magicIndicator = null;

    this.target = null;
  }
}
