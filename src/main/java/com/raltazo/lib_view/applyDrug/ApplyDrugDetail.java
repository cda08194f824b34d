/*
 * Lets the user fill in a new drug application, or edit an existing one, by setting a dose, a
 * frequency and a number of days on a single DrugDetailBean. initView reads the encounter id, the
 * edit flag and the bean from the launching Intent. It builds the dose keyboard first, then fills
 * the views and builds the frequency and day pickers. Each picker choice is written straight into
 * the shared bean and refreshes its own row. The title-bar save button copies the typed dose into
 * the bean and hands it to the presenter's saveApply or updateApply. Row clicks arrive through
 * ButterKnife bindings and open the matching popup.
 */
package com.raltazo.lib_view.applyDrug;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.applyDrug.ApplyDrugDozeBean;
import com.raltazo.lib_model.activityBean.applyDrug.DrugDayBean;
import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.activityBean.applyDrug.DrugFrequencyBean;
import com.raltazo.lib_presenter.applydrug.DrugApplyPresenter;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.R2;
import com.raltazo.lib_view.TitleBarHelper;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.PopListViewChoice;
import com.calvetor.baselibrary.view.PopNumberKeyboard;

import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ListWheelAdapter;

/**
 * Implements DrugApplyPresenter.DrugApplyView, so the presenter can call back into this screen,
 * for example to hide or show the soft keyboard through hideIme and showIme.
 */
public class ApplyDrugDetail extends BaseActivity<DrugApplyPresenter>implements DrugApplyPresenter.DrugApplyView {
    @BindView(R2.id.activity_apply_drug_detail) LinearLayout layActivity;
    @BindView(R2.id.tv_drug_name) TextView tvDrugName;
    @BindView(R2.id.tv_dose) TextView tvDose;
    @BindView(R2.id.tv_doze_unit) TextView tvDozeUnit;
    @BindView(R2.id.tv_frequency) TextView tvFrequency;
    @BindView(R2.id.tv_day) TextView tvDay;

    /**
     * The one bean that every picker, the keyboard and both save handlers read and mutate; it
     * comes from the Intent in both add and edit mode.
     */
    DrugDetailBean drugDetail;
    /**
     * Filled in initDayPicker; the same list backs the day popup rows, so a clicked position
     * indexes straight into it.
     */
    List<DrugDayBean> days;
    List<ApplyDrugDozeBean> dozeList;
    BaseRecyclerAdapter<ApplyDrugDozeBean> dozeAdapter;

    /**
     * The intent extra keys; keyEncounterId has the same string value as
     * ApplyDrugList.keyEncounterId.
     */
    static String extraDrugDetailKey = "EXTRA_DRUG_DETAIL";
    static String extraEditKey = "EXTRA_EDIT";
    public static String keyEncounterId = "KEY_ENCOUNTER_ID";

    /**
     * Created in initDozePicker, which must run before the edit branch of initView because that
     * branch writes into this keyboard.
     */
    PopNumberKeyboard numberKeyboard;
    PopListViewChoice frequencyPop;
    PopListViewChoice dayPop;

    /**
     * Packs the bean as a Parcelable, and packs the edit flag that later decides between
     * presenter.saveApply and presenter.updateApply.
     */
    public static Intent createIntent(Context context, int encounterId, DrugDetailBean bean, boolean edit) {
        Intent intent = new Intent();
        intent.setClass(context, ApplyDrugDetail.class);
        intent.putExtra(extraDrugDetailKey, bean);
        intent.putExtra(extraEditKey, edit);
        intent.putExtra(keyEncounterId, encounterId);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_apply_drug_detail;
    }

    /**
     * Stays 0 when the launching Intent carries no encounter id.
     */
    int encounterId = 0;
    boolean editMode = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        encounterId = getIntent().getIntExtra(keyEncounterId, 0);
        editMode = getIntent().getBooleanExtra(extraEditKey, false);

        // Runs first so numberKeyboard exists before the edit branch calls setCurrentNumber on it.
        initDozePicker();

