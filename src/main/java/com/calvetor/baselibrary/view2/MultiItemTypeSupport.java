package com.calvetor.baselibrary.view2;

/**
 * Row types of a multi-type adapter: the type of each row, and the layout of each type.
 */
public interface MultiItemTypeSupport<T> {

    int getLayoutId(int itemType);

    int getItemViewType(int position, T item);
}
