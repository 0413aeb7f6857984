/*
 * Each call to loadCountries starts one coroutine that fetches the list. A success goes into
 * countries and an error, wrapped as an ApiException, goes into error, so observers watch one
 * LiveData per outcome.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.token.Result
import app.device.token.SelectCountryRegionManager
import app.http.codes.wrapThrowable
import com.brarito.guigui.base.application.App
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.login.bean.SelectCountryRegionBean
import kotlinx.coroutines.launch

/**
 * The countries and regions to pick a phone prefix from, read by SelectCountryRegionManager.
 */
class SelectCountryRegionViewModel : ViewModel() {
    val countries = MutableLiveData<List<SelectCountryRegionBean>>()
    val error = MutableLiveData<ApiException>()

    fun loadCountries() {
        // viewModelScope runs on the main dispatcher by default, which is why value is set
        // directly here instead of through postValue.
        viewModelScope.launch {
            val result = SelectCountryRegionManager.getCountryList(App.instance)
            // A result that is neither Success nor Error changes neither LiveData.
            if (result is Result.Success) {
                countries.value = result.data
            } else if (result is Result.Error) {
                error.value = result.exception.wrapThrowable()
            }
        }
    }
}
