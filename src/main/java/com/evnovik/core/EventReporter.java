/*
 * Collects device, game-error and role trace events for an Android app and uploads them. init
 * validates and stores the InitConfig and Context, and each report method only logs and returns
 * until that has happened. reportDeviceNode and reportGameError first pass through ensureOaid; all
 * three report methods then build a protobuf CommonInfo plus an event message on TaskExecutor,
 * wrap them base64-encoded in an EventTraceInfos, and hand it to reportDevice, reportError or
 * reportRole, which send it through ReportSender with a retry task. The static reportQueue and the
 * oaidObtained flag are shared by all calls on the singleton.
 */
package com.evnovik.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evnovik.core.bean.CommTrace;
import com.evnovik.core.bean.EventDeviceTrace;
import com.evnovik.core.bean.EventErrorTrace;
import com.evnovik.core.bean.EventTraceInfos;
import com.evnovik.core.bean.RoleTrace;
import com.evnovik.core.cache.DeviceCache;
import com.evnovik.core.config.UploadConfig;
import com.evnovik.core.constant.entity.EventDeviceNode;
import com.evnovik.core.constant.entity.EventGameError;
import com.evnovik.core.constant.entity.EventGameRole;
import com.evnovik.core.constant.entity.InitConfig;
import com.evnovik.core.device.DeviceIdProvider;
import com.evnovik.core.device.DeviceInfoUtils;
import com.evnovik.core.device.Logger;
import com.evnovik.core.device.OaidProvider;
import com.evnovik.core.device.TaskExecutor;
import com.evnovik.core.msa.MittApi;
import com.evnovik.core.trace.EventTraceManager;
import com.evnovik.core.trace.ReportSender;
import com.starjoys.open.common.EncodeUtils;

import java.util.List;

/**
 * SDK 核心工具类
 */
public final class EventReporter {

    /** 统一实例 */
    public static EventReporter instance;

    /** 需要上报的数据本地持久化实例，由当前类持有 */
    private static EventTraceManager reportQueue;

    /** sdk 入参配置 */
    private InitConfig config;

    /** 入参应用 Context */
    private Context context;

    /** 一个全局的 logger 用于打印日志 */
    private Logger logger;

    /**
     * 对于主线程的 Handler 持有
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set to true whenever an ensureOaid callback started by init or a report method runs, even
     * when no oaid was found; getDeviceId returns an empty string until it is true.
     */
    private boolean oaidObtained = false;

    /**
     * Private so that instances come only from getInstance.
     */
    private EventReporter() {
    }

