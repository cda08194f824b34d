/*
 * Shows the blood sugar readings for one date in a pager that scrolls without end, with two
 * readings per page, each with its value, meal-time label and circular gauge. The date is held in
 * the calendar field: initView sets it to today, the title's date picker changes it, and every
 * change reloads through the presenter, which answers in showBloodSugarRecords. Tapping a reading
 * stores its pager position in pendingIndex and opens manual entry for that date and reading. When
 * any result comes back, the date is reloaded and the pager returns to the stored position.
 */
package com.raltazo.patient.view.healthyManagement;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.bloodSugerRecord.BloodSugerRecordActivityBean;
import com.raltazo.lib_presenter.e.BloodSugarDatePresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.ViewPagerAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

import io.feeeei.circleseekbar.CircleSeekBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BloodSugerRecord extends BaseActivity<BloodSugarDatePresenter> implements BloodSugarDatePresenter.BloodSugarDateView{


    @BindView(R.id.vp1)
    ViewPager vp1;

    List<RecordPair > records;
    ViewPagerAdapter<RecordPair> pagerAdapter;
    //自己点隔壁的情况
    int pendingIndex=-1;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_blood_suger_record;
    }
    public static Intent createIntent(Context context){
        Intent intent=new Intent();
        intent.setClass(context,BloodSugerRecord.class);
        return intent;
    }
    Calendar calendar;

    @Override
    public void initView(Bundle state) {
        // This local shadows the field; showDate copies it into the field, which the title, the
        // picker and the click handlers read later.
        Calendar calendar = Calendar.getInstance();
        showDate(calendar);
    }


    private void showDate(Calendar calendar){
        this.calendar=calendar;
        // The field must be set first, because the title is formatted from it.
        refreshDateTitle();
        presenter.loadBloodSugarRecordsByDate(calendar.getTime());
    }

    private void refreshDateTitle(){
        TitleBarHelper.TitleBar titleBar=new TitleBarHelper.TitleBar(activity);
        titleBar.setTitle(Constants.formatDate(calendar.getTime())+" ▼");
    }

    @OnClick(R.id.incude_title_tv_title)
    public void onViewClicked() {
        new DatePickerDialog(
                activity,3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int date) {
                // Changes the shared calendar in place, so the title and later clicks use the
                // picked date.
                calendar.set(year,month,date);
                refreshDateTitle();
                presenter.loadBloodSugarRecordsByDate(calendar.getTime());
            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)).show();
    }

    //请求代码
    int requestCode=0x3E9;
    @Override
    public void showBloodSugarRecords(List<BloodSugerRecordActivityBean> beans) {



        records=new ArrayList<>();
        // Beans are paired in order, 0 with 1 and 2 with 3; with 7 beans the loop runs 3 times and
        // bean 6 is not shown.
        for (int i=0;i<beans.size()/2;i++){
            RecordPair pair=new RecordPair();
            pair.left=beans.get(i*2);
            pair.right=beans.get(i*2+1);
            records.add(pair);
        }
        pagerAdapter=new ViewPagerAdapter<RecordPair>(activity,records,R.layout.vp_record_blood_suger) {
            @Override
            public void convert(SimpleViewHolder viewHolder, final RecordPair item, final int position) {

                bindRecordItem(viewHolder,position,item.left,R.id.sb_left,R.id.tv_left_type,R.id.lay_left,R.id.tv_left_value);
                bindRecordItem(viewHolder,position,item.right,R.id.sb_right,R.id.tv_right_type,R.id.lay_right,R.id.tv_right_value);


            }

            @Override
            public int getCount() {
                // A count near the int maximum, together with the modulo in instantiateItem, makes
                // the pages repeat endlessly.
                return Integer.MAX_VALUE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = inflater.inflate(layoutId, null);
                // Maps a virtual position onto a real pair: with 3 pairs, position 30001 shows
                // pair 1.
                convert(new SimpleViewHolder(appContext, view), items.get(position % records.size()), position);
                ((ViewPager) container).addView(view, 0);
                return view;
            }
        };
        vp1.setOffscreenPageLimit(3);
        vp1.setPageMargin(10);
        vp1.setAdapter(pagerAdapter);
        vp1.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float pos) {

                // Pages shrink by 8% per page of distance from the centre, so a neighbour at
                // offset 1 is drawn at 0.92.
                view.setScaleY(1-(float) (Math.abs(pos)*0.08));
                view.setScaleX(1-(float) (Math.abs(pos)*0.08));

            }
        });
        if (pendingIndex!=-1){
            vp1.setCurrentItem(pendingIndex);
        }else {
            // records.size()*10000 is a multiple of the pair count, so the pager starts on pair 0
            // with room to scroll both ways; with 3 pairs it starts at 30000.
            vp1.setCurrentItem(records.size()*10000);
        }

    }
    private void bindRecordItem(
            final SimpleViewHolder viewHolder,
            final int position,
            final BloodSugerRecordActivityBean  bean,
            int idcsbProgress,
            int idtvLeftType ,
            int idreLayLeft,
            int idtvLeftValue){
        final TextView tvValueView=(TextView) viewHolder.getView(idtvLeftValue);
        final TextView tvLeftType=(TextView) viewHolder.getView(idtvLeftType);
        final RelativeLayout reLayLeft=(RelativeLayout) viewHolder.getView(idreLayLeft);
        final CircleSeekBar csbProgress=(CircleSeekBar)viewHolder.getView(idcsbProgress);
        tvValueView.setText(bean.getValue()!=null?bean.getValue()+"mmol/L":"未测量");
        tvLeftType.setText(bean.getTimeType());
        csbProgress.setMaxProcess(100);
        if (bean.getValue()!=null) {
            try {
                // The cast applies to the parsed value before the arithmetic, so "7.5" becomes 7,
                // then 7*100/29 = 24 on the 0 to 100 scale.
                csbProgress.setCurProcess((int) Float.parseFloat(bean.getValue())*100/29);
            }catch (Exception e){

            }
        }
        reLayLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored so that the reload after returning reopens this page.
                pendingIndex=position;
                Navigator.openBloodSugarRecordByHand(activity,requestCode,Constants.formatDate(calendar.getTime()),bean.getRecordIndex());
            }
        });
    }


    class RecordPair{
        public BloodSugerRecordActivityBean left;
        public BloodSugerRecordActivityBean right;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every result, whatever the request or result code.
        presenter.loadBloodSugarRecordsByDate(calendar.getTime());

    }
}
