/*
 * Keeps a keyed set of event traces (device, role and error) in memory, mirrors it to an encoded
 * JSON file in app storage, and sends each trace to a server, dropping it once the server answers
 * with code 200. Traces are keyed by their time string, and adding, removing and loading traces
 * all happen under the traceInfos lock. Reading and writing the file run as tasks on a queue that
 * runNextTask works through one at a time, each on a new thread, with the running flag as the
 * guard. loadStoredTraces merges stored traces back into memory and then reports each one again.
 */
package com.evnovik.core.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.evnovik.core.EvnoVikHttpCallback;
import com.evnovik.core.bean.EventDeviceTrace;
import com.evnovik.core.bean.EventErrorTrace;
import com.evnovik.core.bean.EventTraceInfos;
import com.evnovik.core.bean.RoleTrace;
import com.evnovik.core.device.ConfigCodec;
import com.evnovik.core.device.DeviceInfoUtils;
import com.evnovik.core.device.Logger;
import com.starjoys.open.common.EncodeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventTraceManager implements Handler.Callback {
    /**
     * 存储事件大数据上报数据的文件以及目录名
     */
    private static final String CONFIG_FILE_NAME = "trace.config";
    private static final String STORAGE_DIR_NAME = "rastar_event";
    /**
     * Application context taken in the constructor, used for the files directory and passed to the
     * report calls.
     */
    private Context context;
    /**
     * 同一时间只会执行一个任务
     */
    private final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private EventTraceInfos currentTrace;
    /**
     * 存储当前程序未上传的trace数据
     */
    private final ConcurrentHashMap<String, EventTraceInfos> traceInfos = new ConcurrentHashMap<>();
    /**
     * Set to true when a task thread starts, and set back to false by the task itself; volatile so
     * that a reset made on a task thread is seen by runNextTask on other threads.
     */
    private volatile boolean running = false;

    public EventTraceManager(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handleMessage(Message message) {
        // The Handler callback is implemented, but every message is reported as unhandled, so a
        // Handler using this callback falls back to its own handling.
        return false;
    }

    private String getStorageDir() {
        String path;
        File file = new File(context.getFilesDir() + File.separator + STORAGE_DIR_NAME);
        try {
            // Creates the rastar_event directory under the app files directory when it is absent;
            // on an exception the returned path is null.
            if (!file.exists() && !file.isFile()) {
                file.mkdirs();
            }
            path = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            path = null;
        }
        return path;
    }

    /**
     * Starts at most one queued task. Every task must set running back to false as its last step,
     * or no later task will ever start. When a task ends, the next queued one is started.
     */
    private void runNextTask() {
        synchronized (taskQueue) {
            if (running || taskQueue.isEmpty()) {
                return;
            }
            // Example: task A is enqueued while idle, so running becomes true and a thread runs A.
            // Task B, enqueued meanwhile, waits because running is true. A sets running to false
            // as its last step, and that same thread then calls runNextTask, which starts B.
            running = true;
            final Runnable runnable = taskQueue.poll();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    runNextTask();
                }
            });
            thread.start();
        }
    }

    private void loadFromFile() {
        // getConfigFile creates a missing file, so this early return happens only when creating it
        // failed; a newly created empty file is caught instead by the empty-buffer check below.
        if (!getConfigFile().exists()) {
            return;
        }
        String buffer = "", line;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(getConfigFile()));
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, which matches writeToFile, since it writes
                // the encoded text without added line breaks.
                buffer += line;
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (buffer.equals("")) {
            return;
        }
        try {
            // Decoding uses CONFIG_FILE_NAME as its second argument, the same one writeToFile
            // passes to encode; the two must stay paired or stored traces cannot be read back.
            // When a key exists both in memory and in the file, putAll keeps the file's copy.
            JSONObject jsonObject = new JSONObject(ConfigCodec.decode(buffer, CONFIG_FILE_NAME));
            synchronized (traceInfos) {
                // Adds the file contents to the in-memory set, so traces held only in memory stay.
                traceInfos.putAll(parseTraceInfos(jsonObject));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadStoredTraces() {
        enqueueTask(new Runnable() {
            @Override
            public void run() {
                loadFromFile();
                // The list is a snapshot, so removals made by success callbacks during the loop do
                // not disturb the iteration.
                List<EventTraceInfos> traces = getTraceInfoList();
                Logger.log("read storage trackInfo size:" + traces.size());
                if (traces.size() != 0) {
                    // Every stored trace is sent again. Traces whose report fails or gets a
                    // non-200 answer stay in memory and in the file for the next load.
                    for (EventTraceInfos trace : traces) {
                        reportTraceInfo(trace);
                    }
                }
                // Clears the flag so runNextTask can start the next queued task.
                running = false;
            }
        });
    }

    private List<EventTraceInfos> getTraceInfoList() {
        synchronized (traceInfos) {
            // Copies the values under the lock so callers can iterate without holding it.
            return new ArrayList<>(traceInfos.values());
        }
    }

    public void addTraceInfo(EventTraceInfos trace) {
        if (trace == null) {
            return;
        }
        synchronized (traceInfos) {
            // The time string is the key: a second trace with the same time is ignored and the
            // first one kept. A persist task is queued even then, so the file is rewritten either
            // way.
            if (!traceInfos.containsKey(trace.getTime())) {
                traceInfos.put(trace.getTime(), trace);
                Logger.log("input TrackInfo");
            }
            persistTraceInfos();
        }
    }

    private void persistTraceInfos() {
        enqueueTask(new Runnable() {
            @Override
            public void run() {
                // The copy is taken when the task runs, not when it was queued, so each queued
                // persist writes the map as it stands at that moment.
                ConcurrentHashMap<String, EventTraceInfos> temp = new ConcurrentHashMap<>(traceInfos);
                Logger.log("storage trackInfo size:" + temp.size());
                writeToFile(temp);
                running = false;
            }
        });
    }

    public void addTraceInfos(Collection<EventTraceInfos> trace) {
        if (trace == null || trace.isEmpty()) {
            return;
        }
        synchronized (traceInfos) {
            for (EventTraceInfos traceInfo : trace) {
                // Same rule as addTraceInfo: keys already present keep their existing trace. One
                // persist task covers the whole batch.
                String key = traceInfo.getTime();
                if (!traceInfos.containsKey(key)) {
                    traceInfos.put(key, traceInfo);
                }
            }
            persistTraceInfos();
        }
    }

    public void reportTraceInfo(final EventTraceInfos trace) {
        if (trace == null) {
            return;
        }
        // The event name picks both the payload field to decode and the endpoint. A trace whose
        // name matches none of the three cases is neither sent nor removed.
        switch (trace.getTrackEvent()) {
            case "DeviceTrace":
                try {
                    // The decoded message is only logged, and a decoding failure is caught, so the
                    // report below is sent whether or not decoding succeeds.
                    EventDeviceTrace.DeviceError deviceError = EventDeviceTrace.DeviceError
                            .parseFrom(DeviceInfoUtils.stripPrefix(EncodeUtils.base64Decode(trace.getDeviceNodeInfoStr())));
                    Logger.log("init collect:"+deviceError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ReportSender.reportDeviceTrace(context, trace, new EvnoVikHttpCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.log("init collect "+s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only a JSON answer with "code" equal to 200 removes the trace. Any
                            // other answer, or a body that is not JSON, leaves it stored.
                            if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                                Logger.log("init collect report success!");
                                removeTraceInfo(trace);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
                break;
            case "RoleTrace":
                try {
                    RoleTrace.RoleEror role = RoleTrace.RoleEror
                            .parseFrom(DeviceInfoUtils.stripPrefix(EncodeUtils.base64Decode(trace.getRoleInfoStr())));
                    Logger.log("role report:"+role);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ReportSender.reportRoleTrace(context, trace, new EvnoVikHttpCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.log("role collect "+s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                                // Removal also queues a rewrite of the file without this trace.
                                removeTraceInfo(trace);
                                Logger.log("role report success!");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
                break;
            case "ErrorTrace":
                try {
                    EventErrorTrace.EventError error = EventErrorTrace.EventError
                            .parseFrom(DeviceInfoUtils.stripPrefix(EncodeUtils.base64Decode(trace.getEventErrorInfoStr())));
                    Logger.log("error collect:"+error);
                }catch (Exception e){
                    e.printStackTrace();
                }
                ReportSender.reportErrorTrace(context, trace, new EvnoVikHttpCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.log("error collect "+s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                                removeTraceInfo(trace);
                                Logger.log("error: report success");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
                break;
        }
    }

    private File getConfigFile() {
        // Builds the path from getStorageDir on every call, which also recreates the directory
        // when it is missing, and creates an empty file when none exists.
        File file = new File(getStorageDir() + File.separator + CONFIG_FILE_NAME);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public void removeTraceInfo(EventTraceInfos trace) {
        if (trace == null) {
            return;
        }
        synchronized (traceInfos) {
            // Removal uses the trace's time as the key, so it drops whichever stored trace has
            // that time, even when that is a different object.
            traceInfos.remove(trace.getTime());
            Logger.log("delete trackInfo");
            persistTraceInfos();
        }
    }

    /**
     * Reads one trace by its time key under the same lock the writers use.
     */
    private EventTraceInfos getTraceInfo(String key) {
        synchronized (traceInfos) {
            return traceInfos.get(key);
        }
    }

    private void enqueueTask(Runnable task) {
        if (task == null) {
            return;
        }
        synchronized (taskQueue) {
            try {
                // The queue is unbounded, so put does not wait for space. If it is interrupted,
                // the task is not queued, but runNextTask is still called.
                taskQueue.put(task);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Called outside the queue lock; runNextTask takes that lock itself and starts a task only
        // when none is running.
        runNextTask();
    }


    private String toJsonString(ConcurrentHashMap<String, EventTraceInfos> traceInfos) {
        // An empty map yields an empty string, which writeToFile still encodes and writes,
        // replacing the previous file contents.
        if (traceInfos == null || traceInfos.isEmpty()) {
            return "";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Each trace becomes a nested object under its map key (its time). Empty or null
            // fields are left out, and parseTraceInfos treats missing fields as unset.
            for (String key : traceInfos.keySet()) {
                EventTraceInfos traceInfo = traceInfos.get(key);
                if (traceInfo == null) {
                    // A missing entry makes the whole result empty, not just skipping that entry.
                    return "";
                }
                JSONObject temp = new JSONObject();
                if (!TextUtils.isEmpty(traceInfo.getTrackEvent())) {
                    temp.put("trackEvent", traceInfo.getTrackEvent());
                }
                if (!TextUtils.isEmpty(traceInfo.getDeviceNodeInfoStr())) {
                    temp.put("deviceNodeInfoStr", traceInfo.getDeviceNodeInfoStr());
                }
                if (!TextUtils.isEmpty(traceInfo.getCommonInfoStr())) {
                    temp.put("commonInfoStr", traceInfo.getCommonInfoStr());
                }
                if (!TextUtils.isEmpty(traceInfo.getRoleInfoStr())) {
                    temp.put("roleInfoStr", traceInfo.getRoleInfoStr());
                }
                if (!TextUtils.isEmpty(traceInfo.getEventErrorInfoStr())) {
                    temp.put("eventErrorInfoStr", traceInfo.getEventErrorInfoStr());
                }
                if (!TextUtils.isEmpty(traceInfo.getAppid())) {
                    temp.put("appid", traceInfo.getAppid());
                }
                if (!TextUtils.isEmpty(traceInfo.getCchid())) {
                    temp.put("cchid", traceInfo.getCchid());
                }
                if (!TextUtils.isEmpty(traceInfo.getTime())) {
                    temp.put("time", traceInfo.getTime());
                }
                jsonObject.put(key, temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    private void writeToFile(ConcurrentHashMap<String, EventTraceInfos> traceInfos) {
        try {
            String str = toJsonString(traceInfos);
            str = ConfigCodec.encode(str, CONFIG_FILE_NAME);
            File file = getConfigFile();
            if (file.exists()) {
                // The append flag is false, so the file is overwritten with the full current set
                // each time instead of growing.
                FileWriter writer = new FileWriter(file.getAbsolutePath(), false);
                writer.write(str);
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Map<String, EventTraceInfos> parseTraceInfos(JSONObject json) {
        // Each top-level key becomes the map key as it stands; the nested "time" field only fills
        // the trace's own time.
        Iterator<String> keys = json.keys();
        ConcurrentHashMap<String, EventTraceInfos> traceInfos = new ConcurrentHashMap<>();
        try {
            while (keys.hasNext()) {
                EventTraceInfos temp = new EventTraceInfos();
                String key = keys.next();
                JSONObject jsonObject = json.getJSONObject(key);
                if (jsonObject.has("trackEvent")) {
                    temp.setTrackEvent(jsonObject.getString("trackEvent"));
                }
                if (jsonObject.has("appid")) {
                    temp.setAppid(jsonObject.getString("appid"));
                }
                if (jsonObject.has("cchid")) {
                    temp.setCchid(jsonObject.getString("cchid"));
                }
                if (jsonObject.has("deviceNodeInfoStr")) {
                    temp.setDeviceNodeInfoStr(jsonObject.getString("deviceNodeInfoStr"));
                }
                if (jsonObject.has("roleInfoStr")) {
                    temp.setRoleInfoStr(jsonObject.getString("roleInfoStr"));
                }
                if (jsonObject.has("commonInfoStr")) {
                    temp.setCommonInfoStr(jsonObject.getString("commonInfoStr"));
                }
                if (jsonObject.has("eventErrorInfoStr")) {
                    temp.setEventErrorInfoStr(jsonObject.getString("eventErrorInfoStr"));
                }
                if (jsonObject.has("time")) {
                    temp.setTime(jsonObject.getString("time"));
                }
                traceInfos.put(key, temp);
            }
        } catch (Exception e) {
            // When an entry fails to parse, the loop stops and only the entries parsed before it
            // are returned.
            e.printStackTrace();
        }
        return traceInfos;
    }

}
