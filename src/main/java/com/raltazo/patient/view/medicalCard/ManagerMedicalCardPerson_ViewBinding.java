/*
 * Binds the patient-card list screen to its layout: the add row becomes both a field and a click
 * target forwarding to onClick, and the list view is assigned to lv1. unbind reverses both and may
 * be called only once.
 */
package com.raltazo.patient.view.medicalCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

public class ManagerMedicalCardPerson_ViewBinding<T extends ManagerMedicalCardPerson> implements Unbinder {
  protected T target;

  private View viewLayNewMedicalCardPerson;

  @UiThread
  public ManagerMedicalCardPerson_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and the click handler, so the view is found once and then cast
    // to LinearLayout.
    view = Utils.findRequiredView(source, R.id.lay_new_medical_card_person, "field 'layNewMedicalCardPerson' and method 'onClick'");
    target.layNewMedicalCardPerson = Utils.castView(view, R.id.lay_new_medical_card_person, "field 'layNewMedicalCardPerson'", LinearLayout.class);
    viewLayNewMedicalCardPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks are debounced, so a quick double tap opens the add screen only once.
        target.onClick();
      }
    });
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", PullLoadMoreRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of dereferencing the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layNewMedicalCardPerson = null;
    target.lv1 = null;

    // The listener is removed because it holds the activity and would keep it reachable from the
    // view.
    viewLayNewMedicalCardPerson.setOnClickListener(null);
    viewLayNewMedicalCardPerson = null;

    this.target = null;
  }
}
