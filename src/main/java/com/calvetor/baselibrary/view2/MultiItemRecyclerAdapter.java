package com.calvetor.baselibrary.view2;

import android.content.Context;

import java.util.List;

/**
 * BaseRecyclerAdapter whose rows have several types; the MultiItemTypeSupport gives each row's
 * type and each type's layout.
 */
public abstract class MultiItemRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    private MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemRecyclerAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        super(context, datas, -1);
        this.mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport.getItemViewType(position, getDatas().get(position));
    }

    @Override
    int getLayoutIdForType(int viewType) {
        return mMultiItemTypeSupport.getLayoutId(viewType);
    }

    public List<T> getItems() {
        return getDatas();
    }

    /**
     * Inserts the item into the list at position and shows it.
     */
    public void addItem(T item, int position) {
        getDatas().add(position, item);
        notifyItemInserted(position);
    }
}
