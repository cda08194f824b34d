/*
 * A full-screen popup that shows a list built from an adapter the caller supplies and lets the
 * user pick one entry. The constructor inflates the layout and wires the list and a back area. The
 * caller then opens it with showPopupWindow. Tapping a row sends its position to the optional
 * callback and closes the popup. Tapping the back area only closes it.
 */
package com.calvetor.baselibrary.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calvetor.baselibrary.R;
import com.calvetor.baselibrary.view2.CommonAdapter;

public class PopListViewChoice extends PopupWindow {

	private ListView lv1;

	public interface OnItemClick{
		void onItemClick(int position);
	}
	OnItemClick clickListener;
	public PopListViewChoice(Activity activity, CommonAdapter adapter, OnItemClick clickListener) {
		this.clickListener = clickListener;
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.pop_listview, null);
		setContentView(conentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		lv1 = (ListView) conentView.findViewById(R.id.lv1);
		LinearLayout layBack = (LinearLayout)conentView.findViewById(R.id.lay_back);
		layBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		lv1.setAdapter(adapter);
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				if(clickListener != null){
					clickListener.onItemClick(i);
				}
				// Dismissal comes after the callback, so the callback runs while the popup is
				// still showing.
				dismiss();
			}
		});
		update();
	}
	private View conentView;
	/**
	 * Works as a toggle: calling it again while the popup is showing closes the popup instead of
	 * showing it a second time.
	 */
	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			this.showAtLocation(parent, Gravity.CENTER, 0, 0);
		} else {
			this.dismiss();
		}
	}

}
