/*
 * Lists the user's daily check-in items from the presenter, one row per bean, each with a
 * half-star rating bar. A stored integer score from -5 to 5 is shown as a rating from 0 to 5. When
 * the bar changes, the rating is turned back into a score, written into the same bean and passed
 * to the presenter to save, together with the row's title. The four bound strings label the rows
 * by bean type.
 */
package com.raltazo.patient.view.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.raltazo.lib_model.http.bean.user.DailySignBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.DailySignPresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

/**
 * @各种签到
 */
public class DailySign extends BaseActivity<DailySignPresenter> implements DailySignPresenter.DailySignView{

    /**
     * Row titles for bean types 1 to 4, picked in the switch inside bindItem.
     */
    @BindString(R.string.daily_sign_key1)
    String dailySignKey1;
    @BindString(R.string.daily_sign_key2)
    String dailySignKey2;
    @BindString(R.string.daily_sign_key3)
    String dailySignKey3;
    @BindString(R.string.daily_sign_key4)
    String dailySignKey4;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.activity_daily_sign)
    LinearLayout activityDailySign;
    @BindView(R.id.lv1)
    LinearLayoutForListView lv1;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_daily_sign;
    }
    public static Intent createIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context,DailySign.class);
        return intent;
    }

    @Override
    public void initView(Bundle state) {
        TitleBarHelper.TitleBar titleBar=new TitleBarHelper.TitleBar(this);
        titleBar.setTitle("每日打卡");

        presenter.loadDailySigns();

    }

    @Override
    public void showDailySigns(List<DailySignBean> dailySignBean) {
        // Only null selects the empty state; an empty list still shows the list, with no rows.
        if (dailySignBean==null){
            lv1.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }else {
            tvNoData.setVisibility(View.GONE);
            lv1.setVisibility(View.VISIBLE);

            // A new adapter is built on every call and replaces the one in the field, so each load
            // rebinds every row.
            adapter=new CommonAdapter<DailySignBean>(appContext,dailySignBean, R.layout.list_item_daily_sign) {
                @Override
                public void convert(SimpleViewHolder holder, DailySignBean item, int poi) {
                    bindItem(holder,item,poi);
                }

                public void bindItem(SimpleViewHolder holder,final DailySignBean bean, int postion){
                    final TextView title=((TextView)(holder.getView(R.id.tv_title)));
                    final SimpleRatingBar simpleRatingBar = (SimpleRatingBar)holder.getView(R.id.ratingBar1);
                    // Half steps give exactly the eleven ratings 0, 0.5 up to 5 that ratingToScore
                    // maps back to scores.
                    simpleRatingBar.setStepSize(0.5f);
                    // A null score leaves the bar's rating untouched; a stored score of 1, for
                    // example, shows as 3 stars.
                    if (bean.getScore()!=null) {
                        simpleRatingBar.setRating(scoreToRating(bean.getScore()));
                    }
                    simpleRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                            logDebug("分数"+rating);
                            // The title is read when the rating changes, after the switch below
                            // has set it, so the saved label matches the bean's type.
                            int score= ratingToScore(rating);
                            // The bean is changed in place, so the adapter's list keeps the new
                            // score.
                            bean.setScore(score);
                            presenter.saveDailySign(title.getText().toString(),bean);
                        }
                    });
                    // Types other than 1 to 4 leave the title text as it was.
                    switch (bean.getType()){
                        case 1:
                            title.setText(dailySignKey1);
                            break;
                        case 2:
                            title.setText(dailySignKey2);
                            break;
                        case 3:
                            title.setText(dailySignKey3);
                            break;
                        case 4:
                            title.setText(dailySignKey4);
                            break;
                    }

                }
            };
            lv1.setAdapter(adapter);
        }
    }

    /**
     * Holds the adapter most recently built by showDailySigns.
     */
    CommonAdapter<DailySignBean> adapter;

    /**
     * Maps a score to (score + 5) / 2 stars: -5 gives 0, 0 gives 2.5 and 3 gives 4. Any score
     * outside -5 to 5 falls through to 0, the same as -5.
     */
    private Float scoreToRating(int score) {
        switch (score){
            case -5:
                return 0f;
            case -4:
                return 0.5f;
            case -3:
                return 1f;
            case -2:
                return 1.5f;
            case -1:
                return 2f;
            case 0:
                return 2.5f;
            case 1:
                return 3f;
            case 2:
                return 3.5f;
            case 3:
                return 4f;
            case 4:
                return 4.5f;
            case 5:
                return 5f;
        }
        return 0f;
    }

    /**
     * Inverse of scoreToRating, by exact float comparison: 3.5 gives 2 and 0 gives -5. Exact
     * matches work because halves are held exactly as floats. A rating that matches none of the
     * eleven values returns 0, which is the score for 2.5.
     */
    private int ratingToScore(Float rating){
        if (rating==0){
            return -5;
        }
        if (rating==0.5f){
            return -4;
        }
        if (rating==1f){
            return -3;
        }
            if (rating==1.5f){
                return -2;
            }
            if (rating==2f){
            return -1;
        }
            if (rating==2.5){
                return 0;
            }
                if (rating==3){
                    return 1;
                }
            if (rating==3.5f){
            return 2;
        }
                if (rating==4){
                    return 3;
                }
                    if (rating==4.5f){
                        return 4;
                    }
                    if (rating==5){
                        return 5;
                    }
        return 0;
    }
}
