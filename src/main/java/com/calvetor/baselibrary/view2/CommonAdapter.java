/*
 * ListView adapter base that inflates a layout per row, wraps it in a SimpleViewHolder stored as
 * the view's tag, and passes each row's holder, item and position to convert. getView reuses a
 * recycled convertView only when its holder was made from the layout id that
 * getLayoutIdForPosition returns now. This lets MultiItemCommonAdapter mix layouts in one list.
 */
package com.calvetor.baselibrary.view2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list, one layout for every row. Subclasses fill a row in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private List<T> mDatas;
    private int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    public abstract void convert(SimpleViewHolder holder, T item, int position);

    /**
     * The layout of the row at position; one layout here, multi-type adapters override it.
     */
    int getLayoutIdForPosition(int position) {
        return mLayoutId;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = getLayoutIdForPosition(position);
        SimpleViewHolder holder;
        // A row inflated from layout A and offered back for a position that needs layout B is
        // discarded, and B is inflated instead.
        if (convertView != null && convertView.getTag() instanceof SimpleViewHolder
                && ((SimpleViewHolder) convertView.getTag()).layoutId == layoutId) {
            holder = (SimpleViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            // The SimpleViewHolder constructor sets itself as the view's tag, which is how the
            // reuse check above finds it.
            holder = new SimpleViewHolder(mContext, convertView);
            // Recorded so the next reuse check can compare layouts.
            holder.layoutId = layoutId;
        }
        convert(holder, getItem(position), position);
        return convertView;
    }
}
