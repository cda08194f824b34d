/*
 * A LinearLayout that builds one child per adapter item, like a small ListView that does not
 * recycle its rows. setAdapter stores the adapter and rebuilds at once, and refresh rebuilds from
 * the same adapter after its data changes. Each child gets a click handler that sends its position
 * to the optional item listener.
 */
package com.calvetor.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * 由BaseAdapter生成子View的LinearLayout，用法类似ListView
 */
public class LinearLayoutForListView extends LinearLayout {

	private BaseAdapter adapter;
	
	public LinearLayoutForListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LinearLayoutForListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LinearLayoutForListView(Context context) {
		super(context);
	}

	/**
	 * 绑定数据
	 */
	public void bindLinearLayout(){
		// With no adapter the count stays 0, so the layout is only emptied.
		int count = 0;
		if(adapter!=null){
			count = adapter.getCount();
		}
		this.removeAllViews();
		for(int i = 0 ; i < count ; i++){
			// No convert view or parent is passed, so every rebuild asks the adapter for fresh
			// views for all items.
			View view = adapter.getView(i, null, null);
			final int finalI = i;
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(mOnItemClickListener!=null){
						// The AdapterView argument is null and the id is 0, so listeners can use
						// only the view and the position.
						mOnItemClickListener.onItemClick(null, v, finalI, 0);
					}
				}
			});
			this.addView(view,i);
		}
	}

	AdapterView.OnItemClickListener mOnItemClickListener;

	public void setOnItemClickListener(AdapterView.OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	public void setAdapter(BaseAdapter adapter){
		this.adapter = adapter;
		this.bindLinearLayout();
	}

	/**
	 * 重新绑定数据
	 */
	public void refresh(){
		this.bindLinearLayout();
	}
}
