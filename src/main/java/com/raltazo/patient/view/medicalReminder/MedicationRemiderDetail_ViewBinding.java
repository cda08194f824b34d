/*
 * Binds the reminder-detail screen. The constructor finds the three text views, the two switches
 * and the time list in the source view and assigns them to the activity. It then wires the name,
 * frequency and end-date rows so that each click calls onViewClicked. Those three rows are also
 * kept in fields so unbind can remove their listeners after nulling the activity's view fields. A
 * second unbind throws because target is already cleared.
 */
package com.raltazo.patient.view.medicalReminder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

public class MedicationRemiderDetail_ViewBinding<T extends MedicationRemiderDetail> implements Unbinder {
  protected T target;

  /**
   * Clickable rows are remembered only so unbind can detach their listeners.
   */
  private View viewMedicationFrequency;

  private View viewMedicationName;

  private View viewRemindStopDate;

  @UiThread
  public MedicationRemiderDetail_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMedicationName = Utils.findRequiredViewAsType(source, R.id.tv_medication_name, "field 'tvMedicationName'", TextView.class);
    target.tvMedicationFrequency = Utils.findRequiredViewAsType(source, R.id.tv_medication_frequency, "field 'tvMedicationFrequency'", TextView.class);
    target.tvRemindStopDate = Utils.findRequiredViewAsType(source, R.id.tv_remind_stop_date, "field 'tvRemindStopDate'", TextView.class);
    target.swRing = Utils.findRequiredViewAsType(source, R.id.sw_ring, "field 'swRing'", Switch.class);
    target.swVibrate = Utils.findRequiredViewAsType(source, R.id.sw_vibrate, "field 'swVibrate'", Switch.class);
    target.lvFrquency = Utils.findRequiredViewAsType(source, R.id.lv_frquency, "field 'lvFrquency'", LinearLayoutForListView.class);
    // The quoted method name appears in the error if the row id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.lay_medication_name, "method 'onViewClicked'");
    viewMedicationName = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's handling has
    // finished, so a quick double tap does not open a dialog or activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_medication_frequency, "method 'onViewClicked'");
    viewMedicationFrequency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_remind_stop_date, "method 'onViewClicked'");
    viewRemindStopDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMedicationName = null;
    target.tvMedicationFrequency = null;
    target.tvRemindStopDate = null;
    target.swRing = null;
    target.swVibrate = null;
    target.lvFrquency = null;

    // Removing the listeners drops the anonymous listeners' reference to the target, so these
    // views no longer keep the activity reachable.
    viewMedicationName.setOnClickListener(null);
    viewMedicationName = null;
    viewMedicationFrequency.setOnClickListener(null);
    viewMedicationFrequency = null;
    viewRemindStopDate.setOnClickListener(null);
    viewRemindStopDate = null;

    this.target = null;
  }
}
