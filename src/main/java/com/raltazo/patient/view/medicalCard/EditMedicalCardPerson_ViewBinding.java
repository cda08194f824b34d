/*
 * Binds the six header labels of the edit screen and wires its delete button to the activity's
 * onClick. The constructor looks up each view by id and fails if one is missing or of the wrong
 * type. The button is kept so that unbind can remove its listener. unbind clears the labels, the
 * listener and the target, and it throws IllegalStateException if called a second time.
 */
package com.raltazo.patient.view.medicalCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class EditMedicalCardPerson_ViewBinding<T extends EditMedicalCardPerson> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can detach the click listener.
     */
    private View deleteButton;

    @UiThread
    public EditMedicalCardPerson_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
        target.tvMedicalCardId = Utils.findRequiredViewAsType(source, R.id.tv_medical_card_id, "field 'tvMedicalCardId'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete_medical_card_person, "method 'onClick'");
        deleteButton = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap does not open the confirmation dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvCardId = null;
        target.tvMedicalCardId = null;
        target.tvPhone = null;
        target.tvSex = null;
        target.tvAge = null;

        // Removing the listener drops its captured reference to the target, so the button no
        // longer holds the activity.
        deleteButton.setOnClickListener(null);
        deleteButton = null;

        this.target = null;
    }
}
