// Server replacement for the app's backend: a stand-in written for this project (research projects, visits and their tasks).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A project has visit lines, each with tasks of type 1 (questionnaire), 2 (scale) or 3
 * (attachments). The account joins a project as a sample; each sample's work on a task is kept
 * in a task state. Served on R1 and, since the app's repository reaches them through an E1
 * service, on E1 as well.
 */
final class ResearchRoutes {
    private ResearchRoutes() {
    }

    static final String FIVE = "{sampleId}/{projectId}/{type}/{lineOrVisitId}/{projectTaskId}";

    static void register(HospitalServer s) {
        String b = "E1,R1";
        s.on("GET", b, "sr/project/page", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sample : samples(s, r.mobile)) {
                JsonObject project = s.store.get("projects", "id", J.i(sample, "projectId"), "项目不存在");
                out.add(J.o("id", J.i(project, "id"), "projectName", J.s(project, "projectName"), "sampleCreateDate", J.l(sample, "sampleCreateDate"),
                        "sampleStatus", J.s(sample, "sampleStatus"), "sampleTaskNum", pending(s, sample), "sampleId", J.i(sample, "sampleId")));
            }
            return J.page(out, r.qi("page", 1) - 1, r.qi("pageSize", 20));
        });
        s.on("POST", b, "sr/bindSample", r -> {
            JsonObject project = s.store.find("projects", "inviteCode", r.q("code") == null ? "" : r.q("code").trim());
            if (project == null) throw J.fail("邀请码无效");
            for (JsonObject sample : samples(s, r.mobile)) if (J.i(sample, "projectId") == J.i(project, "id")) throw J.fail("您已加入该项目");
            s.store.all("samples").add(J.o("sampleId", s.store.nextId(), "projectId", J.i(project, "id"), "owner", r.mobile,
                    "sampleCreateDate", System.currentTimeMillis(), "sampleStatus", "进行中"));
            return null;
        });
        s.on("GET", b, "sr/waitingFillTaskNum", r -> {
            int n = 0;
            for (JsonObject sample : samples(s, r.mobile)) n += pending(s, sample);
            return J.o("count", n);
        });
        s.on("GET", b, "sr/project/visitLines/{sampleId}/{projectId}", r -> {
            JsonObject sample = sample(s, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject line : J.list(project(s, sample), "lines")) {
                int done = 0;
                for (JsonObject t : J.list(line, "tasks")) done += complete(s, sample, line, t) ? 1 : 0;
                out.add(J.o("id", J.i(line, "id"), "type", J.i(line, "type"), "visitName", J.s(line, "visitName"), "startDate", J.l(line, "startDate"),
                        "endDate", J.l(line, "endDate"), "totalTaskNum", J.list(line, "tasks").size(), "completeTaskNum", J.list(line, "tasks").size() - done));
            }
            return out;
        });
        s.on("GET", b, "sr/project/visitTasks/{sampleId}/{projectId}/{type}/{lineOrVisitId}", r -> {
            JsonObject sample = sample(s, r), line = line(s, sample, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : J.list(line, "tasks")) {
                out.add(J.o("projectTaskId", J.i(t, "projectTaskId"), "projectTaskName", J.s(t, "projectTaskName"),
                        "taskType", J.i(t, "taskType"), "completeFlag", complete(s, sample, line, t) ? 1 : 0));
            }
            return out;
        });
        s.on("GET", b, "sr/projectTask/questionnaire/" + FIVE, r -> {
            JsonObject st = state(s, r, 1);
            if (!J.has(st, "logId")) st.addProperty("logId", J.s(QuestionnaireRoutes.newLog(s, J.s(task(s, r, 1), "questionnaireId")), "id"));
            return J.s(st, "logId");
        });
        s.on("POST", b, "sr/projectTask/questionnaire/finish/" + FIVE, r -> {
            JsonObject st = state(s, r, 1);
            if (!J.has(st, "logId") || !QuestionnaireRoutes.log(s, J.s(st, "logId")).get("ended").getAsBoolean()) throw J.fail("问卷尚未填写完成");
            st.addProperty("complete", true);
            return null;
        });
        s.on("GET", b, "sr/projectTask/scale/" + FIVE, r -> {
            JsonObject st = state(s, r, 2);
            String scaleId = J.s(task(s, r, 2), "scaleId");
            JsonObject log = J.has(st, "scaleLogId") ? QuestionnaireRoutes.scaleLog(s, J.s(st, "scaleLogId")) : null;
            // the ids for ResearchInterviewList, the scale and its log for ResearchScale and QuestionnaireScale
            return J.o("scaleId", scaleId, "scaleLogId", log == null ? "" : J.s(log, "id"), "scale", s.store.get("scales", "id", scaleId, "量表不存在"),
                    "scaleLog", log == null ? null : J.o("id", J.s(log, "id"), "total", log.get("total"), "result", log.get("result"),
                            "itemLogs", QuestionnaireRoutes.itemLogs(log), "pluginResults", log.get("pluginResults")));
        });
        s.on("POST", b, "sr/projectTask/scale/" + FIVE, r -> {
            JsonObject st = state(s, r, 2);
            JsonObject log = QuestionnaireRoutes.scoreScale(s, J.s(task(s, r, 2), "scaleId"), r.obj().get("answerNo"));
            st.addProperty("scaleLogId", J.s(log, "id"));
            st.addProperty("complete", true);
            return null;
        });
        s.on("GET", b, "sr/projectTask/attachment/" + FIVE, r -> {
            JsonObject st = state(s, r, 3), t = task(s, r, 3);
            if (!J.has(st, "trackId")) st.addProperty("trackId", s.store.nextId());
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject it : J.list(t, "items")) {
                JsonObject c = it.deepCopy();
                c.addProperty("researchTaskId", J.i(t, "projectTaskId"));
                items.add(c);
            }
            return J.o("researchTaskTrackId", J.i(st, "trackId"), "taskItemList", items, "attachmentList", files(s, st));
        });
        s.on("POST", b, "sr/projectTask/attachment/{sampleId}/{projectId}/{researchTaskTrackId}/{attachmentTaskItemId}", r -> {
            JsonObject sample = sample(s, r);
            JsonObject st = s.store.find("taskStates", "trackId", r.p("researchTaskTrackId"));
            if (st == null || J.i(st, "sampleId") != J.i(sample, "sampleId")) throw J.fail("任务不存在");
            JsonObject item = null;
            for (JsonObject it : J.list(taskOf(s, st), "items")) if (r.p("attachmentTaskItemId").equals(J.s(it, "id"))) item = it;
            if (item == null) throw J.fail("附件项不存在");
            List<HospitalServer.Part> parts = r.files();
            if (parts.isEmpty()) throw J.fail("请选择要上传的文件");
            if (J.i(item, "multiFlag") != 1) {
                for (JsonObject f : files(s, st)) if (J.i(f, "taskItemId") == J.i(item, "id")) remove(s, f);
                parts = parts.subList(parts.size() - 1, parts.size());
            }
            List<JsonObject> added = new ArrayList<>();
            for (HospitalServer.Part p : parts) {
                int id = s.store.nextId();
                s.store.fileBytes.put(id, p.bytes);
                JsonObject f = J.o("sampleAttachmentId", id, "taskItemId", J.i(item, "id"), "taskItemName", J.s(item, "name"),
                        "fileName", p.fileName, "createDate", System.currentTimeMillis(), "trackId", J.i(st, "trackId"),
                        "contentType", p.type, "owner", r.mobile);
                s.store.all("researchFiles").add(f);
                added.add(J.without(f, "trackId", "contentType", "owner"));
            }
            updateAttachmentTask(s, st);
            // the app appends the answer to the item's list: the files just uploaded
            return added;
        });
        s.on("DELETE", b, "sr/projectTask/attachment/{sampleAttachmentId}", r -> {
            JsonObject f = s.store.find("researchFiles", "sampleAttachmentId", r.p("sampleAttachmentId"));
            if (f == null || !r.mobile.equals(J.s(f, "owner"))) throw J.fail("附件不存在");
            remove(s, f);
            updateAttachmentTask(s, s.store.find("taskStates", "trackId", J.i(f, "trackId")));
            return null;
        });
        // opened in a browser or image loader, which sends no token
        for (String kind : new String[]{"content", "thumb"}) {
            s.open("GET", b, "sr/projectTask/attachment/" + kind + "/{sampleAttachmentId}", r -> {
                JsonObject f = s.store.find("researchFiles", "sampleAttachmentId", r.p("sampleAttachmentId"));
                if (f == null) throw new HospitalServer.Fail(-404, "Not Found");
                String type = J.s(f, "contentType");
                return new HospitalServer.Raw(s.store.fileBytes.get(J.i(f, "sampleAttachmentId")),
                        type == null || type.startsWith("multipart") ? "application/octet-stream" : type);
            });
        }
    }

    static List<JsonObject> samples(HospitalServer s, String mobile) {
        return s.store.where("samples", o -> mobile.equals(J.s(o, "owner")));
    }

    static JsonObject sample(HospitalServer s, HospitalServer.Req r) {
        JsonObject sample = s.store.find("samples", "sampleId", r.p("sampleId"));
        if (sample == null || !r.mobile.equals(J.s(sample, "owner")) || !r.p("projectId").equals(J.s(sample, "projectId"))) throw J.fail("项目不存在");
        return sample;
    }

    static JsonObject project(HospitalServer s, JsonObject sample) {
        return s.store.get("projects", "id", J.i(sample, "projectId"), "项目不存在");
    }

    static JsonObject line(HospitalServer s, JsonObject sample, HospitalServer.Req r) {
        for (JsonObject line : J.list(project(s, sample), "lines")) if (r.p("lineOrVisitId").equals(J.s(line, "id"))) return line;
        throw J.fail("访视不存在");
    }

    static JsonObject task(HospitalServer s, HospitalServer.Req r, int type) {
        for (JsonObject t : J.list(line(s, sample(s, r), r), "tasks")) {
            if (r.p("projectTaskId").equals(J.s(t, "projectTaskId")) && J.i(t, "taskType") == type) return t;
        }
        throw J.fail("任务不存在");
    }

    /** The sample's state on the task the five ids name, made on first use. */
    static JsonObject state(HospitalServer s, HospitalServer.Req r, int type) {
        task(s, r, type);
        JsonObject st = findState(s, r.pi("sampleId"), r.pi("lineOrVisitId"), r.pi("projectTaskId"));
        if (st == null) {
            st = J.o("sampleId", r.pi("sampleId"), "projectId", r.pi("projectId"), "lineId", r.pi("lineOrVisitId"), "taskId", r.pi("projectTaskId"), "complete", false);
            s.store.all("taskStates").add(st);
        }
        return st;
    }

    static JsonObject findState(HospitalServer s, int sampleId, int lineId, int taskId) {
        for (JsonObject st : s.store.all("taskStates")) {
            if (J.i(st, "sampleId") == sampleId && J.i(st, "lineId") == lineId && J.i(st, "taskId") == taskId) return st;
        }
        return null;
    }

    static JsonObject taskOf(HospitalServer s, JsonObject st) {
        for (JsonObject line : J.list(s.store.find("projects", "id", J.i(st, "projectId")), "lines")) {
            if (J.i(line, "id") != J.i(st, "lineId")) continue;
            for (JsonObject t : J.list(line, "tasks")) if (J.i(t, "projectTaskId") == J.i(st, "taskId")) return t;
        }
        throw J.fail("任务不存在");
    }

    static boolean complete(HospitalServer s, JsonObject sample, JsonObject line, JsonObject task) {
        JsonObject st = findState(s, J.i(sample, "sampleId"), J.i(line, "id"), J.i(task, "projectTaskId"));
        return st != null && st.get("complete").getAsBoolean();
    }

    static int pending(HospitalServer s, JsonObject sample) {
        int n = 0;
        for (JsonObject line : J.list(project(s, sample), "lines")) for (JsonObject t : J.list(line, "tasks")) n += complete(s, sample, line, t) ? 0 : 1;
        return n;
    }

    static List<JsonObject> files(HospitalServer s, JsonObject st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.store.where("researchFiles", f -> J.has(st, "trackId") && J.i(f, "trackId") == J.i(st, "trackId"))) {
            out.add(J.without(f, "trackId", "contentType", "owner"));
        }
        return out;
    }

    static void remove(HospitalServer s, JsonObject f) {
        s.store.all("researchFiles").removeIf(o -> J.i(o, "sampleAttachmentId") == J.i(f, "sampleAttachmentId"));
        s.store.fileBytes.remove(J.i(f, "sampleAttachmentId"));
    }

    /** An attachment task is complete when every one of its items has a file. */
    static void updateAttachmentTask(HospitalServer s, JsonObject st) {
        if (st == null) return;
        boolean all = true;
        List<JsonObject> files = files(s, st);
        for (JsonObject it : J.list(taskOf(s, st), "items")) {
            boolean has = false;
            for (JsonObject f : files) has |= J.i(f, "taskItemId") == J.i(it, "id");
            all &= has;
        }
        st.addProperty("complete", all);
    }
}
