// Server replacement for the app's backend: a stand-in written for this project (questionnaire engines v1 and v2, scales, dictionaries).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A questionnaire is a list of items (question or scale) in the seed. An exec log records the
 * answers given; the next item is the first one after the last answered, in order, since the
 * app's beans carry no jump rules. The v1 engine (follow-up chat) walks the same definitions,
 * taking the items it can show: text, single or multiple choice, and scales.
 */
final class QuestionnaireRoutes {
    private QuestionnaireRoutes() {
    }

    static void register(HospitalServer s) {
        // v2 exec engine, on E2 (clinic/ and plain) and on R2
        for (String[] at : new String[][]{{"E2", "clinic/"}, {"E2,R2", ""}}) {
            String p = at[1] + "questionnaire/exec/{logId}/";
            s.on("GET", at[0], p + "history", r -> {
                JsonObject log = log(s, r.p("logId"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject a : J.list(log, "answers")) out.add(item(s, log, J.i(a, "index"), a));
                return out;
            });
            s.on("GET", at[0], p + "next", r -> next(s, log(s, r.p("logId"))));
            s.on("POST", at[0], p + "answer", r -> {
                JsonObject log = log(s, r.p("logId"));
                if (log.get("ended").getAsBoolean()) throw J.fail("问卷已结束");
                List<JsonObject> items = items(s, log);
                int index = J.list(log, "answers").size();
                if (index >= items.size()) throw J.fail("问卷已结束");
                JsonElement value = r.obj().get("value");
                JsonObject answer = J.o("index", index, "time", System.currentTimeMillis());
                Object result = index;
                if ("scale".equals(J.s(items.get(index), "type"))) {
                    JsonObject scaleLog = scoreScale(s, J.s(J.obj(items.get(index), "scale"), "scaleId"), value);
                    answer.addProperty("scaleLogId", J.s(scaleLog, "id"));
                    result = J.s(scaleLog, "id");
                } else {
                    answer.add("value", value == null ? JsonNull.INSTANCE : value);
                }
                J.array(log, "answers").add(answer);
                return result;
            });
            s.on("POST", at[0], p + "reanswer", r -> {
                JsonArray answers = J.array(log(s, r.p("logId")), "answers");
                if (answers.size() == 0) throw J.fail("没有可以重新回答的问题");
                JsonObject last = answers.get(answers.size() - 1).getAsJsonObject();
                if (J.has(last, "scaleLogId")) throw J.fail("量表请重新填写量表");
                JsonElement value = r.obj().get("value");
                last.add("value", value == null ? JsonNull.INSTANCE : value);
                last.addProperty("time", System.currentTimeMillis());
                return J.i(last, "index");
            });
        }
        s.on("POST", "E2", "questionnaire/exec/start/{qid}", r -> J.s(newLog(s, r.p("qid")), "id"));

        // scales read by CommonScale on E2 (clinic) and R2 (research)
        s.on("GET", "E2,R2", "scales/{scaleId}", r -> s.store.get("scales", "id", r.p("scaleId"), "量表不存在"));
        s.on("GET", "E2,R2", "scales/log/{scaleLogId}", r -> {
            JsonObject log = scaleLog(s, r.p("scaleLogId"));
            JsonObject out = scaleOf(s, log).deepCopy();
            out.add("itemLogs", itemLogs(log));
            return out;
        });
        s.on("GET", "E2,R2", "scales/result/{scaleLogId}", r -> {
            JsonObject log = scaleLog(s, r.p("scaleLogId"));
            JsonObject out = scaleOf(s, log).deepCopy();
            out.add("itemLogs", itemLogs(log));
            for (String k : new String[]{"total", "result", "pluginResults"}) out.add(k, log.get(k));
            return out;
        });

        // v1 engine (chat questionnaire) and its scales, on E1
        s.on("GET", "E1", "questionnaires/followUpId/{followUpId}", r -> {
            JsonObject msg = FollowUpRoutes.message(s, r.mobile, "followUpId", r.p("followUpId"));
            JsonObject log = s.store.find("execLogs", "followUpId", r.p("followUpId"));
            if (log == null) {
                log = newLog(s, J.s(J.obj(msg, "message"), "id"));
                log.addProperty("followUpId", J.i(msg, "followUpId"));
            }
            if (J.has(msg, "questionnaireVersion") && J.i(msg, "questionnaireVersion") == 2) {
                return J.o("id", J.l(msg, "followUpId"), "questionnaireVersion", 2, "questionnaireExecId", J.s(log, "id"));
            }
            JsonObject next = nextV1(s, log);
            JsonObject doctor = s.store.find("doctors", "id", J.i(msg, "doctorId"));
            return J.o("id", J.l(msg, "followUpId"), "questionnaireVersion", 1, "questionnaireExecId", J.s(log, "id"),
                    "questionTemplateLogId", J.s(log, "id"), "scaleId", next.get("scaleId"), "scaleName", next.get("scaleName"),
                    "groupIndex", 0, "questionIndex", next.get("questionIndex"), "questionType", next.get("nextQuestionType"),
                    "doctorName", J.s(doctor, "name"), "doctorAvatar", J.s(doctor, "photo"));
        });
        s.on("GET", "E1", "questionnaires/log/{logId}", r -> {
            JsonObject log = log(s, r.p("logId"));
            List<JsonObject> items = items(s, log), templates = new ArrayList<>(), answers = new ArrayList<>(), scales = new ArrayList<>();
            for (JsonObject a : J.list(log, "answers")) {
                int i = J.i(a, "index");
                if (J.has(a, "scaleLogId")) {
                    String scaleId = J.s(J.obj(items.get(i), "scale"), "scaleId");
                    scales.add(J.o("scaleId", scaleId, "scaleName", J.s(s.store.find("scales", "id", scaleId), "name"), "scaleLogId", J.s(a, "scaleLogId")));
                } else {
                    templates.add(detail(items, i));
                    answers.add(J.o("groupIndex", 0, "questionIndex", i, "answer", v1Style(items.get(i)) == 2 ? J.arr(List.of(a.get("value"))) : a.get("value"), "answerTime", (int) (J.l(a, "time") / 1000)));
                }
            }
            return J.o("questionTemplateList", templates, "questionAnswerList", answers, "scaleList", scales);
        });
        s.on("GET", "E1", "questionnaires/{logId}/{groupIndex}/{questionIndex}", r -> {
            List<JsonObject> items = items(s, log(s, r.p("logId")));
            int i = r.pi("questionIndex");
            if (i < 0 || i >= items.size() || v1Style(items.get(i)) == 0) throw J.fail("问题不存在");
            return detail(items, i);
        });
        s.on("POST", "E1", "questionnaires/answer", r -> {
            JsonObject b = r.obj();
            JsonObject log = log(s, J.s(b, "questionTemplateLogId"));
            List<JsonObject> items = items(s, log);
            int i = J.i(b, "questionIndex");
            if (i < 0 || i >= items.size() || v1Style(items.get(i)) == 0) throw J.fail("问题不存在");
            if (!J.has(b, "questionAnswer")) throw J.fail("请回答该问题");
            record(log, i, "value", b.get("questionAnswer"));
            return nextV1(s, log);
        });
        s.on("GET", "E1", "scales/{questionNo}/{scaleNo}", r -> s.store.get("scales", "id", r.p("scaleNo"), "量表不存在"));
        s.on("GET", "E1", "scales/log/{scaleLogNo}", r -> {
            JsonObject log = scaleLog(s, r.p("scaleLogNo"));
            return J.o("scale", scaleOf(s, log), "scaleLog", J.o("id", J.s(log, "id"), "total", log.get("total"), "result", log.get("result"),
                    "itemLogs", itemLogs(log), "pluginResults", log.get("pluginResults")));
        });
        s.on("POST", "E1", "scales/answer", r -> {
            JsonObject b = r.obj();
            JsonObject log = log(s, J.s(b, "questionNo"));
            List<JsonObject> items = items(s, log);
            int at = -1;
            for (int i = 0; i < items.size() && at < 0; i++) {
                if ("scale".equals(J.s(items.get(i), "type")) && J.s(J.obj(items.get(i), "scale"), "scaleId").equals(J.s(b, "scaleNo"))) at = i;
            }
            if (at < 0) throw J.fail("该问卷没有这个量表");
            JsonObject scaleLog = scoreScale(s, J.s(b, "scaleNo"), b.get("answerNo"));
            record(log, at, "scaleLogId", scaleLog.get("id"));
            JsonObject next = nextV1(s, log);
            next.add("saveScaleLogId", scaleLog.get("id"));
            return next;
        });

        // dictionaries behind remote cascade and search questions (URLs relative to E2)
        s.on("GET", "E2", "dict/{name}", r -> {
            String parent = r.q("parentId"), q = r.q("q");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : s.store.where("dictRows", o -> r.p("name").equals(J.s(o, "dict")))) {
                if (parent != null && !parent.equals(J.s(row, "parentId"))) continue;
                if (q != null && !q.isEmpty() && !J.s(row, "name").contains(q)) continue;
                out.add(J.without(row, "dict"));
            }
            return r.q("limit") == null ? out : J.page(out, r.qi("start", 0), r.qi("limit", 20));
        });
    }