        if (!editMode) {
            drugDetail = (DrugDetailBean) getIntent().getParcelableExtra(extraDrugDetailKey);
            new TitleBarHelper.TitleBar(this).setTitle("新增用药申请").setSaveText("保存").setSaveListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String dozeStr = tvDose.getText().toString();
                    // The displayed text is parsed as a float; an empty field is saved as 0,
                    // because "" is replaced by "0" before parsing.
                    Float dose = Float.parseFloat(dozeStr.equals("") ? "0" : dozeStr);
                    drugDetail.setUserInputDoze(dose);
                    presenter.saveApply(encounterId, drugDetail);
                }
            });
        } else {
            drugDetail = (DrugDetailBean) getIntent().getParcelableExtra(extraDrugDetailKey);
            // Preloads the keyboard with the stored dose, so a saved 2.5 appears as "2.5" and
            // further typing starts from that value.
            numberKeyboard.setCurrentNumber(String.valueOf(drugDetail.getUserInputDoze()));
            new TitleBarHelper.TitleBar(this).setTitle("编辑用药申请").setSaveText("保存").setSaveListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String dozeStr = tvDose.getText().toString();
                    Float dose = Float.parseFloat(dozeStr.equals("") ? "0" : dozeStr);
                    drugDetail.setUserInputDoze(dose);
                    presenter.updateApply(encounterId, drugDetail);
                }
            });
        }

        // Needs drugDetail to be assigned, which both branches above do; the pickers are built
        // afterwards because they read the bean's frequencies.
        refreshViews();
        initFrequencyPicker();
        initDayPicker();

        // 药名单行时右对齐，多行时左对齐
        tvDrugName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // Runs before every draw and is never removed; returning true lets each draw go ahead.
            @Override
            public boolean onPreDraw() {
                if (tvDrugName.getLineCount() == 1) {
                    tvDrugName.setGravity(Gravity.RIGHT);
                } else {
                    tvDrugName.setGravity(Gravity.LEFT);
                }
                return true;
            }
        });
    }

    void initFrequencyPicker() {
        // Rows come from the bean's own frequency list, and the raw CommonAdapter hands items over
        // as Object, so they are cast back to DrugFrequencyBean.
        CommonAdapter adapter = new CommonAdapter(appContext, drugDetail.getFrequencys(), R.layout.list_item_textview_noselect) {
            @Override
            public void convert(SimpleViewHolder holder, Object item, int position) {
                convertFrequency(holder, (DrugFrequencyBean) item, position);
            }

            public void convertFrequency(SimpleViewHolder holder, DrugFrequencyBean bean, int position) {
                holder.setText3(com.raltazo.lib_view.R.id.textView1, bean.getFrequencyText());
            }
        };
        // The popup is built only once; later calls create an adapter but keep the existing popup.
        if (frequencyPop == null) {
            frequencyPop = new PopListViewChoice(activity, adapter, new PopListViewChoice.OnItemClick() {
                @Override
                public void onItemClick(int position) {
                    // The position indexes the same getFrequencys() list that the adapter
                    // displays, so the row shown and the stored choice match.
                    drugDetail.setUserSelectFrequency((DrugFrequencyBean) drugDetail.getFrequencys().get(position));
                    refreshFrequency();
                }
            });
        }
    }


    ListWheelAdapter<DrugFrequencyBean> frequencyWheelAdapter;

    void initDayPicker() {
        days = Constants.loadDrugDays(appContext);
        CommonAdapter adapter = new CommonAdapter(activity, days, R.layout.list_item_textview_noselect) {
            @Override
            public void convert(SimpleViewHolder holder, Object item, int position) {
                convertDay(holder, (DrugDayBean) item, position);
            }

            public void convertDay(SimpleViewHolder holder, DrugDayBean bean, int position) {
                holder.setText3(com.raltazo.lib_view.R.id.textView1, bean.getText());
            }
        };
        if (dayPop == null) {
            dayPop = new PopListViewChoice(activity, adapter, new PopListViewChoice.OnItemClick() {
                @Override
                public void onItemClick(int position) {
                    // Stores the numeric day value rather than its label; refreshDay turns it back
                    // into text through Constants.findDrugDayText.
                    drugDetail.setUserSelectDay(days.get(position).getDay());
                    refreshDay();
                }
            });
        }
    }

    ListWheelAdapter<DrugDayBean> dayWheelAdapter;
    TextView tvPlaceholder;
    PopupWindow popPlaceholder;
    LinearLayout layPlaceholder;
    private WheelView wheelView;


    void initDozePicker() {
        dozeList = Constants.loadApplyDrugDoze(appContext);
        // The dose presets are shown as tags inside the number keyboard, which receives this
        // adapter below.
        dozeAdapter = new BaseRecyclerAdapter<ApplyDrugDozeBean>(appContext, dozeList, R.layout.item_flowtag_single_check) {
            @Override
            public void convert(BaseViewHolder holder, ApplyDrugDozeBean item, int position) {
                // The label is the preset name followed directly by the drug's dose unit, with no
                // separator.
                holder.setText2(R.id.item_tv1, item.getDoseName() + drugDetail.getDozeUnit());
            }
        };

        dozeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A preset writes its numeric dose into tvDose and closes the keyboard; the
                // keyboard's own current number is not changed here.
                tvDose.setText(String.valueOf(dozeList.get(position).getDoseNum()));
                numberKeyboard.dismiss();
            }
        });

        numberKeyboard = new PopNumberKeyboard(this, new PopNumberKeyboard.OnNumberChange() {
            @Override
            public void Change(Float number) {
                // A maximum of 0 means there is no upper limit. For example, with a maximum of 5,
                // entering 8 shows a toast, and both the field and the keyboard are reset to 5.
                if(drugDetail.getDozeMax() != 0){
                    if (number > drugDetail.getDozeMax()) {
                        T("单次剂量不可以大于" + drugDetail.getDozeMax());
                        tvDose.setText(drugDetail.getDozeMax()+"");
                        numberKeyboard.setCurrentNumber(String.valueOf(drugDetail.getDozeMax()));
                    }else {
                        tvDose.setText(String.valueOf(number));
                    }
                }else {
                    tvDose.setText(String.valueOf(number));
                }
            }
        }, dozeAdapter);
    }


    void refreshViews() {
        tvDrugName.setText(drugDetail.getDrugName());
        tvDozeUnit.setText(drugDetail.getDozeUnit());
        // String concatenation shows the float as it is, so an unset dose of 0 appears as "0.0".
        tvDose.setText(drugDetail.getUserInputDoze() + "");
        refreshFrequency();
        refreshDay();
    }

    void refreshFrequency() {
        // With no frequency chosen, the row shows "未选择" ("not selected").
        if (drugDetail.getUserSelectFrequency() == null) {
            tvFrequency.setText("未选择");
        } else {
            tvFrequency.setText(drugDetail.getUserSelectFrequency().getFrequencyText());
        }
    }

    void refreshDay() {
        // findDrugDayText returns an empty string when the stored day matches no entry; in that
        // case the "not selected" label is shown instead.
        String dayText = Constants.findDrugDayText(appContext, drugDetail.getUserSelectDay());
        if (dayText.equals(""))
            dayText = "未选择";
        tvDay.setText(dayText);
    }

    @OnClick(R2.id.lay_doze)
    public void onLayDozeClicked() {
        // The keyboard popup is anchored to the root layout.
        numberKeyboard.showPopupWindow(layActivity);
    }

    @OnClick(R2.id.lay_frequency)
    public void onLayFrequencyClicked() {
        showPickerAt(1);
    }

    @OnClick(R2.id.lay_day)
    public void onLayDayClicked() {
        showPickerAt(2);
    }


    @OnClick(R2.id.activity_apply_drug_detail)
    public void onActivityApplyDrugDetailClicked() {
    }


    /**
     * 1 opens the frequency popup and 2 opens the day popup; any other value does nothing.
     */
    void showPickerAt(int which) {
        switch (which){
            case 1:
                frequencyPop.showPopupWindow(layActivity);
                break;
            case 2:
                dayPop.showPopupWindow(layActivity);
                break;
        }
    }

    @Override
    public void hideIme(View ime) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ime.getWindowToken(), 0);
    }

    @Override
    public void showIme(View ime) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(ime, InputMethodManager.SHOW_FORCED);
    }

    TextView tvChoice;
    PopupWindow choicePopup;
    ListView choiceList;
    /**
     * Remembers which field the shared choice popup is filling, so its single item listener knows
     * whether a position means a frequency (1) or a day (2).
     */
    int choiceType = 0;

    void showChoicePopup(int type) {
        choiceType = type;
        // The full-screen, focusable popup and its list listener are created on the first call and
        // then reused; choiceType is read at click time, not at creation time.
        if (choicePopup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = layoutInflater.inflate(R.layout.pop_choice_answer_listview, null);
            choicePopup = new PopupWindow(popView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            choicePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            choicePopup.setFocusable(true);
            choiceList = (ListView) popView.findViewById(com.raltazo.lib_view.R.id.lv1);
            choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    switch (choiceType) {
                        case 1:
                            drugDetail.setUserSelectFrequency((DrugFrequencyBean) drugDetail.getFrequencys().get(pos));
                            refreshFrequency();
                            break;
                        case 2:
                            drugDetail.setUserSelectDay(days.get(pos).getDay());
                            refreshDay();
                            break;
                        default:
                            break;
                    }
                    // The popup closes after any click, even when choiceType matches neither case.
                    choicePopup.dismiss();
                }
            });
        }

        switch (choiceType) {
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
        // Centred in the window that holds tvDay.
        choicePopup.showAtLocation(tvDay, Gravity.CENTER, 0, 0);
    }

}
