/*
 * A full-screen popup number keypad that builds a decimal number as a string and reports its float
 * value after each edit. The digit and point keys and most delete presses change currentNumber and
 * then call numberChange. numberChange parses the string and passes the result to the optional
 * OnNumberChange callback. The OK and back keys only close the popup, so the caller keeps the last
 * value it received. A caller may seed the text with setCurrentNumber before showing the popup. It
 * may also pass a RecyclerView adapter, which is shown as a horizontal list.
 */
package com.calvetor.baselibrary.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.calvetor.baselibrary.R;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;

/**
 * 数字键盘PopupWindow
 */
public class PopNumberKeyboard extends PopupWindow {

	int displayHeight;
	/**
	 * Apart from setCurrentNumber, this text changes only by appending a digit or a point or by
	 * removing its last character.
	 */
	String currentNumber = "";
	public interface OnNumberChange{
		void Change(Float value);
	}
	/**
	 * Optional; when it is null, edits still change the text but no one is notified.
	 */
	OnNumberChange onNumberChange;

	//--------------------------------------------按钮---------------------------------------------------------------
	private RelativeLayout lay0;
	private RelativeLayout lay1;
	private RelativeLayout lay2;
	private RelativeLayout lay3;
	private RelativeLayout lay4;
	private RelativeLayout lay5;
	private RelativeLayout lay6;
	private RelativeLayout lay7;
	private RelativeLayout lay8;
	private RelativeLayout lay9;
	private RelativeLayout layPoint;
	private RelativeLayout layC;
	private RelativeLayout layOk;
	private LinearLayout layBack;