    static JsonObject newLog(HospitalServer s, String questionnaireId) {
        s.store.get("questionnaires", "id", questionnaireId, "问卷不存在");
        JsonObject log = J.o("id", String.valueOf(s.store.nextId()), "questionnaireId", questionnaireId, "answers", new JsonArray(), "ended", false);
        s.store.all("execLogs").add(log);
        return log;
    }

    static JsonObject log(HospitalServer s, String id) { return s.store.get("execLogs", "id", id, "问卷记录不存在"); }

    static List<JsonObject> items(HospitalServer s, JsonObject log) {
        return J.list(s.store.get("questionnaires", "id", J.s(log, "questionnaireId"), "问卷不存在"), "items");
    }

    /** The v2 item bean for item i of the log's questionnaire, with the given answer filled in. */
    static JsonObject item(HospitalServer s, JsonObject log, int i, JsonObject answer) {
        JsonObject def = items(s, log).get(i);
        JsonObject out = J.o("type", J.s(def, "type"), "title", J.s(def, "title"), "parents", J.s(def, "parents"));
        if (J.has(def, "question")) {
            JsonObject q = J.obj(def, "question").deepCopy();
            q.add("value", answer == null || !J.has(answer, "value") ? JsonNull.INSTANCE : answer.get("value"));
            out.add("question", q);
        }
        if (J.has(def, "scale")) {
            String scaleId = J.s(J.obj(def, "scale"), "scaleId");
            JsonObject scale = s.store.find("scales", "id", scaleId);
            out.add("scale", J.o("scaleId", scaleId, "title", scale == null ? J.s(def, "title") : J.s(scale, "name"),
                    "scaleLogId", answer == null ? null : J.s(answer, "scaleLogId")));
        }
        return out;
    }

