/*
 * Loads and deletes the user's voice card. Each operation has a data LiveData and an error
 * LiveData. The URL is looked up by its nav key before the coroutine starts, the request runs on
 * Dispatchers.IO, and awaitData's outcome is split into success and failure.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.codes.awaitData
import app.http.codes.wrapThrowable
import app.network2.ApiManager
import app.network2.UrlManager
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.voicecard.bean.UserAudioIntroBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user's own voice card: loading it (user_audio_intro) and deleting it (delete_audio_intro).
 */
class VoiceCardPlayViewModel : ViewModel() {
    val audioIntroLiveData = MutableLiveData<UserAudioIntroBean?>()
    val audioIntroErrorLiveData = MutableLiveData<ApiException>()
    /**
     * Any emission here, null included, marks a delete that succeeded, because onSuccess posts
     * whatever the call returned.
     */
    val deleteLiveData = MutableLiveData<Any?>()
    val deleteErrorLiveData = MutableLiveData<ApiException>()

    fun requestAudioIntro() {
        val url = UrlManager.getNavUrl("user_audio_intro")
        // Off the main thread LiveData cannot be set directly, so both callbacks use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            ApiManager.INSTANCE.commonApi.getUserAudioIntro(url)
                .awaitData()
                .onSuccess { audioIntroLiveData.postValue(it) }
                .onFailure { audioIntroErrorLiveData.postValue(it.wrapThrowable()) }
        }
    }

    fun deleteAudioIntro() {
        val url = UrlManager.getNavUrl("delete_audio_intro")
        viewModelScope.launch(Dispatchers.IO) {
            // This follows the same IO path as requestAudioIntro, with its own pair of LiveData so
            // load and delete results never mix.
            ApiManager.INSTANCE.commonApi.deleteAudioIntro(url)
                .awaitData()
                .onSuccess { deleteLiveData.postValue(it) }
                .onFailure { deleteErrorLiveData.postValue(it.wrapThrowable()) }
        }
    }
}
