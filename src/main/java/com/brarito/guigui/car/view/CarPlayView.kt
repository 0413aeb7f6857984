/*
 * Plays a car entrance effect for one goods id and user, using two full-size PAGViews stacked in a
 * FrameLayout: a big animation and a banner. play() cancels any earlier run. It then starts a
 * coroutine on the view's main scope that loads the car info, the two animation files, the avatar
 * path and the certify bitmap concurrently. Once loaded, startPlay orders the two animations by
 * carPlayOrder, with a carPlayInterval pause between them. Every end or load failure of an
 * animation goes through onAnimationCompleted, which counts finishes against getRequiredAnimCount
 * and reports onFinish once enough have ended. playTask, resources, state and finishedCount are
 * shared by these paths, and stop() resets all of them.
 */
package com.brarito.guigui.car.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brarito.guigui.R
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.common.bean.CarItemBean
import com.brarito.guigui.login.bean.UserInfo
import app.imageloader.ImageLoader
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.manager2.GoodsManager
import app.net.ApiSubscriber
import app.network2.UrlManager
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView
import resource.StaticResourceManager
import app.util.AppCommonUtils
import app.util.DownloadUtil
import app.util.FileUtils
import app.util.ImageUtil
import app.util.LogUtils2
import util.PagFileLoader
import app.util.PagHelper
import app.util.PathUtils

/**
 * Owns both PAGViews and one coroutine scope, and keeps at most one play run alive at a time,
 * because every play() call first calls stop().
 */
class CarPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "CarPlayView"
        /**
         * Wraps resource loading and startPlay together, so it bounds loading plus the interval
         * delay. startPlay returns after starting the animations, so the running animations fall
         * outside this limit.
         */
        const val PLAY_TIMEOUT_MS = 60_000L // 最大60s，超过认为超时失败
        /**
         * Nested inside the overall limit and applies to loadResources alone; if it fires, state
         * is still LoadingState, which the timeout handler uses to name the stage.
         */
        const val RESOURCE_TIMEOUT_MS = 15_000L
    }

    /**
     * Moves from LoadingState to PlayingState once resources are loaded, and back to IdleState on
     * stop(); Error is only assigned in handleError.
     */
    sealed class PlayState {
        object IdleState : PlayState()
        object LoadingState : PlayState()
        object PlayingState : PlayState()
        data class Error(val error: Throwable) : PlayState()
    }

    /**
     * onFinish is the single outward signal: it fires on normal completion, when no animation file
     * exists, on any load or setup error, and when a completion arrives after the task was
     * cleared.
     */
    interface CarPlayCallback {
        fun onFinish()
    }

    /**
     * bigAnimFile is null when the run is not animated or the car has no dynamic effect URL;
     * certifyIcon is null when certificateId is 0 or below, or when the bitmap could not be
     * loaded.
     */
    data class Resources(
        val carInfo: CarItemBean, val bigAnimFile: File?, val bannerAnimFile: File?,
        val headImage: String?, val certifyIcon: Bitmap?
    )

    /**
     * startTime defaults to the moment the task is created in play().
     */
    data class PlayTask(
        val goodsId: Int, val userInfo: UserInfo, val animated: Boolean,
        val startTime: Long = System.currentTimeMillis()
    )

    /**
     * SupervisorJob keeps one failed child from cancelling the others; Main.immediate runs a
     * launch at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val bigAnimView: PAGView
    private val bannerView: PAGView

    private var callback: CarPlayCallback? = null

    // 播放状态
    private var state: PlayState = PlayState.IdleState

    /**
     * 自上次 [play] 以来完成的动画数量
     */
    private var finishedCount = 0

    /**
     * 用于协调执行播放任务的协程句柄
     *
     * 可以使用此协程句柄来查询或终止播放序列。
     */
    private var playJob: Job? = null

    /**
     * 当前播放任务的参数信息
     *
     * 包含goodsId、userInfo和是否启用动画的标记
     * 在 [play] 时初始化，停止/销毁时重置为null
     */
    private var playTask: PlayTask? = null

    /**
     * 播放所需的资源，包括车辆信息、动画资源文件、头像和认证图标
     */
    private var resources: Resources? = null

    /**
     * Both views start GONE and only become visible in onAnimationStart; the banner is added
     * second, so the FrameLayout draws it above the big animation.
     */
    init {
        bigAnimView = PAGView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            visibility = GONE
            PagHelper.setupView(this, 1)
        }
        addView(bigAnimView)

        bannerView = PAGView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            visibility = GONE
            PagHelper.setupView(this, 1)
        }

        addView(bannerView)

        setupAnimationListeners()
    }

    @Suppress("SameParameterValue")
    private fun showMessage(message: String, isError: Boolean = false) {
    }

    /**
     * Fills the banner's layers from the task and resources, then plays it. A null file is counted
     * as a finished animation, so the completion counter still reaches its target. Any exception
     * goes to handleError, which stops the run and reports onFinish.
     */
    private fun setupBannerComposition(res: Resources, d: PlayTask, file: PAGFile?) {
        if (file == null) {
            showMessage("横幅动画加载失败，跳过播放")
            scope.launch(Dispatchers.Main) {
                onAnimationCompleted()
            }
            return
        }
        try {
            // Text slot 0 takes the nickname with the name color; slot 1 takes the car copywriting
            // with its own color.
            val textData = file.getTextData(0)
            textData.text = d.userInfo.nickName
            textData.fillColor =
                AppCommonUtils.parseColorSafe(res.carInfo.carBannerCopyWritingNameColor)
            file.replaceText(0, textData)

            val textData1 = file.getTextData(1)
            textData1.text = res.carInfo.carBannerCopyWriting
            textData1.fillColor =
                AppCommonUtils.parseColorSafe(res.carInfo.carBannerCopyWritingColor)
            file.replaceText(1, textData1)

            // Image slot 0 is replaced only when a certify icon was loaded; otherwise the file's
            // own image in that slot stays.
            res.certifyIcon?.let {
                file.replaceImage(0, PAGImage.FromBitmap(it))
            }
            // Records whether the avatar path filled image slot 1; a null or empty path falls back
            // to the bundled default user bitmap.
            var flag = false
            res.headImage?.takeIf { !TextUtils.isEmpty(it) }?.let {
                val pagImage = PAGImage.FromPath(it)
                file.replaceImage(1, pagImage)
                flag = true
            }
            if (!flag) {
                file.replaceImage(
                    1, PAGImage.FromBitmap(
                        BitmapFactory.decodeResource(
                            getResources(), R.mipmap.ic_ring_token_user_def
                        )
                    )
                )
            }
            bannerView.setComposition(file)
            // Resets progress to the first frame so playback always starts from the beginning.
            bannerView.progress = 0.0
            bannerView.play()
        } catch (e: Exception) {
            showMessage("设置横幅动画失败: ${e.message}", true)
            handleError(e)
        }
    }

    /**
     * The two listeners behave the same. An end event feeds the shared completion counter, and a
     * start event makes that view visible. Cancel, repeat and update events are ignored, so a
     * cancelled animation is not counted as finished.
     */
    private fun setupAnimationListeners() {
        bigAnimView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationEnd(pagView: PAGView) {
                scope.launch(Dispatchers.Main) {
                    onAnimationCompleted()
                }
            }

            override fun onAnimationStart(pagView: PAGView?) {
                scope.launch(Dispatchers.Main) {
                    pagView?.visibility = VISIBLE
                }
            }

            override fun onAnimationCancel(pagView: PAGView) {

            }

            override fun onAnimationRepeat(pagView: PAGView) {

            }

            override fun onAnimationUpdate(pagView: PAGView) {

            }
        })
        bannerView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationEnd(pagView: PAGView) {
                scope.launch(Dispatchers.Main) {
                    onAnimationCompleted()
                }
            }

            override fun onAnimationStart(pagView: PAGView?) {
                scope.launch(Dispatchers.Main) {
                    pagView?.visibility = VISIBLE
                }
            }

            override fun onAnimationCancel(pagView: PAGView) {

            }

            override fun onAnimationRepeat(pagView: PAGView) {

            }

            override fun onAnimationUpdate(pagView: PAGView) {

            }
        })
    }

    /**
     * 用于启动座驾播放流程的入口点
     */
    @Suppress("unused")
    @JvmOverloads
    fun play(goodsId: Int, userInfo: UserInfo, animated: Boolean = true) {
        showMessage("开始播放 -> goodsId:$goodsId, userId:${userInfo.userId}, animated:$animated")

        // Clears the previous job, views and counters before the new task is stored, so finishes
        // from an earlier run cannot count toward this one.
        stop("新播放任务")
        playTask = PlayTask(goodsId, userInfo, animated)
        state = PlayState.LoadingState
        showMessage("状态更新: $state")

        // The job handle is kept so a later stop() or play() can cancel this whole sequence,
        // including the interval delay.
        playJob = scope.launch {
            try {
                withTimeout(PLAY_TIMEOUT_MS) {
                    showMessage("开始加载资源")
                    val resources = withTimeout(RESOURCE_TIMEOUT_MS) {
                        loadResources(goodsId, userInfo, animated)
                    }
                    showMessage("资源加载完成")

                    // Stored before startPlay so getRequiredAnimCount can read which files exist
                    // when completions arrive.
                    this@CarPlayView.resources = resources
                    state = PlayState.PlayingState
                    showMessage("状态更新: $state")
                    startPlay(resources)
                }
            } catch (e: TimeoutCancellationException) {
                // This branch must stay ahead of the CancellationException one, because
                // TimeoutCancellationException is a subclass and would otherwise be rethrown. A
                // timeout during loading reports the resource stage, while one after the
                // PlayingState switch reports the playback stage.
                val task =
                    if (state == PlayState.LoadingState) "资源加载" else "动画播放"
                showMessage("${task}超时: ${e.message}", true)
                handleError(e)
            } catch (e: CancellationException) {
                // Rethrown so a cancel from stop() ends the coroutine quietly instead of going
                // through handleError and firing onFinish a second time.
                throw e
            } catch (e: Exception) {
                showMessage("播放失败: ${e.message}", true)
                handleError(e)
            }
        }
    }


    /**
     * 按配置的顺序播放横幅和大动画：
     * - 仅当本次任务的 animated 为 true 时才播放大动画；
     * - 两个动画文件都不可用时直接结束；
     * - 先播放的动画文件存在时，按 carPlayInterval 延迟后再播放另一个。
     */
    private suspend fun startPlay(res: Resources) {
        showMessage("开始播放动画")
        state = PlayState.PlayingState

        // Keeps every view call on the main thread, whichever dispatcher the caller resumed on.
        withContext(Dispatchers.Main) {
            // A null task here means stop() ran while resources were loading.
            val d = playTask
            if (d == null) {
                showMessage("播放任务已被取消")
                return@withContext
            }

            // When neither file exists, finish is reported directly without going through the
            // completion counter.
            if (res.bigAnimFile?.exists() != true && res.bannerAnimFile?.exists() != true) {
                showMessage("没有可用的动画文件，直接结束")
                callback?.onFinish()
                return@withContext
            }
            // For example, animated=true with carPlayOrder 0 plays big then banner; animated=true
            // with any other order plays banner then big; animated=false plays only the banner,
            // whatever the order.
            val playFlag = d.animated && res.carInfo.carPlayOrder == 0
            if (!playFlag) {
                // 横幅 -> 大动画 或 仅播放横幅
                showMessage("播放顺序: 横幅 -> ${if (d.animated) "大动画" else "无大动画"}")

                playBannerAnimation(res)

                if (d.animated) {
                    // Check if banner animation exists
                    if (res.bannerAnimFile?.exists() == true) {
                        showMessage("横幅动画存在，延迟 ${res.carInfo.carPlayInterval} 毫秒后播放大动画")
                        // The interval is applied only when the first animation's file exists, so
                        // a missing first file starts the second animation at once; cancelling
                        // during this delay means the second animation is never started.
                        delay(res.carInfo.carPlayInterval.toLong())
                    } else {
                        showMessage("横幅动画不存在，直接播放大动画")
                    }
                    playBigAnimation(res)
                }
            } else {
                // 大动画 -> 横幅
                showMessage("播放顺序: 大动画 -> 横幅")
                playBigAnimation(res)

                // Check if big animation exists
                if (res.bigAnimFile?.exists() == true) {
                    showMessage("大动画存在，延迟 ${res.carInfo.carPlayInterval} 毫秒后播放横幅")
                    // Same rule in reverse order: the pause only follows a big animation that
                    // actually exists.
                    delay(res.carInfo.carPlayInterval.toLong())
                } else {
                    showMessage("大动画不存在，直接播放横幅")
                }
                playBannerAnimation(res)
            }
        }
    }

    /**
     * Safe to call when nothing is playing. It cancels the job, clears the task, resources and
     * counter, frees both views and detaches the banner composition. Hiding the views is posted to
     * the main scope.
     */
    @Suppress("SameParameterValue")
    fun stop(reason: String = "外部调用") {
        showMessage("停止播放 -> 原因: $reason, 当前状态: $state")
        playJob?.cancel()
        playJob = null
        state = PlayState.IdleState
        resources = null
        playTask = null
        finishedCount = 0

        PagHelper.stopAndFree(bigAnimView)
        PagHelper.stopAndFree(bannerView)
        bannerView.setComposition(null)

        scope.launch(Dispatchers.Main) {
            bigAnimView.visibility = GONE
            bannerView.visibility = GONE

        }
    }


    /**
     * Counts the animations expected to end: the big one only for an animated task with an
     * existing file, plus the banner if its file exists, with a floor of 1. For example, animated
     * with both files gives 2, and banner only gives 1. When resources is null the result is 0, so
     * any completion then finishes at once.
     */
    private fun getRequiredAnimCount(d: PlayTask): Int {
        val res = resources ?: return 0
        return max(
            (if (d.animated && res.bigAnimFile?.exists() == true) 1 else 0) + (if (res.bannerAnimFile?.exists() == true) 1 else 0),
            1
        )
    }

    /**
     * The counter is raised before the checks, and it is reset to 0 on every path that reports
     * finish. A completion after stop() finds playTask null and still calls onFinish.
     */
    private fun onAnimationCompleted() {
        showMessage("动画完成计数: ${++finishedCount}")
        val d = playTask
        if (d == null) {
            showMessage("任务已取消，直接结束")
            finishedCount = 0
            callback?.onFinish()
            return
        }
        val totalAnimations = getRequiredAnimCount(d)
        if (finishedCount >= totalAnimations) {
            showMessage("所有动画播放完成 (完成数: $finishedCount, 需要数: $totalAnimations)")
            finishedCount = 0
            callback?.onFinish()
        } else {
            showMessage("等待其他动画完成 (当前: $finishedCount, 需要: $totalAnimations)")
        }
    }

    /**
     * The scope is cancelled before stop(), so no new work from this view starts after it leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        showMessage("View销毁 -> 当前状态: $state")
        super.onDetachedFromWindow()
        scope.cancel()
        stop("View销毁")
    }

    @Suppress("unused")
    fun setCarPlayCallback(callback: CarPlayCallback?) {
        this.callback = callback
    }

    /**
     * Downloaded files are cached in the goods directory under the name taken from the URL. An
     * existing file is returned without downloading, and a download error resumes with that
     * exception, which fails loadResources.
     */
    private suspend fun downloadFile(url: String) = suspendCoroutine { continuation ->
        val dest = File(PathUtils.goodsDir(), FileUtils.getNameFromPath(url))
        if (dest.exists()) {
            continuation.resume(dest)
            return@suspendCoroutine
        }
        DownloadUtil.getInstance().downloadResource(url, object : DownloadUtil.DownloadCallback() {
            override fun onError(e: Throwable) {
                continuation.resumeWithException(e)
            }

            override fun onSuccess(file: File, filename: String) {
                continuation.resume(file)
            }
        })
    }

    /**
     * Resolves to the first car of the returned list; a null list resolves to null, which
     * loadResources turns into an IllegalStateException.
     */
    private suspend fun fetchCarItem(goodsId: Int): CarItemBean? =
        suspendCoroutine { continuation ->
            StaticResourceManager.getInstance()
                .fetchCars(goodsId, object : ApiSubscriber<List<CarItemBean>>() {
                    override fun onFailure(e: ApiException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onSuccess(list: List<CarItemBean>?) {
                        val car = list?.first()
                        continuation.resume(car)
                    }
                })
        }


    /**
     * Failures resolve to null instead of throwing, so a missing certify icon never aborts the
     * run. An empty resource path also gives null, a cached file is decoded directly, and anything
     * else is downloaded from the image URL first.
     */
    private suspend fun loadGoodsBitmap(goodsId: Int): Bitmap? =
        suspendCoroutine { continuation ->
            val goods = GoodsManager.getInstance().getGoodsOfType34(goodsId)
            if (TextUtils.isEmpty(goods.goodsResourceWap)) {
                continuation.resume(null)
                return@suspendCoroutine
            }
            val file = File(PathUtils.goodsDir(), FileUtils.getNameFromPath(goods.goodsResourceWap))
            if (file.exists()) {
                continuation.resume(BitmapFactory.decodeFile(file.path))
            } else {
                DownloadUtil.getInstance().downloadResource(
                    UrlManager.getImageUrl(goods.goodsResourceWap),
                    object : DownloadUtil.DownloadCallback() {
                        override fun onError(e: Throwable) {
                            continuation.resume(null)
                        }

                        override fun onSuccess(file: File, filename: String) {
                            continuation.resume(BitmapFactory.decodeFile(file.path))
                        }
                    })
            }
        }

    /**
     * Resolves to a local file path, or null when the user has no headPic, the load fails or the
     * returned file is missing.
     */
    private suspend fun loadHeadImage(info: UserInfo): String? =
        suspendCoroutine { continuation ->
            if (info.headPic.isEmpty()) {
                continuation.resume(null)
                return@suspendCoroutine
            }

            val s = UrlManager.buildImageUrl(info.headPic, 200)
            LogUtils2.debug(TAG, "loadHeadImage: $s")
            // Guarantees the continuation is resumed only once, because resuming it a second time
            // would throw even if the loader calls back more than once.
            val completed = AtomicBoolean(false)
            ImageUtil.downloadUrlWithCallback(
                context, s,
                object : ImageLoader.DownloadListener {
                    override fun onFailed() {
                        if (completed.compareAndSet(false, true)) {
                            continuation.resume(null)
                        }
                    }

                    override fun onLoaded(resource: File) {
                        if (completed.compareAndSet(false, true)) {
                            if (resource.exists()) {
                                continuation.resume(resource.absolutePath)
                            } else {
                                continuation.resume(null)
                            }
                        }
                    }
                }
            )
        }

    /**
     * 并发加载多个关联的座驾资源。
     *
     * 该方法用于加载座驾相关的多项资源，如：
     * - 动态特效动画文件（大动画与 Banner）
     * - 用户头像
     * - 认证图标（如果用户已认证）
     *
     * 特点：
     * - **并发加载**：使用 `async` 并行请求所有资源，加快加载流程。
     * - **异常处理**：通过 `coroutineScope` 传播子协程的异常。
     *
     * @param goodsId 座驾商品 ID
     * @param userInfo 用户信息，用于获取用户头像和认证信息
     * @param animated 是否加载动画资源
     * @return 返回包含座驾相关资源的 `Resources` 对象：
     * - `carInfo`: 座驾信息         - `bigAnimFile`: 大动画文件         - `bannerAnimFile`: Banner动画文件         - `headImage`: 用户头像路径         - `certifyIcon`: 认证图标（如果有）
     */
    @Suppress("SameParameterValue")
    private suspend fun loadResources(goodsId: Int, userInfo: UserInfo, animated: Boolean) =
        coroutineScope {
            // Fetched first and on its own, because the other downloads need the URLs it contains;
            // a null result throws and fails the whole load.
            val carInfo = fetchCarItem(goodsId) ?: throw IllegalStateException("获取座驾信息失败")
            // The big animation is only requested for animated tasks that have a non-empty effect
            // URL, and the banner only when its URL is non-empty.
            val bigAnimDeferred = if (animated && carInfo.carDynamicEffect.length > 0) async {
                downloadFile(carInfo.carDynamicEffect)
            } else null
            val bannerAnimDeferred =
                if (carInfo.carBannerDynamicEffect.length > 0) async { downloadFile(carInfo.carBannerDynamicEffect) }
                else null

            // The avatar is always requested, while the certify icon is only requested when
            // certificateId is above 0.
            val headImageDeferred = async { loadHeadImage(userInfo) }
            LogUtils2.debug(TAG, headImageDeferred)
            val certifyIconDeferred = if (userInfo.certificateId > 0) async {
                loadGoodsBitmap(userInfo.certificateId)
            } else null

            // Inside coroutineScope, a failing child cancels its siblings and the awaits rethrow
            // that failure to play()'s handler.
            val bigAnimFile = bigAnimDeferred?.await()
            val bannerAnimFile = bannerAnimDeferred?.await()
            val headImage = headImageDeferred.await()
            val certifyIcon = certifyIconDeferred?.await()

            return@coroutineScope Resources(
                carInfo,
                bigAnimFile,
                bannerAnimFile,
                headImage,
                certifyIcon
            )
        }

    /**
     * Order matters here: the error state is recorded, stop() then clears the run and views, and
     * the callback fires last.
     */
    private fun handleError(e: Throwable) {
        showMessage("处理错误: ${e.message}", true)
        state = PlayState.Error(e)
        stop("错误处理")
        callback?.onFinish()
    }

    /**
     * The task is read before the file loads so setupBannerComposition fills in this run's user. A
     * missing file starts nothing and adds no completion, which matches getRequiredAnimCount
     * leaving the banner out.
     */
    private fun playBannerAnimation(res: Resources) {
        val d = playTask ?: return
        if (res.bannerAnimFile?.exists() == true) {
            PagFileLoader.loadFromPath(res.bannerAnimFile.absolutePath) { file ->
                setupBannerComposition(res, d, file)
            }
        } else {
            showMessage("横幅动画文件无效，跳过播放")
        }
    }

    /**
     * setPathAsync hands back the loaded PAGFile, or null, to playBigAnimationView.
     */
    private fun playBigAnimation(res: Resources) {
        if (res.bigAnimFile?.exists() == true) {
            bigAnimView.setPathAsync(res.bigAnimFile.absolutePath) {
                playBigAnimationView(it)
            }
        } else {
            showMessage("大动画文件无效，跳过播放")
        }
    }

    private fun playBigAnimationView(file: PAGFile?) {
        // A file that fails to load is counted as finished, so the run can still complete.
        if (file == null) {
            scope.launch(Dispatchers.Main) {
                onAnimationCompleted()
            }
            return
        }
        bigAnimView.play()
    }
}
