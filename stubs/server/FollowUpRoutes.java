// Server replacement for the app's backend: a stand-in written for this project (follow-up chats with their messages and scales).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Messages run from a doctor to a patient; a follow-up is the chat of one patient with one doctor. */
final class FollowUpRoutes {
    private FollowUpRoutes() {
    }

    static void register(HospitalServer s) {
        s.on("GET", "E1", "followups", r -> {
            Map<String, List<JsonObject>> chats = new LinkedHashMap<>();
            for (JsonObject m : mine(s, r.mobile)) chats.computeIfAbsent(J.s(m, "patientId") + "/" + J.s(m, "doctorId"), k -> new ArrayList<>()).add(m);
            List<JsonObject> out = new ArrayList<>();
            for (List<JsonObject> chat : chats.values()) {
                chat.sort(Comparator.comparing((JsonObject m) -> -J.l(m, "createTime")));
                JsonObject last = chat.get(0);
                int unread = 0;
                for (JsonObject m : chat) if (J.i(m, "direction") == 2 && J.i(m, "isRead") == 0) unread++;
                out.add(J.o("doctor", s.store.find("doctors", "id", J.i(last, "doctorId")), "patient", patient(s, r.mobile, J.s(last, "patientId")),
                        "lastMsgTime", J.l(last, "createTime"), "type", J.i(last, "type"), "msg", last.get("message"), "num", unread));
            }
            out.sort(Comparator.comparing((JsonObject o) -> -J.l(o, "lastMsgTime")));
            return J.page(out, r.qi("pageNo", 1) - 1, r.qi("pageSize", 20));
        });
        s.on("GET", "E1", "followups/{patientId}/{doctorId}/msgs", r -> {
            if (!AccountRoutes.owns(s, r.mobile, r.p("patientId"))) throw J.fail("就诊人不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : s.store.where("messages", m -> r.p("patientId").equals(J.s(m, "patientId")) && r.p("doctorId").equals(J.s(m, "doctorId")))) {
                JsonObject c = J.without(m, "scaleLogId");
                c.add("doctor", s.store.find("doctors", "id", J.i(m, "doctorId")));
                c.add("patient", patient(s, r.mobile, J.s(m, "patientId")));
                out.add(c);
            }
            out.sort(Comparator.comparing((JsonObject m) -> -J.l(m, "createTime")));
            return J.page(out, r.qi("pageNo", 1) - 1, r.qi("pageSize", 20));
        });
        s.on("GET", "E1", "msgs/{msgId}", r -> {
            JsonObject c = J.without(message(s, r.mobile, "id", r.p("msgId")), "scaleLogId");
            c.add("doctor", s.store.find("doctors", "id", J.i(c, "doctorId")));
            c.add("patient", patient(s, r.mobile, J.s(c, "patientId")));
            return c;
        });
        s.on("POST", "E1", "followups/msgs/read", r -> {
            JsonElement ids = r.json();
            if (!ids.isJsonArray()) throw J.fail("请求内容有误");
            for (JsonElement id : ids.getAsJsonArray()) message(s, r.mobile, "id", id.getAsString()).addProperty("isRead", 1);
            return null;
        });
        s.on("GET", "E1", "followups/{msgId}/scales", r -> {
            JsonObject m = message(s, r.mobile, "id", r.p("msgId"));
            if (J.i(m, "type") != 11) throw J.fail("该消息不是量表");
            JsonObject scale = s.store.get("scales", "id", J.s(J.obj(m, "message"), "id"), "量表不存在");
            JsonObject scaleLog = null;
            if (J.has(m, "scaleLogId")) {
                JsonObject log = QuestionnaireRoutes.scaleLog(s, J.s(m, "scaleLogId"));
                scaleLog = J.o("id", J.s(log, "id"), "total", log.get("total"), "result", log.get("result"),
                        "itemLogs", QuestionnaireRoutes.itemLogs(log), "pluginResults", log.get("pluginResults"));
            }
            return J.o("scale", scale, "scaleLog", scaleLog);
        });
        s.on("POST", "E1", "followups/scales", r -> {
            JsonObject b = r.obj();
            JsonObject m = message(s, r.mobile, "id", J.s(b, "msgId"));
            if (J.i(m, "type") != 11) throw J.fail("该消息不是量表");
            JsonObject log = QuestionnaireRoutes.scoreScale(s, J.s(J.obj(m, "message"), "id"), b.get("answerNo"));
            m.addProperty("scaleLogId", J.s(log, "id"));
            m.addProperty("isRead", 1);
            return null;
        });
    }

    static List<JsonObject> mine(HospitalServer s, String mobile) {
        return s.store.where("messages", m -> AccountRoutes.owns(s, mobile, J.s(m, "patientId")));
    }

    static JsonObject message(HospitalServer s, String mobile, String key, String value) {
        for (JsonObject m : mine(s, mobile)) if (String.valueOf(value).equals(J.s(m, key))) return m;
        throw J.fail("消息不存在");
    }

    static JsonObject patient(HospitalServer s, String mobile, String patientId) {
        for (JsonObject p : AccountRoutes.persons(s, mobile)) {
            if (patientId.equals(J.s(p, "patientId"))) return J.o("patientId", patientId, "patientName", J.s(p, "name"));
        }
        return J.o("patientId", patientId, "patientName", null);
    }
}