    static JsonObject next(HospitalServer s, JsonObject log) {
        int index = J.list(log, "answers").size();
        if (index < items(s, log).size()) return item(s, log, index, null);
        if (!log.get("ended").getAsBoolean()) {
            log.addProperty("ended", true);
            JsonObject res = J.has(log, "reservationId") ? s.store.find("reservations", "id", J.i(log, "reservationId")) : null;
            if (res != null) res.addProperty("fillStatus", 3);
        }
        return J.o("type", "end", "title", "问卷已完成");
    }

    /** v1 entry style: 1 text, 2 single choice, 3 multiple choice; 0 when the v1 engine can't show the item. */
    static int v1Style(JsonObject item) {
        JsonObject q = J.obj(item, "question");
        if (q == null) return 0;
        String style = J.s(q, "entryStyle");
        if ("text".equals(style) || "multitext".equals(style)) return 1;
        if ("select".equals(style)) return q.has("multivalue") && q.get("multivalue").getAsBoolean() ? 3 : 2;
        return 0;
    }

    static JsonObject detail(List<JsonObject> items, int i) {
        JsonObject def = items.get(i);
        List<JsonObject> options = new ArrayList<>();
        for (JsonObject v : J.list(J.obj(J.obj(def, "question"), "valueProperty"), "values")) options.add(J.o("code", J.s(v, "code"), "text", J.s(v, "text")));
        return J.o("groupIndex", 0, "questionIndex", i, "questionTitle", J.s(def, "title"), "entryStyle", v1Style(def), "options", options);
    }

    static void record(JsonObject log, int index, String key, JsonElement value) {
        JsonArray answers = J.array(log, "answers");
        JsonObject a = null;
        for (JsonElement e : answers) if (J.i(e.getAsJsonObject(), "index") == index) a = e.getAsJsonObject();
        if (a == null) {
            a = J.o("index", index);
            answers.add(a);
        }
        a.add(key, value);
        a.addProperty("time", System.currentTimeMillis());
    }

