/*
 * Runs a two-page phone-binding screen: page 0 holds BindPhoneFragment2 for the number and page 1
 * holds VerifyCodeFragment for the SMS code. In the one-tap path, AliAuthManager returns a token
 * that goes to VerifyCodePresenter.requestCode. In the manual path, sendVerifyCode passes the
 * prefix plus number to verifyCode, and the typed code then goes to changePhone. The view
 * callbacks dismiss the loading dialog and then either toast errors, start the countdown and
 * switch to page 1, or update UserSession, post LoginSuccessEvent and finish with RESULT_OK. The
 * mobile and mobilePrefix fields carry the number from sendVerifyCode to onChangeSuccess.
 */
package com.brarito.guigui.login.activity

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.brarito.guigui.R
import app.auth.result.AuthResult
import event.LoginSuccessEvent
import app.binding.LoginBindPhoneBinding
import app.device.token.AliAuthManager
import app.login.fragment.BindPhoneFragment2
import app.login.fragment.VerifyCodeFragment
import app.util.KeyboardUtils
import app.login.presenter.VerifyCodePresenter
import app.session.UserSession
import app.util.AppCommonUtils
import app.util.EventBusUtils
import com.brarito.guigui.base.activity.BaseActivity
import dialog.LoadingDialog
import dialog.RealNameDialog
import login.ChangePhoneContract
import login.agreement.LoginCallback
import com.brarito.guigui.login.bean.BindPhoneBean
import ui.base.ViewBindingFragment
import com.hjq.toast.Toaster
import com.snail.antifake.jni.EmulatorDetectUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LoginBindPhoneActivity : BaseActivity<LoginBindPhoneBinding>(),
    ChangePhoneContract.View2,
    VerifyCodeFragment.Callback {
    private var verifyHelper: BindPhoneFragment2? = null
    private var codeFragment: VerifyCodeFragment? = null
    var pagerAdapter: PageAdapter? = null
    private var phonePresenter: VerifyCodePresenter? = null
    /**
     * Set only by sendVerifyCode; onChangeSuccess writes this value, not the number passed to
     * onCodeInput, into the session user.
     */
    private var mobile: String? = null
    /**
     * Starts as +86 until sendVerifyCode overwrites it with its code argument.
     */
    private var mobilePrefix: String? = "+86"

    override fun isFloatingEnabled() = false

    /**
     * Shows loading before the request; showError, showFailure and onChangeSuccess each dismiss
     * it.
     */
    override fun onCodeInput(n: String?, code: String?) {
        LoadingDialog.showLoading(this)
        phonePresenter?.changePhone(n, code)
    }

    override fun onResendCode(number: String?, code: String?) {
        // 重新请求发送验证码
        sendVerifyCode(number, code)
    }

    /**
     * Only steps back from the code page to page 0; on page 0 this method takes no further action.
     */
    override fun onBackPressed() {
        val position = binding?.viewPager?.currentItem ?: 0
        if (position > 0) {
            binding?.viewPager?.setCurrentItem(0, true)
        }
    }

    /**
     * On the dialog's success the activity finishes with RESULT_OK, while cancel leaves the screen
     * open.
     */
    private fun showCaptchaDialog() {
        val userId = UserSession.getInstance().userIdString
        val dialog = RealNameDialog(this)
        dialog.setUserId(userId)
        dialog.setCallback(object : RealNameDialog.RealNameCallback {
            override fun onSuccess() {
                setResult(Activity.RESULT_OK)
                finish()
            }
            override fun cancel() {}
        })
        dialog.show()
    }


    override fun createBinding(): LoginBindPhoneBinding {
        return LoginBindPhoneBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        setKeyboardHideEnabled(false)

        initAliSdk()

        EventBusUtils.register(this@LoginBindPhoneActivity)

        phonePresenter = VerifyCodePresenter(this@LoginBindPhoneActivity)

        verifyHelper = BindPhoneFragment2.Companion.newInstance(this@LoginBindPhoneActivity)

        codeFragment = VerifyCodeFragment.newInstance(this@LoginBindPhoneActivity, false)

        // The adapter is built once, and its init reads verifyHelper and codeFragment with !!, so
        // both must be assigned above first.
        if (pagerAdapter == null) {
            pagerAdapter = PageAdapter()
            binding?.viewPager?.adapter = pagerAdapter
        }
        // 监听 ViewPager 页面变化
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(poi: Int, off: Float, offPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(poi: Int) {
                // Waits one second after selection and hides the keyboard only for page 1; the
                // binding check skips this once the view is gone.
                binding?.viewPager?.postDelayed({
                    if (binding == null) return@postDelayed
                    if (poi == 1) {
                        KeyboardUtils.hideSoftInput(this@LoginBindPhoneActivity) // 隐藏键盘
                    }
                }, 1000)
            }
        })
    }

    fun onDialogRequested() {
        showCaptchaDialog()
    }

    fun initAliSdk() {
        // Releases any earlier auth session, then starts a new one after 300 ms inside
        // lifecycleScope, so the coroutine is cancelled if the activity is destroyed first.
        AliAuthManager.getInstance().releaseAuth()
        lifecycleScope.launch {
            delay(300)
            AliAuthManager.getInstance().startAuth(object : LoginCallback {
                override fun onCodeReceived(i: Int) {}

                // Mirrors the flag onto the loading dialog: true shows it, false dismisses all
                // dialogs.
                override fun onFlagChanged(login: Boolean) {
                    if (login) {
                        LoadingDialog.showLoading(this@LoginBindPhoneActivity)
                    } else {
                        LoadingDialog.dismissAll()
                    }
                }

                // A failed result only clears loading; a successful one shows loading again and
                // sends the token to requestCode.
                override fun onItemChosen(event: AuthResult) {
                    LoadingDialog.dismissAll()
                    if (event.success) {
                        LoadingDialog.showLoading(this@LoginBindPhoneActivity)
                        phonePresenter?.requestCode(event.tokenRet.getToken())
                    }
                }

            })

            // On an emulator the UI config and token request are skipped, leaving only manual
            // entry.
            if (!EmulatorDetectUtil.isEmulator(this@LoginBindPhoneActivity)) {
                LoadingDialog.showLoading(this@LoginBindPhoneActivity)
                AliAuthManager.getInstance().configureBindPhoneUi()
                AliAuthManager.getInstance().requestLoginToken()
            }
        }
    }

    /**
     * 发送验证码 - 直接使用传入的参数
     */
    fun sendVerifyCode(n: String?, code: String?) {
        // While the code page is still counting down, a new request is refused with a toast and
        // nothing is stored.
        if (codeFragment?.isCountingDown == true) {
            // 已经发送过验证码
            Toaster.show(R.string.text_one_minute_limit)
            return
        }

        LoadingDialog.showLoading(this@LoginBindPhoneActivity)
        mobilePrefix = code
        mobile = n

        // Prefix and number are joined without a separator, e.g. code "+86" and n "5551234" give
        // "+865551234".
        val phoneWithCode = "$code$n"

        phonePresenter?.verifyCode(phoneWithCode)
    }

    override fun showError(errCode: Int, errMsg: String?) {
        LoadingDialog.dismissAll()
        AppCommonUtils.showRequestErrorToast(errCode)
    }

    /**
     * Finishes only when a session user exists, but posts LoginSuccessEvent either way.
     */
    override fun onCodeSent(any: Any?) {
        LoadingDialog.dismissAll()
        val userInfo = UserSession.getInstance().user
        if (userInfo != null) {
            UserSession.getInstance().setUser(userInfo)
            finishWithResult()
        }
        EventBus.getDefault().post(LoginSuccessEvent())
    }

    override fun showFailure(errCode: Int, errMsg: String?) {
        LoadingDialog.dismissAll()
        // These two codes clear the entered code so it can be typed again; any other code falls
        // back to the shared error toast.
        when (errCode) {
            10022, 20025 -> {
                // 清空输入框
                Toaster.show(getString(R.string.text_input_code_err))
                codeFragment?.clearCode()
            }
            else -> {
                AppCommonUtils.showRequestErrorToast(errCode)
            }
        }
    }

    /**
     * Starts the resend countdown with the number stored by sendVerifyCode and slides to the code
     * page.
     */
    override fun showMessage(errMsg: String?) {
        LoadingDialog.dismissAll()
        codeFragment?.startCountDown(
            mobile,
            mobilePrefix
        )
        // 切换到验证码输入页面
        binding?.viewPager?.setCurrentItem(1, true)
    }

    /**
     * Each listed code maps to its own toast and any other code goes to the shared error toast; in
     * every case resend is enabled again afterwards.
     */
    override fun showCountdown(errCode: Int) {
        LoadingDialog.dismissAll()
        when(errCode){
            // 手机号已绑定其他账号
            10016 -> Toaster.show(
                AppCommonUtils.getString2(
                    R.string.the_phone_bind_other_account
                )
            )
            // 绑定手机号次数达到上限
            10023,
            20032 -> Toaster.show(
                AppCommonUtils.getString2(R.string.text_bind_limit)
            )
            // 手机号码和原手机号一致，请输入一个新手机号
            20024 -> Toaster.show(
                AppCommonUtils.getString2(
                    R.string.text_the_mobile_phone_numbers_are_consistent
                )
            )
            30005 -> Toaster.show(
                AppCommonUtils.getString2(
                    R.string.send_verify_more_desc
                )
            )
            // 不能绑定虚拟号码
            20078 -> Toaster.show(
                AppCommonUtils.getString2(R.string.no_bind_dummy_phone)
            )
            90007 -> Toaster.show(R.string.frequent_operation)
            else -> {
                AppCommonUtils.showRequestErrorToast(errCode)
            }
        }
        // 让用户可以重新点击发送验证码
        codeFragment?.enableResend()
    }

    /**
     * ViewPager 的 FragmentStatePagerAdapter
     */
    inner class PageAdapter : FragmentStatePagerAdapter(supportFragmentManager) {
        /**
         * The order is fixed: index 0 is the number page and index 1 the code page, matching the
         * positions used by onBackPressed, showMessage and the page listener.
         */
        private val fragments = mutableListOf<ViewBindingFragment<*>>()

        init {
            fragments.add(verifyHelper!!)
            fragments.add(codeFragment!!)
        }

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        /**
         * Returning null means the adapter saves no fragment state for later restoring.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        /**
         * Calls onDestroy directly on each held fragment; the activity's onDestroy uses this.
         */
        fun destroyFragments() {
            fragments.forEach { fragment ->
                fragment.onDestroy()
            }
        }
    }

    /**
     * Copies the stored number and prefix into the session user before saving it and finishing;
     * the event is posted even when no user is loaded.
     */
    override fun onChangeSuccess(any: BindPhoneBean?) {
        LoadingDialog.dismissAll()
        val userInfo = UserSession.getInstance().user
        if (userInfo != null) {
            userInfo.mobile = mobile
            userInfo.mobilePrefix = mobilePrefix
            UserSession.getInstance().setUser(userInfo)

            finishWithResult()
        }
        EventBus.getDefault().post(LoginSuccessEvent())
    }

    fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Clears the pages, the auth session, any loading dialog and the EventBus registration before
     * the base class destroys the activity.
     */
    override fun onDestroy() {
        pagerAdapter?.destroyFragments()
        AliAuthManager.getInstance().releaseAuth()
        LoadingDialog.dismissAll()
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    override fun isBackDispatcherEnabled(): Boolean = true

    override fun onPause() {
        super.onPause()
        // ViewPager 中的子 Fragment Pause
        if (pagerAdapter != null && pagerAdapter!!.count > 0) {
            // Forwards pause only to the fragment on the current page, falling back to index 0
            // when the binding is gone.
            pagerAdapter?.getItem(binding?.viewPager?.currentItem ?: 0)?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // ViewPager 中的子 Fragment Resume
        if (pagerAdapter != null && pagerAdapter!!.count > 0) {
            // Same as onPause: only the current page's fragment receives onResume.
            pagerAdapter?.getItem(binding?.viewPager?.currentItem ?: 0)?.onResume()
        }
    }
}
