/*
 * Pairs a scale definition with its submitted answer and turns the answer into display text;
 * getResult needs scaleLog set, or it returns an empty string.
 */
package com.raltazo.lib_model.activityBean.scale;

public class ScaleRecordBean {


    private ScaleBean scale;
    private ScaleAnswerBean scaleLog;


    /**
     * Builds the text line by line, each line ending in a newline; for example result "Mild",
     * total 12.0 and one MultiItemPlugin result A scoring 3.0 give "Mild\n总分:12.0\nA:3.0\n".
     */
    public String getResult() {
        String result = "";
        try {
            // A null result, or one equal to the label used as the total line's prefix, prints
            // only the total line so that label does not appear twice; a null scaleLog throws here
            // and the catch returns the empty string.
            if (scaleLog.getResult() == null || scaleLog.getResult().equals("总分")) {
                result += "总分:" + scaleLog.getTotal() + "\n";
            } else {
                result += scaleLog.getResult() + "\n";
                result += "总分:" + scaleLog.getTotal() + "\n";
            }
            // A null or empty plugin list adds no lines after the total.
            if(scaleLog.getPluginResults()==null||scaleLog.getPluginResults().size()==0){

            }else {
                for (ScalepluginResultsBean pluginResults : scaleLog.getPluginResults()) {
                    // Only plugins named MultiItemPlugin with a non-null results list add lines,
                    // one name:score per result; a null plugin name throws here and the catch
                    // returns the text built so far.
                    if (pluginResults.getPluginName().equals("MultiItemPlugin") && pluginResults.getResults() != null) {
                        for (int i = 0; i < pluginResults.getResults().size(); i++) {
                            result += pluginResults.getResults().get(i).getName() + ":" + pluginResults.getResults().get(i).getScore() + "\n";
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return result;
    }



    public ScaleBean getScale() {
        return scale;
    }

    public ScaleAnswerBean getScaleLog() {
        return scaleLog;
    }

    public void setScale(ScaleBean scale) {
        this.scale = scale;
    }

    public void setScaleLog(ScaleAnswerBean scaleLog) {
        this.scaleLog = scaleLog;
    }
}
