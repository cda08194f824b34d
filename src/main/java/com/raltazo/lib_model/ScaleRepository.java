/*
 * Combines scale (questionnaire) network calls with a local table of answer choices kept per owner
 * id. Choices are written on background threads that all lock the class object, so writes are
 * serialized across instances. Reads and deletes run at once on the caller's thread. The int,
 * String and userType+reportNo overloads all reduce to one String otherId, so they share the same
 * rows when the strings match. The userType-based network methods build their request path by
 * prefixing userType to a fixed segment.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleRecordBean;
import com.raltazo.lib_model.db.MyDB;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.questionnaire.NextQuestionGetBean;
import com.raltazo.lib_model.http.bean.scale.ScaleRecordGetBean;
import com.raltazo.lib_model.http.bean.scale.ScaleRecordResultGetBean;
import com.raltazo.lib_model.http.bean.scale.ScaleSaveInputBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;

import rx.Observable;

public class ScaleRepository {
    public Observable<BaseDataResponse<ScaleBean>> getScale(String questionaireId, String logId) {
        return ApiManager.getInstance().getOrderService().getScale(questionaireId, logId);
    }

    /**
     * answerNos is sent as the bean's questionNo, logId as scaleNo and tagIds as answerNo.
     */
    public Observable<BaseDataResponse<NextQuestionGetBean>> submitScaleAnswer(String answerNos,
                                                                        String logId,
                                                                        int[] tagIds) {
        return ApiManager.getInstance().getOrderService()
                .saveScaleAnswer(new ScaleSaveInputBean.Builder()
                        .questionNo(answerNos)
                        .scaleNo(logId)
                        .answerNo(tagIds)
                        .build());
    }


    /**
     * Only logId reaches the service; answerNos has no effect on the result.
     */
    public Observable<BaseDataResponse<ScaleRecordBean>> getScaleRecord(String answerNos, String logId) {
        return ApiManager.getInstance().getOrderService().getScaleRecord(logId);
    }

    /**
     * Removes every row for otherId on the calling thread, without taking the class lock that
     * upsertChoice holds. A null query result leaves the table untouched.
     */
    private void deleteRecordsByOtherId(String otherId) {
        List<ScaleRecordDb> list = queryRecords(otherId);
        if (list != null) {
            MyDB.appDb.delete(list);
        }
    }

    /**
     * Returns at once; the write happens on a new thread, so a getRecords call made right after
     * may not see it yet. Locking on ScaleRepository.class keeps two saves for the same question
     * from both finding no row and both inserting.
     */
    private void upsertChoice(final String otherId, final int qIndex, final int cIndex) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (ScaleRepository.class) {
                    List<ScaleRecordDb> list = MyDB.appDb.query(
                            new QueryBuilder<>(ScaleRecordDb.class)
                                    .whereEquals("otherId", otherId)
                                    .whereAppendAnd()
                                    .whereEquals("scaleIndex", qIndex)
                    );
                    if (list != null) {
                        // Exactly one match for (otherId, qIndex) is updated in place. Zero
                        // matches, or two or more, lead to a new row being inserted, so existing
                        // duplicates stay. Example: no row for ("7", 3) inserts ("7", 3, cIndex).
                        if (list.size() == 1) {
                            ScaleRecordDb record = list.get(0);
                            record.setChoice(cIndex);
                            MyDB.appDb.save(record);
                        } else {
                            ScaleRecordDb record = new ScaleRecordDb(otherId, qIndex, cIndex);
                            MyDB.appDb.insert(record);
                        }
                    } else {
                        ScaleRecordDb record = new ScaleRecordDb(otherId, qIndex, cIndex);
                        MyDB.appDb.insert(record);
                    }
                }
            }
        }).start();
    }

    private List<ScaleRecordDb> queryRecords(String otherId) {
        List<ScaleRecordDb> list = MyDB.appDb.query(
                new QueryBuilder<>(ScaleRecordDb.class)
                        .whereEquals("otherId", otherId)
        );
        return list;
    }

    /**
     * 添加评估表记录
     */
    public void saveChoice(int otherId, int qIndex, int cIndex) {
        // 12 becomes "12", so saveChoice(12, ...) and saveChoice("12", ...) write to the same
        // records.
        String id = String.valueOf(otherId);
        upsertChoice(id, qIndex, cIndex);
    }

    public void saveChoice(String otherId, int qIndex, int cIndex) {
        upsertChoice(otherId, qIndex, cIndex);
    }

    /**
     * 查询评估记录
     */
    public List<ScaleRecordDb> getRecords(int otherId) {
        return queryRecords(String.valueOf(otherId));
    }

    public List<ScaleRecordDb> getRecords(String otherId) {
        return queryRecords(otherId);
    }

    /**
     * 删除评估记录
     */
    public void deleteRecords(int otherId) {
        deleteRecordsByOtherId(String.valueOf(otherId));
    }

    public void deleteRecords(String otherId) {
        deleteRecordsByOtherId(otherId);
    }

    public void saveChoice(String userType, String reportNo, int qIndex, int cIndex) {
        // The two parts are joined with no separator: ("A", "100") and ("A1", "00") both give
        // "A100" and share records. A null userType gives "null100".
        String otherId = userType + reportNo;
        upsertChoice(otherId, qIndex, cIndex);
    }

    /**
     * 查询评估记录
     */
    public List<ScaleRecordDb> getRecords(String userType, String reportNo) {
        String otherId = userType + reportNo;
        return queryRecords(otherId);
    }

    /**
     * 删除评估记录
     */
    public void deleteRecords(String userType, String reportNo) {
        String otherId = userType + reportNo;
        deleteRecordsByOtherId(otherId);
    }

    /**
     * 获取评估表详情
     */
    public Observable<BaseDataResponse<ScaleBean>> getScaleDetail(String userType, String scaleId) {
        // userType works as a path prefix: "p/" with scaleId "5" gives "p/scales/5". getScaleLog
        // and getScaleResult follow the same pattern with "scales/log/" and "scales/result/".
        userType += "scales/";
        String url = userType + scaleId;
        return ApiManager.getInstance().getRecordService().getScaleByUrl(url);
    }

    /**
     * 获取评估表记录
     */
    public Observable<BaseDataResponse<ScaleRecordGetBean>> getScaleLog(String userType, String scaleId) {
        userType += "scales/log/";
        String url = userType + scaleId;
        return ApiManager.getInstance().getRecordService().getScaleRecordByUrl(url);
    }

    /**
     * 获取评估表分值
     */
    public Observable<BaseDataResponse<ScaleRecordResultGetBean>> getScaleResult(String userType, String scaleId) {
        userType += "scales/result/";
        String url = userType + scaleId;
        return ApiManager.getInstance().getRecordService().getScaleRecordResultByUrl(url);
    }
}
