/*
 * Binds and releases the three header labels of the first-time add screen. The constructor looks
 * up each view by id in the source view and assigns it to the target's field, failing if the view
 * is missing or of the wrong type. unbind clears the fields and the target, and a second unbind
 * throws IllegalStateException.
 */
package com.raltazo.patient.view.medicalCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class EditMedicalCardPersonBasicInfoFirstTimeAdd_ViewBinding<T extends EditMedicalCardPersonBasicInfoFirstTimeAdd> implements Unbinder {
    protected T target;

    @UiThread
    public EditMedicalCardPersonBasicInfoFirstTimeAdd_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view cannot be found.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;

        this.target = null;
    }
}
