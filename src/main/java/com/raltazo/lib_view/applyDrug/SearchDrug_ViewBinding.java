/*
 * Looks up the search field, result list and empty label for a SearchDrug target. It also wires
 * the microphone, search and barcode icons to the target's click handlers through
 * DebouncingOnClickListener. The icon views are kept in fields so that unbind can detach their
 * listeners before dropping the references. Unbind nulls the target, so it works only once per
 * binding.
 */
package com.raltazo.lib_view.applyDrug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class SearchDrug_ViewBinding<T extends SearchDrug> implements Unbinder {
    protected T target;

    private View ivMicView;

    private View ivSearchImageView;

    private View ivBarcodeView;

    @UiThread
    public SearchDrug_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for each clickable icon. Its value is copied into the matching field
        // before the next lookup overwrites it.
        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", ListView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_mic, "method 'onIvMicClicked'");
        ivMicView = view;
        // The debouncing listener collapses rapid repeated clicks, so a quick double tap calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvMicClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_image, "method 'onIvSearchImageClicked'");
        ivSearchImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvSearchImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_barcode, "method 'onIvBarcodeClicked'");
        ivBarcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvBarcodeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.lv1 = null;
        target.tvNoData = null;

        // Listeners are removed before the fields are cleared; otherwise the icons would still
        // call into the target after unbind.
        ivMicView.setOnClickListener(null);
        ivMicView = null;
        ivSearchImageView.setOnClickListener(null);
        ivSearchImageView = null;
        ivBarcodeView.setOnClickListener(null);
        ivBarcodeView = null;

        this.target = null;
    }
}
