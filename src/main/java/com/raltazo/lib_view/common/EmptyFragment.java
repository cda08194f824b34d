/*
 * Supplies a placeholder fragment that inflates the fra_empty layout and does no setup of its own,
 * because initView leaves the root view untouched.
 */
package com.raltazo.lib_view.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.BaseSupportFragment;

public class EmptyFragment extends BaseSupportFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fra_empty;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {

    }
}