    /** The first item, in order, that the v1 engine can show and that has no answer yet. */
    static JsonObject nextV1(HospitalServer s, JsonObject log) {
        List<JsonObject> items = items(s, log);
        List<Integer> done = new ArrayList<>();
        for (JsonObject a : J.list(log, "answers")) done.add(J.i(a, "index"));
        for (int i = 0; i < items.size(); i++) {
            if (done.contains(i)) continue;
            if (v1Style(items.get(i)) > 0) return J.o("nextQuestionType", 1, "groupIndex", 0, "questionIndex", i, "scaleId", null, "scaleName", null, "saveScaleLogId", null);
            if ("scale".equals(J.s(items.get(i), "type"))) {
                String scaleId = J.s(J.obj(items.get(i), "scale"), "scaleId");
                return J.o("nextQuestionType", 2, "groupIndex", 0, "questionIndex", i, "scaleId", scaleId,
                        "scaleName", J.s(s.store.find("scales", "id", scaleId), "name"), "saveScaleLogId", null);
            }
        }
        log.addProperty("ended", true);
        return J.o("nextQuestionType", 0, "groupIndex", 0, "questionIndex", 0, "scaleId", null, "scaleName", null, "saveScaleLogId", null);
    }

    // ---- scales ----

    static JsonObject scaleLog(HospitalServer s, String id) { return s.store.get("scaleLogs", "id", id, "量表记录不存在"); }

    static JsonObject scaleOf(HospitalServer s, JsonObject log) { return s.store.get("scales", "id", J.s(log, "scaleId"), "量表不存在"); }

    static JsonArray itemLogs(JsonObject log) {
        JsonArray out = new JsonArray();
        for (JsonElement e : log.getAsJsonArray("answers")) out.add(J.o("headerIndex", e.getAsInt()));
        return out;
    }

    /**
     * Scores the chosen header index of every item: the chosen value's "score" (item values, else
     * the scale's headers), or the index itself. The total picks the result text from the
     * scale's ranges; each group of items gives one MultiItemPlugin result. PSQI items 0-3 hold
     * times and a duration and score nothing here.
     */
    static JsonObject scoreScale(HospitalServer s, String scaleId, JsonElement answers) {
        JsonObject scale = s.store.get("scales", "id", scaleId, "量表不存在");
        List<JsonObject> items = J.list(scale, "items");
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() != items.size()) throw J.fail("请回答全部题目");
        double[] scores = new double[items.size()];
        double total = 0;
        boolean psqi = J.s(scale, "name").contains("PSQI") || J.s(scale, "name").contains("psqi");
        for (int i = 0; i < items.size(); i++) {
            int h = answers.getAsJsonArray().get(i).getAsInt();
            if (psqi && i < 4) { // the app sends PSQI items 0-3 as times in minutes and a duration, not as option indexes
                if (h < 0) throw J.fail("请回答第" + (i + 1) + "题");
                continue;
            }
            List<JsonObject> values = J.has(items.get(i), "values") ? J.list(items.get(i), "values") : J.list(scale, "headers");
            if (h < 0 || h >= values.size()) throw J.fail("请回答第" + (i + 1) + "题");
            scores[i] = J.has(values.get(h), "score") ? values.get(h).get("score").getAsDouble() : h;
            total += scores[i];
        }
        String result = null;
        for (JsonObject range : J.list(scale, "ranges")) {
            if (total >= range.get("min").getAsDouble() && total <= range.get("max").getAsDouble()) result = J.s(range, "text");
        }
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject g : J.list(scale, "groups")) {
            double sum = 0;
            List<String> names = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("items")) {
                sum += scores[e.getAsInt()];
                names.add(J.s(items.get(e.getAsInt()), "text"));
            }
            results.add(J.o("name", J.s(g, "name"), "score", sum, "average", names.isEmpty() ? 0 : sum / names.size(), "itemNames", names));
        }
        JsonObject log = J.o("id", String.valueOf(s.store.nextId()), "scaleId", scaleId, "answers", answers, "total", total, "result", result,
                "pluginResults", results.isEmpty() ? new ArrayList<>() : List.of(J.o("pluginName", "MultiItemPlugin", "results", results)));
        s.store.all("scaleLogs").add(log);
        return log;
    }
}
