/*
 * Builds a table answer: a header of column labels and a list of rows, where each cell is a
 * sub-question with its own answer handler. convertAnswer builds gridRows and btString, and the
 * adapters in widgetCreateView bind those lists, so it must run first. Rows come either from the
 * configured gridRows, with cells matched to columns by position, or, when there are none and rows
 * may be added, from copies of the column templates. A saved value is parsed into tempValue, and
 * each cell is seeded from it by 1-based row position and variable name. Verification walks rows
 * and cells in order through chained callbacks; on success tempValue is rebuilt from every cell's
 * answer and returned as the answer value.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemGridActivityBean;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestionType;
import com.raltazo.lib_model.http.bean.questionnaire1.CompositeGetBean;
import com.raltazo.lib_model.http.bean.questionnaire1.GridRowCellGetBean;
import com.raltazo.lib_model.http.bean.questionnaire1.GridRowGetBean;
import com.raltazo.lib_model.http.bean.questionnaire1.GridValueSaveBean;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.questionnaire.QuestionnaireGrid;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.MultiItemCommonAdapter;
import com.calvetor.baselibrary.view2.MultiItemTypeSupport;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionTypeGridActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity{

    public QuestionTypeGridActivity(Activity activity, QuestionnaireItemQuestion questionItem){
        super(activity,questionItem);
    }

    LinearLayoutForListView lvBt;
    LinearLayoutForListView lvMulit;
    CommonAdapter<String> adapterBt;//标题栏
    CommonAdapter<QuestionnaireItemGridActivityBean> adapter;
    List<QuestionnaireItemGridActivityBean> gridRows;//表格行对象
    /**
     * Column labels taken from gridColumns, in order. They are shown in the header and form the
     * first line of setAnswerList's text.
     */
    List<String> btString;

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_grid;
    }

    @Override
    public void widgetCreateView(SimpleViewHolder viewHolder) {
        lvBt = (LinearLayoutForListView) viewHolder.getView(R.id.lv_bt);
        lvMulit = (LinearLayoutForListView) viewHolder.getView(R.id.lv_widget);
        // INVISIBLE keeps the icon's space in the header when rows can be added and show delete
        // icons; GONE removes it otherwise.
        viewHolder.getView(R.id.iv_bt_delete).setVisibility(
                questionItem.valueField.gridRowExtension ? View.INVISIBLE : View.GONE
        );
        adapterBt = new CommonAdapter<String>(mActivity, btString, R.layout.list_item_grid_head) {
            @Override
            public void convert(SimpleViewHolder viewHolder, String item, int position) {
                viewHolder.setText3(R.id.textView1,item);

                LinearLayout linearLayout = viewHolder.getView(R.id.lay_item);
                // Zero width with weight 1 makes every header column the same width; the row cells
                // below do the same.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }

        };
        lvBt.setAdapter(adapterBt);

        adapter = new CommonAdapter<QuestionnaireItemGridActivityBean>(mActivity, gridRows, R.layout.list_item_grid_items1) {

            @Override
            public void convert(SimpleViewHolder viewHolder, QuestionnaireItemGridActivityBean item, int position) {
                // The row number is 1-based, so position 0 shows as row 1. Optional rows get an
                // extra suffix.
                viewHolder.setText3(R.id.tv_bt1,"第" + (position+1) + "行" + (item.optional?"(可选)":""));

                LinearLayoutForListView listView = viewHolder.getView(R.id.lv_grid_row);

                ImageView iv_delete = viewHolder.getView(R.id.iv_delete);
                iv_delete.setVisibility(questionItem.valueField.gridRowExtension ? View.VISIBLE : View.GONE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the row and sets the adapter again, so the whole list is rebuilt
                        // and the row numbers below it shift down by one.
                        gridRows.remove(position);
                        lvMulit.setAdapter(adapter);
                    }
                });


                MultiItemCommonAdapter<QuestionnaireItemQuestion> adapterItems = new MultiItemCommonAdapter<
                        QuestionnaireItemQuestion>(mContext,item.items, new MultiItemTypeSupport<QuestionnaireItemQuestion>() {
                    @Override
                    public int getLayoutId(int itemType) {
                        // Type 0 is a null cell, a configured cell with no component, and it gets
                        // the empty layout.
                        return itemType == 0 ? R.layout.list_item_grid_row_item_empty : R.layout.list_item_grid_row_item;
                    }

                    @Override
                    public int getItemViewType(int position, QuestionnaireItemQuestion o) {
                        return o == null ? 0 : 1;
                    }
                }) {
                    @Override
                    public void convert(SimpleViewHolder viewHolder, QuestionnaireItemQuestion item, int position) {
                        LinearLayout linearLayout = viewHolder.getView(R.id.lay_row_item);
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        if(item != null){
                            LinearLayoutForListView linearLayoutForListView = (LinearLayoutForListView)
                                    viewHolder.getView(R.id.lv_grid_row);
                            // Each cell's content is built by the adapter QuestionCommonFun
                            // returns for that cell's question.
                            linearLayoutForListView.setAdapter(QuestionCommonFun.getQuestionnaireItemQuestionAdapter(mActivity,item));
                        }
                    }
                };

                listView.setAdapter(adapterItems);

            }
        };
        lvMulit.setAdapter(adapter);

        // The edit button is hidden here. If clicked, it opens the grid editor on the same
        // gridRows list, and both confirm and cancel lead to onEditBack.
        Button btnSet = (Button) viewHolder.getView(R.id.btn_edit);
        btnSet.setVisibility(View.GONE);
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.startQuestionnaireGrid(mActivity, gridRows, new QuestionnaireGrid.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onEditBack();
                    }

                    @Override
                    public void onCancel() {
                        onEditBack();
                    }
                });
            }
        });

        Button btnAdd = (Button) viewHolder.getView(R.id.btn_add_row);
        btnAdd.setVisibility(questionItem.valueField.gridRowExtension ? View.VISIBLE : View.GONE);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends a row of blank column templates and rebinds the list so it appears.
                copyQuestionFromBt();
                lvMulit.setAdapter(adapter);
            }
        });

    }

    /**
     * After the editor returns, runs vefifyAnswer on every cell, ignores each result, then rebinds
     * the row list.
     */
    private void onEditBack(){
        for(QuestionnaireItemGridActivityBean row : gridRows){
            for(QuestionnaireItemQuestion question : row.items){
                question.activityHandleBean.vefifyAnswer(new IQuestionActivitySummitCallback() {
                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }
        lvMulit.setAdapter(adapter);
    }

    @Override
    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {

    }

    @Override
    public void reAnswer(int selected) {

    }

    @Override
    public void deleteAnswer(int position) {

    }

    /**
     * Saved values per row: read from value by convertValueToTemp, rebuilt by setTempValue after a
     * successful check, and returned by getAnswerValue.
     */
    List<GridValueSaveBean> tempValue;

    @Override
    public void setAnswerList() {
        super.setAnswerList();
        // Nothing is added until tempValue has data, that is, after a successful check or a loaded
        // value.
        if(tempValue == null || tempValue.size() <= 0)return;

        // Builds a text table joined with pipes. Example: columns A and B, with one row whose
        // first cell answers x and second is empty, gives "A|B\r\nx|\r\n". A null cell, or one
        // with no answer, adds an empty string; only the first entry of each cell's answerList is
        // used.
        String bt = "";
        for(int x = 0; x < btString.size(); x ++){
            bt += x == 0 ? btString.get(x) : "|" + btString.get(x);
        }

        String result = bt + "\r\n";



        for(int i = 0; i < gridRows.size(); i ++){
            //每一行
            for(int n = 0; n < gridRows.get(i).items.size(); n ++){
                //每一个元素
                String thisValue = "";
                if(gridRows.get(i).items.get(n) != null){
                    gridRows.get(i).items.get(n).setAnswerList();
                    if(gridRows.get(i).items.get(n).answerList.size() > 0){
                        thisValue = gridRows.get(i).items.get(n).answerList.get(0);
                    }
                }
                result += n == 0 ? thisValue : "|" + thisValue;
            }
            result += "\r\n";
        }
        questionItem.answerList.add(result);



    }

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // Starts the chained check at row 0; tempValue is rebuilt only if every row passes.
        verifyQuestion(0, new IQuestionActivitySummitCallback() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess() {
                setTempValue();
                callback.onSuccess();
            }
        });

    }

    /**
     * Positions are 1-based, the same numbering copyQuestionFromBt uses (gridRows.size()+1) and
     * getTempRowValue looks up.
     */
    private void setTempValue(){
        tempValue = new ArrayList<>();
        for(int i = 0; i < gridRows.size(); i ++){
            tempValue.add(new GridValueSaveBean.Builder()
            .position(i + 1)
            .data(getRowValue(gridRows.get(i).items))
            .build());
        }
    }

    /**
     * Only non-null cells with a non-empty variable are saved. If two cells in a row share a
     * variable, the later one wins.
     */
    private HashMap<String,Object> getRowValue(List<QuestionnaireItemQuestion> rowItems){
        HashMap<String,Object> data = new HashMap<>();
        for(QuestionnaireItemQuestion q : rowItems){
            if(q != null && q.variable != null && !q.variable.equals("")){
                data.put(q.variable,q.activityHandleBean.getAnswerValue());
            }
        }
        return data;
    }

    /**
     * Recursion by row: an index past the end means success, each row's success moves to the next
     * row, and the first error stops the chain and is passed to the caller.
     */
    private void verifyQuestion(int indexGridRows, IQuestionActivitySummitCallback callback){
        if(indexGridRows >= gridRows.size()){
            callback.onSuccess();
            return;
        }

        verifyQuestion1(indexGridRows, gridRows.get(indexGridRows).items, 0, gridRows.get(indexGridRows).optional,
                new IQuestionActivitySummitCallback() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess() {
                verifyQuestion(indexGridRows + 1,callback);
            }
        });
    }

    /**
     * Recursion by cell within one row. Null cells are skipped. In an optional row a cell's error
     * also moves on to the next cell, so an optional row always passes. In a required row the
     * error is prefixed with the 1-based row number, so index 2 reports row 3.
     */
    private void verifyQuestion1(int indexGridRows,List<QuestionnaireItemQuestion> itemList, int indexQuestions,boolean optinal, IQuestionActivitySummitCallback callback){
        if(indexQuestions >= itemList.size()){
            callback.onSuccess();
        }else{
            if(itemList.get(indexQuestions) != null){
                itemList.get(indexQuestions).activityHandleBean.vefifyAnswer(new IQuestionActivitySummitCallback() {
                    @Override
                    public void onError(String error) {
                        if(optinal){
                            verifyQuestion1(indexGridRows, itemList,indexQuestions + 1,optinal, callback);
                        }else{
                            callback.onError("第" + (indexGridRows + 1) + "行:" + error);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        verifyQuestion1(indexGridRows, itemList,indexQuestions + 1,optinal,callback);
                    }
                });
            }else{
                verifyQuestion1(indexGridRows, itemList, indexQuestions + 1,optinal, callback);
            }
        }
    }

    @Override
    public String typeName() {
        return "表格控件";
    }

    @Override
    public void emptyWidget() {

    }

    @Override
    public void convertAnswer() {
        // tempValue is parsed first because getQuestion1 reads it to seed each cell's
        // originAnswer.
        convertValueToTemp();
        // Both lists are rebuilt on every call, so any rows from an earlier call are dropped.
        gridRows = new ArrayList<>();
        btString = new ArrayList<>();
        for(CompositeGetBean comp : questionItem.valueField.gridColumns){
            btString.add(comp.getLabel());
        }
        // With no configured rows, rows are created only if rows may be added. The count is the
        // number of saved rows, or gridLength when nothing is saved. Example: three saved rows
        // give three template rows, each seeded from its saved data.
        if(this.questionItem.valueField.gridRows == null ||  this.questionItem.valueField.gridRows.size() == 0){
            if(questionItem.valueField.gridRowExtension){

                int length;
                if(tempValue == null || tempValue.size() == 0){
                    length = questionItem.valueField.gridLength;
                }else{
                    length = tempValue.size();
                }

                for(int i = 0; i < length; i ++){
                    copyQuestionFromBt();
                }

            }
            return;
        }

        //行数
        for(int rowPosition = 0; rowPosition < this.questionItem.valueField.gridRows.size(); rowPosition ++){
            // For each column index, the cell whose position equals that index is found. If there
            // is no such cell, a blank template is built from the column and looked up under
            // rowPosition+1. A cell with a null component becomes a null placeholder. Otherwise
            // the cell's component is built and looked up under gridRow.position.
            GridRowGetBean gridRow = this.questionItem.valueField.gridRows.get(rowPosition);
            List<QuestionnaireItemQuestion> questionItems = new ArrayList<>();
            for(int column = 0; column < questionItem.valueField.gridColumns.size(); column ++){
                GridRowCellGetBean cell = null;
                for(int n = 0; n < gridRow.items.size(); n ++){
                    if(gridRow.items.get(n).position == column){
                        cell = gridRow.items.get(n);
                        break;
                    }
                }
                if(cell == null){
                    QuestionnaireItemQuestion questionItem1 = getQuestion1(questionItem.valueField.gridColumns.get(column),rowPosition+1);
                    emptyLabel(questionItem1);
                    questionItems.add(questionItem1);

                }else{
                    if(cell.component != null){
                        questionItems.add(getQuestion1(cell.component,gridRow.position));
                    }else{
                        questionItems.add(null);
                    }
                }
            }
            gridRows.add(new QuestionnaireItemGridActivityBean.Builder()
            .items(questionItems).optional(gridRow.optional)
            .build());
        }

    }

    /**
     * The new row's lookup position is gridRows.size()+1, the next 1-based row number. The builder
     * is not given optional here.
     */
    private void copyQuestionFromBt(){
        List<QuestionnaireItemQuestion> questionItems = new ArrayList<>();
        for(int column = 0; column < questionItem.valueField.gridColumns.size(); column ++){
            QuestionnaireItemQuestion questionItem1 = getQuestion1(questionItem.valueField.gridColumns.get(column),gridRows.size()+1);
            questionItems.add(questionItem1);
        }

        for(QuestionnaireItemQuestion question1 : questionItems){
            emptyLabel(question1);
        }
        gridRows.add(new QuestionnaireItemGridActivityBean.Builder()
                .items(questionItems)
                .build());
    }

    /**
     * Blanks the label of the given question object in place.
     */
    void emptyLabel(QuestionnaireItemQuestion questionItem){
        questionItem.labelString = "";
    }

    /************************************************************************************
     ******************************回显值**************************************************
     *********************************************************************************/

    private void convertValueToTemp(){
        // A null or empty value leaves tempValue as it was.
        if(value == null || value.equals(""))return;
        // Going through a JSON tree turns whatever value holds into a List<GridValueSaveBean>. Any
        // exception is caught and ignored, leaving tempValue unchanged.
        try {
            Gson g = new Gson();
            JsonElement je = g.toJsonTree(value);

            Gson gson = new Gson();
            tempValue = gson.fromJson(je, new TypeToken<List<GridValueSaveBean>>() {
            }.getType());
        }catch (Exception e){

        }
    }

    /**
     * Returns the value from the first entry with a matching position that contains the variable;
     * otherwise null.
     */
    private Object getTempRowValue(int position, String variable){
        if(tempValue == null || tempValue.size() == 0)return null;
        for(int i = 0; i < tempValue.size(); i ++){
            if(tempValue.get(i).position == position){
                if(tempValue.get(i).data != null && tempValue.get(i).data.containsKey(variable))
                    return tempValue.get(i).data.get(variable);
            }
        }
        return null;
    }

    /**
     * Seeds the cell's originAnswer from the saved data, gives it its own handler, then does the
     * same for any nested composite children.
     */
    private QuestionnaireItemQuestion getQuestion1(CompositeGetBean cComp, int position){
        QuestionnaireItemQuestion questionItem1 = cComp.getQuestion();

        questionItem1.originAnswer = getTempRowValue(position,cComp.getVariable());
        questionItem1.activityHandleBean = QuestionCommonFun.getActivityHandler(mActivity,questionItem1);
        setCompositeAcitvityHandler(questionItem1);
        return questionItem1;
    }

    /**
     * Recursive, so composites nested at any depth get a handler for every child.
     */
    private void setCompositeAcitvityHandler(QuestionnaireItemQuestion composite){
        if(composite.questionType ==
                QuestionnaireItemQuestionType.COMPOSITE){
            if(composite.valueField.compositeItems != null){
                for(QuestionnaireItemQuestion item : composite.valueField.compositeItems){
                    item.activityHandleBean = QuestionCommonFun.getActivityHandler(mActivity,item);
                    setCompositeAcitvityHandler(item);
                }
            }
        }
    }

    @Override
    public Object getAnswerValue() {
        // The answer is the list of GridValueSaveBean; it stays null until a check succeeds or a
        // saved value has been parsed.
        value = tempValue;
        return super.getAnswerValue();
    }
}
