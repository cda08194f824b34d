/*
 * PagerAdapter that inflates a fresh page from one layout each time the pager instantiates a page,
 * lets convert fill it through a new SimpleViewHolder, and uses the view itself as the page's key
 * object. destroyItem removes that same view, and page views are not reused.
 */
package com.calvetor.baselibrary.view2;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * PagerAdapter over a list, one layout for every page. Subclasses fill a page in convert.
 */
public abstract class ViewPagerAdapter<T> extends PagerAdapter {

    protected Context mContext;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected int layoutId;

    public ViewPagerAdapter(Context context, List<T> items, int layoutId) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }

    public abstract void convert(SimpleViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the view, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added separately below; inflating with true would
        // already add it to the container.
        View view = inflater.inflate(layoutId, container, false);
        convert(new SimpleViewHolder(mContext, view), items.get(position), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