	//--------------------------------监听---------------------------------------------
	View.OnClickListener clickBack = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			dismiss();
		}
	};
	/**
	 * Each digit listener passes its own digit to AddNumber; the ten digit keys differ only in
	 * that number.
	 */
	View.OnClickListener click0 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(0);
		}
	};

	View.OnClickListener click1 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(1);
		}
	};

	View.OnClickListener click2 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(2);
		}
	};

	View.OnClickListener click3 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(3);
		}
	};

	View.OnClickListener click4 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(4);
		}
	};

	View.OnClickListener click5 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(5);
		}
	};

	View.OnClickListener click6 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(6);
		}
	};

	View.OnClickListener click7 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(7);
		}
	};

	View.OnClickListener click8 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(8);
		}
	};

	View.OnClickListener click9 = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddNumber(9);
		}
	};

	View.OnClickListener clickPoint = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AddPoint();
		}
	};

	View.OnClickListener clickC = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Delete();
		}
	};

	View.OnClickListener clickOk = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			PressOk();
		}
	};



	/**
	 * Replaces the text without calling the listener, so the first value is sent on the next key
	 * press; for example, seeding "12" and then pressing 5 reports 125.0.
	 */
	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}

	/**
	 * The adapter may be null; in that case the RecyclerView gets no layout manager and no
	 * adapter.
	 */
	public PopNumberKeyboard(Activity activity, OnNumberChange onNumberChange, BaseRecyclerAdapter baseRecyclerAdapter) {
		this.onNumberChange = onNumberChange;
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.pop_number_keyboard, null);
		displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
		// The display width in pixels sets the size of the delete and OK keys: each becomes a
		// square a quarter of the width wide, for example 270 by 270 on a screen 1080 pixels wide.
		int W = activity.getWindowManager().getDefaultDisplay().getWidth();
		setContentView(conentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setOutsideTouchable(true);
		lay0 =  (RelativeLayout)conentView.findViewById(R.id.lay_0);
		lay1 =  (RelativeLayout)conentView.findViewById(R.id.lay_1);
		lay2 =  (RelativeLayout)conentView.findViewById(R.id.lay_2);
		lay3 =  (RelativeLayout)conentView.findViewById(R.id.lay_3);
		lay4 =  (RelativeLayout)conentView.findViewById(R.id.lay_4);
		lay5 =  (RelativeLayout)conentView.findViewById(R.id.lay_5);
		lay6 =  (RelativeLayout)conentView.findViewById(R.id.lay_6);
		lay7 =  (RelativeLayout)conentView.findViewById(R.id.lay_7);
		lay8 =  (RelativeLayout)conentView.findViewById(R.id.lay_8);
		lay9 =  (RelativeLayout)conentView.findViewById(R.id.lay_9);
		layPoint =  (RelativeLayout)conentView.findViewById(R.id.lay_point);
		layC =  (RelativeLayout)conentView.findViewById(R.id.lay_delete);
		layOk =  (RelativeLayout)conentView.findViewById(R.id.lay_ok);
		layBack = (LinearLayout)conentView.findViewById(R.id.lay_back);

		lay0.setOnClickListener(click0);
		lay1.setOnClickListener(click1);
		lay2.setOnClickListener(click2);
		lay3.setOnClickListener(click3);
		lay4.setOnClickListener(click4);
		lay5.setOnClickListener(click5);
		lay6.setOnClickListener(click6);
		lay7.setOnClickListener(click7);
		lay8.setOnClickListener(click8);
		lay9.setOnClickListener(click9);
		layPoint.setOnClickListener(clickPoint);
		layC.setOnClickListener(clickC);
		layOk.setOnClickListener(clickOk);
		layBack.setOnClickListener(clickBack);

		LinearLayout.LayoutParams rp1 = new LinearLayout.LayoutParams(W/4,W/4);
		layC.setLayoutParams(rp1);
		LinearLayout.LayoutParams rp2 = new LinearLayout.LayoutParams(W/4,W/4);
		layOk.setLayoutParams(rp2);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		lvHotWord = (RecyclerView) conentView.findViewById(R.id.lv_hot_word);
		if(baseRecyclerAdapter!=null){
			LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
			layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			lvHotWord.setLayoutManager(layoutManager);
			lvHotWord.setAdapter(baseRecyclerAdapter);
			baseRecyclerAdapter.notifyDataSetChanged();
		}
		update();
	}

	private View conentView;
	RecyclerView lvHotWord;

	/**
	 * Works as a toggle: calling it again while the popup is showing closes the popup.
	 */
	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			this.showAtLocation(parent, Gravity.CENTER, 0, 0);
		} else {
			this.dismiss();
		}
	}

	private void AddNumber(int i){
		// String concatenation appends the digit, so leading zeros stay in the text: "0" followed
		// by 5 gives "05", which parses to 5.0.
		currentNumber = currentNumber+i;
		numberChange();
	}
	private void AddPoint(){
		// Empty text gets a leading zero, so the first point press gives "0.", which parses to
		// 0.0.
		if(currentNumber.equals("")){
			currentNumber = "0.";
		}else if(!currentNumber.contains(".")){
			currentNumber = currentNumber+".";
		}
		numberChange();
	}
	private void Delete(){
		// On empty text Delete does nothing and sends no notification, unlike the other keys.
		if(!currentNumber.equals("")){
			// Removes only the last character: "1.5" becomes "1." and then "1".
			currentNumber = currentNumber.substring(0,currentNumber.length() -1 );
			numberChange();
		}
	}
	/**
	 * Closing sends no further notification; the last value sent by numberChange is the result.
	 */
	private void PressOk(){
		dismiss();
	}

	// 解析当前输入并通知监听者，无法解析时按0处理
	private void numberChange(){
		// Empty text is reported as 0 rather than skipped.
		float value = 0;
		if(!currentNumber.equals("")){
			try{
				// Any parse failure, such as letters seeded through setCurrentNumber, leaves the
				// value at 0 and the text unchanged.
				value = Float.parseFloat(currentNumber);
			}catch (Exception e){}
		}
		if(onNumberChange!=null){
			onNumberChange.Change(value);
		}
	}
}
