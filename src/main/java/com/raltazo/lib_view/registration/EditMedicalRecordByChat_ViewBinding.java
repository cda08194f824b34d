/*
 * Connects an EditMedicalRecordByChat instance to its view tree. The constructor assigns twelve
 * view fields on the target, wires six clickable views to its handler methods and copies three
 * strings from resources. layXz1 and btnMoreOption are both stored on the target and clickable;
 * the other four clickable views are kept only here. unbind nulls the twelve target fields,
 * removes the six listeners and clears its own target reference, so a second call throws.
 */
package com.raltazo.lib_view.registration;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;
import com.hhl.library.FlowTagLayout;

public class EditMedicalRecordByChat_ViewBinding<T extends EditMedicalRecordByChat> implements Unbinder {
  /**
   * Cleared by unbind; non-null means the bindings are still live.
   */
  protected T target;

  /**
   * Each clickable view is held so unbind can detach its listener, including those the target has
   * no field for.
   */
  private View viewLayXz1;

  private View viewBtnMoreOption;

  private View viewBtnSendXz;

  private View viewBtnSendWb;

  private View viewIvMic;

  private View viewBtnSendPhoto;

  @UiThread
  public EditMedicalRecordByChat_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks it is of the given class.
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", RecyclerView.class);
    target.tagQuestionOption = Utils.findRequiredViewAsType(source, R.id.tag_question_option, "field 'tagQuestionOption'", FlowTagLayout.class);
    target.layXz = Utils.findRequiredViewAsType(source, R.id.lay_xz, "field 'layXz'", LinearLayout.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.layWb = Utils.findRequiredViewAsType(source, R.id.lay_wb, "field 'layWb'", LinearLayout.class);
    // layXz1 is found once, then cast for the field and used for the click listener.
    view = Utils.findRequiredView(source, R.id.lay_xz1, "field 'layXz1' and method 'onLayXz1Clicked'");
    target.layXz1 = Utils.castView(view, R.id.lay_xz1, "field 'layXz1'", LinearLayout.class);
    viewLayXz1 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayXz1Clicked();
      }
    });
    target.tagQuestionOption1 = Utils.findRequiredViewAsType(source, R.id.tag_question_option1, "field 'tagQuestionOption1'", FlowTagLayout.class);
    target.layAnswerArea = Utils.findRequiredViewAsType(source, R.id.lay_answer_area, "field 'layAnswerArea'", LinearLayout.class);
    // btnMoreOption is both a target field and a click source, handled the same way as layXz1.
    view = Utils.findRequiredView(source, R.id.btn_more_option, "field 'btnMoreOption' and method 'onBtnMoreOptionClicked'");
    target.btnMoreOption = Utils.castView(view, R.id.btn_more_option, "field 'btnMoreOption'", Button.class);
    viewBtnMoreOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnMoreOptionClicked();
      }
    });
    target.layPhoto = Utils.findRequiredViewAsType(source, R.id.lay_photo, "field 'layPhoto'", LinearLayout.class);
    target.lvPhoto = Utils.findRequiredViewAsType(source, R.id.lv_photo, "field 'lvPhoto'", RecyclerView.class);
    // activityRoot is bound from the layout's root id.
    target.activityRoot = Utils.findRequiredViewAsType(source, R.id.activity_edit_medical_record_by_chat, "field 'activityRoot'", LinearLayout.class);
    // The remaining four views only get click listeners; the target holds no reference to them.
    view = Utils.findRequiredView(source, R.id.btn_send_xz, "method 'onBtnSendXzClicked'");
    viewBtnSendXz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSendXzClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_wb, "method 'onBtnSendWbClicked'");
    viewBtnSendWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSendWbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic, "method 'onIvMicClicked'");
    viewIvMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvMicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_photo, "method 'onBtnSendPhotoClicked'");
    viewBtnSendPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSendPhotoClicked();
      }
    });

    // The three strings are read from the source view's resources and stored as plain fields on
    // the target.
    Resources res = source.getResources();
    target.ChatNoMoreQuestionString = res.getString(R.string.chat_no_more_question);
    target.exemptionTitleString = res.getString(R.string.exemption_title);
    target.exemptionContentString = res.getString(R.string.exemption_content);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field the constructor set, so the target no longer holds the views.
    target.lv1 = null;
    target.tagQuestionOption = null;
    target.layXz = null;
    target.etAnswer = null;
    target.layWb = null;
    target.layXz1 = null;
    target.tagQuestionOption1 = null;
    target.layAnswerArea = null;
    target.btnMoreOption = null;
    target.layPhoto = null;
    target.lvPhoto = null;
    target.activityRoot = null;

    // Each of the six listeners is removed before its view reference is dropped.
    viewLayXz1.setOnClickListener(null);
    viewLayXz1 = null;
    viewBtnMoreOption.setOnClickListener(null);
    viewBtnMoreOption = null;
    viewBtnSendXz.setOnClickListener(null);
    viewBtnSendXz = null;
    viewBtnSendWb.setOnClickListener(null);
    viewBtnSendWb = null;
    viewIvMic.setOnClickListener(null);
    viewIvMic = null;
    viewBtnSendPhoto.setOnClickListener(null);
    viewBtnSendPhoto = null;

    // Done last, so a later unbind call hits the guard above.
    this.target = null;
  }
}