    /**
     * 获取一个 {@link EventReporter} 单例对象
     * @return {@link EventReporter}
     */
    public static EventReporter getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the check inside the lock stops two threads that both saw null from each
        // creating one.
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) instance = new EventReporter();
            }
        }
        return instance;
    }

    /**
     * SDK 初始化
     *
     * @param context    Context
     * @param initConfig   {@link InitConfig}
     */
    public void init(Context context, InitConfig initConfig) {

        // Each missing or empty required value throws NullPointerException, empty strings
        // included, before any state is changed, so a rejected call leaves an earlier
        // configuration in place.
        if (context == null) {
            throw new NullPointerException("Context can not be null!");
        }

        if (initConfig == null) {
            throw new NullPointerException("InitConfig entity can not be null!");
        }

        if (TextUtils.isEmpty(initConfig.getAppkey())) {
            throw new NullPointerException("appkey can not be empty!");
        }

        if(TextUtils.isEmpty(initConfig.getCchId())){
            throw new NullPointerException("cchid can not be empty!");
        }
        if(TextUtils.isEmpty(initConfig.getAppId())){
            throw new NullPointerException("appid can not be empty!");
        }
        if(TextUtils.isEmpty(initConfig.getUpLoadURL())){
            throw new NullPointerException("upLoadUrl can not be empty!");
        }
        // Kept for the report methods and ensureOaid, which read both later.
        this.config = initConfig;
        this.context = context;
        // Stored in a static field, so a later init overwrites the URL for the whole process.
        UploadConfig.uploadUrl=initConfig.getUpLoadURL();
        //保存 appkey
        DeviceCache.saveAppKey(context,initConfig.getAppkey());
        //初始化logger
        if (logger == null) {
            // Built only on the first init; later calls keep the first debug setting, which is on
            // if either the config or the cached debug mode asks for it.
            logger = new Logger.LoggerBuilder()
                    .setDebug(initConfig.isDebug() || DeviceCache.isDebugMode(this.context))
                    .build();
        }
        //开始异步获取oaid并放在本地存储起来
        ensureOaid(context, new EvnoVikResult() {
            @Override
            public void onResult() {
                // May run on the main thread after a 500 ms delay, so init can return before the
                // flag is set.
                oaidObtained = true;
                Logger.log("initEvent: isOaidObtained:" + oaidObtained);
            }
        });
        // Logged as soon as the oaid step has been started, not when it finishes.
        Logger.log("initEvent: success");

    }


    /**
     * 设备打点信息上报
     */
    final void reportDevice(Context context, EventTraceInfos traceInfos, final EventTraceManager reportQueue, int retryTimes) {

        // Decodes the payload back only to log it: base64-decode, stripPrefix, then protobuf
        // parse. A failure here is printed and the upload still goes ahead.
        try {
            EventDeviceTrace.DeviceError deviceError= EventDeviceTrace.DeviceError.parseFrom(DeviceInfoUtils.stripPrefix(EncodeUtils.base64Decode(traceInfos.getDeviceNodeInfoStr())));
            Logger.log("init collect:"+deviceError);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // DeviceRetryTask receives this reporter, retryTimes, the infos and the queue passed in
        // here.
        ReportSender.sendDeviceTrace(context, traceInfos, new DeviceRetryTask(this, retryTimes, context, traceInfos, reportQueue));
    }

    /**
     * 设备打点上报，先确保 oaid 获取流程完成再进行上报
     * @param deviceNode 打点信息
     */
    public void reportDeviceNode(final EventDeviceNode deviceNode) {
        // Without init, config and context are null, so the call is dropped with a log message.
        if (this.config == null) {
            Logger.log("请先初始化SDK，再进行设备打点！");
            return;
        }
        // Step 0 counts as missing, so only nonzero steps are reported.
        if(deviceNode==null||deviceNode.getmStep()==0){
            Logger.log("EventDeviceNode为空或者打点步骤为0，请检查参数！");
            return;
        }
        // The trace is built only after the oaid step, which may be delayed 500 ms, and then on
        // TaskExecutor rather than on the callback's thread.
        ensureOaid(context, new EvnoVikResult() {
            @Override
            public void onResult() {
                oaidObtained = true;
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        //获取设备内存
                        long memTotal= DeviceInfoUtils.getTotalMemory(context);
                        List<String> temperatureInfos= DeviceInfoUtils.getThermalTemps();
                        int temperature=0;
                        // Only the second entry of the list is used, divided by 1000 with integer
                        // division: "45500" gives 45. Fewer than two entries leaves the
                        // temperature at 0.
                        if(!temperatureInfos.isEmpty()&&temperatureInfos.size()>=2){
                            temperature= Integer.parseInt(temperatureInfos.get(1))/1000;
                        }

                        //初始化CommonInfo
                        CommTrace.CommonInfo commonInfo = CommTrace.CommonInfo.newBuilder()
                                .setServerId(TextUtils.isEmpty(deviceNode.getServerId()) ? "无" : deviceNode.getServerId())
                                .setServerName(TextUtils.isEmpty(deviceNode.getServerName()) ? "无" : deviceNode.getServerName())
                                .setRoleId(TextUtils.isEmpty(deviceNode.getRoleId()) ? "无" : deviceNode.getRoleId())
                                .setRoleName(TextUtils.isEmpty(deviceNode.getRoleName()) ? "无" : deviceNode.getRoleName())
                                .setRoleLevel(deviceNode.getRoleLevel())
                                .setRastarOpenid(TextUtils.isEmpty(deviceNode.getRastarOpenid()) ? "0" : deviceNode.getRastarOpenid())
                                .setDeviceId(config.isHasGameSDK()?config.getDeviceId():DeviceIdProvider.getInstance().getDeviceId(context))
                                .setDeviceBrand(DeviceInfoUtils.getBrand())
                                .setDeviceModel(DeviceInfoUtils.getModel())
                                .setMemtotal(memTotal)
                                .setTemperature(temperature)
                                .setCpuArchitecture(DeviceInfoUtils.getCpuAbi())
                                .setOs(CommTrace.OsType.ANDROID)
                                .setOsVer(DeviceInfoUtils.getOsVersion())
                                .setAppVer(DeviceInfoUtils.getAppVersionName(context))
                                .setPackageId(DeviceInfoUtils.getAppPackageName(context))
                                .setTraceId(DeviceInfoUtils.getMd5DeviceId())
                                .build();
                        // In commonInfo above, empty server and role names and ids become "无" and
                        // an empty openid becomes "0"; the device id comes from the config when a
                        // game SDK is present, otherwise from DeviceIdProvider.
                        EventDeviceTrace.DeviceError deviceError= EventDeviceTrace.DeviceError.newBuilder()
                                .setCommonInfo(commonInfo)
                                .setStep(deviceNode.getmStep())
                                .build();

                        // Each EventTraceInfos carries one payload; the other payload strings are
                        // set to empty strings.
                        EventTraceInfos infos=new EventTraceInfos();
                        infos.setAppid(config.getAppId());
                        infos.setCchid(config.getCchId());
                        infos.setTrackEvent("DeviceTrace");
                        // Payloads are serialized protobuf bytes with the bytes of "01" put in
                        // front, then base64-encoded; reportDevice reverses this with stripPrefix.
                        infos.setCommonInfoStr(EncodeUtils.base64Encode2String( DeviceInfoUtils.concat("01".getBytes(),commonInfo.toByteArray())));
                        // A fresh 12-character nonce per event.
                        infos.setNonce(DeviceInfoUtils.randomAlnum(12));
                        infos.setEventErrorInfoStr("");
                        infos.setDeviceNodeInfoStr(EncodeUtils.base64Encode2String( DeviceInfoUtils.concat("01".getBytes(),deviceError.toByteArray())));
                        infos.setRoleInfoStr("");
                        // Creation time in epoch milliseconds, as a decimal string.
                        infos.setTime(System.currentTimeMillis()+"");
                        // 上报
                        if (reportQueue == null) {
                            // reportQueue is static and created lazily on the executor thread, so
                            // one queue is shared by all three report kinds.
                            reportQueue = new EventTraceManager(context);
                        }
                        // Stored traces are loaded before each upload.
                        reportQueue.loadStoredTraces();
                        // 60 is passed as retryTimes to the retry task.
                        reportDevice(context,infos,reportQueue,60);
                    }
                });
            }
        });
    }

    /**
     * 游戏错误信息的上报
     * @param error 错误信息
     */
    public void reportGameError(final EventGameError error) {
        // Same init guard as the other report methods.
        if (this.config == null) {
            Logger.log("请先初始化SDK，再进行上报！");
            return;
        }
        // sceneId, errorType and errorMessage are required; the other error fields are passed to
        // the builder as given.
        if(error==null||TextUtils.isEmpty(error.getSceneId())||TextUtils.isEmpty(error.getErrorType())||TextUtils.isEmpty(error.getErrorMessage())){
            Logger.log("EventGameError为空或者缺少必要参数，请检查参数！");
            return;
        }
        // Same flow as reportDeviceNode: oaid step first, then the trace is built on TaskExecutor.
        ensureOaid(context, new EvnoVikResult() {
            @Override
            public void onResult() {
                oaidObtained = true;
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        long memTotal= DeviceInfoUtils.getTotalMemory(context);
                        List<String> temperatureInfos= DeviceInfoUtils.getThermalTemps();
                        int temperature=0;
                        if(!temperatureInfos.isEmpty()&&temperatureInfos.size()>=2){
                            // Same temperature rule as for device traces: the second entry divided
                            // by 1000, else 0.
                            temperature= Integer.parseInt(temperatureInfos.get(1))/1000;
                        }
                        //初始化CommonInfo
                        CommTrace.CommonInfo commonInfo = CommTrace.CommonInfo.newBuilder()
                                .setServerId(TextUtils.isEmpty(error.getServerId()) ? "无" : error.getServerId())
                                .setServerName(TextUtils.isEmpty(error.getServerName()) ? "无" : error.getServerName())
                                .setRoleId(TextUtils.isEmpty(error.getRoleId()) ? "无" : error.getRoleId())
                                .setRoleName(TextUtils.isEmpty(error.getRoleName()) ? "无" : error.getRoleName())
                                .setRoleLevel(error.getRoleLevel())
                                .setRastarOpenid(TextUtils.isEmpty(error.getRastarOpenid()) ? "0" : error.getRastarOpenid())
                                .setDeviceId(config.isHasGameSDK()?config.getDeviceId():DeviceIdProvider.getInstance().getDeviceId(context))
                                .setDeviceBrand(DeviceInfoUtils.getBrand())
                                .setDeviceModel(DeviceInfoUtils.getModel())
                                .setMemtotal(memTotal)
                                .setTemperature(temperature)
                                .setCpuArchitecture(DeviceInfoUtils.getCpuAbi())
                                .setOs(CommTrace.OsType.ANDROID)
                                .setOsVer(DeviceInfoUtils.getOsVersion())
                                .setAppVer(DeviceInfoUtils.getAppVersionName(context))
                                .setPackageId(DeviceInfoUtils.getAppPackageName(context))
                                .setTraceId(DeviceInfoUtils.getMd5DeviceId())
                                .build();
                        //初始化ErrorTrace
                        EventErrorTrace.EventError eventError= EventErrorTrace.EventError.newBuilder()
                                .setCommonInfo(commonInfo)
                                .setSceneId(error.getSceneId())
                                .setScene(error.getSceneName())
                                .setSubSceneId(error.getSubSceneId())
                                .setSubScene(error.getSubScene())
                                .setErrType(error.getErrorType())
                                .setErrMessage(error.getErrorMessage())
                                .setErrTrace(error.getErrorTrace())
                                .setAlarmLevelValue(error.getAlarmLevel())
                                .setErrTag(error.getErrorTag())
                                .setErrCode(error.getErrorCode())
                                .build();
                        //初始化ReportInfo
                        EventTraceInfos infos=new EventTraceInfos();
                        infos.setAppid(config.getAppId());
                        infos.setCchid(config.getCchId());
                        // "ErrorTrace" labels the event kind; the error payload goes in
                        // eventErrorInfoStr and the device and role payloads stay empty.
                        infos.setTrackEvent("ErrorTrace");
                        infos.setCommonInfoStr(EncodeUtils.base64Encode2String( DeviceInfoUtils.concat("01".getBytes(),commonInfo.toByteArray())));
                        infos.setNonce(DeviceInfoUtils.randomAlnum(12));
                        infos.setEventErrorInfoStr(EncodeUtils.base64Encode2String( DeviceInfoUtils.concat("01".getBytes(),eventError.toByteArray())));
                        infos.setDeviceNodeInfoStr("");
                        infos.setRoleInfoStr("");
                        infos.setTime(System.currentTimeMillis()+"");
                        // 上报
                        if (reportQueue == null) {
                            // Shares the static queue with the other report kinds.
                            reportQueue = new EventTraceManager(context);
                        }
                        reportQueue.loadStoredTraces();
                        // Hands off to reportError with 60 as retryTimes.
                        reportError(context, infos, reportQueue,60);
                    }
                });
            }
        });
    }

    /**
     * 游戏相关角色信息的上报
     * @param gameRole 角色信息
     */
    public void reportGameRole(final EventGameRole gameRole) {
        if (this.config == null) {
            Logger.log("请先初始化SDK，再进行角色信息上报！");
            return;
        }
        // A role trace needs a nonzero step, a server id, a role id and an openid.
        if(gameRole==null||gameRole.getmStep()==0||TextUtils.isEmpty(gameRole.getServerId())||TextUtils.isEmpty(gameRole.getRoleId())|| TextUtils.isEmpty(gameRole.getRastarOpenid())){
            Logger.log("EventGameRole为空或者缺少必要角色参数，请检查参数！");
            return;
        }
        // Unlike the device and error reports, this path does not go through ensureOaid and does
        // not set oaidObtained; it goes straight to TaskExecutor.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long memTotal= DeviceInfoUtils.getTotalMemory(context);
                List<String> temperatureInfos= DeviceInfoUtils.getThermalTemps();
                int temperature=0;
                if(!temperatureInfos.isEmpty()&&temperatureInfos.size()>=2){
                    // Second temperature entry divided by 1000, or 0 with fewer than two entries.
                    temperature= Integer.parseInt(temperatureInfos.get(1))/1000;
                }
                //初始化CommonInfo
                CommTrace.CommonInfo commonInfo = CommTrace.CommonInfo.newBuilder()
                        .setServerId(TextUtils.isEmpty(gameRole.getServerId()) ? "无" : gameRole.getServerId())
                        .setServerName(TextUtils.isEmpty(gameRole.getServerName()) ? "无" : gameRole.getServerName())
                        .setRoleId(TextUtils.isEmpty(gameRole.getRoleId()) ? "无" : gameRole.getRoleId())
                        .setRoleName(TextUtils.isEmpty(gameRole.getRoleName()) ? "无" : gameRole.getRoleName())
                        .setRoleLevel(gameRole.getRoleLevel())
                        .setRastarOpenid(TextUtils.isEmpty(gameRole.getRastarOpenid()) ? "0" : gameRole.getRastarOpenid())
                        .setDeviceId(config.isHasGameSDK()?config.getDeviceId():DeviceIdProvider.getInstance().getDeviceId(context))
                        .setDeviceBrand(DeviceInfoUtils.getBrand())
                        .setDeviceModel(DeviceInfoUtils.getModel())
                        .setMemtotal(memTotal)
                        .setTemperature(temperature)
                        .setCpuArchitecture(DeviceInfoUtils.getCpuAbi())
                        .setOs(CommTrace.OsType.ANDROID)
                        .setOsVer(DeviceInfoUtils.getOsVersion())
                        .setAppVer(DeviceInfoUtils.getAppVersionName(context))
                        .setPackageId(DeviceInfoUtils.getAppPackageName(context))
                        .setTraceId(DeviceInfoUtils.getMd5DeviceId())
                        .build();
                // The role payload holds only the shared commonInfo and the step.
                RoleTrace.RoleEror roleEror= RoleTrace.RoleEror.newBuilder()
                        .setCommonInfo(commonInfo)
                        .setStep(gameRole.getmStep())
                        .build();

                EventTraceInfos infos=new EventTraceInfos();
                infos.setAppid(config.getAppId());
                infos.setCchid(config.getCchId());
                infos.setTrackEvent("RoleTrace");
                infos.setCommonInfoStr(EncodeUtils.base64Encode2String( DeviceInfoUtils.concat("01".getBytes(),commonInfo.toByteArray())));
                infos.setNonce(DeviceInfoUtils.randomAlnum(12));
                infos.setEventErrorInfoStr("");
                infos.setDeviceNodeInfoStr("");
                // Only roleInfoStr carries a payload for "RoleTrace"; it uses the same "01" prefix
                // and base64 form.
                infos.setRoleInfoStr(EncodeUtils.base64Encode2String( DeviceInfoUtils.concat("01".getBytes(),roleEror.toByteArray())));
                infos.setTime(System.currentTimeMillis()+"");
                // 上报
                if (reportQueue == null) {
                    // Created lazily if neither other report kind has done so yet.
                    reportQueue = new EventTraceManager(context);
                }
                reportQueue.loadStoredTraces();
                // Sent with 60 as retryTimes, like the other kinds.
                reportRole(context,infos,reportQueue,60);
            }
        });
    }


    /**
     * 游戏错误信息上传
     */
    final void reportError(Context context, EventTraceInfos traceInfos, final EventTraceManager reportQueue, int retryTimes) {
        // Logging-only decode of the error payload; a parse failure is printed and does not stop
        // the send.
        try {
            EventErrorTrace.EventError eventError= EventErrorTrace.EventError.parseFrom(DeviceInfoUtils.stripPrefix(EncodeUtils.base64Decode(traceInfos.getEventErrorInfoStr())));
            Logger.log("Runrror collect:"+eventError);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ErrorRetryTask receives this reporter, the retry count, the infos and the queue.
        ReportSender.sendErrorTrace(context, traceInfos, new ErrorRetryTask(this, retryTimes, context, traceInfos, reportQueue));
    }


    /**
     * 角色信息上传
     */
    final void reportRole(Context context, EventTraceInfos traceInfos, final EventTraceManager reportQueue, int retryTimes) {

        // Logging-only decode of roleInfoStr; failures are printed and the send still happens.
        try {
            RoleTrace.RoleEror roleEror= RoleTrace.RoleEror.parseFrom(DeviceInfoUtils.stripPrefix(EncodeUtils.base64Decode(traceInfos.getRoleInfoStr())));
            Logger.log("role report:"+roleEror);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The role upload goes through ReportSender.sendRoleTrace with a RoleRetryTask built from
        // the same arguments.
        ReportSender.sendRoleTrace(context, traceInfos, new RoleRetryTask(this, retryTimes, context, traceInfos, reportQueue));
    }


    /**
     * 确保 oaid 获取流程已发起后再回调：oaid 已获取、接入了游戏SDK或本地已有 oaid 时立即回调，
     * 否则发起获取后延迟 500ms 在主线程回调
     */
    public synchronized void ensureOaid(final Context context, final EvnoVikResult result) {

        // Checks run in order: flag already set, game SDK present, oaid already cached; the first
        // that holds calls back at once on the caller's thread.
        if (oaidObtained && result != null) {
            result.onResult();
            return;
        }

        // config must already be set here, which init does before its own call; with a game SDK
        // present no oaid lookup is started.
        if (config.isHasGameSDK()&& result != null) {
            result.onResult();
            return;
        }

        // A cached oaid counts only if it is neither "0" nor empty.
        if(!DeviceCache.getOaid(context).equals("0") && !TextUtils.isEmpty(DeviceCache.getOaid(context))){
            result.onResult();
            return;
        }

        // Stays false if the lookup is skipped on API levels below 21 or throws, and then the
        // callback runs at once.
        boolean needInitOaidSdk = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // The boolean returned by getDeviceOAID decides whether the callback is delayed;
                // the oaid itself arrives later through onOaidResult.
                needInitOaidSdk = OaidProvider.getInstance().setContext(context).getMittApi().getDeviceOAID(context, new MittApi.OaidCallback() {
                    @Override
                    public void onOaidResult(String oaid) {
                        // A null or empty oaid leaves oaidValue empty, and nothing is saved.
                        String oaidValue = "";
                        try {
                            if (!TextUtils.isEmpty(oaid)) {
                                oaidValue = oaid;
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        Logger.log("init oaid:" + oaidValue);
                        if (!TextUtils.isEmpty(oaidValue)) {
                            // Saving it lets later ensureOaid calls take the cached-oaid shortcut.
                            DeviceCache.saveOaid(context,oaidValue);
                        }
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (!needInitOaidSdk) {
            if (result != null) {
                result.onResult();
            }
        } else {
            // Posted to the main looper 500 ms later, giving onOaidResult time to save the oaid;
            // if the oaid arrives later, the callback still runs without it.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (result != null) {
                        result.onResult();
                    }
                }
            },500);
        }
    }



    /**
     * 获取设备 id，SDK 未初始化完成时返回空字符串
     *
     * @param context Context
     * @return string
     */
    public String getDeviceId(Context context) {
        // Returns an empty string until init has run and an ensureOaid callback has set
        // oaidObtained.
        if (this.config == null || !oaidObtained) {
            Logger.log("未初始化完成SDK，无法获取设备id！");
            return "";
        }
        // A non-empty device id in the config takes priority; otherwise DeviceIdProvider supplies
        // one.
        return TextUtils.isEmpty(this.config.getDeviceId())?DeviceIdProvider.getInstance().getDeviceId(context):this.config.getDeviceId();
    }

    /**
     * 权限请求，直接回调授权结果为 true
     *
     * @param context Context
     * @param permissionResult  回调接口
     */
    public void requestPermission(Context context, EventPermissionResult permissionResult) {
        // No permission is requested: with both arguments non-null the callback gets true at once,
        // otherwise only a debug log is written.
        if (context != null && permissionResult != null) {
            permissionResult.onResult(true);
        }else {
            Log.d("AppEventLog","Context 或者 EventPermissionResult 不能为null!");
        }
    }

}
