package com.calvetor.baselibrary.view2;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter whose rows have several types; the MultiItemTypeSupport gives each row's type
 * and each type's layout.
 */
public abstract class MultiItemCommonAdapter<T> extends CommonAdapter<T> {

    private MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        super(context, datas, -1);
        this.mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport.getItemViewType(position, getItem(position));
    }

    @Override
    int getLayoutIdForPosition(int position) {
        return mMultiItemTypeSupport.getLayoutId(getItemViewType(position));
    }
}
