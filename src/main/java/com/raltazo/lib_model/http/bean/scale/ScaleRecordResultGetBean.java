/*
 * Scale result response that adds the total score, result text, per-item answer logs and plugin
 * results to ScaleBean. getResultString renders the total and the plugins' per-item scores as
 * newline-separated text.
 */
package com.raltazo.lib_model.http.bean.scale;

import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleItemLog;
import com.raltazo.lib_model.activityBean.scale.ScalepluginResultsBean;

import java.util.List;

public class ScaleRecordResultGetBean extends ScaleBean {
    Double total;
    String result;
    List<ScaleItemLog> itemLogs;
    List<ScalepluginResultsBean> pluginResults;

    public List<ScaleItemLog> getItemLogs() {
        return itemLogs;
    }

    public String getResultString(){
        String resultstr = "";
        try{
            if ("" != null && !"".equals("总分")) {
                resultstr = resultstr + "" + "" + "\n";
            }
            resultstr = resultstr + "总分" + ":" + total + "\n";
            if(pluginResults == null || pluginResults.size() == 0) return  resultstr;
            // Only plugins named exactly MultiItemPlugin with a non-null result list add lines,
            // one "name:score" per result; a result A scoring 3 adds "A:3\n".
            for(ScalepluginResultsBean scalepluginResultsBean:pluginResults){
                if(scalepluginResultsBean.getPluginName().equals("MultiItemPlugin") && scalepluginResultsBean.getResults() != null){
                    for(int i = 0;i<scalepluginResultsBean.getResults().size();i++){
                        resultstr = resultstr + scalepluginResultsBean.getResults().get(i).getName()+":"+scalepluginResultsBean.getResults().get(i).getScore()+"\n";
                    }
                }
            }
        }catch (Exception e){
        }

        // Any exception inside the try, such as a null plugin name, is swallowed, and the text
        // built up to that point is returned.
        return resultstr;

    }

}
